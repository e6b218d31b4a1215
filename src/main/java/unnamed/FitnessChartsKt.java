/*
 * Draws fitness charts as Compose UI: a ring progress card, a heat-map calendar of daily exercise
 * totals, calorie and weight line charts with a tooltip bubble for the pressed point, and an
 * exercise volume bar chart that opens a StatCard for the selected bar, plus plain helpers for
 * colors, x-to-index mapping, weight text and trend direction. Every composable follows one
 * pattern: it folds argument changes into a dirty bit set, decides whether to run, remembers
 * derived data and drawing lambdas keyed on the inputs they capture, emits layout nodes, draws on
 * a Canvas, and ends by registering a restart lambda carrying its own arguments. The line and bar
 * charts share mutable state between pointer handlers and tooltip code: a pressed index (-1 for
 * none) or a selected point, and the last measured size written by an onSizeChanged callback.
 */
package unnamed;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.telritec.fitbuddy.data.database.ExerciseDailySummary;
import com.telritec.fitbuddy.data.database.FoodDailySummary;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerHelperKt;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.geometry.Size;
import androidx.compose.foundation.layout.OffsetKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.font.FontWeight;

public abstract class FitnessChartsKt {
   public static final int $stable = 0;
   /**
    * Five ARGB color constants. In this file colorMuted and colorDanger act as the good and bad
    * colors for the calorie bubble, for weightDeltaColor and for trendColor. The other three are
    * not read by any code shown here.
    */
   public static final long colorSuccess = ColorKt.Color(4293892762L);
   public static final long colorWarning = ColorKt.Color(4286630852L);
   public static final long colorAlert = ColorKt.Color(4294954112L);
   public static final long colorDanger = ColorKt.Color(4293870660L);
   public static final long colorMuted = ColorKt.Color(4280468830L);

