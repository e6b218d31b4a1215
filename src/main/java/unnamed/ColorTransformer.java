/*
 * Single-method contract that turns a ug4 item into a PresetFlow.
 */
package unnamed;

public interface ColorTransformer {

    public abstract PresetFlow transform(ug4 item);
}
