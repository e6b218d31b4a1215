/*
 * A contract for producing a gradient result, either directly or from colors or a radius.
 */
package unnamed;

public interface GradientBuilder {
    GradientResult build();

    boolean isEnabled();

    GradientResult withColors(int[] colors);

    GradientResult withRadius(float radius);
}
