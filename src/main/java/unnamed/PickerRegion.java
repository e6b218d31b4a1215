/*
 * Lists two picker regions, Selector and InnerCircle, in that ordinal order.
 */
package unnamed;

public enum PickerRegion {
    Selector,
    InnerCircle;
}
