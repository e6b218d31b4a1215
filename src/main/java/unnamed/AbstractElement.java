/*
 * Abstract base implementing Element that adds no state or behavior.
 */
package unnamed;

public abstract class AbstractElement implements Element {

}
