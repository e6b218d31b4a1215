/*
 * Eight constants naming session states, from RELEASED to CONFIGURED, with no fields or methods.
 */
package unnamed;

public enum CameraSessionState {
    RELEASED,
    RELEASING,
    CLOSED,
    PENDING_OPEN,
    CLOSING,
    OPENING,
    OPEN,
    CONFIGURED;
}
