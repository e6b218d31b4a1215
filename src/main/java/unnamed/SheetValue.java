/*
 * Three sheet positions: hidden, fully expanded, or partly expanded.
 */
package unnamed;

public enum SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded;

}
