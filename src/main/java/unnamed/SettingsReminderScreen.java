/*
 * Composable body of a settings section, which the Compose runtime calls through invoke with a
 * composer and a change mask. In order, it draws a daily reminder toggle, then a reminder time row
 * with a warning when exact alarms are off, a dynamic color toggle, a loading animation toggle
 * with two per-slot pickers, a day start hour dropdown and a region chooser. Click and toggle
 * handlers are stored in composer slots and are rebuilt only when the inputs they capture change.
 * The sequence of rememberedValue and changed calls must therefore stay the same from one
 * recomposition to the next. Changes leave through the callback fields, and the settings object is
 * only read.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.material3.ExposedDropdownMenuKt;
import kotlin.collections.CollectionsKt;

import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import android.app.AlarmManager;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Every input the section needs is captured as a field at construction and read again on each
 * invoke.
 */
public final class SettingsReminderScreen implements Function2 {
    public final AppSettings settings;
    public final Function1 onUpdateSettings;
    public final PermissionHandle foodLibraryState;
    public final Context context;
    public final Function1 onReminderChanged;
    public final Function1 onDynamicColorsChange;
    public final Function1 onAnimationSettingsChange;
    /**
     * This flag is handed to the reminder handler and passed to composer.changed, so a change in
     * permission rebuilds that handler.
     */
    public final boolean notificationsGranted;
    /**
     * pendingReminder is only handed to the reminder toggle handler; this class never reads it.
     */
    public final MutableState pendingReminder;
    /**
     * showTimePicker is captured by the click lambda on the reminder time row.
     */
    public final MutableState showTimePicker;
    /**
     * alarmSettingsState is handed to the action that opens the alarm settings.
     */
    public final MutableState alarmSettingsState;
    public final Function1 onRegionChange;

