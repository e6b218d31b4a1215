/*
 * Builds a speed value in meters per second from a raw double.
 */
package unnamed;

public final class SpeedFactory {
    public static androidx.health.connect.client.units.Velocity ofMetersPerSecond(double value) {
        return androidx.health.connect.client.units.Velocity.metersPerSecond(value);
    }
}
