/*
 * A FloatState that can also report through isReady whether it is ready.
 */
package unnamed;

public interface ReadinessCheck extends FloatState {
    boolean isReady();
}
