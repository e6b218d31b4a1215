/*
 * Composes a settings list from one AppSettings snapshot: a daily reminder switch with its time
 * row and an exact-alarm warning, then switches for water tracking, haptics and loading animations
 * with their dependent choosers, followed by day-start, language, region and units sections.
 * invoke reads the captured fields and builds or reuses each click action through the composer's
 * remembered slots. It hands each action to a switch row, dropdown or card helper, so changes
 * leave only through the stored callbacks and state holders. Every conditional section opens a
 * replace group in both branches, which keeps the slot order the same whatever the settings are.
 */
package unnamed;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.material3.ExposedDropdownMenuKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import android.app.AlarmManager;
import androidx.activity.result.ActivityResultLauncher;
import android.content.Context;
import android.os.Build;

import com.telritec.fitbuddy.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;

/**
 * The composer calls invoke with itself and an integer change mask; all inputs are final fields
 * read on every run.
 */
public final class SettingsScreen implements Function2 {
   /**
    * Source of every switch value and of the reminder hour and minute; its identity is also one of
    * the inputs whose change rebuilds the remembered actions.
    */
   public final AppSettings settings;
   /**
    * Given to the reminder action and to the day-start dropdown content, while the other rows
    * report through onSettingsChange.
    */
   public final Function1 updateSettings;
   public final PermissionHandle permissionRequest;
   public final Context context;
   public final Function1 onReminderChange;
   public final Function1 onSettingsChange;
   /**
    * Passed into ScheduleAction when it is built but not part of the change check, so a new value
    * alone does not replace an already remembered reminder action.
    */
   public final boolean notificationsAllowed;
   /**
    * The three State fields are only handed on to actions built below; invoke itself
    * never reads their values.
    */
   public final State permissionDialogVisible;
   public final State timePickerVisible;
   public final State exactAlarmPromptVisible;
   /**
    * The unit system (LocalUnitSystem), passed to the water goal dropdown content and to the units row.
    */
   public final UnitSystem viewModel;
   public final Function1 onRegionChange;
   public final Function1 onUnitsChange;

