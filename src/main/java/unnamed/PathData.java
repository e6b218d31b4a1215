/*
 * Holds a named path's position and layout numbers together with its segment list and point list.
 * equals and hashCode compare every field, and iteration goes through PathDataIterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PathData extends PathSegmentBase implements Iterable, CollectionMarker {
    public final String name;
    public final float originX;
    public final float originY;
    public final float cornerRadius;
    public final float strokeWidth;
    public final float padding;
    public final float spacing;
    public final float opacity;
    public final List segments;
    public final ArrayList points;

    public PathData(String name, float originX, float originY, float cornerRadius, float strokeWidth, float padding, float spacing, float opacity, List segments, ArrayList points) {
        this.name = name;
        this.originX = originX;
        this.originY = originY;
        this.cornerRadius = cornerRadius;
        this.strokeWidth = strokeWidth;
        this.padding = padding;
        this.spacing = spacing;
        this.opacity = opacity;
        this.segments = segments;
        this.points = points;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once, and a null or non-PathData argument returns
        // false.
        if (this != other) {
            if (other != null && (other instanceof PathData)) {
                PathData data = (PathData) other;
                // Floats are compared with !=, so a NaN field never equals itself, and 0.0f equals
                // -0.0f. name and segments go through ObjectComparison, while points uses its own
                // equals.
                if (!ObjectComparison.areEqual(name, data.name) || originX != data.originX || originY != data.originY || cornerRadius != data.cornerRadius || strokeWidth != data.strokeWidth || padding != data.padding || spacing != data.spacing || opacity != data.opacity || !ObjectComparison.areEqual(segments, data.segments) || !points.equals(data.points)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the inside out: name's hash times 31 seeds the chain, then each
        // float from originX to opacity is folded in with multiplier 31, and then segments. name
        // must not be null here.
        int hash = ObjectHashing.combine(segments,
                HashCombiner.hashFloat(opacity,
                        HashCombiner.hashFloat(spacing,
                                HashCombiner.hashFloat(padding,
                                        HashCombiner.hashFloat(strokeWidth,
                                                HashCombiner.hashFloat(cornerRadius,
                                                        HashCombiner.hashFloat(originY,
                                                                HashCombiner.hashFloat(originX,
                                                                        name.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31),
                31);
        // points' hash is added at the end rather than multiplied into the chain.
        return points.hashCode() + hash;
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a new iterator over this path.
        return new PathDataIterator(this);
    }
}
