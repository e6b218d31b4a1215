/*
 * Composable content lambda whose kind selects one of five widget fragments drawn with the
 * captured Context. Kind 0 is a row of four quick action buttons. Kind 1 is an icon box, a prompt
 * column and an add box. Kind 2 is a meal prompt with a typing hint, kind 3 is the empty launchpad
 * text, and any other kind is a camera icon followed by snap content. Kind 1 nests a new kind-2
 * instance as its column content, so those two render together. Every case either emits children
 * through the Composer or calls composer.skip, and always returns VoidResult.INSTANCE.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import android.content.Context;

import com.telritec.fitbuddy.R;

import java.util.Calendar;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.glance.BackgroundKt;
import androidx.glance.ColorFilter;
import androidx.glance.GlanceModifier;
import androidx.glance.GlanceTheme;
import androidx.glance.ImageKt;
import androidx.glance.ImageProvider;
import androidx.glance.layout.ColumnScope;
import androidx.glance.layout.RowScope;
import androidx.glance.layout.SizeModifiersKt;
import androidx.glance.layout.SpacerKt;
import androidx.glance.text.TextKt;
import androidx.glance.text.TextStyle;
import androidx.glance.unit.ColorProvider;

public final class WidgetContentLambda implements Function3
{
    public final int kind;
    public final Context context;

    public WidgetContentLambda(Context context, int kind)
    {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object one, Object two)
    {
        int kind = this.kind;
        Context context = this.context;
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            // Row of quick action buttons
            case 0: {
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) one;
                int flags = (Integer) two;
                rowScope.getClass();
                // If neither bit of 6 is set, the scope's change state is worked out here. It uses
                // changedInstance when bit 8 is set and changed otherwise, then adds 4 on a change
                // and 2 without one. Example: flags 0 with no change becomes 2, and 2 & 19 is 2,
                // not 18, so shouldCompose gets true as its second argument. Only a masked value
                // of exactly 18 makes it false.
                if ((flags & 6) == 0) flags |= ((flags & 8) == 0 ? composer.changed(rowScope) : composer.changedInstance(rowScope)) ? 4 : 2;
                if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                    Context ctx = this.context;
                    // Each label is loaded from resources and checked with getClass, which throws
                    // NullPointerException on a null string before it reaches
                    // ActionButtons.button.
                    String label1 = ctx.getString(R.string.widget_action_photo);
                    label1.getClass();
                    // The four buttons share the same weighted fill-height modifier and flag 3072.
                    // They differ only in icon, label, tag string and the palette color read from
                    // localColors. The 4-unit spacers sit only between buttons.
                    ActionButtons.button(ctx, R.drawable.ic_widget_camera, label1, "camera", GlanceTheme.INSTANCE.getColors(composer, 0).getPrimary(), SizeModifiersKt.fillMaxHeight(rowScope.defaultWeight(GlanceModifier.Companion)), composer, 3072);
                    SpacerKt.Spacer(GlanceUi.width(GlanceModifier.Companion, 4.0f), composer, 0, 0);
                    String label2 = ctx.getString(R.string.widget_action_text);
                    label2.getClass();
                    ActionButtons.button(ctx, R.drawable.ic_widget_keyboard, label2, "text", GlanceTheme.INSTANCE.getColors(composer, 0).getSecondary(), SizeModifiersKt.fillMaxHeight(rowScope.defaultWeight(GlanceModifier.Companion)), composer, 3072);
                    SpacerKt.Spacer(GlanceUi.width(GlanceModifier.Companion, 4.0f), composer, 0, 0);
                    String label3 = ctx.getString(R.string.widget_action_saved);
                    label3.getClass();
                    ActionButtons.button(ctx, R.drawable.ic_widget_bookmark, label3, "presets", GlanceTheme.INSTANCE.getColors(composer, 0).getTertiary(), SizeModifiersKt.fillMaxHeight(rowScope.defaultWeight(GlanceModifier.Companion)), composer, 3072);
                    SpacerKt.Spacer(GlanceUi.width(GlanceModifier.Companion, 4.0f), composer, 0, 0);
                    String label4 = ctx.getString(R.string.widget_action_barcode);
                    label4.getClass();
                    ActionButtons.button(ctx, R.drawable.ic_widget_barcode, label4, "barcode", GlanceTheme.INSTANCE.getColors(composer, 0).getOnSurfaceVariant(), SizeModifiersKt.fillMaxHeight(rowScope.defaultWeight(GlanceModifier.Companion)), composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Row with an icon box, the prompt column and an add box
            case 1: {
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) one;
                int flags = (Integer) two;
                rowScope.getClass();
                if ((flags & 6) == 0) flags |= ((flags & 8) == 0 ? composer.changed(rowScope) : composer.changedInstance(rowScope)) ? 4 : 2;
                if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                    GlanceModifier squareMod = GlanceUi.size(GlanceModifier.Companion, 48.0f);
                    // The icon box is a 48-unit square with the surface color, and 24 is half its
                    // side. The add box below follows the same rule: a 40 square with 20.
                    GlanceModifier barModifier = GlanceUi.cornerRadius(BackgroundKt.background(squareMod, GlanceTheme.INSTANCE.getColors(composer, 0).getSurface()), 24.0f);
                    ComposableLambda sparkIconContent = ComposeSupport.composableLambda(-1151737182, new StripIconContent(context, 6), composer);
                    int shape = 1;
                    GlanceUi.box(barModifier, shape, shape, sparkIconContent, composer, 384, 0);
                    SpacerKt.Spacer(GlanceUi.width(GlanceModifier.Companion, 8.0f), composer, 0, 0);
                    // The middle column takes the weighted fill width and renders a kind-2
                    // instance of this class, the meal prompt, passed through
                    // ComposableLambdas.remember under its own key.
                    GlanceUi.column(SizeModifiersKt.fillMaxWidth(rowScope.defaultWeight(GlanceModifier.Companion)), 0, 0,
                            ComposeSupport.composableLambda(1579677370, new WidgetContentLambda(context, 2), composer), composer, 3072, 6);
                    SpacerKt.Spacer(GlanceUi.width(GlanceModifier.Companion, 8.0f), composer, 0, 0);
                    GlanceModifier addMod = GlanceUi.cornerRadius(BackgroundKt.background(GlanceUi.size(GlanceModifier.Companion, 40.0f), GlanceTheme.INSTANCE.getColors(composer, 0).getPrimary()), 20.0f);
                    GlanceUi.box(addMod, shape, shape, ComposeSupport.composableLambda(-1398331418, new StripIconContent(context, 7), composer), composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Time-of-day prompt with a typing hint
            case 2: {
                ColumnScope scopeObj = (ColumnScope) scope;
                Composer composer = (Composer) one;
                int flags = (Integer) two;
                scopeObj.getClass();
                // Cases 2 and 3 take a ContentScope and make no change check of their own. They
                // pass (flags & 17) != 16 directly to shouldCompose.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // draw title with time-based prompt
                    int hour = Calendar.getInstance().get(11);
                    String prompt;
                    // Calendar field 11 is HOUR_OF_DAY (0 to 23). It is read on every composition,
                    // so the prompt follows the clock only when this content is recomposed. The
                    // ranges are half-open: hour 14 gives lunch, 15 gives a snack, and 22 through
                    // 4 fall to the late snack.
                    if (hour >= 5 && hour < 11) {
                        prompt = "Log breakfast";
                    } else if (hour >= 11 && hour < 15) {
                        prompt = "Log lunch";
                    } else if (hour >= 15 && hour < 18) {
                        prompt = "Log a snack";
                    } else if (hour >= 18 && hour < 22) {
                        prompt = "Log dinner";
                    } else {
                        prompt = "Log a late snack";
                    }
                    ColorProvider titleStyle = GlanceTheme.INSTANCE.getColors(composer, 0).getOnSurface();
                    // The title uses the onSurface color, Timing around Durations.of(14),
                    // TextWeight 700 and flag 120. It is passed 2 where the hint below is passed
                    // 1.
                    long titleDuration = TextUnitKt.getSp(14);
                    long titleTiming = titleDuration;
                    Integer titleEasing = 700;
                    TextStyle titlePlaceholder = GlanceUi.textStyle(titleStyle, titleTiming, titleEasing, null);
                    TextKt.Text(prompt, null, titlePlaceholder, 2, composer, 3072, 2);
                    // draw hint below
                    String hint = context.getString(R.string.widget_tap_to_type);
                    hint.getClass();
                    ColorProvider hintStyle = GlanceTheme.INSTANCE.getColors(composer, 0).getOnSurfaceVariant();
                    long hintDuration = TextUnitKt.getSp(11);
                    long hintTiming = hintDuration;
                    TextStyle hintPlaceholder = GlanceUi.textStyle(hintStyle, hintTiming, null, null);
                    TextKt.Text(hint, null, hintPlaceholder, 1, composer, 3072, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Text shown when the preset launchpad is empty
            case 3: {
                ColumnScope scopeObj = (ColumnScope) scope;
                Composer composer = (Composer) one;
                int flags = (Integer) two;
                scopeObj.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // The launchpad-empty string is drawn in the muted color with Hint(3). Like
                    // the other labels, it is null-checked with getClass before drawing.
                    String emptyText = context.getString(R.string.widget_preset_launchpad_empty);
                    emptyText.getClass();
                    ColorProvider style = GlanceTheme.INSTANCE.getColors(composer, 0).getOnSurfaceVariant();
                    long duration = TextUnitKt.getSp(12);
                    long timing = duration;
                    Integer hint = 3;
                    TextStyle placeholder = GlanceUi.textStyle(style, timing, null, hint);
                    TextKt.Text(emptyText, null, placeholder, 2, composer, 3072, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Camera icon followed by the snap content
            default: {
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) one;
                int flags = (Integer) two;
                rowScope.getClass();
                if ((flags & 6) == 0) flags |= ((flags & 8) == 0 ? composer.changed(rowScope) : composer.changedInstance(rowScope)) ? 4 : 2;
                if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                    // The camera icon is a 28-unit square, made clickable through a ClickModifier
                    // around a ClickHandler built from the accent color. The snap column after the
                    // 8-unit spacer takes the weighted remaining width.
                    ImageProvider cameraIcon = ImageKt.ImageProvider(R.drawable.ic_widget_camera);
                    String contentDesc = context.getString(R.string.widget_quick_snap_title);
                    ColorProvider tintColor = GlanceTheme.INSTANCE.getColors(composer, 0).getPrimary();
                    ColorProvider handler = tintColor;
                    ColorFilter mod = ColorFilter.Companion.tint(handler);
                    GlanceModifier iconMod = GlanceUi.size(GlanceModifier.Companion, 28.0f);
                    GlanceUi.image(cameraIcon, contentDesc, iconMod, 0, mod, composer, 32768, 8);
                    SpacerKt.Spacer(GlanceUi.width(GlanceModifier.Companion, 8.0f), composer, 0, 0);
                    GlanceUi.column(rowScope.defaultWeight(GlanceModifier.Companion), 0, 0, ComposeSupport.composableLambda(1410524135, new DialogContentLambda(22), composer), composer, 3072, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
