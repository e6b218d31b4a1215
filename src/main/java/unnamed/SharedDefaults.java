/*
 * Holds one RenderLogger, made by RenderOperation.createDefault when the class initializes.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final RenderLogger defaultLogger = RenderOperation.createDefault();
}
