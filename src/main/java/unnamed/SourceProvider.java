/*
 * Exposes a palette and a set of shapes to callers.
 */
package unnamed;

public interface SourceProvider {
    Palette getPalette();

    ShapeSet getShapes();
}
