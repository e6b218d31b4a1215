package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

import java.lang.reflect.Method;

/**
 * material3's lightColorScheme / darkColorScheme as the theme files call them: the colours by
 * position (ColorScheme's own order, primary first) followed by the two default masks, a set bit
 * meaning "use material3's default for that colour". Java can't name the builders' default-argument
 * forms (lightColorScheme-_VG5OTI$default), so they are called through reflection; colours the
 * caller leaves off at the end count as defaulted.
 */
public final class ColorSchemeFactory {
    private static final int COLORS = 48;

    private ColorSchemeFactory() {
    }

    public static ColorScheme light(long... colorsThenMasks) {
        return build("lightColorScheme-_VG5OTI$default", colorsThenMasks);
    }

    public static ColorScheme dark(long... colorsThenMasks) {
        return build("darkColorScheme-_VG5OTI$default", colorsThenMasks);
    }

    private static ColorScheme build(String name, long[] given) {
        int count = given.length - 2;
        int[] masks = {(int) given[count], (int) given[count + 1]};
        Class<?>[] types = new Class<?>[COLORS + 3];
        Object[] args = new Object[COLORS + 3];
        for (int i = 0; i < COLORS; i++) {
            types[i] = long.class;
            args[i] = i < count ? given[i] : 0L;
            if (i >= count) {
                masks[i / 32] |= 1 << (i % 32);
            }
        }
        types[COLORS] = int.class;
        types[COLORS + 1] = int.class;
        types[COLORS + 2] = Object.class;
        args[COLORS] = masks[0];
        args[COLORS + 1] = masks[1];
        try {
            Method builder = ColorSchemeKt.class.getMethod(name, types);
            return (ColorScheme) builder.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }
}
