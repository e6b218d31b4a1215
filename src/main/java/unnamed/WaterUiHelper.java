/*
 * Collects unrelated static helpers (the water widget's pieces and the water amount formatter moved
 * whole into WaterWidgetUi): helpers for a
 * header list stored as alternating names and values, character checks on header names and values,
 * byte escaping, type-debugging text, a null-argument error and a
 * time-range proto builder. Subclasses
 * supply getValue and withValue keyed by m63.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.telritec.fitbuddy.MainActivity;
import com.telritec.fitbuddy.data.database.WaterDrinkKind;
import com.telritec.fitbuddy.widget.AddWaterActionCallback;

import java.time.Instant;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import kotlin.text.StringsKt;

public abstract class WaterUiHelper {

    /**
     * Always throws IllegalArgumentException, and index picks both the parameter name and the
     * method name in the message. Index 5 gives 'subtype' of assertSubtype. Index 4 gives 'b' of
     * assertEqualTypeConstructors. Index 0 and any index outside 1 to 11 give 'a' of
     * assertEqualTypes, and index 3 gives 'a' of assertEqualTypeConstructors.
     */
    public static void throwNullArgument(final int index) {
        final Object[] args = new Object[3];
        switch (index) {
            case 1:
            case 4:
                args[0] = "b";
                break;
            case 2:
            case 7:
                args[0] = "typeCheckingProcedure";
                break;
            case 5:
            case 10:
                args[0] = "subtype";
                break;
            case 6:
            case 11:
                args[0] = "supertype";
                break;
            case 8:
                args[0] = "type";
                break;
            case 9:
                args[0] = "typeProjection";
                break;
            default:
                args[0] = "a";
                break;
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
        switch (index) {
            case 3:
            case 4:
                args[2] = "assertEqualTypeConstructors";
                break;
            case 5:
            case 6:
            case 7:
                args[2] = "assertSubtype";
                break;
            case 8:
            case 9:
                args[2] = "capture";
                break;
            case 10:
            case 11:
                args[2] = "noCorrespondingSupertype";
                break;
            default:
                args[2] = "assertEqualTypes";
                break;
        }
        final String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(message);
    }

    /**
     * Appends the name, then the value after StringsKt.trim and toString. This keeps the list in
     * alternating name and value slots, which the index helpers below depend on.
     */
    public static final void addHeader(final el2 builder, final String name, final String value) {
        final ArrayList namesAndValues = builder.b;
        namesAndValues.add(name);
        namesAndValues.add(StringsKt.trim(value).toString());
    }

    /**
     * Copies the flat list into a String array for gl2. An empty builder gives a zero-length
     * array.
     */
    public static final gl2 buildHeaders(final el2 builder) {
        return new gl2((String[])builder.b.toArray(new String[0]));
    }

    /**
     * Entry i reads slot 2i for its name, and headerValue reads slot 2i+1, so index 1 uses slots 2
     * and 3. When ns.C0 returns null, the exception names the entry index, not the slot.
     */
    public static final String headerName(final gl2 headers, final int index) {
        final String name = (String)ns.C0(index * 2, headers.X);
        if(name == null) {
            throw new IndexOutOfBoundsException("name[" + index + "]");
        }
        return name;
    }

    /**
     * Copies every slot of headers.X into a new builder's list in order, so buildHeaders on it
     * yields the same sequence.
     */
    public static final el2 newHeadersBuilder(final gl2 headers) {
        final el2 builder = new el2(0, (byte)0);
        final String[] namesAndValues = headers.X;
        final List list = Arrays.asList(namesAndValues);
        builder.b.addAll(list);
        return builder;
    }

    public static final String headerValue(final gl2 headers, final int index) {
        final String value = (String)ns.C0(index * 2 + 1, headers.X);
        if(value == null) {
            throw new IndexOutOfBoundsException("value[" + index + "]");
        }
        return value;
    }

    /**
     * Builds multi-line text: the constructor's string, its hash code and its class, then the
     * fqName from yc1.c.v and the class of each containing declaration. When a() returns null,
     * only the first three lines appear.
     */
    public static final String describeTypeConstructor(final el6 typeConstructor) {
        final StringBuilder builder = new StringBuilder("type: " + typeConstructor);
        builder.append('\n');
        builder.append("hashCode: " + typeConstructor.hashCode());
        builder.append('\n');
        builder.append("javaClass: " + typeConstructor.getClass().getCanonicalName());
        builder.append('\n');
        // Walk up the chain of containing declarations
        for(r81 descriptor = typeConstructor.a(); descriptor != null; descriptor = descriptor.l_2()) {
            builder.append("fqName: ".concat(yc1.c.v(descriptor)));
            builder.append('\n');
            builder.append("javaClass: " + descriptor.getClass().getCanonicalName());
            builder.append('\n');
        }
        return builder.toString();
    }

    /**
     * Named control bytes, the quote, the apostrophe and the backslash get letter escapes.
     * Printable ASCII from 32 to 126 is copied as is, and every other byte becomes three octal
     * digits.
     */
    public static String escapeBytes(final q50 bytes) {
        final StringBuilder builder = new StringBuilder(bytes.size());
        for(int i = 0; i < bytes.size(); i++) {
            final byte b = bytes.a(i);
            switch (b) {
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                case 34:
                    builder.append("\\\"");
                    break;
                case 39:
                    builder.append("\\'");
                    break;
                case 92:
                    builder.append("\\\\");
                    break;
                default:
                    if(b >= 32 && b <= 126) {
                        builder.append((char)b);
                    }
                    else {
                        // Non-printable bytes become a three-digit octal escape
                        builder.append('\\');
                        // Java bytes are signed, but the shifts and masks keep only the low eight
                        // bits. Byte -1 gives the digits 3, 7, 7, written \377, and byte 0 gives
                        // \000.
                        builder.append((char)((b >>> 6 & 3) + 48));
                        builder.append((char)((b >>> 3 & 7) + 48));
                        builder.append((char)((b & 7) + 48));
                    }
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * Ignores property and returns whatever delegate.a() gives.
     */
    public static final Object getDelegateValue(final ya4 delegate, final r83 property) {
        return delegate.a();
    }

    /**
     * A name must be non-empty and contain only '!' through '~', so spaces, control characters and
     * non-ASCII characters fail. The hex is padded to two digits: "X Y" gives "Unexpected char
     * 0x20 at 1 in header name: X Y", and a tab reports 0x09. An empty name goes to g.q with "name
     * is empty".
     */
    public static final void checkHeaderName(final String name) {
        if(name.length() > 0) {
            final int length = name.length();
            for(int i = 0; i < length; i++) {
                final char c = name.charAt(i);
                if('!' <= c && c < '\u007f') {
                    continue;
                }
                final StringBuilder builder = new StringBuilder("Unexpected char 0x");
                nd5.f(16);
                final String hex = Integer.toString(c, 16);
                final String message = builder.append(hex.length() < 2 ? "0".concat(hex) : hex).append(" at ").append(i)
                        .append(" in header name: ").append(name).toString();
                throw new IllegalArgumentException(message);
            }
            return;
        }
        g.q("name is empty");
    }

    /**
     * Allows tab and ' ' through '~', and an empty value passes. A newline at index 3 gives
     * "Unexpected char 0x0a at 3 in <name> value", with ": " and the value added only when
     * n47.j(name) is false.
     */
    public static final void checkHeaderValue(final String value, final String name) {
        final int length = value.length();
        for(int i = 0; i < length; i++) {
            final char c = value.charAt(i);
            if(c != '\t' && (' ' > c || c >= '\u007f')) {
                final StringBuilder builder = new StringBuilder("Unexpected char 0x");
                nd5.f(16);
                final String hex = Integer.toString(c, 16);
                // The value itself is left out of the message for sensitive headers
                final String message = builder.append(hex.length() < 2 ? "0".concat(hex) : hex).append(" at ").append(i)
                        .append(" in ").append(name).append(" value").append(n47.j(name) ? "" : ": ".concat(value)).toString();
                throw new IllegalArgumentException(message);
            }
        }
    }

    /**
     * Rebuilds the response through its g() builder, setting g_2 to an ip6 made from the body's
     * i() and g() values, then builds a new bb5.
     */
    public static final bb5 stripBody(final bb5 response) {
        final za5 builder = response.g();
        final db5 body = response.f0;
        builder.g_2 = new ip6(body.i(), body.g());
        return builder.a();
    }

    /**
     * Fields a and c are optional, but b is read without a check, so a null b throws
     * NullPointerException. Every write to builder.Y follows builder.c(). Instants are stored as
     * epoch milliseconds and the LocalDateTime as its ISO-8601 toString text.
     */
    public static final lg6 toProto(final ng6 range) {
        final vf2 builder = lg6.o();
        final Instant optionalInstant = range.a;
        if(optionalInstant != null) {
            final long millis = optionalInstant.toEpochMilli();
            builder.c();
            ((lg6)builder.Y).r(millis);
        }
        final long millis = range.b.toEpochMilli();
        builder.c();
        ((lg6)builder.Y).p(millis);
        final LocalDateTime localDateTime = range.c;
        if(localDateTime != null) {
            final String text = localDateTime.toString();
            builder.c();
            ((lg6)builder.Y).q(text);
        }
        return (lg6)builder.b();
    }

    /**
     * Subclasses map m63 keys to values. withValue returns a WaterUiHelper rather than nothing.
     */
    public abstract Object getValue(m63 key);

    public abstract WaterUiHelper withValue(m63 key, Object value);

}
