package unnamed;

/**
 * Corner drawn as a quarter arc starting at 180 degrees.
 */
public final class SemicircleShape extends Icons {
    @Override
    public final void buildCornerPath(PathBuilder path, float scale, float radius) {
        path.reset(radius * scale, 180.0F, 90.0F);
        // The arc's bounds are a square at the origin. For example, radius 10 and scale 2 give
        // diameter 40, so the arc ends at (20, 0), the top centre.
        float diameter = radius * 2.0F * scale;
        ArcOperation arc = new ArcOperation(0.0F, 0.0F, diameter, diameter);
        arc.startAngle = 180.0F;
        arc.sweepAngle = 90.0F;
        path.operations.add(arc);
        ArcShadow shadow = new ArcShadow(arc);
        path.rotateShadowTo(180.0F);
        path.shadowOperations.add(shadow);
        path.shadowAngle = 270.0F;
        // End point of the arc on its bounding circle at 270 degrees
        float center = (0.0F + diameter) * 0.5F;
        float arcRadius = (diameter - 0.0F) / 2.0F;
        path.endX = (float) Math.cos(Math.toRadians(270.0)) * arcRadius + center;
        path.endY = arcRadius * (float) Math.sin(Math.toRadians(270.0)) + center;
    }
}
