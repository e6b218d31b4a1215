/*
 * A singleton that exposes the default text style, button, four color tokens and shape as static
 * fields. Each is taken from its token type's own default during class initialization, so callers
 * can read them all from one place.
 */
package unnamed;

public final class ThemeDefaults {
    public static final ThemeDefaults INSTANCE = new ThemeDefaults();
    public static final TextStyleToken DEFAULT_TEXT_STYLE;
    public static final ButtonToken DEFAULT_BUTTON;
    public static final ColorToken PRIMARY_COLOR;
    public static final ColorToken SECONDARY_COLOR;
    public static final ColorToken ACCENT_COLOR;
    public static final ColorToken SURFACE_COLOR;
    public static final ShapeToken SHAPE_DEFAULT;

    static {
        TextStyleToken textStyle = TextStyleToken.DEFAULT;
        DEFAULT_TEXT_STYLE = textStyle;
        ButtonToken button = ButtonToken.DEFAULT;
        DEFAULT_BUTTON = button;
        PRIMARY_COLOR = ColorToken.PRIMARY;
        SECONDARY_COLOR = ColorToken.SECONDARY;
        ACCENT_COLOR = ColorToken.ACCENT;
        SURFACE_COLOR = ColorToken.SURFACE;
        SHAPE_DEFAULT = ShapeToken.DEFAULT;
    }
}