    public SettingsReminderScreen(final AppSettings settings, final Function1 onUpdateSettings, final PermissionHandle foodLibraryState, final Context context, final Function1 onReminderChanged, final Function1 onDynamicColorsChange, final Function1 onAnimationSettingsChange, final boolean notificationsGranted, final MutableState pendingReminder, final MutableState showTimePicker, final MutableState alarmSettingsState, final Function1 onRegionChange) {
        this.settings = settings;
        this.onUpdateSettings = onUpdateSettings;
        this.foodLibraryState = foodLibraryState;
        this.context = context;
        this.onReminderChanged = onReminderChanged;
        this.onDynamicColorsChange = onDynamicColorsChange;
        this.onAnimationSettingsChange = onAnimationSettingsChange;
        this.notificationsGranted = notificationsGranted;
        this.pendingReminder = pendingReminder;
        this.showTimePicker = showTimePicker;
        this.alarmSettingsState = alarmSettingsState;
        this.onRegionChange = onRegionChange;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        final Composer composer = (Composer) composerObject;
        final int intValue = (Integer) changedObject;
        // When the low two bits of the mask equal 2, the composer may skip the body; otherwise the
        // body runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            final AppSettings settings = this.settings;
            final boolean reminderEnabled = settings.dailyLogReminderEnabled;
            final Function1 onUpdateSettings = this.onUpdateSettings;
            // Using the non-short-circuit | makes every changed call run on every pass, in the
            // same order, so the composer's slot comparisons stay aligned; || could skip a call
            // and shift the slots.
            final boolean changedUpdate = composer.changed(onUpdateSettings) | composer.changedInstance(settings);
            final PermissionHandle foodLibraryState = this.foodLibraryState;
            final boolean changedState = changedUpdate | composer.changed(foodLibraryState);
            final Context context = this.context;
            final boolean changedContext = changedState | composer.changedInstance(context);
            final Function1 onReminderChanged = this.onReminderChanged;
            final boolean changedToggle = changedContext | composer.changed(onReminderChanged) | composer.changed(notificationsGranted);
            Object toggleHandler = composer.rememberedValue();
            final Object empty = ComposeMarkers.Empty;
            // The Empty marker means this slot has never been filled. The handler is also rebuilt
            // when any captured input changed; otherwise the stored instance is reused.
            if (changedToggle || toggleHandler == empty) {
                final ScheduleAction handler = new ScheduleAction(onUpdateSettings, settings, notificationsGranted, foodLibraryState, context, onReminderChanged, pendingReminder);
                composer.updateRememberedValue(handler);
                toggleHandler = handler;
            }
            // The row shows reminderEnabled as read before the call and sends toggles to the
            // stored handler.
            SettingsComposablesKt.ToggleRow(3078, 32, (Function1) toggleHandler, composer, "Daily log reminder", "Daily log reminder",
                    "Local notification once a day (no Google Play Services). Default time is 8:00 PM.", reminderEnabled,
                    false);
            final boolean showReminderTime = settings.dailyLogReminderEnabled;
            final Modifier.Companion modifierRoot = Modifier.Companion;
            if (showReminderTime) {
                // Each branch opens a replace group with its own key, so the composer can swap the
                // reminder time row in and out without mixing up the slots; the else branch opens
                // an empty group.
                composer.startReplaceGroup(989393363);
                // Reminder time shown in 12-hour format
                final int hour = settings.dailyLogReminderHour;
                // Worked example: hour 0 gives 0 % 12 = 0, shown as 12 AM; hour 12 gives 0, shown
                // as 12 PM; hour 13 gives 1 PM.
                final int hour12 = hour % 12;
                final int displayHour = hour12 == 0 ? 12 : hour12;
                final String amPm = hour < 12 ? "AM" : "PM";
                // Hour 20 with minute 5 formats as "8:05 PM", because %02d pads the minute to two
                // digits; the default locale controls the digits.
                final String timeText = String.format(Locale.getDefault(), "%d:%02d %s",
                        Arrays.copyOf(new Object[]{Integer.valueOf(displayHour), Integer.valueOf(settings.dailyLogReminderMinute), amPm}, 3));
                final Modifier fullWidth = androidx.compose.foundation.layout.b.e(modifierRoot, 1.0F);
                Object openPicker = composer.rememberedValue();
                // This lambda captures only showTimePicker, so it is created once, when the slot
                // is empty, and is never rebuilt.
                if (openPicker == empty) {
                    openPicker = new StateLambda(showTimePicker, 14);
                    composer.updateRememberedValue(openPicker);
                }
                // A click anywhere on the row runs the stored lambda over showTimePicker.
                final Modifier rowModifier = ResultUtils.clickable(fullWidth, false, null, null, (Function0) openPicker, 15);
                final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new qj(12.0F, true, null), centerVertically, composer, 54);
                final int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                final Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                final Function0 nodeConstructor = UiNodeSetters.CONSTRUCTOR;
                // The row node is reused during recomposition and created during insertion. Its
                // measure policy, locals, key hash and modifier are then set. Later, the first
                // endNode closes the inner column and the second closes this row.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                final Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                Updaters.set(setMeasurePolicy, composer, rowPolicy);
                final Function2 setLocals = UiNodeSetters.SET_LOCAL_MAP;
                Updaters.set(setLocals, composer, rowLocals);
                final Integer keyHashValue = keyHash;
                final Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
                Updaters.set(setKeyHash, composer, keyHashValue);
                final Function1 applyBlock = UiNodeSetters.ASSERT_ACTIVE;
                Updaters.reconcile(composer, applyBlock);
                final Function2 setModifier = UiNodeSetters.SET_MODIFIER;
                Updaters.set(setModifier, composer, rowMaterialized);
                // Builds the schedule icon once and caches it
                ImageVector scheduleIcon = IconCache.schedule;
                // IconCache.schedule is a static field, so the vector paths are built only on the
                // first composition in the process and shared after that.
                if (scheduleIcon == null) {
                    final ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Schedule", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    final int fillType = VectorKt.getDefaultFillType();
                    final long black = ColorValue.BLACK;
                    final SolidColor fill = ColorValue.solid(black);
                    final PathBuilder path = new PathBuilder();
                    // The first path draws a circle of radius 10 around the centre (12, 12), from
                    // (11.99, 2) through (2, 12) and (11.99, 22), and then a second closed contour
                    // of radius 8 through (12, 20), (4, 12), (12, 4) and (20, 12).
                    path.moveTo(11.99F, 2.0F);
                    path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
                    path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                    path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
                    path.close();
                    path.moveTo(12.0F, 20.0F);
                    path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                    path.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
                    path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
                    path.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                    final SolidColor handsFill = ColorValue.solid(black);
                    // The clock hands are built straight from path nodes. Starting at (12.5, 7),
                    // the path goes left to x 11, down 6 to (11, 13), then to (16.25, 16.15), to
                    // (17, 14.92) and to (12.5, 12.25), and closes back to its start.
                    final ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new PathNode.MoveTo(12.5F, 7.0F));
                    nodes.add(new PathNode.HorizontalTo(11.0F));
                    nodes.add(new PathNode.RelativeVerticalTo(6.0F));
                    nodes.add(new PathNode.RelativeLineTo(5.25F, 3.15F));
                    nodes.add(new PathNode.RelativeLineTo(0.75F, -1.23F));
                    nodes.add(new PathNode.RelativeLineTo(-4.5F, -2.67F));
                    nodes.add(PathNode.Close.INSTANCE);
                    ImageVectorBuilder.addPath(builder, nodes, handsFill);
                    scheduleIcon = builder.build();
                    IconCache.schedule = scheduleIcon;
                }
                final ProvidableCompositionLocal colorSchemeLocal = ra0.a;
                IconUi.icon(scheduleIcon, null, null, ((pa0) composer.consume(colorSchemeLocal)).a, composer, 48, 4);
                // A weight of 1 with fill set lets the text column take the width left in the row
                // after the icon.
                final androidx.compose.foundation.layout.LayoutWeightElement weight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
                final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                final int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                final Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, columnPolicy);
                Updaters.set(setLocals, composer, columnLocals);
                Updaters.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyBlock);
                Updaters.set(setModifier, composer, columnModifier);
                final ProvidableCompositionLocal typographyLocal = vw4.a;
                TextUi.text("Reminder time", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer.consume(typographyLocal)).j, composer,
                        6, 0, 131070);
                final TextStyle timeStyle = ((tw4) composer.consume(typographyLocal)).k;
                TextUi.text(timeText, null, ((pa0) composer.consume(colorSchemeLocal)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, timeStyle, composer, 0, 0, 131066);
                composer.endNode();
                composer.endNode();
                boolean canScheduleExact;
                // Below API 31, exact alarms need no special access and are treated as allowed;
                // from API 31 on, AlarmManager.canScheduleExactAlarms decides.
                if (Build.VERSION.SDK_INT < 31) {
                    canScheduleExact = true;
                } else {
                    final Object systemService = context.getSystemService("alarm");
                    canScheduleExact = ((AlarmManager) systemService).canScheduleExactAlarms();
                }
                // The warning text and the button that opens alarm settings appear only when exact
                // alarms are denied; the empty else group keeps the group layout the same on both
                // paths.
                if (!canScheduleExact) {
                    composer.startReplaceGroup(990850766);
                    final TextStyle warningStyle = ((tw4) composer.consume(typographyLocal)).l;
                    TextUi.text("Exact alarms are off for FitBuddy. Reminders may be delayed until you allow Alarms & reminders in system settings.",
                            null, ((pa0) composer.consume(colorSchemeLocal)).w, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, warningStyle, composer, 0, 0,
                            131066);
                    // The settings action is rebuilt when the context instance changes or when the
                    // AlarmPermissions object compares as changed.
                    final boolean changedAlarm = composer.changedInstance(context) | composer.changed(AlarmPermissions.INSTANCE);
                    Object openAlarmSettings = composer.rememberedValue();
                    if (changedAlarm || openAlarmSettings == empty) {
                        openAlarmSettings = new OpenAlarmSettingsAction(alarmSettingsState, context);
                        composer.updateRememberedValue(openAlarmSettings);
                    }
                    Buttons.textButton((Function0) openAlarmSettings, null, false, null, null, null, SettingsLambdas.allowAlarmsLabel, composer, 100663296, 254);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(992055860);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(992069748);
                composer.endReplaceGroup();
            }
            // The dynamic color callback is passed through directly, so no slot is stored for it.
            SettingsComposablesKt.ToggleRow(27654, 32, onDynamicColorsChange, composer, "Material You", "Material You", "Use wallpaper-based dynamic colors (Android 12+).", settings.dynamicColor,
                    false);
            final boolean loadingAnimations = settings.animationsEnabled;
            final Function1 onAnimationSettingsChange = this.onAnimationSettingsChange;
            // The same pair of inputs, the callback and the settings, guards all three animation
            // updaters. A new settings object rebuilds all of them, so none keeps a stale copy of
            // the settings.
            final boolean changedAnimations = composer.changed(onAnimationSettingsChange) | composer.changedInstance(settings);
            Object toggleAnimations = composer.rememberedValue();
            if (changedAnimations || toggleAnimations == empty) {
                // The last argument tells the three updaters apart: 10 for the switch, 0 for the
                // analyzing banner and 1 for the insights button.
                toggleAnimations = new SettingUpdateAction(onAnimationSettingsChange, settings, 10);
                composer.updateRememberedValue(toggleAnimations);
            }
            SettingsComposablesKt.ToggleRow(27654, 32, (Function1) toggleAnimations, composer, "Loading animations", "Loading animations",
                    "Play wait animations while AI analyses food or generates insights. Off shows a simple spinner.",
                    loadingAnimations, false);
            // The two pickers and their hint appear only while animations are enabled; their two
            // stored updaters exist only inside this group.
            if (settings.animationsEnabled) {
                composer.startReplaceGroup(992898688);
                final String analyzingAnimation = settings.analyzingAnimationChoice;
                final boolean changedAnalyzing = composer.changed(onAnimationSettingsChange) | composer.changedInstance(settings);
                Object onAnalyzingChange = composer.rememberedValue();
                if (changedAnalyzing || onAnalyzingChange == empty) {
                    onAnalyzingChange = new SettingUpdateAction(onAnimationSettingsChange, settings, 0);
                    composer.updateRememberedValue(onAnalyzingChange);
                }
                final Function1 analyzingCallback = (Function1) onAnalyzingChange;
                // The picker gets the stored choice string as its current selection and passes a
                // new pick to the updater for this slot.
                SettingsComposablesKt.PickerDropdown("Analyzing banner", analyzingAnimation, AnalysisMode.ANALYZING, analyzingCallback, composer, 390);
                final String insightAnimation = settings.insightAnimationChoice;
                final boolean changedInsight = composer.changed(onAnimationSettingsChange) | composer.changedInstance(settings);
                Object onInsightChange = composer.rememberedValue();
                if (changedInsight || onInsightChange == empty) {
                    onInsightChange = new SettingUpdateAction(onAnimationSettingsChange, settings, 1);
                    composer.updateRememberedValue(onInsightChange);
                }
                final Function1 insightCallback = (Function1) onInsightChange;
                SettingsComposablesKt.PickerDropdown("Insights button", insightAnimation, AnalysisMode.INSIGHT, insightCallback, composer, 390);
                final TextStyle hintStyle = ((tw4) composer.consume(vw4.a)).l;
                TextUi.text("Per-slot wait UI: Random, Off (spinner), or a fixed animation for that slot.", null,
                        ((pa0) composer.consume(ra0.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(993809716);
                composer.endReplaceGroup();
            }
            // Day start hour picker (hours 0 to 11)
            final List hours = CollectionsKt.toList(new kotlin.ranges.IntRange(0, 11));
            // The dropdown's expanded flag is stored once in a mutable state and is never reset by
            // changes to the inputs; the setter lambda over it is also created once.
            Object expandedHolder = composer.rememberedValue();
            if (expandedHolder == empty) {
                expandedHolder = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedHolder);
            }
            final MutableState expandedState = (MutableState) expandedHolder;
            // Reading the state during composition ties this scope to it, so opening or closing
            // the dropdown recomposes the section.
            final boolean expanded = (Boolean) expandedState.getValue();
            Object onExpandedChange = composer.rememberedValue();
            if (onExpandedChange == empty) {
                onExpandedChange = new StateSetter(expandedState, 22);
                composer.updateRememberedValue(onExpandedChange);
            }
            // The dropdown content lambda gets the settings, context, expanded state, the 12 hour
            // values 0 through 11 from the inclusive range, and the update callback.
            ExposedDropdownMenuKt.ExposedDropdownMenuBox(expanded, (Function1) onExpandedChange, null, (Function3) ComposeSupport.composableLambda(-863307644, new DayStartHourContent(settings, context, expandedState, hours, onUpdateSettings), composer), composer, 3120, 4);
            final ProvidableCompositionLocal typography = vw4.a;
            final TextStyle noteStyle = ((tw4) composer.consume(typography)).l;
            final ProvidableCompositionLocal colorScheme = ra0.a;
            TextUi.text("Logs before this hour count toward the previous day. Useful if you eat late at night.", null,
                    ((pa0) composer.consume(colorScheme)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 131066);
            Dividers.divider(null, 0.0F, 0L, composer, 0, 7);
            final TextStyle regionTitleStyle = ((tw4) composer.consume(typography)).i;
            TextUi.text("Region", null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, regionTitleStyle, composer, 1572870, 0, 131006);
            final TextStyle regionNoteStyle = ((tw4) composer.consume(typography)).l;
            TextUi.text("Personalises food log examples, portion units, staples, and coaching.", null, ((pa0) composer.consume(colorScheme)).s,
                    0L, null, 0L, null, null, 0L, 0, false, 0, 0, regionNoteStyle, composer, 6, 0, 131066);
            final String regionCode = settings.region;
            final Region parsedRegion = Region.fromCode(regionCode);
            // When Region.fromCode returns null for the stored code, INDIA is used, so the chooser
            // always has a selection.
            final Region region = parsedRegion == null ? Region.INDIA : parsedRegion;
            // A region pick goes out through onRegionChange, not through onUpdateSettings.
            OptionRows.optionRow(androidx.compose.foundation.layout.b.e(modifierRoot, 1.0F), 0.0F, (Function3) ComposeSupport.composableLambda(1586240963, new ChoiceSegmentsContent(11, region, onRegionChange), composer),
                    composer, 390);
        } else {
            // A skip leaves every stored slot untouched; Unit is still returned.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
