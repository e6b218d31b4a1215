/*
 * Exposes the typography token styles, and a default style token, under shared static names. All
 * of them are copied from TypographyTokens when the class loads.
 */
package unnamed;

public abstract class TextStyleDefaults {
    public static final TextStyleRef headlineStyle = TypographyTokens.headline;
    public static final TextStyleRef titleStyle = TypographyTokens.title;
    public static final TextStyleRef bodyStyle = TypographyTokens.body;
    public static final TextStyleRef labelStyle = TypographyTokens.label;
    public static final TextStyleRef captionStyle = TypographyTokens.caption;
    public static final TextStyleRef overlineStyle = TypographyTokens.overline;
    public static final TextStyleRef buttonStyle = TypographyTokens.button;
    public static final TextStyleRef subtitleStyle = TypographyTokens.subtitle;
    public static final StyleToken defaultToken = TypographyTokens.defaultToken;

    static {
        // Because percent is fixed at 100, the [0, 100] range check passes, so loading the class
        // reports no error.
        final float percent = 100.0f;
        if (percent < 0.0f || percent > 100.0f) {
            Require.reportError("The percent should be in the range of [0, 100]");
        }
    }
}
