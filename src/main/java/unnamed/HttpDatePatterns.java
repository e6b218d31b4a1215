package unnamed;

import java.lang.reflect.Field;
import java.util.regex.Pattern;

/**
 * OkHttp's cookie-date patterns, which AppUtils.parseHttpDate (a copy of OkHttp's cookie expiry
 * parser) matches tokens with. OkHttp keeps them private in okhttp3.Cookie, so they are read from
 * the library itself.
 */
final class HttpDatePatterns {
    static final Pattern YEAR_PATTERN = cookiePattern("YEAR_PATTERN");
    static final Pattern MONTH_PATTERN = cookiePattern("MONTH_PATTERN");
    static final Pattern DAY_OF_MONTH_PATTERN = cookiePattern("DAY_OF_MONTH_PATTERN");
    static final Pattern TIME_PATTERN = cookiePattern("TIME_PATTERN");

    private static Pattern cookiePattern(String name) {
        try {
            Field field = okhttp3.Cookie.class.getDeclaredField(name);
            field.setAccessible(true);
            return (Pattern) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
