/*
 * Builds a lookup array sized to the entries of CanvasUtils.entries(3), with index 0 mapped to 1.
 */
package unnamed;

public abstract class SwitchMapping {
    public static final int[] switchMap;

    static {
        int[] iArr = new int[CanvasUtils.entries(3).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        switchMap = iArr;
    }
}
