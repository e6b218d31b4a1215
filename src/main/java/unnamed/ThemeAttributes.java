/*
 * Holds fixed int arrays of attribute identifiers, grouped by purpose.
 */
package unnamed;

public abstract class ThemeAttributes {

    /**
     * Its first five entries also start paddingAttrs, and both entries of buttonAttrs appear in it
     * as well.
     */
    public static final int[] colorAttrs = {16843039, 16843040, 16843840, 2130903120, 2130903145, 2130903146,
            2130903147, 2130903148, 2130903149, 2130903151, 2130903152, 2130903153, 2130903154, 2130903552,
            2130903735, 2130903736, 2130903737, 2130903870, 2130903872, 2130903873, 2130903877, 2130903945,
            2130903953, 2130903957};

    public static final int[] borderAttr = {2130903199};

    /**
     * checkedAttr holds only the first entry of this array.
     */
    public static final int[] checkableAttrs = {2130903143, 2130903144};

    public static final int[] checkedAttr = {2130903143};

    public static final int[] buttonAttrs = {2130903945, 2130903953};

    public static final int[] ratingAttr = {2130903150};

    public static final int[] sliderAttrs = {2130903352, 2130903353, 2130903354, 2130903355, 2130903356,
            2130903358, 2130903359, 2130903360, 2130903361, 2130903362};

    /**
     * Ends with the same two entries as buttonAttrs.
     */
    public static final int[] paddingAttrs = {16843039, 16843040, 16843840, 2130903120, 2130903145, 2130903351,
            2130903945, 2130903953};

}