   /**
    * Only stores the arguments; no work happens until invoke runs.
    */
   public SettingsScreen(AppSettings settings, Function1 updateSettings, PermissionHandle permissionRequest, Context context, Function1 onReminderChange, Function1 onSettingsChange, boolean notificationsAllowed, State permissionDialogVisible, State timePickerVisible, State exactAlarmPromptVisible, UnitSystem viewModel, Function1 onRegionChange, Function1 onUnitsChange) {
      this.settings = settings;
      this.updateSettings = updateSettings;
      this.permissionRequest = permissionRequest;
      this.context = context;
      this.onReminderChange = onReminderChange;
      this.onSettingsChange = onSettingsChange;
      this.notificationsAllowed = notificationsAllowed;
      this.permissionDialogVisible = permissionDialogVisible;
      this.timePickerVisible = timePickerVisible;
      this.exactAlarmPromptVisible = exactAlarmPromptVisible;
      this.viewModel = viewModel;
      this.onRegionChange = onRegionChange;
      this.onUnitsChange = onUnitsChange;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // Bit 0 of changed and whether the low two bits equal 2 let the composer decide whether to
      // run the body; with changed = 2 the second argument is false, and the composer may jump to
      // skipToGroupEnd at the bottom.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         String reminderTitle = StringResources.stringResource(R.string.settings_daily_log_reminder, composer);
         // Read into locals once, then reused by every row in this pass.
         AppSettings settings = this.settings;
         boolean reminderEnabled = settings.dailyLogReminderEnabled;
         Function1 updateSettings = this.updateSettings;
         // The | operator, unlike ||, evaluates every change check each time, so the calls run in
         // the same order on every composition.
         boolean reminderInvalid = composer.changed(updateSettings) | composer.changedInstance(settings);
         PermissionHandle permissionRequest = this.permissionRequest;
         reminderInvalid |= composer.changed(permissionRequest);
         Context context = this.context;
         reminderInvalid |= composer.changedInstance(context);
         Function1 onReminderChange = this.onReminderChange;
         reminderInvalid |= composer.changed(onReminderChange);
         // The stored value at the current slot is reused unless an input changed or the slot
         // still holds the empty sentinel on first composition; the new action is written back so
         // later passes get the same instance.
         Object reminderAction = composer.rememberedValue();
         Object empty = ComposeMarkers.Empty;
         if (reminderInvalid || reminderAction == empty) {
            reminderAction = new ScheduleAction(updateSettings, settings, this.notificationsAllowed, permissionRequest, context, onReminderChange, (MutableState) this.permissionDialogVisible);
            composer.updateRememberedValue(reminderAction);
         }

         // Shows the reminder switch with its flag from the snapshot; a toggle goes to the
         // remembered ScheduleAction.
         SettingsComposablesKt.ToggleRow(0, 32, (Function1)reminderAction, composer, reminderTitle, StringResources.stringResource(R.string.settings_daily_log_reminder, composer), StringResources.stringResource(R.string.settings_local_notification_once_day_no_google_play, composer), reminderEnabled, false);
         Modifier.Companion modifierRoot = Modifier.Companion;
         // The time row and alarm warning exist only while the reminder is on; the else branch
         // still opens and closes its own replace group so later slots stay aligned.
         if (settings.dailyLogReminderEnabled) {
            composer.startReplaceGroup(-1287971938);
            int hour = settings.dailyLogReminderHour;
            // Converts the 24-hour value for display: hour 0 gives 12 AM, 12 gives 12 PM, and 13
            // with minute 5 becomes 1:05 PM.
            int hour12 = hour % 12;
            int displayHour = hour12 == 0 ? 12 : hour12;
            String period = hour < 12 ? "AM" : "PM";
            // %02d pads the minute to two digits; digits follow the default locale while the AM or
            // PM text is fixed.
            String timeText = String.format(Locale.getDefault(), "%d:%02d %s", Arrays.copyOf(new Object[]{Integer.valueOf(displayHour), Integer.valueOf(settings.dailyLogReminderMinute), period}, 3));
            Modifier fullWidth = androidx.compose.foundation.layout.b.e(modifierRoot, 1.0F);
            // There is no change check here, so the picker-opening action is created once, on
            // first composition, and kept afterwards.
            Object openTimePicker = composer.rememberedValue();
            if (openTimePicker == empty) {
               openTimePicker = new StateLambda(this.timePickerVisible, 14);
               composer.updateRememberedValue(openTimePicker);
            }

            // The full-width row is clickable as a whole and opens the time picker through that
            // remembered action.
            Modifier rowModifier = ResultUtils.clickable(fullWidth, false, null, null, (Function0)openTimePicker, 15);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new qj(12.0F, true, null), centerVertically, composer, 54);
            // Key hash, local map and materialized modifier are gathered before the node starts
            // and then written to it by the setters below.
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = UiNodeSetters.CONSTRUCTOR;
            // Row node holding the clock icon and the reminder time column
            composer.startReusableNode();
            // A new node is created while the composer is inserting; on later passes the existing
            // node is reused.
            if (composer.getInserting()) {
               composer.createNode(nodeConstructor);
            } else {
               composer.useNode();
            }

            // These setters apply measure policy, locals, key hash and modifier to the current
            // node; the column below reuses the same setters in the same order.
            Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            Updaters.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
            Updaters.set(setLocalMap, composer, rowLocals);
            Integer rowHashValue = rowHash;
            Function2 setCompositeKeyHash = UiNodeSetters.SET_KEY_HASH;
            Updaters.set(setCompositeKeyHash, composer, rowHashValue);
            Function1 applyHash = UiNodeSetters.ASSERT_ACTIVE;
            Updaters.reconcile(composer, applyHash);
            Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            Updaters.set(setModifier, composer, rowMaterialized);
            ImageVector scheduleIcon = IconCache.schedule;
            // The clock icon is built once and cached
            if (scheduleIcon == null) {
               // The 24 by 24 vector has two black paths: a ring formed by an outer circle of
               // radius 10 and an inner circle of radius 8 around 12,12, drawn in opposite
               // directions, and a separate path for the hands.
               ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Schedule", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int fillType = VectorKt.getDefaultFillType();
               long black = ColorValue.BLACK;
               SolidColor outlineFill = ColorValue.solid(black);
               PathBuilder outline = new PathBuilder().moveTo(11.99F, 2.0F);
               outline.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
               outline.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
               outline.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
               outline.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
               outline.close();
               outline.moveTo(12.0F, 20.0F);
               outline.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
               outline.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
               outline.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
               outline.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
               outline.close();
               ImageVectorBuilder.addPath(builder, outline.getNodes(), 0, outlineFill);
               SolidColor handsFill = ColorValue.solid(black);
               ArrayList hands = new ArrayList<>(32);
               hands.add(new PathNode.MoveTo(12.5F, 7.0F));
               hands.add(new PathNode.HorizontalTo(11.0F));
               hands.add(new PathNode.RelativeVerticalTo(6.0F));
               hands.add(new PathNode.RelativeLineTo(5.25F, 3.15F));
               hands.add(new PathNode.RelativeLineTo(0.75F, -1.23F));
               hands.add(new PathNode.RelativeLineTo(-4.5F, -2.67F));
               hands.add(PathNode.Close.INSTANCE);
               ImageVectorBuilder.addPath(builder, hands, 0, handsFill);
               scheduleIcon = builder.build();
               // Stored in the static field, so later compositions find it non-null and skip
               // building the paths.
               IconCache.schedule = scheduleIcon;
            }

            ProvidableCompositionLocal localColors = ra0.a;
            // Tinted with the primary color of the palette read from the composition locals, with
            // no content description.
            IconUi.icon(scheduleIcon, null, null, ((pa0)composer.consume(localColors)).a, composer, 48, 4);
            // The column takes weight 1.0 in the row and holds the label over the formatted time.
            androidx.compose.foundation.layout.LayoutWeightElement weight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeConstructor);
            } else {
               composer.useNode();
            }

            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Updaters.set(setLocalMap, composer, columnLocals);
            // Same key-hash update as the row, done through one helper call.
            Updaters.setKeyHash(columnHash, composer, setCompositeKeyHash, composer, applyHash);
            Updaters.set(setModifier, composer, columnMaterialized);
            String reminderTimeLabel = StringResources.stringResource(R.string.settings_reminder_time, composer);
            ProvidableCompositionLocal localTypography = vw4.a;
            // The label uses the title style and the time below uses the value style in the
            // secondary text color.
            TextUi.text(reminderTimeLabel, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((tw4)composer.consume(localTypography)).h, composer, 0, 0, 131070);
            TextStyle valueStyle = ((tw4)composer.consume(localTypography)).k;
            TextUi.text(timeText, null, ((pa0)composer.consume(localColors)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 131066);
            // The first end closes the column and the second closes the row, in reverse order of
            // opening.
            composer.endNode();
            composer.endNode();
            // getClass throws NullPointerException when context is null, before any system service
            // lookup.
            context.getClass();
            // Exact alarms need an explicit permission from API 31 on
            boolean canScheduleExact;
            // For example, on API 30 the warning never appears; on 31 or later it depends on
            // AlarmManager.canScheduleExactAlarms.
            if (Build.VERSION.SDK_INT < 31) {
               canScheduleExact = true;
            } else {
               Object systemService = context.getSystemService("alarm");
               // A null alarm service throws here rather than failing silently later.
               systemService.getClass();
               canScheduleExact = ((AlarmManager)systemService).canScheduleExactAlarms();
            }

            if (!canScheduleExact) {
               // Warning text in the palette's warning color, followed by a text button.
               composer.startReplaceGroup(-1286483783);
               String exactAlarmsOff = StringResources.stringResource(R.string.settings_exact_alarms_are_off_for_fitbuddy, composer);
               TextStyle captionStyle = ((tw4)composer.consume(localTypography)).l;
               TextUi.text(exactAlarmsOff, null, ((pa0)composer.consume(localColors)).w, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
               // The button action is rebuilt when the context instance or the AlarmPermissions object
               // changes, and is otherwise reused.
               boolean alarmInvalid = composer.changedInstance(context) | composer.changed(AlarmPermissions.INSTANCE);
               Object openAlarmSettings = composer.rememberedValue();
               if (alarmInvalid || openAlarmSettings == empty) {
                  openAlarmSettings = new OpenAlarmSettingsAction(this.exactAlarmPromptVisible, context);
                  composer.updateRememberedValue(openAlarmSettings);
               }

               Buttons.textButton((Function0)openAlarmSettings, null, false, null, null, null, SettingsLambdas.exactAlarmButtonContent, composer, 100663296, 254);
               composer.endReplaceGroup();
            } else {
               // This empty group mirrors the warning branch so the slot layout does not depend on
               // the permission state.
               composer.startReplaceGroup(-1285326739);
               composer.endReplaceGroup();
            }

            // Closes the replace group opened before the time row.
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1285312851);
            composer.endReplaceGroup();
         }

         String waterTitle = StringResources.stringResource(R.string.settings_water_tracking, composer);
         boolean waterEnabled = settings.waterTrackingEnabled;
         Function1 onSettingsChange = this.onSettingsChange;
         // The water, haptics and animation switches share this pattern: each rebuilds its
         // SettingUpdateAction when onSettingsChange or the settings instance changes, and only
         // the trailing number differs between them.
         boolean waterInvalid = composer.changed(onSettingsChange) | composer.changedInstance(settings);
         Object toggleWater = composer.rememberedValue();
         if (waterInvalid || toggleWater == empty) {
            toggleWater = new SettingUpdateAction(onSettingsChange, settings, 8);
            composer.updateRememberedValue(toggleWater);
         }

         SettingsComposablesKt.ToggleRow(0, 32, (Function1)toggleWater, composer, waterTitle, StringResources.stringResource(R.string.settings_water_tracking, composer), StringResources.stringResource(R.string.settings_water_tracking_hint, composer), waterEnabled, false);
         UnitSystem viewModel = this.viewModel;
         // The water goal dropdown appears only while water tracking is on.
         if (settings.waterTrackingEnabled) {
            composer.startReplaceGroup(-1283929538);
            // The expanded flag starts false in a remembered mutable state, so it survives
            // recomposition; its setter is remembered once as well.
            Object waterExpandedState = composer.rememberedValue();
            if (waterExpandedState == empty) {
               waterExpandedState = ComposeStates.mutableStateOf(Boolean.FALSE);
               composer.updateRememberedValue(waterExpandedState);
            }

            State waterExpanded = (State)waterExpandedState;
            // Reading the value here ties this composition to the state, so opening or closing the
            // menu recomposes this part.
            boolean waterExpandedValue = (Boolean)waterExpanded.getValue();
            Object setWaterExpanded = composer.rememberedValue();
            if (setWaterExpanded == empty) {
               setWaterExpanded = new StateSetter(waterExpanded, 24);
               composer.updateRememberedValue(setWaterExpanded);
            }

            // The content lambda is remembered under a fixed key and receives the settings, view
            // model, expanded state and onSettingsChange.
            ExposedDropdownMenuKt.ExposedDropdownMenuBox(waterExpandedValue, (Function1)setWaterExpanded, null, (kotlin.jvm.functions.Function3) ComposeSupport.composableLambda(-1692015027, new WaterGoalContent(settings, viewModel, waterExpanded, onSettingsChange), composer), composer, 3120, 4);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1282285267);
            composer.endReplaceGroup();
         }

         String hapticsTitle = StringResources.stringResource(R.string.settings_haptics, composer);
         boolean hapticsEnabled = settings.hapticsEnabled;
         boolean hapticsInvalid = composer.changed(onSettingsChange) | composer.changedInstance(settings);
         Object toggleHaptics = composer.rememberedValue();
         if (hapticsInvalid || toggleHaptics == empty) {
            toggleHaptics = new SettingUpdateAction(onSettingsChange, settings, 9);
            composer.updateRememberedValue(toggleHaptics);
         }

         SettingsComposablesKt.ToggleRow(0, 32, (Function1)toggleHaptics, composer, hapticsTitle, StringResources.stringResource(R.string.settings_haptics, composer), StringResources.stringResource(R.string.settings_haptics_hint, composer), hapticsEnabled, false);
         String animationsTitle = StringResources.stringResource(R.string.settings_loading_animations, composer);
         boolean animationsEnabled = settings.animationsEnabled;
         boolean animationsInvalid = composer.changed(onSettingsChange) | composer.changedInstance(settings);
         Object toggleAnimations = composer.rememberedValue();
         if (animationsInvalid || toggleAnimations == empty) {
            toggleAnimations = new SettingUpdateAction(onSettingsChange, settings, 10);
            composer.updateRememberedValue(toggleAnimations);
         }

         SettingsComposablesKt.ToggleRow(0, 32, (Function1)toggleAnimations, composer, animationsTitle, StringResources.stringResource(R.string.settings_loading_animations, composer), StringResources.stringResource(R.string.settings_play_wait_animations_while_ai_analyses_food, composer), animationsEnabled, false);
         // Per-slot animation choosers appear only while loading animations are on.
         if (settings.animationsEnabled) {
            composer.startReplaceGroup(-1281279286);
            String analyzingAnimation = settings.analyzingAnimationChoice;
            boolean analyzingInvalid = composer.changed(onSettingsChange) | composer.changedInstance(settings);
            Object onAnalyzingChange = composer.rememberedValue();
            if (analyzingInvalid || onAnalyzingChange == empty) {
               // Actions numbered 0 and 1 back the analyzing and insight choosers; each chooser
               // takes its current value from the snapshot and its slot from AnalysisMode.
               onAnalyzingChange = new SettingUpdateAction(onSettingsChange, settings, 0);
               composer.updateRememberedValue(onAnalyzingChange);
            }

            // The chooser label is a literal here, unlike the other labels, which come from string
            // resources.
            SettingsComposablesKt.PickerDropdown("Analyzing banner", analyzingAnimation, AnalysisMode.ANALYZING, (Function1)onAnalyzingChange, composer, 390);
            String insightAnimation = settings.insightAnimationChoice;
            boolean insightInvalid = composer.changed(onSettingsChange) | composer.changedInstance(settings);
            Object onInsightChange = composer.rememberedValue();
            if (insightInvalid || onInsightChange == empty) {
               onInsightChange = new SettingUpdateAction(onSettingsChange, settings, 1);
               composer.updateRememberedValue(onInsightChange);
            }

            SettingsComposablesKt.PickerDropdown("Insights button", insightAnimation, AnalysisMode.INSIGHT, (Function1)onInsightChange, composer, 390);
            String slotHint = StringResources.stringResource(R.string.settings_per_slot_wait_ui_random_off, composer);
            TextStyle slotHintStyle = ((tw4)composer.consume(vw4.a)).l;
            TextUi.text(slotHint, null, ((pa0)composer.consume(ra0.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, slotHintStyle, composer, 0, 0, 131066);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1280384595);
            composer.endReplaceGroup();
         }

         // Hours offered for the day boundary
         List hours = CollectionsKt.toList(new IntRange(0, 11));
         Object dayStartExpandedState = composer.rememberedValue();
         if (dayStartExpandedState == empty) {
            dayStartExpandedState = ComposeStates.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(dayStartExpandedState);
         }

         State dayStartExpanded = (State)dayStartExpandedState;
         boolean dayStartExpandedValue = (Boolean)dayStartExpanded.getValue();
         Object setDayStartExpanded = composer.rememberedValue();
         if (setDayStartExpanded == empty) {
            setDayStartExpanded = new StateSetter(dayStartExpanded, 22);
            composer.updateRememberedValue(setDayStartExpanded);
         }

         // Unlike the water and language dropdowns, this content gets the context and
         // updateSettings instead of onSettingsChange.
         ExposedDropdownMenuKt.ExposedDropdownMenuBox(dayStartExpandedValue, (Function1)setDayStartExpanded, null, (kotlin.jvm.functions.Function3) ComposeSupport.composableLambda(1898424415, new DayStartHourContent(settings, context, dayStartExpanded, hours, updateSettings), composer), composer, 3120, 4);
         String dayStartHint = StringResources.stringResource(R.string.settings_logs_before_this_hour_count_toward, composer);
         TextStyle dayStartHintStyle = ((tw4) composer.consume(vw4.a)).l;
         TextUi.text(dayStartHint, null, ((pa0) composer.consume(ra0.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, dayStartHintStyle, composer, 0, 0, 131066);
         // Dividers separate the day-start, language, region and units sections.
         Dividers.divider(null, 0.0F, 0L, composer, 0, 7);
         String languageTitle = StringResources.stringResource(R.string.settings_language, composer);
         TextStyle languageTitleStyle = ((tw4) composer.consume(vw4.a)).h;
         FontWeight headerWeight = FontWeight.Companion.getSemiBold();
         TextUi.text(languageTitle, null, 0L, 0L, headerWeight, null, 0L, null, null, 0L, 0, false, 0, 0, languageTitleStyle, composer, 1572864, 0, 131006);
         String languageHint = StringResources.stringResource(R.string.settings_language_hint, composer);
         TextStyle languageHintStyle = ((tw4) composer.consume(vw4.a)).l;
         TextUi.text(languageHint, null, ((pa0) composer.consume(ra0.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, languageHintStyle, composer, 0, 0, 131066);
         String languageCode = settings.appLanguage;
         AppLanguage.companion.getClass();
         // The stored code is mapped to an AppLanguage so the dropdown can show the current
         // choice.
         AppLanguage language = LanguageLookup.fromCode(languageCode);
         Object languageExpandedState = composer.rememberedValue();
         if (languageExpandedState == empty) {
            languageExpandedState = ComposeStates.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(languageExpandedState);
         }

         State languageExpanded = (State)languageExpandedState;
         boolean languageExpandedValue = (Boolean)languageExpanded.getValue();
         Object setLanguageExpanded = composer.rememberedValue();
         if (setLanguageExpanded == empty) {
            setLanguageExpanded = new StateSetter(languageExpanded, 23);
            composer.updateRememberedValue(setLanguageExpanded);
         }

         ExposedDropdownMenuKt.ExposedDropdownMenuBox(languageExpandedValue, (Function1)setLanguageExpanded, null, (kotlin.jvm.functions.Function3) ComposeSupport.composableLambda(-1808481208, new LanguageChoiceContent(language, languageExpanded, onSettingsChange, settings), composer), composer, 3120, 4);
         Dividers.divider(null, 0.0F, 0L, composer, 0, 7);
         TextUi.text(StringResources.stringResource(R.string.settings_region, composer), null, 0L, 0L, headerWeight, null, 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer.consume(vw4.a)).h, composer, 1572864, 0, 131006);
         String regionHint = StringResources.stringResource(R.string.settings_personalises_food_log_examples_portion_units, composer);
         TextStyle regionHintStyle = ((tw4) composer.consume(vw4.a)).l;
         TextUi.text(regionHint, null, ((pa0) composer.consume(ra0.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, regionHintStyle, composer, 0, 0, 131066);
         String regionCode = settings.region;
         Region.Companion.getClass();
         Region parsedRegion = Region.fromCode(regionCode);
         // A region code that does not parse yields null and falls back to Region.INDIA, so the
         // card always has a region; an unrecognised code shows India.
         Region region = parsedRegion == null ? Region.INDIA : parsedRegion;
         // SectionContent 14 with the region and onRegionChange fills this card; SectionContent 15
         // with the view model and onUnitsChange fills the units card below.
         OptionRows.optionRow(androidx.compose.foundation.layout.b.e(modifierRoot, 1.0F), 0.0F, (kotlin.jvm.functions.Function3) ComposeSupport.composableLambda(1328976448, new ChoiceSegmentsContent(14, region, this.onRegionChange), composer), composer, 390);
         Dividers.divider(null, 0.0F, 0L, composer, 0, 7);
         TextUi.text(StringResources.stringResource(R.string.settings_units, composer), null, 0L, 0L, headerWeight, null, 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer.consume(vw4.a)).h, composer, 1572864, 0, 131006);
         String unitsHint = StringResources.stringResource(R.string.settings_units_hint, composer);
         TextStyle unitsHintStyle = ((tw4) composer.consume(vw4.a)).l;
         TextUi.text(unitsHint, null, ((pa0) composer.consume(ra0.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, unitsHintStyle, composer, 0, 0, 131066);
         OptionRows.optionRow(androidx.compose.foundation.layout.b.e(modifierRoot, 1.0F), 0.0F, (kotlin.jvm.functions.Function3) ComposeSupport.composableLambda(707836393, new ChoiceSegmentsContent(15, viewModel, this.onUnitsChange), composer), composer, 390);
      } else {
         // On a skipped pass the previously emitted rows stay as they were and no remembered slot
         // is read or rebuilt.
         composer.skipToGroupEnd();
      }

      return UnitValue.instance;
   }
}
