/*
 * Counts the UTF-8 byte length of a string by calling String.encodedLength(Charset) through
 * reflection. The method handle is looked up once, when the class loads, and shared by all
 * instances.
 */
package unnamed;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ReflectiveUtf8Length extends EncodedLengthCounter {
    public static final Method ENCODED_LENGTH_METHOD;

    static {
        Method method;
        try {
            Class<String> stringClass = String.class;
            Class charsetClass = Charset.class;
            method = stringClass.getMethod("encodedLength", new Class[]{charsetClass});
        } catch (ReflectiveOperationException e) {
            method = null;
        }
        ENCODED_LENGTH_METHOD = method;
    }

    public ReflectiveUtf8Length(int i) {
        super(i);
    }

    @Override
    public final int utf8Length(String str) {
        try {
            return ((Integer) ENCODED_LENGTH_METHOD.invoke(str, StandardCharsets.UTF_8)).intValue();
        } catch (ReflectiveOperationException e) {
            // Reflection failures at call time are rethrown unchecked, with the original exception
            // kept as the cause.
            throw new IllegalStateException(e);
        }
    }
}
