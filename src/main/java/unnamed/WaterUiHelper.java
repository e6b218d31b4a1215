/*
 * Collects unrelated static helpers. There are widget pieces that draw a row that adds water, a
 * button that opens the app, and a glass-shaped progress bitmap. There are also helpers for a
 * header list stored as alternating names and values, character checks on header names and values,
 * byte escaping, type-debugging text, a null-argument error, a water amount formatter and a
 * time-range proto builder. The widget functions share one pattern: compute change bits, either
 * run the body or call W, then register a restart lambda with the same arguments. Subclasses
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
     * Shows the amount text as a clickable row whose action carries the milliliters and the drink
     * kind. In $dirty, amount adds 4 when changed or 2 when not, milliliters adds 256 or 128, and
     * modifier adds 2048 or 1024. waterDrinkKind has no bit of its own, so only $changed can
     * reflect it.
     */
    public static final void WaterActionRow(final String amount, final WaterDrinkKind waterDrinkKind, final int milliliters, final oh2 modifier, Composer $composer, final int $changed) {
        $composer.startRestartGroup(2046741086);
        final int $dirty = $changed | ($composer.changed(amount) ? 4 : 2) | ($composer.changed(milliliters) ? 256 : 128) | ($composer.changed(modifier) ? 2048 : 1024);
        // The second argument is false only when the bits masked by 1171 equal 1170. That means
        // all three tracked arguments set their unchanged bits (2, 128 and 1024), $changed
        // supplies 16, and bit 0 is clear. When T returns false, W is called and nothing is drawn.
        if ($composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            final gp0 deepCopy = ((pn1)$composer.consume(gu0.e)).d;
            final ne6 getOpenShiftComponentHolder = new ne6(TextUnitKt.getSp(13));
            final r92 GetOpenShiftComponentHolder = new r92(700);
            final ha6 abtItemClick = new ha6(3);
            final ie6 ie6 = new ie6(deepCopy, getOpenShiftComponentHolder, GetOpenShiftComponentHolder, abtItemClick, 104);
            final oh2 background = o81.l(modifier, ((pn1)$composer.consume(gu0.e)).c);
            final oh2 padded = ps3.w(background, 16.0f);
            final rj4 smallRadius = nh1.Y(2.0f);
            final rj4 largeRadius = nh1.Y(8.0f);
            final rj4 smallRadius2 = nh1.Y(2.0f);
            final rj4 largeRadius2 = nh1.Y(8.0f);
            // The four radii alternate 2 and 8 in the order tj4 takes them. The shape is applied
            // after ps3.w with 16 on the background from the theme's c field.
            final tj4 cornerShape = new tj4(smallRadius, largeRadius, smallRadius2, largeRadius2);

            final oh2 rowModifier = padded.d(cornerShape);
            final Integer boxedAmount = milliliters;
            // The action parameters map amountKey to the boxed milliliters and drinkKindKey to the
            // enum constant's name(), so the kind arrives as a String: a constant named X arrives
            // as "X".
            final j5[] array = { new j5(AddWaterActionCallback.amountKey, boxedAmount), new j5(AddWaterActionCallback.drinkKindKey, waterDrinkKind.name()) };
            final q54 parameters = h40.L(Arrays.copyOf(array, 2));
            // The mask 0xE passes on only amount's change bits, bits 1 to 3, and 0xC00 is added to
            // them.
            u26.a(amount, c20.j(rowModifier, new we5(parameters)), ie6, 1, $composer, $dirty & 0xE | 0xC00, 0);
        }
        else {
            $composer.skipToGroupEnd();
        }
        // When u() returns a scope, its d gets a ContentLambda built from every argument and the
        // original $changed, not $dirty. When u() returns null, nothing is registered.
        final ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if(restartScope != null) {
            restartScope.updateScope(new ContentLambda(amount, waterDrinkKind, milliliters, modifier, $changed, 20));
        }
    }

    /**
     * Draws a clickable box that starts MainActivity. context adds 4 when i() reports a change,
     * otherwise 2. The body is skipped only when the low two bits are exactly 2.
     */
    public static final void MainActivityButton(final Context context, Composer composer, final int $changed) {
        composer.startRestartGroup(1751404336);
        final int $dirty = (composer.changedInstance(context) ? 4 : 2) | $changed;
        if(composer.shouldExecute(($dirty & 0x3) != 0x2, $dirty & 0x1)) {
            // The chain is jg1.A over mh2.a, then the theme's A field as background, then ps3.w
            // with 28, then nh1.T with 12. The click action is added after all of that.
            final oh2 background = ps3.w(o81.l(jg1.A(mh2.a), ((pn1)composer.consume(gu0.e)).A), 28.0f);
            final oh2 padded = nh1.T(background, 12.0f);
            // getClass throws NullPointerException for a null context before the Intent is built.
            context.getClass();
            final Intent intent = new Intent(context, MainActivity.class);
            // NEW_TASK | CLEAR_TOP | SINGLE_TOP
            intent.setFlags(872415232);

            final oh2 clickable = c20.j(padded, i06.a(intent));

            // The content is a ContextLambda with tag 8 under its own ss.V key. The restart lambda
            // below uses tag 9 of the same class.
            final ComposableLambda content = ComposeSupport.composableLambda(264525198, new ContextLambda(context, 8), composer);

            c13.d(clickable, y8.d, content, composer, 384);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope restartScope = composer.endRestartGroup();
        if(restartScope != null) {
            restartScope.updateScope(new ContextLambda(context, $changed, 9));
        }
    }

    /**
     * Shows either the open-app button, when widgetState.hasData is false, or a glass bitmap
     * filled by the drinks plus a percentage. context adds 4 or 2 and widgetState adds 32 or 16.
     * The body is skipped only when ($dirty & 0x13) equals 18.
     */
    public static final void WaterProgressIcon(final Context context, final WidgetState widgetState, Composer composer, final int $changed) {
        composer.startRestartGroup(414724860);
        final int $dirty = (composer.changedInstance(context) ? 4 : 2) | $changed | (composer.changedInstance(widgetState) ? 32 : 16);
        if(composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            final boolean hasData = widgetState.hasData;
            final int thirdDrinkMl = widgetState.thirdDrinkMl;
            final int secondDrinkMl = widgetState.secondDrinkMl;
            final int firstDrinkMl = widgetState.firstDrinkMl;
            final int goalMl = widgetState.goalMl;
            if(!hasData) {
                // Without data the widget only shows a button that opens the app
                composer.startReplaceGroup(-1552508246);
                // The mask 0xE passes on only context's bits. The early return skips the restart
                // block at the end, so this branch registers its own WidgetContent, with tag 12
                // where the end uses 13.
                MainActivityButton(context, composer, $dirty & 0xE);
                composer.endReplaceGroup();
                final ScopeUpdateScope restartScope = composer.endRestartGroup();
                if(restartScope != null) {
                    restartScope.updateScope(new WidgetContent(context, widgetState, $changed, 12));
                }
                return;
            }
            // Opens and closes a d0 key of its own, so the two branches use different keys. The
            // drawing code below runs outside both.
            composer.startReplaceGroup(-1552450586);
            composer.endReplaceGroup();
            // density scales the 44 width and the icon height to bitmap pixels. size comes from
            // gu0.a.
            final float density = context.getResources().getDisplayMetrics().density;
            final long size = ((jk1)composer.consume(gu0.a)).a;
            // Using | instead of || makes all four e calls run on every pass. DrinkLayers is
            // rebuilt and stored with n0 when any amount changed or the slot from Q still holds
            // ComposeMarkers.Empty. Otherwise the stored instance is reused.
            final boolean layersChanged = composer.changed(firstDrinkMl) | composer.changed(secondDrinkMl) | composer.changed(thirdDrinkMl) | composer.changed(goalMl);
            Object value = composer.rememberedValue();
            final Object empty = ComposeMarkers.Empty;
            if(layersChanged || value == empty) {
                value = new DrinkLayers(firstDrinkMl, secondDrinkMl, thirdDrinkMl, goalMl);
                composer.updateRememberedValue(value);
            }
            final DrinkLayers drinkLayers = (DrinkLayers)value;
            // The jk1.a part of size minus 24, with 40 as the floor: 100 gives 76, and 50 gives
            // 26, which is raised to 40.
            float iconHeight = jk1.a(size) - 24.0f;
            if(iconHeight < 40.0f) {
                iconHeight = 40.0f;
            }
            // The bitmap is redrawn only when drinkLayers or iconHeight changed, or when nothing
            // is stored yet.
            final boolean bitmapChanged = composer.changed(drinkLayers) | composer.changed(iconHeight);
            Object value2 = composer.rememberedValue();
            if(bitmapChanged || value2 == empty) {
                // Draws a rounded glass outline filled up to the current fraction
                int width = (int)(44.0f * density);
                // With density 2 and iconHeight 76, the bitmap is 88 by 152 and cornerRadius is
                // 44, half the width, so both ends are fully round. The radius is taken before the
                // 8-pixel floor below.
                int height = (int)(iconHeight * density);
                float cornerRadius = width / 2.0f;
                final float fillFraction = drinkLayers.fillFraction;
                if(width < 8) {
                    width = 8;
                }
                if(height < 8) {
                    height = 8;
                }
                final Bitmap created = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                created.getClass();
                final Canvas canvas = new Canvas(created);
                // Only a negative or NaN radius reaches this fallback of 12% of the shorter side.
                if(!(cornerRadius >= 0.0f)) {
                    cornerRadius = Math.min(width, height) * 0.12f;
                }
                final Path path = new Path();
                final float right = width;
                final float bottom = height;
                path.addRoundRect(new RectF(0.0f, 0.0f, right, bottom), cornerRadius, cornerRadius, Path.Direction.CW);
                // Flag 1 turns on anti-aliasing. The whole rounded shape is painted first as the
                // empty glass.
                final Paint paint = new Paint(1);
                paint.setColor(860865527);
                canvas.drawPath(path, paint);
                // A fraction of 0.001 or less draws no fill. The fill runs from (1 - fraction) *
                // bottom down to bottom, clipped to the rounded path: fraction 0.25 at height 152
                // starts at 114. save and restore remove the clip before the outline is drawn.
                if(fillFraction > 0.001f) {
                    canvas.save();
                    canvas.clipPath(path);
                    final Paint fillPaint = new Paint(1);
                    fillPaint.setColor(-11549705);
                    canvas.drawRect(0.0f, (1.0f - fillFraction) * bottom, right, bottom, fillPaint);
                    canvas.restore();
                }
                final Paint strokePaint = new Paint(1);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setColor(-1711276033);
                // jg1.n gets 2.5% of the shorter side with bounds 2 and 5, so a width of 88 gives
                // 2.2. Insetting by half the stroke width keeps the centered stroke inside the
                // bitmap.
                strokePaint.setStrokeWidth(jg1.n(Math.min(width, height) * 0.025f, 2.0f, 5.0f));
                final float inset = strokePaint.getStrokeWidth() / 2.0f;
                canvas.drawRoundRect(new RectF(inset, inset, right - inset, bottom - inset), cornerRadius, cornerRadius, strokePaint);
                // Stored with n0, so later passes with the same inputs reuse this bitmap.
                composer.updateRememberedValue(created);
                value2 = created;
            }
            final Bitmap bitmap = (Bitmap)value2;
            // percent is 0 when goalMl is 0 or less, so there is no division by zero. Otherwise
            // consumed over goal goes through jg1.n with 0 and 1, is multiplied by 100 and
            // truncated: 1500 of 2000 gives 75.
            final int percent = (int)((goalMl <= 0 ? 0.0f : jg1.n((float)widgetState.consumedMl / goalMl, 0.0f, 1.0f)) * 100.0f);
            final oh2 background = ps3.w(o81.l(jg1.A(mh2.a), ((pn1)composer.consume(gu0.e)).A), 28.0f);
            final Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(872415232);
            // Here the click action is added before nh1.T with 12, the opposite order to
            // MainActivityButton.
            final oh2 clickable = nh1.T(c20.j(background, i06.a(intent)), 12.0f);
            final ComposableLambda content = ComposeSupport.composableLambda(76410136, new BitmapContentLambda(bitmap, widgetState, percent), composer);
            pe1.d(clickable, 1, content, composer, 3072, 2);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope restartScope = composer.endRestartGroup();
        if(restartScope == null) {
            return;
        }
        restartScope.updateScope(new WidgetContent(context, widgetState, $changed, 13));
    }

    /**
     * Appends the name, then the value after z26.l0 and toString. This keeps the list in
     * alternating name and value slots, which the index helpers below depend on.
     */
    public static final void addHeader(final el2 builder, final String name, final String value) {
        final ArrayList namesAndValues = builder.b;
        namesAndValues.add(name);
        namesAndValues.add(z26.l0(value).toString());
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
     * Amounts of 1000 and up are shown in liters with one decimal under Locale.US, so the
     * separator is always a dot: 1500 gives "1.5 L". That text then goes through h36.z with ".0 L"
     * and " L". Smaller amounts, zero and negatives included, are shown in milliliters: 250 gives
     * "250 ml".
     */
    public static final String formatWaterAmount(final int n) {
        String s;
        if(n >= 1000) {
            final Float value = n / 1000.0f;
            s = h36.z(String.format(Locale.US, "%.1f L", Arrays.copyOf(new Object[] { value }, 1)), ".0 L", " L");
        }
        else {
            s = "ml";
            s = n + " " + s;
        }
        return s;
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
