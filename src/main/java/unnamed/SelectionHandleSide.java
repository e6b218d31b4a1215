/*
 * Which selection handles apply: none, the start, the end, or both.
 */
package unnamed;

public enum SelectionHandleSide {
    NONE,
    START,
    END,
    BOTH
}
