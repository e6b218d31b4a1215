/*
 * Abstract node provider exposing a brush node that subclasses read and replace.
 */
package unnamed;

public abstract class BrushSource implements NodeProvider {
    public abstract ModifierNode getBrush();

    public abstract void setBrush(ModifierNode brush);
}
