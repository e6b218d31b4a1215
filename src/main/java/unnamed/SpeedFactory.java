/*
 * Builds a speed value in meters per second from a raw double.
 */
package unnamed;

public final class SpeedFactory {
    public static SpeedValue ofMetersPerSecond(double value) {
        return new SpeedValue(value, SpeedUnit.METERS_PER_SECOND);
    }
}