   /**
    * Shows a ring drawn by ProgressIndicatorLambda behind a centered title and subtitle column.
    * progress is only clamped below at 0 and then animated, strokeWidth defaults to 36 when bit
    * 0x20 of $default is set, and fillColor is read from a composition local whenever defaults are
    * evaluated.
    */
   public static final void ProgressIndicatorCard(float progress, String title, String subtitle, Modifier modifier,
         float strokeWidth, long trackColor, long fillColor, Composer composer, int $changed, int $default) {
      // Opens the restart group closed at the bottom of the method; every path must reach
      // endRestartGroup, because the scope it returns receives a ProgressIndicatorCardUpdate that
      // reruns this card with the same arguments.
      composer.startRestartGroup(1681200153);
      // Each parameter owns a three-bit slot in dirty, starting at bit 1; 4 shifted into a slot
      // means the value changed and 2 means it did not. Only progress and title are compared here;
      // other slots get fixed bits or are filled below.
      int dirty = $changed | (composer.changed(progress) ? 4 : 2) | (composer.changed(title) ? 32 : 16);
      int dirtyStroke = dirty | 0x6000;
      // When the caller omitted strokeWidth its slot is set without comparing, since the default
      // 36 is applied below; otherwise it is compared only when $changed does not already carry
      // its state.
      int strokeDefault = $default & 0x20;
      if (strokeDefault != 0) {
         dirtyStroke = 0x36000 | dirty;
      } else if (($changed & 0x30000) == 0) {
         dirtyStroke |= composer.changed(strokeWidth) ? 131072 : 65536;
      }
      int dirtyColors = dirtyStroke | (composer.changed(trackColor) ? 1048576 : 524288) | 0x400000;
      // The mask keeps bit 0 plus the lowest bit of each slot; the body is skipped only when every
      // checked slot reports an unchanged value and bit 0, the forced-run flag, is clear.
      if (composer.shouldExecute((0x492493 & dirtyColors) != 4793490, dirtyColors & 1)) {
         composer.startDefaults();
         int dirtyDefaults;
         // On a restart pass (bit 0 set) with defaults still valid, the default expressions are
         // skipped and the argument values passed through the restart lambda are kept; otherwise
         // defaults are computed afresh.
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            dirtyDefaults = dirtyColors & 0xfe3fffff;
         } else {
            if (strokeDefault != 0) {
               strokeWidth = 36.0F;
            }
            fillColor = ((pa0) composer.consume(ra0.a)).r;
            dirtyDefaults = dirtyColors & 0xfe3fffff;
         }
         composer.endDefaults();
         // Negative progress becomes 0; no upper bound is applied here, so a value above 1 reaches
         // the animation unchanged.
         float target = progress < 0.0F ? 0.0F : progress;
         // Animates toward target over 800 ms with fast-out-slow-in easing. The returned State
         // object, not its current float, is captured by the draw lambda below.
         State animatedProgress = Animations.animateFloat(target, Animations.tween(800, 6, EasingKt.getFastOutSlowInEasing()), "progress", composer, 3120, 20);
         Alignment center = Alignment.Companion.getCenter();
         // Outer box: everything from here to the three endNode calls at the end of the branch is
         // a tree of three nested nodes (centered box, inner box, column), each opened with
         // startReusableNode and closed in reverse order.
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
         Function0 constructor = UiNodeSetters.CONSTRUCTOR;
         composer.startReusableNode();
         // On first composition a new layout node is created; on later passes the existing node is
         // reused and only the setters below update it.
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
         Updaters.set(setMeasurePolicy, composer, boxPolicy);
         Function2 setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
         Updaters.set(setLocalMap, composer, localMap);
         Integer keyHashBoxed = keyHash;
         Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
         Updaters.set(setKeyHash, composer, keyHashBoxed);
         Function1 applyKeyHash = UiNodeSetters.ASSERT_ACTIVE;
         Updaters.reconcile(composer, applyKeyHash);
         Function2 setModifier = UiNodeSetters.SET_MODIFIER;
         Updaters.set(setModifier, composer, boxModifier);
         Modifier fillSize = androidx.compose.foundation.layout.b.c;
         // The ring lambda is rebuilt when the stroke width's changed bit is set, the fill color
         // or animation State object changes, or the track color changed; the track color is
         // compared only when $changed did not already report it.
         boolean drawChanged = (dirtyDefaults & 0x70000) == 131072 | composer.changed(fillColor) | composer.changed(animatedProgress)
               | ((dirtyDefaults & 0x380000 ^ 0x180000) > 1048576 && composer.changed(trackColor)
                     || (dirtyDefaults & 0x180000) == 1048576);
         Object drawBlock = composer.rememberedValue();
         // ComposeMarkers.Empty marks a slot never written. Remembered slots are read back in call
         // order, so each rememberedValue/updateRememberedValue pair must run in the same sequence
         // on every pass.
         if (drawChanged || drawBlock == ComposeMarkers.Empty) {
            drawBlock = new ProgressIndicatorLambda(strokeWidth, fillColor, trackColor, animatedProgress);
            composer.updateRememberedValue(drawBlock);
         }
         // The canvas is the first child of the outer box, so the ring is drawn underneath the
         // text box emitted after it.
         CanvasKt.Canvas(fillSize, (Function1) drawBlock, composer, 6);
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier padded = c13.R(modifierCompanion, 16.0F);
         MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
         int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap innerMap = composer.getCurrentCompositionLocalMap();
         Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, padded);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         Updaters.set(setMeasurePolicy, composer, innerPolicy);
         Updaters.set(setLocalMap, composer, innerMap);
         Updaters.setKeyHash(innerHash, composer, setKeyHash, composer, applyKeyHash);
         Updaters.set(setModifier, composer, innerModifier);
         Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
         // The text column stacks from the top and centers each line horizontally.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
         int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnMap = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         Updaters.set(setMeasurePolicy, composer, columnPolicy);
         Updaters.set(setLocalMap, composer, columnMap);
         Updaters.setKeyHash(columnHash, composer, setKeyHash, composer, applyKeyHash);
         Updaters.set(setModifier, composer, columnModifier);
         // An empty replace group; it reserves a fixed group key in the slot table and emits
         // nothing.
         composer.startReplaceGroup(20137355);
         composer.endReplaceGroup();
         ProvidableCompositionLocal typographyLocal = vw4.a;
         TextStyle titleStyle = ((tw4) composer.consume(typographyLocal)).d;
         ProvidableCompositionLocal colorsLocal = ra0.a;
         // dirty >> 3 & 0xe moves title's slot (bits 4 to 6) down into slot 0 for the text call,
         // so a title reported unchanged here can let the text skip its own comparison; for
         // example a changed title sets 32 in dirty, and 32 >> 3 is 4.
         TextUi.text(title, null, ((pa0) composer.consume(colorsLocal)).q, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
               titleStyle, composer, dirtyDefaults >> 3 & 0xe, 0, 131066);
         TextStyle subtitleStyle = ((tw4) composer.consume(typographyLocal)).k;
         TextUi.text(subtitle, null, ((pa0) composer.consume(colorsLocal)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
               subtitleStyle, composer, 6, 0, 131066);
         // Three endNode calls close the column, the inner box and the outer box, matching the
         // three startReusableNode calls in reverse.
         composer.endNode();
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when no restart scope is needed; then no update lambda is
      // registered.
      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new ProgressIndicatorCardUpdate(progress, title, subtitle, modifier, strokeWidth,
               trackColor, fillColor, $changed, $default));
      }
   }

   /**
    * Lays out daily exercise totals as a grid of seven-row week columns with month labels, a
    * tap-selectable day, a details surface and a Less/More legend. Dates are compared as strings
    * and cut to their first seven characters for the month, so both bounds and every summary date
    * must be zero-padded year-month-day strings for string order to match date order.
    */
   public static final void ExerciseCalendar(List<ExerciseDailySummary> daySummaries, String startDate, String endDate,
         Modifier modifier, Composer composer, int $changed) {
      // currentDate walks forward one day at a time; startDate itself stays untouched because the
      // restart lambda and later month logic still need it.
      String currentDate = startDate;
      composer.startRestartGroup(-1316078483);
      int dirty = $changed | (composer.changed(daySummaries) ? 4 : 2) | (composer.changed(startDate) ? 32 : 16)
            | (composer.changed(endDate) ? 256 : 128);
      // level is shared across loop iterations and reset to 0 after each day, so a day with no
      // burned calories keeps level 0.
      int level = 0;
      ScopeUpdateScope endRestartGroup;
      ExerciseCalendarUpdate update;
      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         int startBits = dirty & 0x70;
         int endBits = dirty & 0x380;
         // The calendar is rebuilt when any of the three inputs reported a change (4, 32 or 256 in
         // their slots) or on first composition.
         int calendarInvalid = ((dirty & 0xe) != 4 ? 0 : 1) | (startBits == 32 ? 1 : 0) | (endBits == 256 ? 1 : 0);
         Object calendarValue = composer.rememberedValue();
         Object empty = ComposeMarkers.Empty;
         if (calendarInvalid != 0 || calendarValue == empty) {
            // Requires start not after end and both at least seven characters long, since take(7)
            // must yield a year-month key; otherwise an empty CalendarData with weekCount 0 is
            // stored and the placeholder text is shown.
            if (startDate.compareTo(endDate) <= 0 && startDate.length() >= 7 && endDate.length() >= 7) {
               Sequence summarySequence = CollectionsKt.asSequence(daySummaries);
               // Summaries are lazily filtered through DateRangeFilter built from both bounds
               // before being collected into dayMap.
               DateRangeFilter inRange = new DateRangeFilter(startDate, 0, endDate);
               FilteringSequence filtered = new FilteringSequence(summarySequence, true, inRange);
               // dayMap is keyed by date string; a later summary with the same date overwrites the
               // earlier total but keeps the key's first insertion position, and negative totals
               // are stored as 0.
               LinkedHashMap dayMap = new LinkedHashMap<>();
               Iterator filteredIterator = filtered.iterator();
               while (filteredIterator.hasNext()) {
                  ExerciseDailySummary summary = (ExerciseDailySummary) filteredIterator.next();
                  String dateString = summary.getDateString();
                  int totalBurned = summary.getTotalBurned();
                  if (totalBurned < 0) {
                     totalBurned = 0;
                  }
                  dayMap.put(dateString, totalBurned);
               }
               Iterable burnedValues = (Iterable) dayMap.values();
               // Only positive totals feed the ranking; toSet removes duplicates and the result is
               // sorted ascending, so equal totals share one rank.
               ArrayList positiveValues = new ArrayList<>();
               for (Object value : burnedValues) {
                  if (((Number) value).intValue() > 0) {
                     positiveValues.add(value);
                  }
               }
               List filteredValues = CollectionsKt.sorted(CollectionsKt.toList(CollectionsKt.toSet(positiveValues)));
               List summaries = CollectionsKt.createListBuilder();
               // Emits one CalendarDay for every date from start to end inclusive, including days
               // without data (burned 0, level 0). The loop ends only because addDays returns
               // strings that compare greater on each step until one passes endDate.
               while (currentDate.compareTo(endDate) <= 0) {
                  Integer burnedBoxed = (Integer) dayMap.get(currentDate);
                  int burned;
                  if (burnedBoxed != null) {
                     burned = burnedBoxed;
                  } else {
                     burned = 0;
                  }
                  if (burned > 0) {
                     // Level 1..4 from the rank among the distinct positive totals.
                     if (filteredValues.size() <= 1) {
                        // With a single distinct positive total every active day gets the top
                        // level 4, since there is no spread to rank against.
                        level = 4;
                     } else {
                        int rank = ListHelpers.binarySearch(filteredValues, burned);
                        // A negative result from ListHelpers.binarySearch is treated as the lowest
                        // rank.
                        if (rank < 0) {
                           rank = 0;
                        }
                        // Maps rank 0 to size-1 onto levels 1 to 4 with integer division. With
                        // five distinct totals [100,200,300,400,500]: 100 has rank 0 and gives
                        // 0*3/4+1 = 1, 300 has rank 2 and gives 6/4+1 = 2, 500 has rank 4 and
                        // gives 12/4+1 = 4.
                        level = rank * 3 / (filteredValues.size() - 1) + 1;
                     }
                  }
                  summaries.add(new CalendarDay(currentDate, burned, level));
                  currentDate = DateUtils.addDays(1, currentDate);
                  level = 0;
               }
               List dayList = CollectionsKt.build(summaries);
               ArrayList cells = new ArrayList<>();
               ArrayList monthLabels = new ArrayList<>();
               // month and endMonth are year-month prefixes; the loop visits each month from the
               // start's month to the end's month inclusive.
               String month = StringHelpers.take(7, startDate);
               String endMonth = StringHelpers.take(7, endDate);
               while (month.compareTo(endMonth) <= 0) {
                  ArrayList monthDays = new ArrayList<>();
                  // Each month scans the whole day list from index 0, so the cost grows with
                  // months times days.
                  ListIterator dayIterator = dayList.listIterator(0);
                  while (true) {
                     ListIterator iterator = dayIterator;
                     if (!iterator.hasNext()) {
                        break;
                     }
                     Object day = iterator.next();
                     if (StringsKt.startsWith(((CalendarDay) day).date, month, false)) {
                        monthDays.add(day);
                     }
                  }
                  // Months with no days add no cells and no label, which keeps monthLabels in step
                  // with the month groups built later.
                  if (!monthDays.isEmpty()) {
                     // cells always holds a multiple of seven before this point, because every
                     // month is padded on both sides, so cells.size()/7 is the column where this
                     // month begins; after 35 cells a month starts at week 5.
                     int weekIndex = cells.size() / 7;
                     Locale locale = Locale.getDefault();
                     // The month label keeps the text before the first space of the "MMM yyyy"
                     // format, the abbreviated month in the default locale.
                     String formatted = new SimpleDateFormat("MMM yyyy", locale).format(DateUtils.parseDate(month.concat("-01")));
                     String monthText = StringHelpers.substringBefore(formatted, " ");
                     monthLabels.add(new MonthLabel(weekIndex, monthText));
                     Calendar cal = Calendar.getInstance();
                     cal.setTime(DateUtils.parseDate(((CalendarDay) CollectionsKt.first(monthDays)).date));
                     // Field 7 is Calendar.DAY_OF_WEEK, 1 for Sunday to 7 for Saturday, so rows
                     // run Sunday to Saturday; a first day falling on a Wednesday (4) gets three
                     // blank cells above it.
                     int leadingBlanks = cal.get(7) - 1;
                     for (int blank = 0; blank < leadingBlanks; blank++) {
                        cells.add(null);
                     }
                     CollectionsKt.addAll(cells, monthDays);
                     // Pads the column to a full week: 38 cells give 38 % 7 = 3 and (7-3) % 7 = 4
                     // blanks, reaching 42, while an exact multiple gives (7-0) % 7 = 0 blanks.
                     int trailingBlanks = (7 - cells.size() % 7) % 7;
                     for (int blank = 0; blank < trailingBlanks; blank++) {
                        cells.add(null);
                     }
                  }
                  Calendar nextMonthCal = Calendar.getInstance();
                  nextMonthCal.setTime(DateUtils.parseDate(month.concat("-01")));
                  // Field 11 is HOUR_OF_DAY, set to midday, and field 2 is MONTH, advanced by one.
                  nextMonthCal.set(11, 12);
                  nextMonthCal.add(2, 1);
                  Locale usLocale = Locale.US;
                  // The next month key is formatted with Locale.US so its digits stay comparable
                  // with endMonth in the loop condition.
                  month = new SimpleDateFormat("yyyy-MM", usLocale).format(nextMonthCal.getTime());
               }
               // Columns = cells / 7; the same count sets the grid width below.
               int weekCount = cells.size() / 7;
               calendarValue = new CalendarData(cells, dayList, weekCount, monthLabels);
            } else {
               EmptyList emptyList = EmptyList.INSTANCE;
               // The empty case shares one EmptyList for cells, days and labels with zero weeks.
               calendarValue = new CalendarData(emptyList, emptyList, 0, emptyList);
            }
            composer.updateRememberedValue(calendarValue);
         }
         CalendarData calendar = (CalendarData) calendarValue;
         // The selected date is reset to null when either bound changes, but not when only
         // daySummaries change.
         int selectionInvalid = (endBits == 256 ? 1 : 0) | (startBits == 32 ? 1 : 0);
         Object selectedValue = composer.rememberedValue();
         if (selectionInvalid != 0 || selectedValue == empty) {
            selectedValue = ComposeStates.mutableStateOf(null);
            composer.updateRememberedValue(selectedValue);
         }
         MutableState selectedDate = (MutableState) selectedValue;
         int weekCount = calendar.weekCount;
         List monthLabels = calendar.monthLabels;
         Iterable days = calendar.days;
         // Zero weeks means no valid range: a centered placeholder text is shown and the method
         // returns after closing its replace group and restart group itself, so the normal exit
         // below is not reached.
         if (weekCount == 0) {
            composer.startReplaceGroup(1462765132);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashBoxed = keyHash;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashBoxed);
            Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, composer, boxModifier);
            TextUi.text("No calendar days to show", null, ((pa0) composer.consume(ra0.a)).s, 0L, null, 0L, null, null, 0L, 0,
                  false, 0, 0, null, composer, 6, 0, 262138);
            composer.endNode();
            composer.endReplaceGroup();
            endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup != null) {
               update = new ExerciseCalendarUpdate(daySummaries, startDate, endDate, modifier, $changed, 0);
               endRestartGroup.updateScope(update);
               return;
            }
            return;
         }
         composer.startReplaceGroup(1462958293);
         composer.endReplaceGroup();
         // Five colors indexed by level 0 to 4: level 0 blends the empty-cell color 12% toward
         // another scheme color, levels 1 to 3 blend it 28%, 48% and 72% toward the accent, and
         // level 4 is the accent itself.
         Color[] levelColors = new Color[5];
         pa0 colors = (pa0) composer.consume(ra0.a);
         long emptyCellColor = colors.H;
         long accent = colors.a;
         levelColors[0] = ColorValue.box(ColorValue.lerp(emptyCellColor, colors.q, 0.12F));
         levelColors[1] = ColorValue.box(ColorValue.lerp(emptyCellColor, accent, 0.28F));
         levelColors[2] = ColorValue.box(ColorValue.lerp(emptyCellColor, accent, 0.48F));
         levelColors[3] = ColorValue.box(ColorValue.lerp(emptyCellColor, accent, 0.72F));
         levelColors[4] = ColorValue.box(accent);
         List legendColors = CollectionsKt.listOf(levelColors);
         // Finds the CalendarDay whose date equals the selected string by linear scan; the result
         // is null when nothing is selected or the date is not among the days.
         String selected = (String) selectedDate.getValue();
         CalendarDay selectedSummary;
         if (selected != null) {
            Iterator dayIterator = days.iterator();
            while (true) {
               Object candidate;
               if (dayIterator.hasNext()) {
                  candidate = dayIterator.next();
                  if (!((CalendarDay) candidate).date.equals(selected)) {
                     continue;
                  }
               } else {
                  candidate = null;
               }
               selectedSummary = (CalendarDay) candidate;
               break;
            }
         } else {
            selectedSummary = null;
         }
         ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
         TextMeasurer textMeasurer = TextMeasurerHelperKt.rememberTextMeasurer(0, composer, 0, 1);
         Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
         // Each week column is 14 dp wide; the grid height of 118 dp used below equals the 20 dp
         // header plus seven 14 dp rows (20 + 98).
         float gridWidth = weekCount * 14.0F;
         float monthTextPx = DrawUtils.toPx(density, 11.0F);
         float cellPx = DrawUtils.toPx(density, 14.0F);
         float headerPx = DrawUtils.toPx(density, 20.0F);
         float gapPx = DrawUtils.toPx(density, 2.0F);
         float radiusPx = DrawUtils.toPx(density, 1.5F);
         // Month labels copy a typography style with a scheme color and a 9 sp size.
         TextStyle monthStyle = TextStyles.copy(((tw4) composer.consume(vw4.a)).o, colors.s, TextUnitKt.getSp(9), null, null, 0L, 0L, null, 16777212);
         boolean daysChanged = composer.changed(days);
         Object groupedValue = composer.rememberedValue();
         // Groups days by year-month in first-seen order; because days ascend by date, group i
         // lines up with monthLabels entry i, which the overlay loop below relies on.
         if (daysChanged || groupedValue == empty) {
            LinkedHashMap daysByMonth = new LinkedHashMap<>();
            for (Object day : days) {
               String monthKey = StringHelpers.take(7, ((CalendarDay) day).date);
               Object group = daysByMonth.get(monthKey);
               if (group == null) {
                  group = new ArrayList<>();
                  daysByMonth.put(monthKey, group);
               }
               ((List) group).add(day);
            }
            groupedValue = CollectionsKt.toList((Iterable) daysByMonth.entrySet());
            composer.updateRememberedValue(groupedValue);
         }
         Iterable monthGroups = (List) groupedValue;
         // The current maximum scroll, endDate and the remembered ScrollEffectLambda are passed
         // together to k47.g; the lambda is rebuilt only when scrollState changes.
         Integer maxScroll = scrollState.getMaxValue();
         boolean scrollChanged = composer.changed(scrollState);
         Object effectValue = composer.rememberedValue();
         if (scrollChanged || effectValue == empty) {
            effectValue = new ScrollEffectLambda(scrollState, null, 7);
            composer.updateRememberedValue(effectValue);
         }
         k47.g(maxScroll, endDate, (Function2) effectValue, composer);
         qj columnArrangement = new qj(10.0F, true, null);
         Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment, composer, 6);
         int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnMap = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
         Function0 constructor = UiNodeSetters.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
         Updaters.set(setMeasurePolicy, composer, columnPolicy);
         Function2 setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
         Updaters.set(setLocalMap, composer, columnMap);
         Integer columnHashBoxed = columnHash;
         Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
         Updaters.set(setKeyHash, composer, columnHashBoxed);
         Function1 applyKeyHash = UiNodeSetters.ASSERT_ACTIVE;
         Updaters.reconcile(composer, applyKeyHash);
         Function2 setModifier = UiNodeSetters.SET_MODIFIER;
         Updaters.set(setModifier, composer, columnModifier);
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier fullWidth = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F);
         // A full-width row holds the 26 dp day-label column, a 6 dp spacer and the scrollable
         // grid.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
         int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowMap = composer.getCurrentCompositionLocalMap();
         Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fullWidth);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         Updaters.set(setMeasurePolicy, composer, rowPolicy);
         Updaters.set(setLocalMap, composer, rowMap);
         Updaters.setKeyHash(rowHash, composer, setKeyHash, composer, applyKeyHash);
         Updaters.set(setModifier, composer, rowModifier);
         Modifier labelColumnWidth = androidx.compose.foundation.layout.b.p(modifierCompanion, 26.0F);
         MeasurePolicy labelColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startAlignment, composer, 0);
         int labelColumnHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap labelColumnMap = composer.getCurrentCompositionLocalMap();
         Modifier labelColumnModifier = ComposedModifierKt.materializeModifier(composer, labelColumnWidth);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         Updaters.set(setMeasurePolicy, composer, labelColumnPolicy);
         Updaters.set(setLocalMap, composer, labelColumnMap);
         Updaters.setKeyHash(labelColumnHash, composer, setKeyHash, composer, applyKeyHash);
         Updaters.set(setModifier, composer, labelColumnModifier);
         // The 20 dp spacer matches the grid's header height, so each 14 dp label box lines up
         // with one row of cells.
         Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifierCompanion, 20.0F));
         composer.startReplaceGroup(-286173941);
         // Seven label boxes, one per weekday row from Sunday; blank entries still take a 14 dp
         // box so rows stay aligned.
         for (String dayLabel : (List<String>) CollectionsKt.listOf(new String[]{"", "Mon", "", "Wed", "", "Fri", ""})) {
            Modifier labelBox = androidx.compose.foundation.layout.b.g(
                  androidx.compose.foundation.layout.b.p(modifierCompanion, 26.0F), 14.0F);
            MeasurePolicy labelPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterEnd(), false);
            int labelHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap labelMap = composer.getCurrentCompositionLocalMap();
            Modifier labelModifier = ComposedModifierKt.materializeModifier(composer, labelBox);
            Function0 labelConstructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(labelConstructor);
            } else {
               composer.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, labelPolicy);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, labelMap);
            Integer labelHashBoxed = labelHash;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, labelHashBoxed);
            Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, composer, labelModifier);
            // Empty labels open a replace group with a different key, so the two branches keep
            // distinct group structure.
            if (dayLabel.length() > 0) {
               composer.startReplaceGroup(374947131);
               TextStyle labelStyle = ((tw4) composer.consume(vw4.a)).o;
               long labelSize = TextUnitKt.getSp(8);
               TextUi.text(dayLabel, null, colors.s, labelSize, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle,
                     composer, 24576, 0, 131050);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(375238159);
               composer.endReplaceGroup();
            }
            composer.endNode();
         }
         composer.endReplaceGroup();
         composer.endNode();
         Spacers.spacer(composer, androidx.compose.foundation.layout.b.p(modifierCompanion, 6.0F));
         // The grid area takes the remaining row width through weight 1 and scrolls horizontally
         // when gridWidth exceeds it.
         Modifier scrollArea = ScrollKt.horizontalScroll(new LayoutWeightElement(1.0F, true), scrollState, true, null, false);
         boolean selectionChanged = composer.changed(selectedSummary);
         Object scrollSemantics = composer.rememberedValue();
         if (selectionChanged || scrollSemantics == empty) {
            // The semantics lambda for the scroll area is built from the selected day and rebuilt
            // only when that day changes.
            scrollSemantics = new CellClickLambda(selectedSummary, 0);
            composer.updateRememberedValue(scrollSemantics);
         }
         Modifier scrollModifier = SemanticsModifierKt.semantics(scrollArea, false, (Function1) scrollSemantics);
         Alignment topStart = Alignment.Companion.getTopStart();
         MeasurePolicy scrollBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
         int scrollBoxHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap scrollBoxMap = composer.getCurrentCompositionLocalMap();
         Modifier scrollBoxModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
         Function0 boxConstructor = UiNodeSetters.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(boxConstructor);
         } else {
            composer.useNode();
         }
         Function2 boxSetMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
         Updaters.set(boxSetMeasurePolicy, composer, scrollBoxPolicy);
         Function2 boxSetLocalMap = UiNodeSetters.SET_LOCAL_MAP;
         Updaters.set(boxSetLocalMap, composer, scrollBoxMap);
         Integer scrollBoxHashBoxed = scrollBoxHash;
         Function2 boxSetKeyHash = UiNodeSetters.SET_KEY_HASH;
         Updaters.set(boxSetKeyHash, composer, scrollBoxHashBoxed);
         Function1 boxApplyKeyHash = UiNodeSetters.ASSERT_ACTIVE;
         Updaters.reconcile(composer, boxApplyKeyHash);
         Function2 boxSetModifier = UiNodeSetters.SET_MODIFIER;
         Updaters.set(boxSetModifier, composer, scrollBoxModifier);
         // The inner box is fixed at gridWidth by 118 dp, giving the horizontal scroll its content
         // width.
         Modifier gridSize = androidx.compose.foundation.layout.b.g(
               androidx.compose.foundation.layout.b.p(modifierCompanion, gridWidth), 118.0F);
         MeasurePolicy gridBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
         int gridBoxHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap gridBoxMap = composer.getCurrentCompositionLocalMap();
         Modifier gridBoxModifier = ComposedModifierKt.materializeModifier(composer, gridSize);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(boxConstructor);
         } else {
            composer.useNode();
         }
         Updaters.set(boxSetMeasurePolicy, composer, gridBoxPolicy);
         Updaters.set(boxSetLocalMap, composer, gridBoxMap);
         Updaters.setKeyHash(gridBoxHash, composer, boxSetKeyHash, composer, boxApplyKeyHash);
         Updaters.set(boxSetModifier, composer, gridBoxModifier);
         Modifier fillGrid = androidx.compose.foundation.layout.b.c;
         List cells = calendar.cells;
         String selectedKey = (String) selectedDate.getValue();
         // The tap handler captures header and cell sizes, the calendar and the selection state it
         // writes to, and is rebuilt when any of them changes.
         boolean pickerChanged = composer.changed(headerPx) | composer.changed(cellPx) | composer.changed(calendar)
               | composer.changed(selectedDate);
         Object picker = composer.rememberedValue();
         if (pickerChanged || picker == empty) {
            picker = new CalendarTapHandler(headerPx, cellPx, calendar, selectedDate);
            composer.updateRememberedValue(picker);
         }
         PointerInputEventHandler handler = (PointerInputEventHandler) picker;
         // cells and the selected key are the pointer-input keys, so the pointer block restarts
         // when either changes.
         Modifier gridModifier = fillGrid.then(new SuspendPointerInputElement(cells, selectedKey, null, handler));
         // The grid drawing lambda is rebuilt when any of its eleven captured inputs changes.
         boolean gridChanged = composer.changed(calendar) | composer.changed(textMeasurer) | composer.changed(monthStyle)
               | composer.changed(cellPx) | composer.changed(headerPx) | composer.changed(legendColors) | composer.changed(monthTextPx)
               | composer.changed(gapPx) | composer.changed(selectedDate) | composer.changed(colors) | composer.changed(radiusPx);
         Object gridBlock = composer.rememberedValue();
         if (gridChanged || gridBlock == empty) {
            gridBlock = new BarChartDrawer(calendar, textMeasurer, monthStyle, cellPx, headerPx, legendColors, monthTextPx,
                  gapPx, colors, radiusPx, selectedDate);
            composer.updateRememberedValue(gridBlock);
         }
         CanvasKt.Canvas(gridModifier, (Function1) gridBlock, composer, 0);
         composer.startReplaceGroup(-813277133);
         int monthIndex = 0;
         // One invisible box per month overlays that month's columns to carry its semantics. With
         // labels at weeks 0, 5 and 9, the second month's box is offset 5*14 = 70 dp and is
         // (9-5)*14 = 56 dp wide; the last month runs to weekCount.
         for (Object groupValue : monthGroups) {
            int nextIndex = monthIndex + 1;
            // Guard for an index that wrapped past Integer.MAX_VALUE during the indexed loop.
            if (monthIndex < 0) {
               ListUtils.throwIndexOverflow();
               throw null;
            }
            Map.Entry group = (Map.Entry) groupValue;
            String monthKey = (String) group.getKey();
            List monthDays = (List) group.getValue();
            // Assumes monthLabels has an entry for every month group; see the alignment rule where
            // the groups are built.
            int startWeek = ((MonthLabel) monthLabels.get(monthIndex)).weekIndex;
            MonthLabel nextLabel = (MonthLabel) CollectionsKt.getOrNull(monthLabels, nextIndex);
            int endWeek;
            if (nextLabel != null) {
               endWeek = nextLabel.weekIndex;
            } else {
               endWeek = weekCount;
            }
            CalendarDay selectedInMonth;
            // Only the month containing the selected day receives it, so moving the selection
            // rebuilds at most the two affected month lambdas.
            if (selectedSummary != null && StringsKt.startsWith(selectedSummary.date, monthKey, false)) {
               selectedInMonth = selectedSummary;
            } else {
               selectedInMonth = null;
            }
            Modifier monthArea = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.p(
                  c13.offsetX(Modifier.Companion, startWeek * 14.0F), (endWeek - startWeek) * 14.0F), 118.0F);
            boolean monthChanged = composer.changed(monthKey) | composer.changed(selectedInMonth) | composer.changedInstance(monthDays)
                  | composer.changed(selectedDate);
            Object monthSemantics = composer.rememberedValue();
            if (monthChanged || monthSemantics == empty) {
               WeekCellLambda weekCell = new WeekCellLambda(monthKey, selectedInMonth, monthDays, selectedDate, 1);
               composer.updateRememberedValue(weekCell);
               monthSemantics = weekCell;
            }
            BoxKt.Box(SemanticsModifierKt.semantics(monthArea, false, (Function1) monthSemantics), composer, 0);
            monthIndex = nextIndex;
         }
         composer.endReplaceGroup();
         composer.endNode();
         composer.endNode();
         composer.endNode();
         Modifier detailsWidth = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F);
         boolean detailsChanged = composer.changed(selectedSummary);
         Object detailsSemantics = composer.rememberedValue();
         if (detailsChanged || detailsSemantics == empty) {
            detailsSemantics = new CellClickLambda(selectedSummary, 1);
            composer.updateRememberedValue(detailsSemantics);
         }
         // The details surface spans the full width with 10 dp corners and the empty-cell color;
         // its content comes from SelectedDayContent built around the selected day.
         Surfaces.surface(SemanticsModifierKt.semantics(detailsWidth, false, (Function1) detailsSemantics), UniformCornerShapes.uniformCorners(10.0F), emptyCellColor, 0L, 0.0F, 0.0F,
               ComposeSupport.composableLambda(-344109380, new SelectedDayContent(3, selectedSummary, colors), composer), composer, 12582912, 120);
         // The legend row is end-aligned in the column and shows "Less", one 10 dp swatch per
         // level color, then "More".
         Alignment.Horizontal endAlignment = Alignment.Companion.getEnd();
         Modifier alignEnd = ColumnScopeInstance.INSTANCE.align(Modifier.Companion, endAlignment);
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         MeasurePolicy legendPolicy = RowKt.rowMeasurePolicy(new qj(4.0F, true, null), centerVertically, composer, 54);
         int legendHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap legendMap = composer.getCurrentCompositionLocalMap();
         Modifier legendModifier = ComposedModifierKt.materializeModifier(composer, alignEnd);
         Function0 legendConstructor = UiNodeSetters.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(legendConstructor);
         } else {
            composer.useNode();
         }
         Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, legendPolicy);
         Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, legendMap);
         Integer legendHashBoxed = legendHash;
         Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, legendHashBoxed);
         Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
         Updaters.set(UiNodeSetters.SET_MODIFIER, composer, legendModifier);
         TextStyle lessStyle = ((tw4) composer.consume(vw4.a)).o;
         TextUi.text("Less", null, colors.s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, lessStyle, composer, 6, 0,
               131066);
         composer.startReplaceGroup(-290635032);
         Iterator colorIterator = legendColors.iterator();
         while (colorIterator.hasNext()) {
            long levelColor = ColorValue.value(colorIterator.next());
            BoxKt.Box(Backgrounds.background(ClipKt.clip(androidx.compose.foundation.layout.b.l(modifierCompanion, 10.0F), UniformCornerShapes.uniformCorners(2.0F)),
                  levelColor, RectangleShapeKt.getRectangleShape()), composer, 0);
         }
         composer.endReplaceGroup();
         TextStyle moreStyle = ((tw4) composer.consume(vw4.a)).o;
         TextUi.text("More", null, colors.s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, moreStyle, composer, 6, 0,
               131066);
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      // Normal exit: registers the restart lambda with last argument 1, while the empty-calendar
      // exit above uses 0.
      endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup == null) {
         return;
      }
      update = new ExerciseCalendarUpdate(daySummaries, startDate, endDate, modifier, $changed, 1);
      endRestartGroup.updateScope(update);
   }

   /**
    * Plots daily calorie totals against a target as a line chart, with a tooltip bubble for the
    * pressed point. Points are a reversed view of summaries, the y scale tops out 18% above the
    * larger of the target and the highest total, and isCutting decides which side of the target is
    * colored as a warning.
    */
   public static final void CalorieTrendChart(List<FoodDailySummary> summaries, int calorieTarget, Modifier modifier,
         boolean isCutting, Composer composer, int $changed) {
      composer.startRestartGroup(1379218579);
      // Only summaries, calorieTarget and isCutting are compared here; their slots are 4, 32 and
      // 2048 when changed.
      int dirty = $changed | (composer.changed(summaries) ? 4 : 2) | (composer.changed(calorieTarget) ? 32 : 16)
            | (composer.changed(isCutting) ? 2048 : 1024);
      ScopeUpdateScope endRestartGroup;
      CalorieChartUpdate update;
      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         TextMeasurer textMeasurer = TextMeasurerHelperKt.rememberTextMeasurer(0, composer, 0, 1);
         Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
         int listBits = dirty & 0xe;
         // pressedIndex is recreated at -1 (nothing pressed) whenever summaries changed, so an
         // index from an older list is dropped.
         int pressedInvalid = listBits != 4 ? 0 : 1;
         Object pressedValue = composer.rememberedValue();
         Object empty = ComposeMarkers.Empty;
         if (pressedInvalid != 0 || pressedValue == empty) {
            pressedValue = SnapshotIntStateKt.mutableIntStateOf(-1);
            composer.updateRememberedValue(pressedValue);
         }
         MutableIntState pressedIndex = (MutableIntState) pressedValue;
         Object sizeValue = composer.rememberedValue();
         // sizeState holds the last measured IntSize, created once and never keyed; its packed
         // long has the width in the high 32 bits and the height in the low 32 bits.
         if (sizeValue == empty) {
            sizeValue = ComposeStates.mutableStateOf(DrawUtils.intSize(0L));
            composer.updateRememberedValue(sizeValue);
         }
         MutableState sizeState = (MutableState) sizeValue;
         int pointsInvalid = listBits != 4 ? 0 : 1;
         Object pointsValue = composer.rememberedValue();
         if (pointsInvalid != 0 || pointsValue == empty) {
            // Converts each summary into a (date, calories) pair; asReversed returns a reversed
            // view over that list rather than a copy, so index 0 is the last summary given.
            ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(summaries, 10));
            for (FoodDailySummary summary : summaries) {
               String dateString = summary.getDateString();
               Integer totalCalories = summary.getTotalCalories();
               pairs.add(new Pair(dateString, totalCalories));
            }
            pointsValue = CollectionsKt.asReversed(pairs);
            composer.updateRememberedValue(pointsValue);
         }
         List points = (List) pointsValue;
         if (points.isEmpty()) {
            composer.startReplaceGroup(-1650776827);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashBoxed = keyHash;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashBoxed);
            Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, composer, boxModifier);
            TextUi.text("No log data available yet", null, ((pa0) composer.consume(ra0.a)).s, 0L, null, 0L, null, null, 0L, 0,
                  false, 0, 0, null, composer, 6, 0, 262138);
            composer.endNode();
            composer.endReplaceGroup();
            endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup != null) {
               update = new CalorieChartUpdate(summaries, calorieTarget, modifier, isCutting, $changed, 0);
               endRestartGroup.updateScope(update);
               return;
            }
            return;
         }
         composer.startReplaceGroup(-1650582705);
         composer.endReplaceGroup();
         Iterator pointIterator = points.iterator();
         if (!pointIterator.hasNext()) {
            Errors.noSuchElement();
            return;
         }
         // Finds the highest total with negatives treated as 0; points is non-empty here because
         // the empty case returned above.
         int maxCalories = ((Number) ((Pair) pointIterator.next()).getSecond()).intValue();
         if (maxCalories < 0) {
            maxCalories = 0;
         }
         while (pointIterator.hasNext()) {
            int calories = ((Number) ((Pair) pointIterator.next()).getSecond()).intValue();
            if (calories < 0) {
               calories = 0;
            }
            if (maxCalories < calories) {
               maxCalories = calories;
            }
         }
         // Adds 18% headroom: target 2000 and a highest total of 2500 give 2500 * 1.18 = 2950. The
         // floor of 1 keeps the later division by the range from hitting zero when both are 0.
         float yMax = Math.max(calorieTarget, maxCalories) * 1.18F;
         if (yMax < 1.0F) {
            yMax = 1.0F;
         }
         ProvidableCompositionLocal colorsLocal = ra0.a;
         long gridColor = ColorValue.withAlpha(0.45F, ((pa0) composer.consume(colorsLocal)).B);
         long labelColor = ((pa0) composer.consume(colorsLocal)).s;
         long outlineColor = ((pa0) composer.consume(colorsLocal)).A;
         long contentColor = ((pa0) composer.consume(colorsLocal)).p;
         long fillTop = ColorValue.withAlpha(0.22F, ((pa0) composer.consume(colorsLocal)).a);
         long fillBottom = ColorValue.withAlpha(0.02F, ((pa0) composer.consume(colorsLocal)).a);
         // Paddings of 44, 8, 16 and 8 dp in pixels; the same values reach the pointer handlers,
         // the drawer and the tooltip math, so hit testing and drawing share one geometry.
         float leftPx = DrawUtils.toPx(density, 44.0F);
         float rightPx = DrawUtils.toPx(density, 8.0F);
         float topPx = DrawUtils.toPx(density, 16.0F);
         float bottomPx = DrawUtils.toPx(density, 8.0F);
         Object sizeCallback = composer.rememberedValue();
         if (sizeCallback == empty) {
            // SizeCallback stores each new measured size into sizeState, which the pointer
            // handlers and tooltip read.
            sizeCallback = new SizeCallback(sizeState, 6);
            composer.updateRememberedValue(sizeCallback);
         }
         Modifier sizedModifier = OnRemeasuredModifierKt.onSizeChanged(modifier, (Function1) sizeCallback);
         // Two PointerInputLambda instances differ only in their last argument; both capture
         // points, the paddings, sizeState and pressedIndex, and both are keyed on points.
         boolean tapChanged = composer.changed(pressedIndex) | composer.changedInstance(points) | composer.changed(leftPx) | composer.changed(rightPx);
         Object tapHandler = composer.rememberedValue();
         if (tapChanged || tapHandler == empty) {
            tapHandler = new PointerInputLambda(points, leftPx, rightPx, sizeState, pressedIndex, 0);
            composer.updateRememberedValue(tapHandler);
         }
         Modifier tapModifier = SuspendingPointerInputFilterKt.pointerInput(sizedModifier, points, (PointerInputEventHandler) tapHandler);
         boolean dragChanged = composer.changed(pressedIndex) | composer.changedInstance(points) | composer.changed(leftPx) | composer.changed(rightPx);
         Object dragHandler = composer.rememberedValue();
         if (dragChanged || dragHandler == empty) {
            dragHandler = new PointerInputLambda(points, leftPx, rightPx, sizeState, pressedIndex, 1);
            composer.updateRememberedValue(dragHandler);
         }
         Modifier gestureModifier = SuspendingPointerInputFilterKt.pointerInput(tapModifier, points, (PointerInputEventHandler) dragHandler);
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, gestureModifier);
         Function0 constructor = UiNodeSetters.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
         Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
         Integer keyHashBoxed = keyHash;
         Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashBoxed);
         Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
         Updaters.set(UiNodeSetters.SET_MODIFIER, composer, boxModifier);
         Modifier fill = androidx.compose.foundation.layout.b.c;
         // The chart lambda is rebuilt when isCutting's slot reports 2048, calorieTarget's slot
         // reports 32, or any captured geometry, scale, point list, color or state object changes.
         boolean drawChanged = (dirty & 0x1c00) == 2048 | ((dirty & 0x70) == 32 | (composer.changed(leftPx)
               | composer.changed(rightPx) | composer.changed(topPx) | composer.changed(bottomPx) | composer.changed(yMax) | composer.changedInstance(points)
               | composer.changed(gridColor) | composer.changed(textMeasurer) | composer.changed(labelColor)) | composer.changed(outlineColor)
               | composer.changed(fillTop) | composer.changed(fillBottom)) | composer.changed(pressedIndex) | composer.changed(contentColor);
         Object drawBlock = composer.rememberedValue();
         // colorMuted and colorDanger are the good and bad colors handed both to the drawer and to
         // calorieDeltaColor, so line and bubble agree.
         long goodColor = colorMuted;
         long badColor = colorDanger;
         if (drawChanged || drawBlock == empty) {
            drawBlock = new ChartDrawer(leftPx, rightPx, topPx, bottomPx, yMax, points, gridColor,
                  textMeasurer, labelColor, calorieTarget, outlineColor, fillTop, fillBottom, goodColor, isCutting,
                  badColor, contentColor, pressedIndex);
            composer.updateRememberedValue(drawBlock);
         }
         CanvasKt.Canvas(fill, (Function1) drawBlock, composer, 6);
         int pointCount = points.size();
         int pressed = pressedIndex.getIntValue();
         // The bubble appears only for an in-range pressed index and after a width above 0 has
         // been measured.
         if (pressed >= 0 && pressed < pointCount && (int) (DrawUtils.packed(sizeState.getValue()) >> 32) > 0) {
            composer.startReplaceGroup(716936010);
            Pair selected = (Pair) points.get(pressedIndex.getIntValue());
            int index = pressedIndex.getIntValue();
            int count = points.size();
            // Recomputes the point's position with the same mapping the drawer is given: width
            // minus left and right padding, floored at 1.
            float chartWidth = (int) (DrawUtils.packed(sizeState.getValue()) >> 32) - leftPx - rightPx;
            if (chartWidth < 1.0F) {
               chartWidth = 1.0F;
            }
            float chartHeightRaw = (int) (DrawUtils.packed(sizeState.getValue()) & 0xffffffffL) - topPx - bottomPx;
            float chartHeight = chartHeightRaw < 1.0F ? 1.0F : chartHeightRaw;
            float rangeRaw = yMax - 0.0F;
            float range = rangeRaw < 1.0F ? 1.0F : rangeRaw;
            int pointCalories = ((Number) ((Pair) points.get(index)).getSecond()).intValue();
            // With paddings of 100 and 20 px and a width of 620, chartWidth is 500; among 6 points
            // index 2 lands at 2/5 * 500 + 100 = 300. A single point sits at the horizontal
            // center.
            float pointX = count <= 1 ? chartWidth / 2.0F + leftPx : (float) index / (count - 1) * chartWidth + leftPx;
            // y runs from the top padding for yMax down to the bottom for 0: with yMax 2950, 1475
            // kcal gives 1 - 0.5 = 0.5 of chartHeight below the top.
            float pointY = RangesKt.coerceIn(1.0F - ((pointCalories < 0 ? 0 : pointCalories) - 0.0F) / range, 0.0F, 1.0F)
                  * chartHeight + topPx;
            // Offset packed as x in the high 32 bits and y in the low 32 bits.
            long pointOffset = (long) Float.floatToRawIntBits(pointX) << 32
                  | Float.floatToRawIntBits(pointY) & 0xffffffffL;
            int eaten = ((Number) selected.getSecond()).intValue();
            // eaten minus target: positive means over, negative means under.
            int delta = eaten - calorieTarget;
            long deltaColor = calorieDeltaColor(calorieTarget, goodColor, isCutting, badColor, eaten);
            // "Over by 120 kcal" for delta 120, "Under by 80 kcal" for delta -80, "On target" only
            // for exactly 0.
            String deltaText = delta > 0 ? CanvasUtils.concat("Over by ", delta, " kcal")
                  : delta < 0 ? CanvasUtils.concat("Under by ", -delta, " kcal") : "On target";
            // The 220 by 78 dp bubble is centered over the point and clamped to the chart width;
            // an upper bound below 0 is floored at 0 so narrow charts still clamp. A point at x
            // 300 with a 440 px bubble gives left 80.
            float bubbleWidth = DrawUtils.toPx(density, 220.0F);
            float bubbleHeight = DrawUtils.toPx(density, 78.0F);
            float bubbleLeft = Float.intBitsToFloat((int) (pointOffset >> 32)) - bubbleWidth / 2.0F;
            float maxLeft = (int) (DrawUtils.packed(sizeState.getValue()) >> 32) - bubbleWidth;
            float bubbleX = RangesKt.coerceIn(bubbleLeft, 0.0F, maxLeft < 0.0F ? 0.0F : maxLeft);
            // The bubble sits 10 dp above the point and is pushed down to 0 when that would leave
            // the top edge.
            float bubbleY = Float.intBitsToFloat((int) (pointOffset & 0xffffffffL)) - bubbleHeight - DrawUtils.toPx(density, 10.0F);
            if (bubbleY < 0.0F) {
               bubbleY = 0.0F;
            }
            // The offset lambda is remembered per position and rebuilt only when x or y changes.
            boolean offsetChanged = composer.changed(bubbleX) | composer.changed(bubbleY);
            Object offsetValue = composer.rememberedValue();
            if (offsetChanged || offsetValue == empty) {
               offsetValue = new OffsetLambda(bubbleX, bubbleY, 0);
               composer.updateRememberedValue(offsetValue);
            }
            Function1 offsetBlock = (Function1) offsetValue;
            Surfaces.surface(c13.T(OffsetKt.offset(Modifier.Companion, offsetBlock), 4.0F, 0.0F, 2), UniformCornerShapes.uniformCorners(12.0F), ((pa0) composer.consume(colorsLocal)).G, 0L,
                  3.0F, 4.0F, ComposeSupport.composableLambda(451807831, new CalorieBubbleLambda(selected, eaten, deltaText, deltaColor),
                        composer), composer, 12804096, 72);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(719006965);
            composer.endReplaceGroup();
         }
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup == null) {
         return;
      }
      update = new CalorieChartUpdate(summaries, calorieTarget, modifier, isCutting, $changed, 1);
      endRestartGroup.updateScope(update);
   }

   /**
    * Picks the bubble color for an eaten total. A delta from -100 to 100 inclusive returns
    * eatenLight; going over by more than 100 while cutting, or under by more than 100 while not
    * cutting, returns the fixed warning color; any other delta returns eatenDark. With target
    * 2000: 2080 gives eatenLight, 2150 while cutting gives warning, 1850 while cutting gives
    * eatenDark.
    */
   public static final long calorieDeltaColor(int target, long eatenLight, boolean isCutting, long eatenDark,
         int eaten) {
      int delta = eaten - target;
      // The warning color is built on each call; WeightTrendChart uses the same ARGB value for its
      // goal line.
      long warningColor = ColorKt.Color(4294286859L);
      // For ints, -100 <= delta < 101 is the closed range -100 to 100.
      if (-100 <= delta && delta < 101) {
         return eatenLight;
      }
      if (isCutting && delta > 100 || !isCutting && delta < -100) {
         return warningColor;
      }
      return eatenDark;
   }

   /**
    * Maps a touch x to the nearest index among evenly spaced positions, the same mapping as
    * pointIndexAtPosition. Lists of size 0 or 1 return 0, so callers must still check the index
    * against the list size.
    */
   public static final int barIndexAtPosition(List weeks, float leftPaddingPx, float rightPaddingPx, State sizeState,
         float x) {
      int n = weeks.size();
      if (n <= 1) {
         return 0;
      }
      // Width comes from the high 32 bits of the packed IntSize; chart width is floored at 1 to
      // avoid dividing by 0 before measurement.
      float chartW = (int) (DrawUtils.packed(sizeState.getValue()) >> 32) - leftPaddingPx - rightPaddingPx;
      // Touches left of the padding clamp to 0 and right of the chart to 1: with left 100, chart
      // width 500 and 6 items, x 330 gives 0.46.
      float frac = RangesKt.coerceIn((x - leftPaddingPx) / (chartW < 1.0F ? 1.0F : chartW), 0.0F, 1.0F);
      int last = n - 1;
      // 0.46 * 5 = 2.3 rounds to index 2; the final clamp keeps the result within 0 to n-1.
      return RangesKt.coerceIn(MathKt.roundToInt(frac * last), 0, last);
   }

   /**
    * A clickable surface with 10 dp corners whose content, StatCardLambda, shows a description, a
    * total and three colored values. The whole card triggers onClick; ExerciseVolumeChart passes a
    * callback that clears its selection.
    */
   public static final void StatCard(int total, int exerciseValue, int resistanceValue, int strengthValue,
         long exerciseColor, long resistanceColor, long strengthColor, Function0 onClick, Modifier modifier, String description,
         Composer composer, int $changed) {
      composer.startRestartGroup(-563811221);
      int dirty;
      // Each of the ten parameters is compared only when its slot in $changed is 0, meaning the
      // caller did not already know its state; otherwise the caller's bits are kept.
      if (($changed & 6) == 0) {
         dirty = (composer.changed(total) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }
      if (($changed & 0x30) == 0) {
         dirty |= composer.changed(exerciseValue) ? 32 : 16;
      }
      if (($changed & 0x180) == 0) {
         dirty |= composer.changed(resistanceValue) ? 256 : 128;
      }
      if (($changed & 0xc00) == 0) {
         dirty |= composer.changed(strengthValue) ? 2048 : 1024;
      }
      if (($changed & 0x6000) == 0) {
         dirty |= composer.changed(exerciseColor) ? 16384 : 8192;
      }
      if ((0x30000 & $changed) == 0) {
         dirty |= composer.changed(resistanceColor) ? 131072 : 65536;
      }
      if ((0x180000 & $changed) == 0) {
         dirty |= composer.changed(strengthColor) ? 1048576 : 524288;
      }
      if ((0xc00000 & $changed) == 0) {
         dirty |= composer.changedInstance(onClick) ? 8388608 : 4194304;
      }
      if ((0x6000000 & $changed) == 0) {
         dirty |= composer.changed(modifier) ? 67108864 : 33554432;
      }
      int dirtyAll = (0x30000000 & $changed) == 0 ? dirty | (composer.changed(description) ? 536870912 : 268435456) : dirty;
      // 306783378 is 0x12492492: the lowest bit of all ten slots set with bit 0 clear, meaning
      // every parameter is unchanged and no forced run; only then is the body skipped.
      if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378, dirtyAll & 1)) {
         Surfaces.surface(ResultUtils.clickable(15, onClick, modifier, false), UniformCornerShapes.uniformCorners(10.0F), ((pa0) composer.consume(ra0.a)).H, 0L, 4.0F,
               6.0F, ComposeSupport.composableLambda(-1157685712, new StatCardLambda(description, total, exerciseColor, exerciseValue,
                     resistanceColor, resistanceValue, strengthColor, strengthValue), composer), composer, 12804096,
               72);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new StatCardUpdate(total, exerciseValue, resistanceValue, strengthValue, exerciseColor,
               resistanceColor, strengthColor, onClick, modifier, description, $changed));
      }
   }

   /**
    * A row with an 8 by 8 dp swatch of color with 2 dp corners, followed by label in medium
    * weight. Unlike the other composables, $changed comes first in the parameter list.
    */
   public static final void LegendItem(int $changed, long color, Composer composer, String label) {
      composer.startRestartGroup(-739916404);
      // color takes slot 0 (4 or 2) and label slot 1 (32 or 16); mask 0x13 checks both plus bit 0.
      int dirty = $changed | (composer.changed(color) ? 4 : 2) | (composer.changed(label) ? 32 : 16);
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new qj(4.0F, true, null), centerVertically, composer, 54);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
         Function0 constructor = UiNodeSetters.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
         Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
         Integer keyHashBoxed = keyHash;
         Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashBoxed);
         Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
         Updaters.set(UiNodeSetters.SET_MODIFIER, composer, rowModifier);
         BoxKt.Box(Backgrounds.background(androidx.compose.foundation.layout.b.g(
               androidx.compose.foundation.layout.b.p(modifierCompanion, 8.0F), 8.0F), color, UniformCornerShapes.uniformCorners(2.0F)), composer, 0);
         TextStyle labelStyle = ((tw4) composer.consume(vw4.a)).o;
         // The label's change slot is shifted down into slot 0 for the text call, and 0x180000 is
         // ORed in as a fixed flag.
         TextUi.text(label, null, 0L, 0L, FontWeight.Companion.getMedium(), 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer,
               dirty >> 3 & 0xe | 0x180000, 0, 131006);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new LegendItemUpdate(color, label, $changed));
      }
   }

   /**
    * Plots weight readings as a line with optional goal line and points, and shows a tooltip with
    * value, change from the previous reading, trend and distance to goal. summaries holds Pair
    * items whose second value is a number; goalWeight is used only when finite and above 0.
    * isIncreaseGood is inverted into the isCutting argument for the trend and color helpers.
    */
   public static final void WeightTrendChart(List summaries, String unit, Modifier modifier, boolean isIncreaseGood,
         Double goalWeight, boolean showPoints, long modernLineColor, Composer composer, int $changed) {
      composer.startRestartGroup(352844480);
      // Compared parameters are summaries, unit, isIncreaseGood, goalWeight and showPoints;
      // 0x80000 is a fixed bit and modifier is not compared.
      int dirty = $changed | (composer.changed(summaries) ? 4 : 2) | (composer.changed(unit) ? 32 : 16)
            | (composer.changed(isIncreaseGood) ? 2048 : 1024) | (composer.changed(goalWeight) ? 16384 : 8192)
            | (composer.changed(showPoints) ? 131072 : 65536) | 0x80000;
      ScopeUpdateScope endRestartGroup;
      SettingsSaveCall update;
      if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
         composer.startDefaults();
         int dirtyDefaults;
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            dirtyDefaults = dirty & ~0x380000;
         } else {
            // modernLineColor is read from a composition local whenever defaults are evaluated, so
            // the argument's value is replaced on those passes.
            modernLineColor = ((pa0) composer.consume(ra0.a)).a;
            dirtyDefaults = dirty & ~0x380000;
         }
         composer.endDefaults();
         TextMeasurer palette = TextMeasurerHelperKt.rememberTextMeasurer(0, composer, 0, 1);
         Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
         int listBits = dirtyDefaults & 0xe;
         // As in the calorie chart, the pressed index resets to -1 when summaries change, and the
         // size state is created once.
         int pressedInvalid = listBits != 4 ? 0 : 1;
         Object pressedValue = composer.rememberedValue();
         Object empty = ComposeMarkers.Empty;
         if (pressedInvalid != 0 || pressedValue == empty) {
            pressedValue = SnapshotIntStateKt.mutableIntStateOf(-1);
            composer.updateRememberedValue(pressedValue);
         }
         MutableIntState pressedIndex = (MutableIntState) pressedValue;
         Object sizeValue = composer.rememberedValue();
         if (sizeValue == empty) {
            sizeValue = ComposeStates.mutableStateOf(DrawUtils.intSize(0L));
            composer.updateRememberedValue(sizeValue);
         }
         MutableState sizeState = (MutableState) sizeValue;
         // An empty list shows a centered "No readings yet" text and returns after closing its own
         // groups and registering the restart lambda with last argument 0.
         if (summaries.isEmpty()) {
            composer.startReplaceGroup(1805466050);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashBoxed = keyHash;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashBoxed);
            Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, composer, boxModifier);
            TextUi.text("No readings yet", null, ((pa0) composer.consume(ra0.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                  null, composer, 6, 0, 262138);
            composer.endNode();
            composer.endReplaceGroup();
            endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup != null) {
               update = new SettingsSaveCall(summaries, unit, modifier, isIncreaseGood, goalWeight, showPoints,
                     modernLineColor, $changed, 0);
               endRestartGroup.updateScope(update);
               return;
            }
            return;
         }
         composer.startReplaceGroup(1805650562);
         composer.endReplaceGroup();
         String targetText = null;
         Double goal;
         // Math.abs(x) <= Double.MAX_VALUE is false for NaN and both infinities, so this accepts
         // only a finite goal above 0.
         if (goalWeight != null && Math.abs(goalWeight.doubleValue()) <= Double.MAX_VALUE
               && goalWeight.doubleValue() > 0.0) {
            goal = goalWeight;
         } else {
            goal = null;
         }
         // Collects each reading's second value as a double for the min and max scan.
         List values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(summaries, 10));
         Iterator summaryIterator = summaries.iterator();
         while (summaryIterator.hasNext()) {
            values.add(Double.valueOf(((Number) ((Pair) summaryIterator.next()).getSecond()).doubleValue()));
         }
         if (goal != null) {
            // The goal joins the values so the y range always covers the goal line as well as the
            // readings.
            values = CollectionsKt.plus(values, goal.doubleValue());
         }
         Iterator minIterator = values.iterator();
         if (!minIterator.hasNext()) {
            Errors.noSuchElement();
            return;
         }
         double min = ((Number) minIterator.next()).doubleValue();
         while (minIterator.hasNext()) {
            min = Math.min(min, ((Number) minIterator.next()).doubleValue());
         }
         Iterator maxIterator = values.iterator();
         if (!maxIterator.hasNext()) {
            Errors.noSuchElement();
            return;
         }
         double max = ((Number) maxIterator.next()).doubleValue();
         while (maxIterator.hasNext()) {
            max = Math.max(max, ((Number) maxIterator.next()).doubleValue());
         }
         // A NaN or zero range fails range > 0 and is treated as no range.
         double range = max - min;
         Double positiveRange = range;
         if (!(range > 0.0)) {
            positiveRange = null;
         }
         // Pads both ends by 15% of the range: readings 70 to 80 give pad 1.5 and a scale of 68.5
         // to 81.5. With no range, 10% of max is used (80 gives 8 * 0.15 = 1.2), and 1 * 0.15 when
         // max is 0.
         double pad = (positiveRange != null ? positiveRange.doubleValue() : max == 0.0 ? 1.0 : 0.1 * max) * 0.15;
         double yMin = min - pad;
         double yMax = max + pad;
         ProvidableCompositionLocal colorsLocal = ra0.a;
         long gridColor = ((pa0) composer.consume(colorsLocal)).B;
         long axisColor = ((pa0) composer.consume(colorsLocal)).s;
         long labelColor = ((pa0) composer.consume(colorsLocal)).p;
         long dotLabelColor = ((pa0) composer.consume(colorsLocal)).A;
         // The fixed goal-line color, also passed to weightDeltaColor as its eatenDark color.
         long goalLineColor = ColorKt.Color(4294286859L);
         // Paddings of 44, 8, 12 and 8 dp in pixels, shared by handlers, drawer and tooltip.
         float leftPaddingPx = DrawUtils.toPx(density, 44.0F);
         float rightPaddingPx = DrawUtils.toPx(density, 8.0F);
         float topPaddingPx = DrawUtils.toPx(density, 12.0F);
         float bottomPaddingPx = DrawUtils.toPx(density, 8.0F);
         Object sizeCallback = composer.rememberedValue();
         if (sizeCallback == empty) {
            sizeCallback = new SizeCallback(sizeState, 8);
            composer.updateRememberedValue(sizeCallback);
         }
         Modifier sizedModifier = OnRemeasuredModifierKt.onSizeChanged(modifier, (Function1) sizeCallback);
         // listBits == 4 stands in for "summaries changed", reusing the slot computed at the top
         // instead of comparing again.
         boolean tapChanged = composer.changed(pressedIndex) | listBits == 4 | composer.changed(leftPaddingPx)
               | composer.changed(rightPaddingPx);
         Object tapHandler = composer.rememberedValue();
         if (tapChanged || tapHandler == empty) {
            tapHandler = new PointerInputLambda(summaries, leftPaddingPx, rightPaddingPx, sizeState, pressedIndex, 2);
            composer.updateRememberedValue(tapHandler);
         }
         Modifier barTapModifier = SuspendingPointerInputFilterKt.pointerInput(sizedModifier, summaries, (PointerInputEventHandler) tapHandler);
         boolean dragChanged = composer.changed(pressedIndex) | listBits == 4 | composer.changed(leftPaddingPx)
               | composer.changed(rightPaddingPx);
         Object dragHandler = composer.rememberedValue();
         if (dragChanged || dragHandler == empty) {
            PointerInputLambda dragLambda = new PointerInputLambda(summaries, leftPaddingPx, rightPaddingPx, sizeState,
                  pressedIndex, 3);
            composer.updateRememberedValue(dragLambda);
            dragHandler = dragLambda;
         }
         Modifier gestureModifier = SuspendingPointerInputFilterKt.pointerInput(barTapModifier, summaries, (PointerInputEventHandler) dragHandler);
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, gestureModifier);
         Function0 constructor = UiNodeSetters.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
         Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
         Integer keyHashBoxed = keyHash;
         Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashBoxed);
         Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
         Updaters.set(UiNodeSetters.SET_MODIFIER, composer, boxModifier);
         Modifier fill = androidx.compose.foundation.layout.b.c;
         boolean paddingChanged = composer.changed(leftPaddingPx) | composer.changed(rightPaddingPx) | composer.changed(topPaddingPx)
               | composer.changed(bottomPaddingPx);
         // yMax and yMin are remembered by hand as boxed doubles and compared by value; a new
         // value is stored only when it differs. == on doubles means a NaN bound always counts as
         // changed.
         Object lastMax = composer.rememberedValue();
         boolean maxChanged;
         if (lastMax instanceof Double && yMax == ((Number) lastMax).doubleValue()) {
            maxChanged = false;
         } else {
            composer.updateRememberedValue(yMax);
            maxChanged = true;
         }
         boolean boundsChanged = paddingChanged | maxChanged;
         // This second read consumes the next slot, so the yMax and yMin checks must stay in this
         // order.
         Object lastMin = composer.rememberedValue();
         boolean minChanged;
         if (lastMin instanceof Double && yMin == ((Number) lastMin).doubleValue()) {
            minChanged = false;
         } else {
            composer.updateRememberedValue(yMin);
            minChanged = true;
         }
         // Rebuilds the line lambda when showPoints reports 131072, isIncreaseGood reports 2048,
         // bounds or paddings moved, summaries changed, or any captured color, goal, measurer or
         // state object changes.
         boolean drawChanged = (dirtyDefaults & 0x70000) == 131072
               | (boundsChanged | minChanged | listBits == 4 | composer.changed(gridColor) | composer.changed(palette)
                     | composer.changed(axisColor) | composer.changed(goal) | composer.changed(dotLabelColor)
                     | composer.changed(modernLineColor))
               | (dirtyDefaults & 0x1c00) == 2048 | composer.changed(pressedIndex) | composer.changed(labelColor);
         Object drawBlock = composer.rememberedValue();
         if (drawChanged || drawBlock == empty) {
            drawBlock = new LineChartDrawable(leftPaddingPx, rightPaddingPx, topPaddingPx, bottomPaddingPx, yMax, yMin,
                  summaries, gridColor, palette, axisColor, goal, modernLineColor, isIncreaseGood, dotLabelColor,
                  showPoints, goalLineColor, labelColor, pressedIndex);
            composer.updateRememberedValue(drawBlock);
         }
         CanvasKt.Canvas(fill, (Function1) drawBlock, composer, 6);
         int pointCount = summaries.size();
         int pressed = pressedIndex.getIntValue();
         // The tooltip is shown only for an in-range pressed index after a positive width was
         // measured.
         if (pressed >= 0 && pressed < pointCount && (int) (DrawUtils.packed(sizeState.getValue()) >> 32) > 0) {
            composer.startReplaceGroup(793386307);
            Pair selected = (Pair) summaries.get(pressedIndex.getIntValue());
            int index = pressedIndex.getIntValue();
            int count = summaries.size();
            float chartWidth = (int) (DrawUtils.packed(sizeState.getValue()) >> 32) - leftPaddingPx - rightPaddingPx;
            if (chartWidth < 1.0F) {
               chartWidth = 1.0F;
            }
            float chartHeightRaw = (int) (DrawUtils.packed(sizeState.getValue()) & 0xffffffffL) - topPaddingPx
                  - bottomPaddingPx;
            float chartHeight = chartHeightRaw < 1.0F ? 1.0F : chartHeightRaw;
            double spanRaw = yMax - yMin;
            // Span floor of 0.0001 keeps the y mapping finite.
            double span = spanRaw < 0.0001 ? 0.0001 : spanRaw;
            // Same horizontal mapping as the calorie chart: index / (count-1) of the chart width,
            // offset by the left padding, with a lone reading centered.
            float pointX = count <= 1 ? chartWidth / 2.0F + leftPaddingPx
                  : (float) index / (count - 1) * chartWidth + leftPaddingPx;
            // A 68.5 to 81.5 scale has span 13, so 75 maps to (75-68.5)/13 = 0.5 and sits halfway
            // down the chart.
            float pointY = RangesKt.coerceIn(1.0F - (float) ((((Number) ((Pair) summaries.get(index)).getSecond()).doubleValue() - yMin)
                  / span), 0.0F, 1.0F) * chartHeight + topPaddingPx;
            // Offset packed as x in the high 32 bits and y in the low 32 bits.
            long pointOffset = (long) Float.floatToRawIntBits(pointX) << 32
                  | Float.floatToRawIntBits(pointY) & 0xffffffffL;
            // The first reading has no previous one, so its change and trend stay null.
            Pair previous = (Pair) CollectionsKt.getOrNull(summaries, pressedIndex.getIntValue() - 1);
            Double change = previous != null
                  ? Double.valueOf(((Number) selected.getSecond()).doubleValue() - ((Number) previous.getSecond()).doubleValue())
                  : null;
            // isIncreaseGood false means cutting: a drop then counts as improved.
            WeightTrend trend = previous != null ? weightTrend(((Number) previous.getSecond()).doubleValue(),
                  ((Number) selected.getSecond()).doubleValue(), !isIncreaseGood) : null;
            Number targetDelta;
            if (goal != null) {
               double goalValue = goal.doubleValue();
               targetDelta = ((Number) selected.getSecond()).doubleValue() - goalValue;
            } else {
               targetDelta = null;
            }
            Color targetColor;
            if (goal != null) {
               // Colors the target text by distance to goal; goalLineColor serves as the color for
               // the side weightDeltaColor treats as favourable.
               long deltaColor = weightDeltaColor(goal, modernLineColor, !isIncreaseGood, goalLineColor,
                     ((Number) selected.getSecond()).doubleValue());
               targetColor = ColorValue.box(deltaColor);
            } else {
               targetColor = null;
            }
            if (targetDelta != null) {
               double deltaValue = targetDelta.doubleValue();
               // A distance under 0.05 reads "On target"; otherwise the absolute distance is
               // truncated by formatWeight, so 2.37 shows as "2.3", and unit is appended directly.
               if (Math.abs(deltaValue) < 0.05) {
                  targetText = "On target";
               } else {
                  String amount;
                  String prefix;
                  if (deltaValue > 0.0) {
                     amount = formatWeight(deltaValue);
                     prefix = "Above target by ";
                  } else {
                     amount = formatWeight(-deltaValue);
                     prefix = "Below target by ";
                  }
                  targetText = CanvasUtils.concat(prefix, amount, unit);
               }
            }
            // The value text is the truncated weight with unit appended, no separator added.
            String valueText = formatWeight(((Number) selected.getSecond()).doubleValue()) + unit;
            // Same 220 by 78 dp bubble placement and clamping as the calorie chart.
            float bubbleWidth = DrawUtils.toPx(density, 220.0F);
            float bubbleHeight = DrawUtils.toPx(density, 78.0F);
            float bubbleLeft = Float.intBitsToFloat((int) (pointOffset >> 32)) - bubbleWidth / 2.0F;
            float maxLeft = (int) (DrawUtils.packed(sizeState.getValue()) >> 32) - bubbleWidth;
            float bubbleX = RangesKt.coerceIn(bubbleLeft, 0.0F, maxLeft < 0.0F ? 0.0F : maxLeft);
            float bubbleY = Float.intBitsToFloat((int) (pointOffset & 0xffffffffL)) - bubbleHeight - DrawUtils.toPx(density, 10.0F);
            if (bubbleY < 0.0F) {
               bubbleY = 0.0F;
            }
            boolean offsetChanged = composer.changed(bubbleX) | composer.changed(bubbleY);
            Object offsetValue = composer.rememberedValue();
            if (offsetChanged || offsetValue == empty) {
               offsetValue = new OffsetLambda(bubbleX, bubbleY, 2);
               composer.updateRememberedValue(offsetValue);
            }
            Function1 offsetBlock = (Function1) offsetValue;
            // The bubble content, WeightBubbleLambda, receives the value and target texts, target
            // color, change, trend, unit and the pressed-index state.
            Surfaces.surface(c13.T(OffsetKt.offset(Modifier.Companion, offsetBlock), 4.0F, 0.0F, 2), UniformCornerShapes.uniformCorners(12.0F), ((pa0) composer.consume(colorsLocal)).G, 0L,
                  3.0F, 4.0F, ComposeSupport.composableLambda(-1697856380, new WeightBubbleLambda(selected, valueText, targetText, targetColor,
                        change, trend, unit, pressedIndex), composer), composer, 12804096, 72);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(797665640);
            composer.endReplaceGroup();
         }
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup == null) {
         return;
      }
      update = new SettingsSaveCall(summaries, unit, modifier, isIncreaseGood, goalWeight, showPoints, modernLineColor,
            $changed, 1);
      endRestartGroup.updateScope(update);
   }

   /**
    * Returns the index of the point nearest a touch x; identical mapping to barIndexAtPosition.
    * With paddings 100 and 20, a width of 620 and 6 points, x 330 gives (230/500) * 5 = 2.3,
    * rounded to 2.
    */
   public static final int pointIndexAtPosition(List points, float leftPaddingPx, float rightPaddingPx,
         State sizeState, float x) {
      int n = points.size();
      // Empty and single-item lists both return 0; callers compare the result with the list size.
      if (n <= 1) {
         return 0;
      }
      // Width is taken from the high 32 bits of the packed IntSize, minus both paddings and
      // floored at 1.
      float chartW = (int) (DrawUtils.packed(sizeState.getValue()) >> 32) - leftPaddingPx - rightPaddingPx;
      float frac = RangesKt.coerceIn((x - leftPaddingPx) / (chartW < 1.0F ? 1.0F : chartW), 0.0F, 1.0F);
      int last = n - 1;
      return RangesKt.coerceIn(MathKt.roundToInt(frac * last), 0, last);
   }

   /**
    * Colors a weight by its distance to target. No target returns eatenLight; within 1 either way
    * returns colorMuted; above by more than 1 while cutting, or below by more than 1 while not
    * cutting, returns eatenDark; otherwise colorDanger. Goal 70 while cutting: 72.5 gives
    * eatenDark, 67 gives colorDanger.
    */
   public static final long weightDeltaColor(Double target, long eatenLight, boolean isCutting, long eatenDark,
         double weight) {
      if (target != null) {
         double delta = weight - target;
         if (Math.abs(delta) <= 1.0) {
            return colorMuted;
         }
         if (isCutting && delta > 1.0 || !isCutting && delta < -1.0) {
            return eatenDark;
         }
         return colorDanger;
      }
      return eatenLight;
   }

   /**
    * Draws one bar per SeriesPoint with three stack colors and a scale 15% above the largest
    * total; tapping sets a selected point, which opens a StatCard above its bar whose click clears
    * the selection. The drawer also receives selWedgeKey and the accent and palette colors.
    */
   public static final void ExerciseVolumeChart(List points, String selWedgeKey, Function1 onWedgeClick, Modifier modifier,
         boolean isDev, long sExercise, long sResistance, long sStrength, Composer composer, int $changed) {
      composer.startRestartGroup(785089833);
      // Compares points, selWedgeKey and onWedgeClick; 0x6000 is a fixed bit and the remaining
      // parameters are not compared.
      int dirty = $changed | (composer.changed(points) ? 4 : 2) | (composer.changed(selWedgeKey) ? 32 : 16)
            | (composer.changedInstance(onWedgeClick) ? 256 : 128) | 0x6000;
      if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
         TextMeasurer textMeasurer = TextMeasurerHelperKt.rememberTextMeasurer(0, composer, 0, 1);
         Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
         Object sizeValue = composer.rememberedValue();
         Object empty = ComposeMarkers.Empty;
         if (sizeValue == empty) {
            // Unlike the line charts, this size state holds a float Size, so the halves of its
            // packed long are decoded with intBitsToFloat below.
            sizeValue = ComposeStates.mutableStateOf(DrawUtils.floatSize(0L));
            composer.updateRememberedValue(sizeValue);
         }
         State sizeState = (State) sizeValue;
         // The selected point is not keyed on points, so a selection survives a new list; its slot
         // is found again by date.
         Object selectedValue = composer.rememberedValue();
         if (selectedValue == empty) {
            selectedValue = ComposeStates.mutableStateOf(null);
            composer.updateRememberedValue(selectedValue);
         }
         MutableState selectedBubbleState = (MutableState) selectedValue;
         ProvidableCompositionLocal colorsLocal = ra0.a;
         long surfaceColor = ((pa0) composer.consume(colorsLocal)).s;
         long gridColor = ColorValue.withAlpha(0.45F, ((pa0) composer.consume(colorsLocal)).B);
         long accentColor = ((pa0) composer.consume(colorsLocal)).a;
         long palette = ((pa0) composer.consume(colorsLocal)).r;
         int listBits = dirty & 0xe;
         int maxInvalid = listBits != 4 ? 0 : 1;
         Object maxValue = composer.rememberedValue();
         if (maxInvalid != 0 || maxValue == empty) {
            // Finds the largest total through Comparable, null for an empty list.
            Iterator pointIterator = points.iterator();
            Integer maxTotal;
            if (!pointIterator.hasNext()) {
               maxTotal = null;
            } else {
               maxTotal = ((SeriesPoint) pointIterator.next()).total;
               while (pointIterator.hasNext()) {
                  Integer candidate = ((SeriesPoint) pointIterator.next()).total;
                  if (((Comparable) maxTotal).compareTo((Object) candidate) < 0) {
                     maxTotal = candidate;
                  }
               }
            }
            float maxSteps;
            if (maxTotal != null) {
               int maxInt = maxTotal;
               // A largest total of 4000 gives a scale of 4600; totals of 0 or less use 1, giving
               // 1.15.
               maxSteps = (maxInt < 1 ? 1 : maxInt) * 1.15F;
            } else {
               // An empty list falls back to a scale of 2000.
               maxSteps = 2000.0F;
            }
            maxValue = maxSteps;
            composer.updateRememberedValue(maxValue);
         }
         float scaleMax = ((Number) maxValue).floatValue();
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
         Function0 constructor = UiNodeSetters.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
         Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
         Integer keyHashBoxed = keyHash;
         Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashBoxed);
         Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
         Updaters.set(UiNodeSetters.SET_MODIFIER, composer, boxModifier);
         Modifier fill = androidx.compose.foundation.layout.b.c;
         Object sizeCallback = composer.rememberedValue();
         if (sizeCallback == empty) {
            sizeCallback = new SizeCallback(sizeState, 7);
            composer.updateRememberedValue(sizeCallback);
         }
         Modifier sizedModifier = OnRemeasuredModifierKt.onSizeChanged(fill, (Function1) sizeCallback);
         // The tap handler is rebuilt when points or onWedgeClick report a change.
         int tapInvalid = (listBits != 4 ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0);
         Object tapHandler = composer.rememberedValue();
         if (tapInvalid != 0 || tapHandler == empty) {
            tapHandler = new PickerPointerHandler(points, onWedgeClick, selectedBubbleState);
            composer.updateRememberedValue(tapHandler);
         }
         Modifier tapModifier = SuspendingPointerInputFilterKt.pointerInput(sizedModifier, points, (PointerInputEventHandler) tapHandler);
         // The bar lambda is rebuilt when selWedgeKey reports 32, points changed, or the scale,
         // measurer or captured colors change; 56.0F is a fixed offset shared with the panel math
         // below.
         boolean drawChanged = (dirty & 0x70) == 32
               | (listBits == 4 | composer.changed(56.0F) | composer.changed(gridColor) | composer.changed(scaleMax)
                     | composer.changed(textMeasurer) | composer.changed(surfaceColor))
               | composer.changed(accentColor) | composer.changed(palette);
         Object drawBlock = composer.rememberedValue();
         if (drawChanged || drawBlock == empty) {
            drawBlock = new BarChartDrawer2(points, 56.0F, gridColor, scaleMax, textMeasurer, surfaceColor, selWedgeKey,
                  accentColor, palette, sExercise, sResistance, sStrength);
            composer.updateRememberedValue(drawBlock);
         }
         CanvasKt.Canvas(tapModifier, (Function1) drawBlock, composer, 0);
         SeriesPoint selected = (SeriesPoint) selectedBubbleState.getValue();
         if (selected != null) {
            String selectedKey = selected.date;
            composer.startReplaceGroup(2145442463);
            // Finds the selected point's index by date; a date no longer present gives -1, and the
            // panel falls back to slot 0.
            Iterator pointIterator = points.iterator();
            int selectedIdx = 0;
            while (true) {
               if (!pointIterator.hasNext()) {
                  selectedIdx = -1;
                  break;
               }
               if (((SeriesPoint) pointIterator.next()).date.equals(selectedKey)) {
                  break;
               }
               selectedIdx++;
            }
            int slot = selectedIdx < 0 ? 0 : selectedIdx;
            // The horizontal offsets here are raw pixels, not converted from dp: width minus 56
            // and 24, floored at 1.
            float chartWidthRaw = Float.intBitsToFloat((int) (DrawUtils.packed(sizeState.getValue()) >> 32)) - 56.0F - 24.0F;
            float chartWidth = chartWidthRaw < 1.0F ? 1.0F : chartWidthRaw;
            int count = points.size();
            float xSlotW = chartWidth / (count < 1 ? 1 : count);
            // Bars get equal slots and the panel targets the slot's center: width 680 gives 600,
            // 10 points give 60 per slot, and slot 3 centers at 3*60 + 56 + 30 = 266.
            float popX = xSlotW / 2.0F + (slot * xSlotW + 56.0F);
            // The 108 dp panel is centered on the bar and clamped to stay 8 px from both sides.
            float panelPx = DrawUtils.toPx(density, 108.0F);
            float maxX = Float.intBitsToFloat((int) (DrawUtils.packed(sizeState.getValue()) >> 32)) - panelPx - 8.0F;
            float panelX = RangesKt.coerceIn(popX - panelPx / 2.0F, 8.0F, maxX < 8.0F ? 8.0F : maxX);
            int selectedTotal = selected.total;
            // Bar height is the drawable height (height - 28 - 56) scaled by total/scaleMax:
            // height 400, total 2300 and scale 4600 give 316 * 0.5 = 158.
            float barHeight = selectedTotal > 0 && !(scaleMax <= 0.0F)
                  ? (Float.intBitsToFloat((int) (DrawUtils.packed(sizeState.getValue()) & 0xffffffffL)) - 28.0F - 56.0F)
                        * (selectedTotal / scaleMax)
                  : 0.0F;
            // The panel top sits 52 dp above the bar top (height - 56 - barHeight), but never
            // above 4 px.
            float panelY = Float.intBitsToFloat((int) (DrawUtils.packed(sizeState.getValue()) & 0xffffffffL)) - 28.0F - 56.0F
                  + 28.0F - barHeight - DrawUtils.toPx(density, 52.0F);
            if (panelY < 4.0F) {
               panelY = 4.0F;
            }
            int total = selected.total;
            int exercise = selected.exercise;
            int resistance = selected.resistance;
            int strength = selected.strength;
            // The card label is the text after the last '-' in the date key, or the whole key when
            // it has none.
            String label = StringHelpers.substringAfterLast(selectedKey, "-", selectedKey);
            boolean offsetChanged = composer.changed(panelX) | composer.changed(panelY);
            Object offsetValue = composer.rememberedValue();
            if (offsetChanged || offsetValue == empty) {
               offsetValue = new OffsetLambda(panelX, panelY, 1);
               composer.updateRememberedValue(offsetValue);
            }
            Function1 offsetBlock = (Function1) offsetValue;
            Modifier panelModifier = OffsetKt.offset(Modifier.Companion, offsetBlock);
            // The dismiss callback is remembered once and clears the selected point, closing the
            // panel.
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
               dismissValue = new ClearSelectionCallback(selectedBubbleState, 7);
               composer.updateRememberedValue(dismissValue);
            }
            StatCard(total, exercise, resistance, strength, sExercise, sResistance, sStrength, (Function0) dismissValue,
                  panelModifier, label, composer, 14376960);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(2145442462);
            composer.endReplaceGroup();
         }
         composer.endNode();
         isDev = true;
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new VolumeUpdate(points, selWedgeKey, onWedgeClick, modifier, isDev, sExercise,
               sResistance, sStrength, $changed));
      }
   }

   /**
    * Trims, then upper-cases with Locale.ROOT so the result does not depend on the device locale,
    * and matches exactly two goal values.
    */
   public static final boolean isMuscleGoal(String goal) {
      String normalized = StringHelpers.trim(goal).toString().toUpperCase(Locale.ROOT);
      return normalized.equals("GAIN_MUSCLE") || normalized.equals("RECOMP");
   }

   /**
    * Maps WeightTrend by ordinal: 0 gives colorMuted, 1 gives colorDanger, and any other ordinal
    * goes to Errors.noWhenBranchMatched.
    */
   public static final long trendColor(WeightTrend trend) {
      int ordinal = trend.ordinal();
      if (ordinal != 0) {
         if (ordinal == 1) {
            return colorDanger;
         }
         Errors.noWhenBranchMatched();
         return 0L;
      }
      return colorMuted;
   }

   /**
    * Formats a weight to at most one decimal by cutting, not rounding: 72.46 becomes 724.6, then
    * 724, then "72.4"; negatives cut toward zero, so -1.27 gives "-1.2".
    */
   public static final String formatWeight(double v) {
      // Truncates to one decimal place.
      double rounded = (int) (v * 10.0) / 10.0;
      // Whole results print without a fraction: 72.0 gives "72". The int casts saturate at the int
      // range for very large inputs.
      if (rounded % 1.0 == 0.0) {
         return String.valueOf((int) rounded);
      }
      return String.valueOf(rounded);
   }

   /**
    * Classifies a move from one reading to the next; the result is null for changes smaller than
    * 0.0001, so no trend is shown. While cutting, 80 to 79.5 is Improved and 80 to 81 is Worsened;
    * while not cutting the two swap.
    */
   public static final WeightTrend weightTrend(double from, double to, boolean isCutting) {
      double delta = to - from;
      if (Math.abs(delta) < 0.0001) {
         return null;
      }
      // A drop counts as improved when cutting, a rise when not.
      if (!(delta < 0.0)) {
         // For a rise or no fall the flag is inverted, so the same isCutting test below yields the
         // opposite outcome.
         isCutting = !isCutting;
      }
      if (isCutting) {
         return WeightTrend.Improved;
      }
      return WeightTrend.Worsened;
   }
}
