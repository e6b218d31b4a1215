/*
 * Three attachment states; their declaration order fixes the ordinal values.
 */
package unnamed;

public enum AttachState {
    Uninitialized,

    Detached,

    Attached
}
