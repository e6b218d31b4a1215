/*
 * The water widget's pieces, moved whole out of WaterUiHelper (a grab-bag of library pieces): a row
 * that adds water, a button that opens the app, the glass-shaped progress content, and the water
 * amount formatter. The widget functions share one pattern: compute change bits, either run the
 * body or skip, then register a restart lambda with the same arguments.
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

import java.util.Arrays;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.glance.BackgroundKt;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.GlanceModifier;
import androidx.glance.GlanceTheme;
import androidx.glance.action.ActionKt;
import androidx.glance.action.ActionParameters;
import androidx.glance.action.ActionParametersKt;
import androidx.glance.appwidget.action.RunCallbackActionKt;
import androidx.glance.appwidget.action.StartActivityIntentActionKt;
import androidx.glance.layout.SizeModifiersKt;
import androidx.glance.text.TextKt;
import androidx.glance.text.TextStyle;
import androidx.glance.unit.ColorProvider;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class WaterWidgetUi {

    /**
     * Shows the amount text as a clickable row whose action carries the milliliters and the drink
     * kind. In $dirty, amount adds 4 when changed or 2 when not, milliliters adds 256 or 128, and
     * modifier adds 2048 or 1024. waterDrinkKind has no bit of its own, so only $changed can
     * reflect it.
     */
    public static final void WaterActionRow(final String amount, final WaterDrinkKind waterDrinkKind, final int milliliters, final GlanceModifier modifier, Composer $composer, final int $changed) {
        $composer.startRestartGroup(2046741086);
        final int $dirty = $changed | ($composer.changed(amount) ? 4 : 2) | ($composer.changed(milliliters) ? 256 : 128) | ($composer.changed(modifier) ? 2048 : 1024);
        // The second argument is false only when the bits masked by 1171 equal 1170. That means
        // all three tracked arguments set their unchanged bits (2, 128 and 1024), $changed
        // supplies 16, and bit 0 is clear. When T returns false, W is called and nothing is drawn.
        if ($composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            final ColorProvider deepCopy = GlanceTheme.INSTANCE.getColors($composer, 0).getOnPrimaryContainer();
            final long getOpenShiftComponentHolder = TextUnitKt.getSp(13);
            final Integer GetOpenShiftComponentHolder = 700;
            final Integer abtItemClick = 3;
            final TextStyle ie6 = GlanceUi.textStyle(deepCopy, getOpenShiftComponentHolder, GetOpenShiftComponentHolder, abtItemClick);
            final GlanceModifier background = BackgroundKt.background(modifier, GlanceTheme.INSTANCE.getColors($composer, 0).getPrimaryContainer());
            final GlanceModifier padded = GlanceUi.cornerRadius(background, 16.0f);
            final float smallRadius = 2.0f;
            final float largeRadius = 8.0f;
            final float smallRadius2 = 2.0f;
            final float largeRadius2 = 8.0f;
            // The four paddings (start, top, end, bottom) alternate 2 and 8. They are applied
            // after the 16 corner radius on the background from the theme's primaryContainer.
            final GlanceModifier rowModifier = GlanceUi.padding(padded, smallRadius, largeRadius, smallRadius2, largeRadius2);
            final Integer boxedAmount = milliliters;
            // The action parameters map amountKey to the boxed milliliters and drinkKindKey to the
            // enum constant's name(), so the kind arrives as a String: a constant named X arrives
            // as "X".
            final ActionParameters.Pair[] array = { new ActionParameters.Pair(AddWaterActionCallback.Companion.getAmountKey(), boxedAmount), new ActionParameters.Pair(AddWaterActionCallback.Companion.getDrinkKindKey(), waterDrinkKind.name()) };
            final ActionParameters parameters = ActionParametersKt.actionParametersOf(Arrays.copyOf(array, 2));
            // The mask 0xE passes on only amount's change bits, bits 1 to 3, and 0xC00 is added to
            // them.
            TextKt.Text(amount, ActionKt.clickable(rowModifier, RunCallbackActionKt.actionRunCallback(AddWaterActionCallback.class, parameters)), ie6, 1, $composer, $dirty & 0xE | 0xC00, 0);
        }
        else {
            $composer.skipToGroupEnd();
        }
        // When u() returns a scope, its d gets a WaterActionRowRestart built from every argument and the
        // original $changed, not $dirty. When u() returns null, nothing is registered.
        final ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if(restartScope != null) {
            restartScope.updateScope(new WaterActionRowRestart(amount, waterDrinkKind, milliliters, modifier, $changed));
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
            // The chain is fillMaxSize, then the theme's widgetBackground as background, then the
            // corner radius 28, then padding 12. The click action is added after all of that.
            final GlanceModifier background = GlanceUi.cornerRadius(BackgroundKt.background(SizeModifiersKt.fillMaxSize(GlanceModifier.Companion), GlanceTheme.INSTANCE.getColors(composer, 0).getWidgetBackground()), 28.0f);
            final GlanceModifier padded = GlanceUi.padding(background, 12.0f);
            // getClass throws NullPointerException for a null context before the Intent is built.
            context.getClass();
            final Intent intent = new Intent(context, MainActivity.class);
            // NEW_TASK | CLEAR_TOP | SINGLE_TOP
            intent.setFlags(872415232);

            final GlanceModifier clickable = ActionKt.clickable(padded, StartActivityIntentActionKt.actionStartActivity(intent, ActionParametersKt.actionParametersOf()));

            // The content is a ContextLambda with tag 8 under its own ss.V key. The restart lambda
            // below uses tag 9 of the same class.
            final ComposableLambda content = ComposeSupport.composableLambda(264525198, new ContextLambda(context, 8), composer);

            GlanceUi.box(clickable, 1, 1, content, composer, 384, 0);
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
                // block at the end, so this branch registers its own WaterProgressRestart, with tag 12
                // where the end uses 13.
                MainActivityButton(context, composer, $dirty & 0xE);
                composer.endReplaceGroup();
                final ScopeUpdateScope restartScope = composer.endRestartGroup();
                if(restartScope != null) {
                    restartScope.updateScope(new WaterProgressRestart(context, widgetState, $changed, 12));
                }
                return;
            }
            // Opens and closes a d0 key of its own, so the two branches use different keys. The
            // drawing code below runs outside both.
            composer.startReplaceGroup(-1552450586);
            composer.endReplaceGroup();
            // density scales the 44 width and the icon height to bitmap pixels. size comes from
            // LocalSize.
            final float density = context.getResources().getDisplayMetrics().density;
            final Object size = composer.consume(CompositionLocalsKt.getLocalSize());
            // Using | instead of || makes all four e calls run on every pass. DrinkLayers is
            // rebuilt and stored with n0 when any amount changed or the slot from Q still holds
            // Composer.Empty. Otherwise the stored instance is reused.
            final boolean layersChanged = composer.changed(firstDrinkMl) | composer.changed(secondDrinkMl) | composer.changed(thirdDrinkMl) | composer.changed(goalMl);
            Object value = composer.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            if(layersChanged || value == empty) {
                value = new DrinkLayers(firstDrinkMl, secondDrinkMl, thirdDrinkMl, goalMl);
                composer.updateRememberedValue(value);
            }
            final DrinkLayers drinkLayers = (DrinkLayers)value;
            // The height part of size minus 24, with 40 as the floor: 100 gives 76, and 50 gives
            // 26, which is raised to 40.
            float iconHeight = GlanceUi.heightOf(size) - 24.0f;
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
                // coerceIn gets 2.5% of the shorter side with bounds 2 and 5, so a width of 88 gives
                // 2.2. Insetting by half the stroke width keeps the centered stroke inside the
                // bitmap.
                strokePaint.setStrokeWidth(RangesKt.coerceIn(Math.min(width, height) * 0.025f, 2.0f, 5.0f));
                final float inset = strokePaint.getStrokeWidth() / 2.0f;
                canvas.drawRoundRect(new RectF(inset, inset, right - inset, bottom - inset), cornerRadius, cornerRadius, strokePaint);
                // Stored with n0, so later passes with the same inputs reuse this bitmap.
                composer.updateRememberedValue(created);
                value2 = created;
            }
            final Bitmap bitmap = (Bitmap)value2;
            // percent is 0 when goalMl is 0 or less, so there is no division by zero. Otherwise
            // consumed over goal goes through coerceIn with 0 and 1, is multiplied by 100 and
            // truncated: 1500 of 2000 gives 75.
            final int percent = (int)((goalMl <= 0 ? 0.0f : RangesKt.coerceIn((float)widgetState.consumedMl / goalMl, 0.0f, 1.0f)) * 100.0f);
            final GlanceModifier background = GlanceUi.cornerRadius(BackgroundKt.background(SizeModifiersKt.fillMaxSize(GlanceModifier.Companion), GlanceTheme.INSTANCE.getColors(composer, 0).getWidgetBackground()), 28.0f);
            final Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(872415232);
            // Here the click action is added before the padding of 12, the opposite order to
            // MainActivityButton.
            final GlanceModifier clickable = GlanceUi.padding(ActionKt.clickable(background, StartActivityIntentActionKt.actionStartActivity(intent, ActionParametersKt.actionParametersOf())), 12.0f);
            final ComposableLambda content = ComposeSupport.composableLambda(76410136, new BitmapContentLambda(bitmap, widgetState, percent), composer);
            GlanceUi.row(clickable, 1, content, composer, 3072, 2);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope restartScope = composer.endRestartGroup();
        if(restartScope == null) {
            return;
        }
        restartScope.updateScope(new WaterProgressRestart(context, widgetState, $changed, 13));
    }

    /**
     * Amounts of 1000 and up are shown in liters with one decimal under Locale.US, so the
     * separator is always a dot: 1500 gives "1.5 L". That text then goes through StringsKt.replace with ".0 L"
     * and " L". Smaller amounts, zero and negatives included, are shown in milliliters: 250 gives
     * "250 ml".
     */
    public static final String formatWaterAmount(final int n) {
        String s;
        if(n >= 1000) {
            final Float value = n / 1000.0f;
            s = StringsKt.replace(String.format(Locale.US, "%.1f L", Arrays.copyOf(new Object[] { value }, 1)), ".0 L", " L", false);
        }
        else {
            s = "ml";
            s = n + " " + s;
        }
        return s;
    }

}
