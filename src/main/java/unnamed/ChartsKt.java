/*
 * Renders the chart composables for daily food, exercise and reading summaries with Jetpack
 * Compose: a progress ring summary, a calendar heatmap of calories burned, a calorie line chart
 * drawn against per-day goals, a reading line chart with change tooltips, and a weekly bar chart
 * with a pinned stat card. Every composable works the same way. It folds parameter checks into a
 * dirty bit set, skips when nothing changed, and remembers derived data and drawer objects in a
 * fixed slot order. It then emits layout nodes and registers a restart object. Pure helpers at the
 * end map taps to indices, values to y positions, and deltas to colours and trend kinds.
 */
package unnamed;
import androidx.compose.ui.unit.Density;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.CanvasKt;
import kotlin.Pair;
import kotlin.ranges.RangesKt;
import kotlin.math.MathKt;

import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Pair;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.telritec.fitbuddy.R;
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
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Static holder for the chart composables, helpers and shared colour constants. It has no instance
 * state, so everything is reached through static members.
 */
public abstract class ChartsKt {
    public static final int zeroInt = 0;
    /**
     * Colours are packed long values built by ColorBlend.fromArgb from opaque ARGB literals.
     * colorGreen and colorRed are also used below as the in-range and out-of-range signals by the
     * ring, the intake chart, deltaColor and trendColor.
     */
    public static final long colorSoftRed = ColorKt.Color(0xFFEF9A9AL);
    public static final long colorTeal = ColorKt.Color(0xFF80CBC4L);
    public static final long colorPeach = ColorKt.Color(0xFFFFCC80L);
    public static final long colorGreen = ColorKt.Color(0xFF22C55EL);
    public static final long colorRed = ColorKt.Color(0xFFEF4444L);

    /**
     * Draws an animated progress ring with centred text. The ring colour is chosen from
     * deltaPercent: green when the delta is within ±100, the theme error colour below -100, and
     * color otherwise. One remembered ProgressRingDrawer does the canvas drawing. On top of the
     * ring sit a 16dp-padded column holding the optional label, the headline value and the
     * subtitle. The defaults mask fills in label, size and deltaPercent.
     */
    public static final void ProgressSummary(float progress, String value, String subtitle, Modifier modifier,
            String label, float size, long color, long trackColor, Integer deltaPercent, Composer composer, int changed,
            int defaults) {
        // value and subtitle must be non-null. getClass() throws NullPointerException before any
        // composer group is opened, so a bad call never leaves a group unbalanced.
        value.getClass();
        subtitle.getClass();
        // This restart group must be closed by endRestartGroup on every path; both the skip and
        // the execute branch fall through to the call at the end of the method.
        composer.startRestartGroup(1226629398);
        int dirty = (composer.changed(progress) ? 4 : 2) | changed | (composer.changed(value) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // Bit 0x10 of defaults means label was not supplied. Its slot is then marked 0x6000
        // without comparison, and the value is replaced with null once the defaults block runs.
        int labelDefault = defaults & 0x10;
        int dirtyWithLabel;
        String labelText;
        if (labelDefault != 0) {
            dirtyWithLabel = dirty | 0x6000;
            labelText = label;
        } else {
            labelText = label;
            dirtyWithLabel = dirty | (composer.changed(label) ? 16384 : 8192);
        }
        // Bit 0x20 means size uses its default of 36. The slot is filled with 0x30000 instead of
        // asking the composer, unless the caller already settled it in changed.
        int sizeDefault = defaults & 0x20;
        if (sizeDefault != 0) {
            dirtyWithLabel |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirtyWithLabel |= composer.changed(size) ? 131072 : 65536;
        }
        int dirtyWithColor = dirtyWithLabel | (composer.changed(color) ? 1048576 : 524288);
        // trackColor is never compared with the composer. Its slot is always marked 0x400000, and
        // the defaults block below overwrites the value anyway.
        int dirtyWithTrack = dirtyWithColor | 0x400000;
        // Bit 0x100 of defaults means deltaPercent was not supplied. The combined mask 0x6400000
        // then marks both the trackColor and the delta slots without comparison.
        int deltaDefault = defaults & 0x100;
        int dirtyAll;
        Integer delta;
        if (deltaDefault != 0) {
            dirtyAll = dirtyWithColor | 0x6400000;
            delta = deltaPercent;
        } else {
            delta = deltaPercent;
            dirtyAll = dirtyWithTrack | (composer.changed(deltaPercent) ? 67108864 : 33554432);
        }
        long usedTrack;
        float usedSize;
        // The body runs unless the masked dirty bits equal 0x2492492, which is the pattern where
        // every checked slot reports unchanged and bit 0, the forced-run flag, is clear.
        if (composer.shouldExecute((dirtyAll & 0x2492493) != 38347922, dirtyAll & 1)) {
            composer.startDefaults();
            int flags;
            // When the caller forces a run and the stored defaults are still valid, the defaults
            // block is skipped. Either way, the mask 0xfe3fffff clears bits 22 to 24, which is
            // trackColor's slot.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirtyAll & 0xfe3fffff;
            } else {
                if (labelDefault != 0) {
                    labelText = null;
                }
                if (sizeDefault != 0) {
                    size = 36.0F;
                }
                // In this branch trackColor is always recomputed as color at 22% alpha, whatever
                // the caller passed.
                trackColor = ColorValue.withAlpha(0.22F, color);
                flags = dirtyAll & 0xfe3fffff;
                if (deltaDefault != 0) {
                    delta = null;
                }
            }
            composer.endDefaults();
            // Only negative progress is clamped, for example -0.2 becomes 0. Values above 1 go
            // unchanged into the 800 ms tween animation labelled "progress".
            float clamped = progress < 0.0F ? 0.0F : progress;
            ReadableState animatedProgress = AnimationStates.animateFloat(clamped, ColorBlend.tweenSpec(800, 6, null),
                    "progress", composer, 3120, 20);
            boolean darkMode = UiMetrics.isDarkMode(composer);
            int withinRange;
            // withinRange needs a non-null delta with magnitude at most 100. For example, -40
            // gives 1, 150 gives 0, and null gives 0.
            if (delta != null && Math.abs(delta.intValue()) <= 100) {
                withinRange = 1;
            } else {
                withinRange = 0;
            }
            boolean atMostLimit;
            // atMostLimit holds for any non-null delta up to 100, including every negative value.
            // For example, -250 gives true and 101 gives false.
            if (delta != null && delta.intValue() <= 100) {
                atMostLimit = true;
            } else {
                atMostLimit = false;
            }
            int shimmer = atMostLimit && !atMostLimit ? 0 : 1;
            int paletteId = ChartPalette.paletteId;
            // A replace group with a fixed key wraps the optional infinite transition, so its
            // slots stay apart from those of the branch that takes no animation.
            composer.startReplaceGroup(1170373294);
            float phase;
            if (shimmer == 0) {
                composer.endReplaceGroup();
                phase = 0.0F;
            } else {
                // The shimmer phase loops linearly from 0 to 2π (6.2831855) every 3200 ms and
                // restarts at 0. The current float is read straight out of the transition's state.
                phase = ((Number) InfiniteTransitions.animateFloatValue(
                        InfiniteTransitions.rememberTransition("glyphShimmer", composer, 0), 0.0F, 6.2831855F,
                        ColorBlend.infiniteRepeat(ColorBlend.tweenSpec(3200, 2, Easings.linear), RepeatKind.Restart, 4),
                        "glyphShimmerPhase", composer, 28728, 0).state.getValue()).floatValue();
                composer.endReplaceGroup();
            }
            // A random glyph is drawn once and remembered, so it stays the same across
            // compositions. Its ordinal feeds drawerChanged below.
            Object glyphHolder = composer.rememberedValue();
            if (glyphHolder == ComposeMarkers.Empty) {
                int randomValue = RandomSource.shared.nextInt();
                EnumEntryList glyphs = GlyphKind.entries;
                int glyphCount = glyphs.count();
                int remainder = randomValue % glyphCount;
                // floor modulo, so a negative random value still gives a valid index
                glyphHolder = glyphs
                        .get(remainder + (glyphCount & ((remainder ^ glyphCount) & (-remainder | remainder)) >> 31));
                composer.updateRememberedValue(glyphHolder);
            }
            GlyphKind glyph = (GlyphKind) glyphHolder;
            ProvidableCompositionLocal colorsLocal = ra0.a;
            pa0 colors = (pa0) composer.consume(ra0.a);
            long goodColor = ChartsKt.colorGreen;
            long ringColor;
            // Ring colour example: delta 30 gives colorGreen, delta -150 gives colors.error, delta
            // 150 or null gives the caller's color.
            if (withinRange != 0) {
                ringColor = goodColor;
            } else if (delta != null && delta.intValue() < -100) {
                ringColor = colors.w;
            } else {
                ringColor = color;
            }
            long dimColor = colors.J;
            // tintedBackground mixes surfaceContainerLow 16% of the way toward the chosen ring
            // colour, so the ring's backdrop follows the green, error or caller colour.
            long tintedBackground = ColorValue.lerp(colors.H, ringColor, 0.16F);
            // Inside the ±100 band, goodColor is pushed 70% toward a bright green. Outside it,
            // goodColor falls back to ChartPalette.mutedColor.
            if (withinRange != 0) {
                if (atMostLimit) {
                    goodColor = ColorValue.lerp(goodColor, ColorKt.Color(0xFF00FF55L), 0.7F);
                }
            } else {
                goodColor = ChartPalette.mutedColor;
            }
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = UiNodeSetters.CONSTRUCTOR;
            // Layout node emission: create the node while inserting, otherwise reuse the existing
            // one. Then set the measure policy, the composition locals and the compound key hash,
            // run reconcile, and set the materialized modifier. Every box, row and column in this
            // file repeats this sequence, and each is closed later by end(true).
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = UiNodeSetters.SET_MEASURE_POLICY;
            Updaters.set(setPolicy, composer, boxPolicy);
            Function2 setLocals = UiNodeSetters.SET_LOCAL_MAP;
            Updaters.set(setLocals, composer, locals);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
            Updaters.set(setKeyHash, composer, keyHashBoxed);
            Function1 reconcile = UiNodeSetters.ASSERT_ACTIVE;
            Updaters.reconcile(composer, reconcile);
            Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            Modifier fillMax = androidx.compose.foundation.layout.b.c;
            // Non-short-circuit | is used so every changed* call runs on every composition. The
            // composer stores compared values positionally, so skipping a call would shift the
            // later comparisons. (flags & 0x70000) == 131072 tests whether size's slot is marked
            // changed.
            boolean inputsChanged = composer.changed(animatedProgress) | composer.changed(darkMode)
                    | (flags & 0x70000) == 131072 | composer.changed(ringColor) | composer.changed(trackColor)
                    | composer.changed(goodColor) | composer.changed(dimColor);
            boolean colorChanged;
            // colorChanged is true when color's dirty slot is marked changed. It is also true when
            // the slot is in a state the caller left open and changedLong reports a new colour.
            if (((flags & 0x380000 ^ 0x180000) <= 1048576 || !composer.changed(color))
                    && (flags & 0x180000) != 1048576) {
                colorChanged = false;
            } else {
                colorChanged = true;
            }
            boolean drawerChanged = inputsChanged | colorChanged | composer.changed(atMostLimit)
                    | composer.changed(phase) | composer.changed(ringColor)
                    | composer.changed(tintedBackground) | composer.changed(atMostLimit)
                    | composer.changed(glyph.ordinal());
            Object remembered = composer.rememberedValue();
            Object drawer;
            // The remembered drawer is reused only if none of its inputs changed and a value was
            // stored before. ComposeMarkers.Empty marks a slot that was never written.
            if (!drawerChanged && remembered != ComposeMarkers.Empty) {
                usedSize = size;
                usedTrack = trackColor;
                drawer = remembered;
            } else {
                // usedSize and usedTrack are captured here so the restart lambda below re-enters
                // with the resolved size and track colour rather than the raw arguments.
                drawer = new ProgressRingDrawer(darkMode, usedSize = size, ringColor, usedTrack = trackColor, goodColor,
                        dimColor, color, atMostLimit, phase, ringColor, tintedBackground, atMostLimit, glyph,
                        animatedProgress);
                composer.updateRememberedValue(drawer);
            }
            // The canvas fills its parent box and calls the drawer to paint the ring; the drawer
            // reads animatedProgress, so the animation redraws it without recomposing the text.
            CanvasKt.Canvas(fillMax, (Function1) drawer, composer, 6);
            Modifier.Companion root = Modifier.Companion;
            Modifier padded = LayoutModifiers.paddingAll(root, 16.0F);
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, padded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, innerPolicy);
            Updaters.set(setLocals, composer, innerLocals);
            Updaters.setKeyHash(innerKeyHash, composer, setKeyHash, composer, reconcile);
            Updaters.set(setModifier, composer, innerMaterialized);
            Alignment.Horizontal headerAlign = Alignment.Companion.getStart();
            // The text column uses a top arrangement and the header alignment; the three texts
            // below stack in order label, value, subtitle.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), headerAlign, composer, 48);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, columnPolicy);
            Updaters.set(setLocals, composer, columnLocals);
            Updaters.setKeyHash(columnKeyHash, composer, setKeyHash, composer, reconcile);
            Updaters.set(setModifier, composer, columnMaterialized);
            // Each branch gets its own replace group key, so the label text's slots are not reused
            // by the empty branch when the label toggles between null and non-null.
            if (labelText != null) {
                composer.startReplaceGroup(1022594203);
                TextStyle labelStyle = ((tw4) composer.consume(vw4.a)).m;
                // flags >> 12 & 0xe moves label's slot (bits 13–15) into slot 0 of the text call's
                // own change mask. The value and subtitle calls below shift their slots by 3 and 6
                // in the same way.
                TextUi.text(labelText, null, ((pa0) composer.consume(colorsLocal)).s, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, flags >> 12 & 0xe, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1022814830);
                composer.endReplaceGroup();
            }
            ProvidableCompositionLocal typeLocal = vw4.a;
            TextStyle valueStyle = ((tw4) composer.consume(typeLocal)).d;
            TextUi.text(value, null, ((pa0) composer.consume(colorsLocal)).q, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, valueStyle, composer, flags >> 3 & 0xe, 0, 131066);
            TextStyle subtitleStyle = ((tw4) composer.consume(typeLocal)).k;
            TextUi.text(subtitle, null, ((pa0) composer.consume(colorsLocal)).s, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, flags >> 6 & 0xe, 0, 131066);
            // These three node ends close the column, the padded inner box and the outer box, in
            // the reverse of their opening order.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            usedTrack = trackColor;
            usedSize = size;
        }
        // A null scope means nothing can restart this call. Otherwise the restart object
        // re-invokes ProgressSummary with the same arguments and the resolved defaults.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgressRingRestart(progress, value, subtitle, modifier, labelText, usedSize, color,
                    usedTrack, delta, changed, defaults));
        }
    }

    /**
     * Builds a calendar heatmap of calories burned between two date strings. A remembered
     * CalendarModel turns the summaries into per-day levels 0 to 4 and pads each month into whole
     * 7-day columns, starting a new column for every month. A fixed weekday label column sits
     * beside a horizontally scrolling canvas with tap selection and per-month accessibility boxes.
     * Below them come a detail surface for the selected day and a five-step colour legend.
     */
    public static final void ContributionCalendar(List list, String startDate, String endDate, Modifier modifier,
            Composer composer, int changed) {
        String cursor = startDate;
        // All three arguments must be non-null; the checks run before the restart group opens.
        list.getClass();
        startDate.getClass();
        endDate.getClass();
        composer.startRestartGroup(-1316078483);
        int dirty = changed | (composer.changed(list) ? 4 : 2) | (composer.changed(startDate) ? 32 : 16)
                | (composer.changed(endDate) ? 256 : 128);
        int level = 0;
        RestartScope scope;
        CalendarRestart restart;
        // Three slots (list, startDate, endDate) are checked. The body is skipped when all of them
        // equal the unchanged pattern 0x492 and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            int startBits = dirty & 0x70;
            int endBits = dirty & 0x380;
            // The model is rebuilt when any of list (4), startDate (32) or endDate (256) is marked
            // changed, or on first composition when the slot still holds the empty marker.
            int modelChanged = ((dirty & 0xe) != 4 ? 0 : 1) | (startBits == 32 ? 1 : 0) | (endBits == 256 ? 1 : 0);
            Object model = composer.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            if (modelChanged != 0 || model == empty) {
                // The dates are compared as strings, so they must share a sortable layout with the
                // year-month in the first 7 characters. A start after the end, or a string shorter
                // than 7 characters, falls through to the empty model and the "no days" message.
                if (startDate.compareTo(endDate) <= 0 && startDate.length() >= 7 && endDate.length() >= 7) {
                    ItemSequence summaries = so0.asSequence(list);
                    DateRangeFilter inRange = new DateRangeFilter(startDate, 0, endDate);
                    FilteredSequence filtered = new FilteredSequence(summaries, true, inRange);
                    // Insertion order follows the filtered summaries. A later summary with the
                    // same date string replaces the earlier value, and negative totals are stored
                    // as 0.
                    LinkedHashMap burnedByDate = new LinkedHashMap<>();
                    FilteredIterator summaryIterator = new FilteredIterator(filtered);
                    while (summaryIterator.hasNext()) {
                        ExerciseDailySummary summary = (ExerciseDailySummary) summaryIterator.next();
                        String dateString = summary.getDateString();
                        int totalBurned = summary.getTotalBurned();
                        if (totalBurned < 0) {
                            totalBurned = 0;
                        }
                        burnedByDate.put(dateString, totalBurned);
                    }
                    // Only strictly positive totals become candidate levels; zero days never enter
                    // the ranking.
                    Iterable burnedValues = (Iterable) burnedByDate.values();
                    ArrayList positiveValues = new ArrayList<>();
                    for (Object burned : burnedValues) {
                        Object candidate;
                        Object kept = candidate = burned;
                        if (((Number) candidate).intValue() > 0) {
                            positiveValues.add(kept);
                        }
                    }
                    // levels is the sorted list of distinct positive totals, for example totals
                    // 300, 100, 300, 500 give [100, 300, 500]; binarySearch below relies on this
                    // order.
                    List levels = so0.sorted(so0.toList(so0.toSet(positiveValues)));
                    List dayBuilder = CollectionsKt.createListBuilder();
                    // Walks every calendar day from startDate to endDate inclusive, using
                    // Clock.addDays to advance the cursor string. Days with no summary get amount
                    // 0 and level 0.
                    while (cursor.compareTo(endDate) <= 0) {
                        Integer burned = (Integer) burnedByDate.get(cursor);
                        int amount;
                        if (burned != null) {
                            amount = burned;
                        } else {
                            amount = 0;
                        }
                        if (amount > 0) {
                            // With a single distinct total, every active day gets level 4.
                            // Otherwise the rank scales into 1..4. Example with levels
                            // [100,200,300,400,500]: 100 has rank 0 and gives 0*3/4+1 = 1; 300 has
                            // rank 2 and gives 6/4+1 = 2; 500 has rank 4 and gives 12/4+1 = 4.
                            if (levels.size() <= 1) {
                                level = 4;
                            } else {
                                // amount always comes from burnedByDate and is positive, so it is
                                // one of the values in levels. The rank < 0 guard only keeps the
                                // formula in range if that ever stops holding.
                                int rank = ListHelpers.binarySearch(levels, amount);
                                if (rank < 0) {
                                    rank = 0;
                                }
                                level = rank * 3 / (levels.size() - 1) + 1;
                            }
                        }
                        dayBuilder.add(new CalendarDay(cursor, amount, level));
                        cursor = Clock.addDays(1, cursor);
                        // level lives outside the loop, so it must go back to 0 here; otherwise a
                        // zero day after an active day would inherit the previous level.
                        level = 0;
                    }
                    List days = CollectionsKt.build(dayBuilder);
                    ArrayList cells = new ArrayList<>();
                    ArrayList monthLabels = new ArrayList<>();
                    // Months are walked as year-month prefixes. Each month collects the days whose
                    // date starts with that prefix, so a partial first or last month holds only
                    // the days inside the range.
                    String month = StringHelpers.take(7, startDate);
                    String lastMonth = StringHelpers.take(7, endDate);
                    while (month.compareTo(lastMonth) <= 0) {
                        ArrayList monthDays = new ArrayList<>();
                        ListIterator dayIterator = days.listIterator(0);
                        while (true) {
                            BuiltListIterator iterator = (BuiltListIterator) dayIterator;
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Object day;
                            Object kept = day = iterator.next();
                            if (StringChecks.startsWith(((CalendarDay) day).date, month, false)) {
                                monthDays.add(kept);
                            }
                        }
                        if (!monthDays.isEmpty()) {
                            // cells.size() is always a multiple of 7 at this point, because each
                            // month is padded at the end. The division therefore gives the exact
                            // week column where this month starts.
                            int column = cells.size() / 7;
                            Locale locale = Locale.getDefault();
                            // The label takes the text before the first space of the locale's "MMM
                            // yyyy" format, that is, the abbreviated month name in the default
                            // locale.
                            String monthTitle = new SimpleDateFormat("MMM yyyy", locale)
                                    .format(Clock.parseDate(month.concat("-01")));
                            monthTitle.getClass();
                            String monthName = StringHelpers.substringBefore(monthTitle, " ");
                            monthLabels.add(new MonthLabel(column, monthName));
                            Calendar firstDay = Calendar.getInstance();
                            firstDay.setTime(Clock.parseDate(((CalendarDay) so0.first(monthDays)).date));
                            // Calendar field 7 is DAY_OF_WEEK, with Sunday as 1, so rows run
                            // Sunday first. A month whose first day is a Wednesday (4) gets 3
                            // leading empty cells.
                            int leading = firstDay.get(7) - 1;
                            for (int index = 0; index < leading; index++) {
                                cells.add(null);
                            }
                            CollectionsKt.addAll(cells, monthDays);
                            // Trailing nulls pad the month to whole weeks. Example: 3 leading
                            // cells plus 31 days give 34, and (7 - 34 % 7) % 7 = 1 more cell makes
                            // 35, which is five columns.
                            int trailing = (7 - cells.size() % 7) % 7;
                            for (int index = 0; index < trailing; index++) {
                                cells.add(null);
                            }
                        }
                        // Calendar field 11 is HOUR_OF_DAY and field 2 is MONTH. The parsed first
                        // of the month is moved to noon and then forward one month. Noon keeps the
                        // time away from midnight, so a clock shift cannot move it onto a
                        // neighbouring day.
                        Calendar nextMonth = Calendar.getInstance();
                        nextMonth.setTime(Clock.parseDate(month.concat("-01")));
                        nextMonth.set(11, 12);
                        nextMonth.add(2, 1);
                        Locale usLocale = Locale.US;
                        // The next month key is formatted with Locale.US, so its digits match the
                        // date strings compared above whatever the device locale.
                        month = new SimpleDateFormat("yyyy-MM", usLocale).format(nextMonth.getTime());
                        month.getClass();
                    }
                    // weeks counts grid columns. It is 0 only for the empty model, which the
                    // rendering below treats as the "no days" case.
                    int weekCount = cells.size() / 7;
                    model = new CalendarModel(cells, days, weekCount, monthLabels);
                } else {
                    EmptyItems none = EmptyItems.instance;
                    model = new CalendarModel(none, none, 0, none);
                }
                composer.updateRememberedValue(model);
            }
            CalendarModel calendar = (CalendarModel) model;
            // The selected date is reset to null only when startDate or endDate changes. A new
            // list on the same range keeps the current selection.
            int selectionChanged = (endBits == 256 ? 1 : 0) | (startBits == 32 ? 1 : 0);
            Object selectionHolder = composer.rememberedValue();
            if (selectionChanged != 0 || selectionHolder == empty) {
                selectionHolder = ComposeStates.mutableStateOf(null);
                composer.updateRememberedValue(selectionHolder);
            }
            MutableState selectedDate = (MutableState) selectionHolder;
            int weeks = calendar.weeks;
            List monthLabels = calendar.monthLabels;
            Iterable days = calendar.days;
            // An empty model shows a centred message instead of the grid. This branch returns
            // early, but it still ends its node, its replace group and the restart group first.
            if (weeks == 0) {
                composer.startReplaceGroup(1462766062);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = UiNodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
                Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, locals);
                Integer keyHashBoxed = keyHash;
                Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashBoxed);
                Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
                Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
                TextUi.text(StringResources.stringResource(R.string.charts_no_calendar_days_to_show, composer), null,
                        ((pa0) composer.consume(ra0.a)).s, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                composer.endNode();
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new CalendarRestart(list, startDate, endDate, modifier, changed, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1462988053);
            composer.endReplaceGroup();
            // The legend and cell palette has five steps. Step 0 mixes onSurface 12% into
            // surfaceContainerLow for empty days; steps 1–3 mix primary at 28%, 48% and 72%; step
            // 4 is primary itself. The index matches the day level 0..4.
            Color[] steps = new Color[5];
            pa0 colors = (pa0) composer.consume(ra0.a);
            long surface = colors.H;
            long primary = colors.a;
            long stepNone = ColorValue.lerp(surface, colors.q, 0.12F);
            steps[0] = ColorValue.box(stepNone);
            long stepLow = ColorValue.lerp(surface, primary, 0.28F);
            steps[1] = ColorValue.box(stepLow);
            long stepMid = ColorValue.lerp(surface, primary, 0.48F);
            steps[2] = ColorValue.box(stepMid);
            long stepHigh = ColorValue.lerp(surface, primary, 0.72F);
            steps[3] = ColorValue.box(stepHigh);
            steps[4] = ColorValue.box(primary);
            List stepColors = ListHelpers.listOf(steps);
            String selectedValue = (String) selectedDate.getValue();
            CalendarDay selectedDay;
            // The selection is stored as a date string. It is resolved by a linear search over
            // days, and a date no longer in range yields null.
            if (selectedValue != null) {
                Iterator iterator = days.iterator();
                while (true) {
                    Object found;
                    if (iterator.hasNext()) {
                        found = iterator.next();
                        if (!((CalendarDay) found).date.equals(selectedValue)) {
                            continue;
                        }
                    } else {
                        found = null;
                    }
                    selectedDay = (CalendarDay) found;
                    break;
                }
            } else {
                selectedDay = null;
            }
            ScrollPosition scroll = ScrollSupport.rememberScroll(composer);
            xd6 measurer = TextMeasuring.remember(composer);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String monday = StringResources.stringResource(R.string.chart_mon, composer);
            String wednesday = StringResources.stringResource(R.string.chart_wed, composer);
            String friday = StringResources.stringResource(R.string.chart_fri, composer);
            String noDaySelected = StringResources.stringResource(R.string.chart_no_day_selected, composer);
            String noHeatmapDaySelected = StringResources.stringResource(R.string.chart_no_heatmap_day_selected, composer);
            // Pixel sizes for the drawer, which measure in dp. Cells are 14dp, the month header is
            // 20dp, and the grid height of 118dp below is 20 + 7 × 14.
            float textSizePx = DrawUtils.toPx(density, 11.0F);
            float cellPx = DrawUtils.toPx(density, 14.0F);
            float headerPx = DrawUtils.toPx(density, 20.0F);
            float cornerPx = UiMetrics.scaled(DrawUtils.toPx(density, 2.0F), composer);
            float strokePx = DrawUtils.toPx(density, 1.5F);
            TextStyle smallStyle = ((tw4) composer.consume(vw4.a)).o;
            long labelColor = colors.s;
            float gridWidth = weeks * 14.0F;
            TextStyle monthStyle = TextStyles.copy(smallStyle, labelColor, TextUnitKt.getSp(9), null, null, 0L, 0L, null,
                    16777212);
            // Days are grouped by their 7-character month prefix into an ordered list of entries.
            // This list stays in step with monthLabels because both come from the same ordered
            // days and skip empty months.
            boolean daysChanged = composer.changed(days);
            Object groupsHolder = composer.rememberedValue();
            if (daysChanged || groupsHolder == empty) {
                LinkedHashMap daysByMonth = new LinkedHashMap<>();
                for (Object day : days) {
                    Object current;
                    Object kept = current = day;
                    String monthKey = StringHelpers.take(7, ((CalendarDay) current).date);
                    Object group = daysByMonth.get(monthKey);
                    if (group == null) {
                        ArrayList newGroup = new ArrayList<>();
                        daysByMonth.put(monthKey, newGroup);
                        group = newGroup;
                    }
                    ((List) group).add(kept);
                }
                groupsHolder = so0.toList((Iterable) daysByMonth.entrySet());
                composer.updateRememberedValue(groupsHolder);
            }
            Iterable monthGroups = (List) groupsHolder;
            Integer scrollValue = scroll.value.get();
            boolean scrollChanged = composer.changed(scroll);
            Object effectHolder = composer.rememberedValue();
            if (scrollChanged || effectHolder == empty) {
                effectHolder = new ScrollEffect(scroll, null, 9);
                composer.updateRememberedValue(effectHolder);
            }
            // The effect restarts whenever the scroll value or endDate changes. Its ScrollEffect
            // object is remembered per scroll state, so a new scroll state rebuilds it.
            k47.g(scrollValue, endDate, (Function2) effectHolder, composer);
            // The outer column spaces the grid row, the detail surface and the legend 10dp apart.
            qj columnSpacing = new qj(10.0F, true, null);
            Alignment.Horizontal gridAlign = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, gridAlign, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = UiNodeSetters.SET_MEASURE_POLICY;
            Updaters.set(setPolicy, composer, columnPolicy);
            Function2 setLocals = UiNodeSetters.SET_LOCAL_MAP;
            Updaters.set(setLocals, composer, locals);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
            Updaters.set(setKeyHash, composer, keyHashBoxed);
            Function1 reconcile = UiNodeSetters.ASSERT_ACTIVE;
            Updaters.reconcile(composer, reconcile);
            Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            Modifier.Companion root = Modifier.Companion;
            Modifier fullWidth = androidx.compose.foundation.layout.b.e(root, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, fullWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, rowPolicy);
            Updaters.set(setLocals, composer, rowLocals);
            Updaters.setKeyHash(rowKeyHash, composer, setKeyHash, composer, reconcile);
            Updaters.set(setModifier, composer, rowMaterialized);
            // The weekday label column is 26dp wide. Its 20dp spacer lines its rows up below the
            // grid's month header.
            Modifier labelColumnWidth = androidx.compose.foundation.layout.b.r(root, 26.0F);
            MeasurePolicy labelColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), gridAlign, composer, 0);
            int labelColumnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap labelColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier labelColumnMaterialized = ComposedModifierKt.materializeModifier(composer, labelColumnWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, labelColumnPolicy);
            Updaters.set(setLocals, composer, labelColumnLocals);
            Updaters.setKeyHash(labelColumnKeyHash, composer, setKeyHash, composer, reconcile);
            Updaters.set(setModifier, composer, labelColumnMaterialized);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(root, 20.0F));
            composer.startReplaceGroup(-286173461);
            // There are seven 14dp rows matching the grid's Sunday-first rows. Only rows 1, 3 and
            // 5 carry text (the Mon, Wed and Fri strings); empty strings keep the spacing.
            for (String dayLabel : (List<String>) ListHelpers
                    .listOf(new String[]{"", monday, "", wednesday, "", friday, ""})) {
                Modifier labelBox = androidx.compose.foundation.layout.b
                        .g(androidx.compose.foundation.layout.b.r(root, 26.0F), 14.0F);
                MeasurePolicy labelPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
                int labelKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap labelLocals = composer.getCurrentCompositionLocalMap();
                Modifier labelMaterialized = ComposedModifierKt.materializeModifier(composer, labelBox);
                ComposeUiNode.Companion.getClass();
                Function0 labelConstructor = UiNodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(labelConstructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, labelPolicy);
                Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, labelLocals);
                Integer labelKeyHashBoxed = labelKeyHash;
                Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, labelKeyHashBoxed);
                Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
                Updaters.set(UiNodeSetters.SET_MODIFIER, composer, labelMaterialized);
                // Empty labels still emit their 14dp box. Only the text is left out, and it is
                // wrapped in its own replace group so the two row shapes don't share slots.
                if (dayLabel.length() > 0) {
                    composer.startReplaceGroup(374947131);
                    TextStyle labelStyle = ((tw4) composer.consume(vw4.a)).o;
                    long fontSize = TextUnitKt.getSp(8);
                    TextUi.text(dayLabel, null, colors.s, fontSize, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, labelStyle, composer, 24576, 0, 131050);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(375238159);
                    composer.endReplaceGroup();
                }
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            // A 6dp gap separates the label column from the scrolling grid.
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.r(root, 6.0F));
            String calendarDescription = StringResources.stringResource(R.string.charts_calories_burned_contribution_calendar,
                    composer);
            // The grid area takes the remaining row width with weight 1 and scrolls horizontally.
            // Its semantics describe the whole calendar and the selected day, or the no-selection
            // string.
            Modifier scrolling = ScrollSupport.horizontalScroll(new LayoutWeightElement(1.0F, true), scroll, false);
            boolean semanticsChanged = composer.changed(calendarDescription) | composer.changed(selectedDay)
                    | composer.changedInstance(context) | composer.changed(noDaySelected);
            Object semanticsHolder = composer.rememberedValue();
            if (semanticsChanged || semanticsHolder == empty) {
                semanticsHolder = new CalendarSemantics(calendarDescription, selectedDay, noDaySelected, context, 1);
                composer.updateRememberedValue(semanticsHolder);
            }
            Modifier scrollingWithSemantics = SemanticsSupport.semantics(scrolling, false,
                    (Function1) semanticsHolder);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy scrollPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int scrollKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap scrollLocals = composer.getCurrentCompositionLocalMap();
            Modifier scrollMaterialized = ComposedModifierKt.materializeModifier(composer, scrollingWithSemantics);
            ComposeUiNode.Companion.getClass();
            Function0 gridConstructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(gridConstructor);
            } else {
                composer.useNode();
            }
            Function2 gridSetPolicy = UiNodeSetters.SET_MEASURE_POLICY;
            Updaters.set(gridSetPolicy, composer, scrollPolicy);
            Function2 gridSetLocals = UiNodeSetters.SET_LOCAL_MAP;
            Updaters.set(gridSetLocals, composer, scrollLocals);
            Integer scrollKeyHashBoxed = scrollKeyHash;
            Function2 gridSetKeyHash = UiNodeSetters.SET_KEY_HASH;
            Updaters.set(gridSetKeyHash, composer, scrollKeyHashBoxed);
            Function1 gridReconcile = UiNodeSetters.ASSERT_ACTIVE;
            Updaters.reconcile(composer, gridReconcile);
            Function2 gridSetModifier = UiNodeSetters.SET_MODIFIER;
            Updaters.set(gridSetModifier, composer, scrollMaterialized);
            // The inner box is sized to the full grid, weeks × 14dp wide and 118dp tall, so the
            // scroll container can move across weeks that don't fit.
            Modifier gridSize = androidx.compose.foundation.layout.b
                    .g(androidx.compose.foundation.layout.b.r(root, gridWidth), 118.0F);
            MeasurePolicy gridPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int gridKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap gridLocals = composer.getCurrentCompositionLocalMap();
            Modifier gridMaterialized = ComposedModifierKt.materializeModifier(composer, gridSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(gridConstructor);
            } else {
                composer.useNode();
            }
            Updaters.set(gridSetPolicy, composer, gridPolicy);
            Updaters.set(gridSetLocals, composer, gridLocals);
            Updaters.setKeyHash(gridKeyHash, composer, gridSetKeyHash, composer, gridReconcile);
            Updaters.set(gridSetModifier, composer, gridMaterialized);
            Modifier fillGrid = androidx.compose.foundation.layout.b.c;
            List cells = calendar.cells;
            String currentSelection = (String) selectedDate.getValue();
            // The tap handler is rebuilt when the cell or header size, the model or the selection
            // state changes, because it must map tap positions onto the same grid the drawer
            // paints.
            boolean tapChanged = composer.changed(headerPx) | composer.changed(cellPx) | composer.changed(calendar)
                    | composer.changed(selectedDate);
            Object tapHolder = composer.rememberedValue();
            if (tapChanged || tapHolder == empty) {
                tapHolder = new CalendarTapHandler(headerPx, cellPx, calendar, selectedDate);
                composer.updateRememberedValue(tapHolder);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) tapHolder;
            PointerMarker pointerMarker = PointerInput.emptyHandler;
            // The pointer input is keyed on the cells and the current selection string, so a
            // change to either restarts the gesture handling.
            Modifier tappableGrid = fillGrid.then(new androidx.compose.ui.input.pointer.SuspendPointerInputElement(cells, currentSelection, null, handler));
            // The drawer is rebuilt when any drawing input changes. It receives the selection
            // state object itself, so it can read the current date while drawing.
            boolean drawerChanged = composer.changed(calendar) | composer.changed(measurer) | composer.changed(monthStyle)
                    | composer.changed(cellPx) | composer.changed(headerPx) | composer.changed(stepColors)
                    | composer.changed(textSizePx) | composer.changed(cornerPx) | composer.changed(selectedDate)
                    | composer.changed(colors) | composer.changed(strokePx);
            Object drawerHolder = composer.rememberedValue();
            Iterable legendColors;
            if (!drawerChanged && drawerHolder != empty) {
                legendColors = stepColors;
            } else {
                drawerHolder = new CalendarDrawer(calendar, measurer, monthStyle, cellPx, headerPx, stepColors, textSizePx,
                        cornerPx, colors, strokePx, selectedDate);
                legendColors = stepColors;
                composer.updateRememberedValue(drawerHolder);
            }
            CanvasKt.Canvas(tappableGrid, (Function1) drawerHolder, composer, 0);
            composer.startReplaceGroup(-813276686);
            // One invisible box per month carries accessibility semantics over that month's
            // columns. monthIndex pairs each group with its label; the negative check guards
            // against index overflow.
            int monthIndex = 0;
            for (Object group : monthGroups) {
                int nextIndex = monthIndex + 1;
                if (monthIndex < 0) {
                    ListHelpers.throwIndexOverflow();
                    throw null;
                }
                Map.Entry entry = (Map.Entry) group;
                String key = (String) entry.getKey();
                List groupDays = (List) entry.getValue();
                // A month spans from its label's column to the next label's column, or to weeks
                // for the last month. Example: columns 0 and 5 with 9 weeks give widths 5 × 14dp
                // and 4 × 14dp.
                int firstColumn = ((MonthLabel) monthLabels.get(monthIndex)).column;
                MonthLabel nextLabel = (MonthLabel) so0.getOrNull(nextIndex, monthLabels);
                int endColumn = nextLabel != null ? nextLabel.column : weeks;
                CalendarDay monthSelection;
                // A month's semantics receive the selected day only when that day's date starts
                // with the month key; every other month gets null.
                if (selectedDay != null && StringChecks.startsWith(selectedDay.date, key, false)) {
                    monthSelection = selectedDay;
                } else {
                    monthSelection = null;
                }
                Modifier monthArea = androidx.compose.foundation.layout.b.g(
                        androidx.compose.foundation.layout.b.r(PlacementHelpers.offsetX(root, firstColumn * 14.0F),
                                (endColumn - firstColumn) * 14.0F),
                        118.0F);
                boolean monthChanged = composer.changedInstance(context) | composer.changed(key)
                        | composer.changed(monthSelection) | composer.changed(noDaySelected)
                        | composer.changedInstance(groupDays) | composer.changed(selectedDate);
                Object monthHolder = composer.rememberedValue();
                if (monthChanged || monthHolder == empty) {
                    MonthSemantics monthSemantics = new MonthSemantics(context, key, monthSelection, noDaySelected,
                            groupDays, selectedDate);
                    composer.updateRememberedValue(monthSemantics);
                    monthHolder = monthSemantics;
                }
                BoxLayout.emptyBox(SemanticsSupport.semantics(monthArea, false, (Function1) monthHolder), composer, 0);
                monthIndex = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
            composer.endNode();
            // The full-width detail surface shows the selected day, or the no-selection text. Its
            // semantics object is rebuilt whenever the selection, the context or that text
            // changes.
            Modifier detailWidth = androidx.compose.foundation.layout.b.e(root, 1.0F);
            boolean detailChanged = composer.changed(selectedDay) | composer.changedInstance(context)
                    | composer.changed(noHeatmapDaySelected);
            Object detailHolder = composer.rememberedValue();
            if (detailChanged || detailHolder == empty) {
                detailHolder = new SelectionSemantics(selectedDay, noHeatmapDaySelected, context, 9);
                composer.updateRememberedValue(detailHolder);
            }
            Surfaces.surface(SemanticsSupport.semantics(detailWidth, false, (Function1) detailHolder),
                    UniformCornerShapes.uniformCorners(10.0F), surface, 0L, 0.0F, 0.0F,
                    ComposeSupport.composableLambda(-344109380, new SelectedDayContent(2, selectedDay, colors), composer),
                    composer, 12582912, 120);
            // The legend row is aligned to the end and spaces its parts 4dp apart: the "less"
            // text, five 10dp rounded swatches in level order, then the "more" text.
            HorizontalAlign end = Clock.end;
            HorizontalAlignElement alignedEnd = new HorizontalAlignElement(end);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy legendPolicy = RowKt.rowMeasurePolicy(new qj(4.0F, true, null), centerVertically, composer, 54);
            int legendKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap legendLocals = composer.getCurrentCompositionLocalMap();
            Modifier legendMaterialized = ComposedModifierKt.materializeModifier(composer, alignedEnd);
            ComposeUiNode.Companion.getClass();
            Function0 legendConstructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(legendConstructor);
            } else {
                composer.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, legendPolicy);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, legendLocals);
            Integer legendKeyHashBoxed = legendKeyHash;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, legendKeyHashBoxed);
            Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, composer, legendMaterialized);
            String lessText = StringResources.stringResource(R.string.charts_less, composer);
            TextStyle lessStyle = ((tw4) composer.consume(vw4.a)).o;
            TextUi.text(lessText, null, colors.s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    lessStyle, composer, 0, 0, 131066);
            composer.startReplaceGroup(-290634082);
            for (Object step : (Iterable<?>) legendColors) {
                long stepColor = ColorValue.value(step);
                BoxLayout.emptyBox(Backgrounds.background(
                        ClipKt.clip(androidx.compose.foundation.layout.b.n(root, 10.0F),
                                UniformCornerShapes.uniformCorners(2.0F)),
                        stepColor, LayoutModifiers.rectangleShape), composer, 0);
            }
            composer.endReplaceGroup();
            String moreText = StringResources.stringResource(R.string.charts_more, composer);
            TextStyle moreStyle = ((tw4) composer.consume(vw4.a)).o;
            TextUi.text(moreText, null, colors.s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    moreStyle, composer, 0, 0, 131066);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // This restart object is for the normal path; the early-return path registers its own,
        // differing only in the last argument.
        restart = new CalendarRestart(list, startDate, endDate, modifier, changed, 1);
        scope.updateScope(restart);
    }

    /**
     * Draws a calorie chart of daily intake against a per-day goal. Each FoodDailySummary becomes
     * a date and total pair, and labelOf maps each date to its goal. The y-axis runs from 0 to
     * 118% of the larger maximum. Tap and drag handlers write the nearest index into a shared
     * selection, and a tooltip bubble above the selected point shows the difference from the goal.
     */
    public static final void BarChart(List list, Function1 labelOf, Modifier modifier,
            boolean highlightLowerIsBetter, Composer composer, int changed) {
        // Only labelOf is null-checked; list is used directly.
        labelOf.getClass();
        composer.startRestartGroup(-238421827);
        int dirty = changed | (composer.changed(list) ? 4 : 2) | (composer.changedInstance(labelOf) ? 32 : 16)
                | (composer.changed(highlightLowerIsBetter) ? 2048 : 1024);
        RestartScope scope;
        IntakeChartRestart restart;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            xd6 measurer = TextMeasuring.remember(composer);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            int listBits = dirty & 0xe;
            // The selection starts at -1, meaning nothing is selected, and resets whenever the
            // list slot is marked changed. A stale index therefore never points into a new list.
            int selectionChanged = listBits != 4 ? 0 : 1;
            Object selectionHolder = composer.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            if (selectionChanged != 0 || selectionHolder == empty) {
                selectionHolder = new ChartReading(-1);
                composer.updateRememberedValue(selectionHolder);
            }
            ChartReading selection = (ChartReading) selectionHolder;
            // The measured size is remembered once and never reset. It starts at zero width, which
            // keeps the tooltip hidden until the first layout reports a size.
            Object sizeHolder = composer.rememberedValue();
            if (sizeHolder == empty) {
                sizeHolder = ComposeStates.mutableStateOf(DrawUtils.intSize(0L));
                composer.updateRememberedValue(sizeHolder);
            }
            MutableState sizeState = (MutableState) sizeHolder;
            int entriesChanged = listBits != 4 ? 0 : 1;
            Object entriesHolder = composer.rememberedValue();
            // The entries are rebuilt only when the list changes. The wrapped list is what the
            // handlers and the drawer receive, so they all see the same snapshot.
            if (entriesChanged != 0 || entriesHolder == empty) {
                ArrayList mapped = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
                for (FoodDailySummary summary : (List<FoodDailySummary>) list) {
                    String dateString = summary.getDateString();
                    Integer totalCalories = summary.getTotalCalories();
                    mapped.add(new Pair(dateString, totalCalories));
                }
                entriesHolder = new ReadOnlyList(mapped);
                composer.updateRememberedValue(entriesHolder);
            }
            List entries = (List) entriesHolder;
            int goalsChanged = (listBits != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object goalsHolder = composer.rememberedValue();
            // Goals are computed by calling labelOf for each entry's date, in entry order.
            // goals.get(i) therefore always belongs to entries.get(i).
            if (goalsChanged != 0 || goalsHolder == empty) {
                ArrayList goalValues = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entries, 10));
                goalsHolder = goalValues;
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    goalValues.add(Integer.valueOf(
                            ((Number) labelOf.invoke((String) ((Pair) iterator.next()).getFirst())).intValue()));
                }
                composer.updateRememberedValue(goalsHolder);
            }
            List goals = (List) goalsHolder;
            // An empty list shows a centred "no data" message. This path ends its node, its
            // replace group and the restart group before returning.
            if (entries.isEmpty()) {
                composer.startReplaceGroup(1052094941);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = UiNodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
                Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, locals);
                Integer keyHashBoxed = keyHash;
                Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashBoxed);
                Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
                Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
                TextUi.text(StringResources.stringResource(R.string.charts_no_log_data_available_yet, composer), null,
                        ((pa0) composer.consume(ra0.a)).s, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                composer.endNode();
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new IntakeChartRestart(list, labelOf, modifier, highlightLowerIsBetter, changed, 1);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1052317893);
            composer.endReplaceGroup();
            // An empty goals list gives a maximum of 0. Negative intakes count as 0 when the
            // maximum is found.
            Integer maxGoal = (Integer) so0.maxOrNull(goals);
            int maxGoalValue = maxGoal != null ? maxGoal.intValue() : 0;
            Iterator iterator = entries.iterator();
            if (!iterator.hasNext()) {
                Errors.noSuchElement();
                return;
            }
            int maxIntake = ((Number) ((Pair) iterator.next()).getSecond()).intValue();
            if (maxIntake < 0) {
                maxIntake = 0;
            }
            while (iterator.hasNext()) {
                int intake = ((Number) ((Pair) iterator.next()).getSecond()).intValue();
                if (intake < 0) {
                    intake = 0;
                }
                if (maxIntake < intake) {
                    maxIntake = intake;
                }
            }
            // Example: max goal 2000 and max intake 2500 give a yMax of 2500 × 1.18 = 2950, which
            // leaves headroom above the highest point. All-zero data gives 0, which is raised to 1
            // so later divisions stay finite.
            float yMax = Math.max(maxGoalValue, maxIntake) * 1.18F;
            if (yMax < 1.0F) {
                yMax = 1.0F;
            }
            ProvidableCompositionLocal colorsLocal = ra0.a;
            long gridColor = ColorValue.withAlpha(0.45F, ((pa0) composer.consume(colorsLocal)).B);
            long labelColor = ((pa0) composer.consume(colorsLocal)).s;
            long outlineColor = ((pa0) composer.consume(colorsLocal)).A;
            long surfaceColor = ((pa0) composer.consume(colorsLocal)).p;
            long areaTop = ColorValue.withAlpha(0.22F, ((pa0) composer.consume(colorsLocal)).a);
            long areaBottom = ColorValue.withAlpha(0.02F, ((pa0) composer.consume(colorsLocal)).a);
            // The plot padding is 44dp left for axis labels, 8dp right, 16dp top and 8dp bottom.
            // The same pixel values go to the handlers, the drawer and the tooltip maths so they
            // agree on the geometry.
            float leftPx = DrawUtils.toPx(density, 44.0F);
            float rightPx = DrawUtils.toPx(density, 8.0F);
            float topPx = DrawUtils.toPx(density, 16.0F);
            float bottomPx = DrawUtils.toPx(density, 8.0F);
            // The size tracker writes the measured size into sizeState. It is remembered once, so
            // the state object it holds never changes.
            Object sizeTracker = composer.rememberedValue();
            if (sizeTracker == empty) {
                sizeTracker = new SizeTracker(sizeState, 7);
                composer.updateRememberedValue(sizeTracker);
            }
            Modifier sized = SizeModifiers.onSizeChanged(modifier, (Function1) sizeTracker);
            // Two handlers of the same class, differing in their last argument, are stacked on the
            // same key. Both hold the entries, the padding, the size state and the shared
            // selection.
            boolean tapChanged = composer.changed(selection) | composer.changedInstance(entries)
                    | composer.changed(leftPx) | composer.changed(rightPx);
            Object tapHolder = composer.rememberedValue();
            MutableState sizeRef;
            if (!tapChanged && tapHolder != empty) {
                sizeRef = sizeState;
            } else {
                tapHolder = new ChartPointerHandler(entries, leftPx, rightPx, sizeRef = sizeState, selection, 0);
                composer.updateRememberedValue(tapHolder);
            }
            Modifier tappable = PointerInput.pointerInput(sized, entries, (PointerInputEventHandler) tapHolder);
            boolean dragChanged = composer.changed(selection) | composer.changedInstance(entries)
                    | composer.changed(leftPx) | composer.changed(rightPx);
            Object dragHolder = composer.rememberedValue();
            ReadableState chartSize;
            if (!dragChanged && dragHolder != empty) {
                chartSize = sizeRef;
            } else {
                dragHolder = new ChartPointerHandler(entries, leftPx, rightPx, sizeRef, selection, 1);
                chartSize = sizeRef;
                composer.updateRememberedValue(dragHolder);
            }
            Modifier interactive = PointerInput.pointerInput(tappable, entries, (PointerInputEventHandler) dragHolder);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, interactive);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, locals);
            Integer keyHashBoxed = keyHash;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashBoxed);
            Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            Modifier fillMax = androidx.compose.foundation.layout.b.c;
            boolean drawInputsChanged = composer.changed(leftPx) | composer.changed(rightPx)
                    | composer.changed(topPx) | composer.changed(bottomPx) | composer.changed(yMax)
                    | composer.changedInstance(entries) | composer.changed(gridColor) | composer.changed(measurer)
                    | composer.changed(labelColor) | composer.changedInstance(goals)
                    | composer.changed(outlineColor);
            // (dirty & 0x1c00) == 2048 checks whether highlightLowerIsBetter is marked changed. A
            // change there, or in any colour, padding, scale or data input, rebuilds the drawer.
            boolean drawerChanged = (dirty & 0x1c00) == 2048
                    | (composer.changedInstance(context) | drawInputsChanged | composer.changed(areaTop)
                            | composer.changed(areaBottom))
                    | composer.changed(selection) | composer.changed(surfaceColor);
            Object drawerHolder = composer.rememberedValue();
            long goodColor = ChartsKt.colorGreen;
            long badColor = ChartsKt.colorRed;
            Object drawer;
            float topPad;
            ChartReading activeSelection;
            float leftPad;
            float bottomPad;
            if (!drawerChanged && drawerHolder != empty) {
                drawer = drawerHolder;
                topPad = topPx;
                activeSelection = selection;
                leftPad = leftPx;
                bottomPad = bottomPx;
            } else {
                float rightPad;
                List goalsRef;
                drawer = new IntakeChartDrawer(leftPad = leftPx, rightPad = rightPx, topPad = topPx,
                        bottomPad = bottomPx, yMax, entries, gridColor, measurer, labelColor, goalsRef = goals,
                        outlineColor, context, areaTop, areaBottom, goodColor, highlightLowerIsBetter, badColor,
                        surfaceColor, activeSelection = selection);
                rightPx = rightPad;
                goals = goalsRef;
                composer.updateRememberedValue(drawer);
            }
            CanvasKt.Canvas(fillMax, (Function1) drawer, composer, 6);
            // The tooltip appears only when the selection is a valid index and a non-zero width
            // has been measured. The width sits in the high 32 bits of the packed size.
            int count = entries.size();
            int selectedIndex = activeSelection.get();
            if (selectedIndex >= 0 && selectedIndex < count
                    && (int) (DrawUtils.packed(chartSize.getValue()) >> 32) > 0) {
                composer.startReplaceGroup(-220586946);
                Pair selected = (Pair) entries.get(activeSelection.get());
                int index = activeSelection.get();
                int entryCount = entries.size();
                // Plot width and height are the measured size minus padding, each at least 1 pixel
                // so the point maths below never divides by zero or flips.
                float plotWidth = (int) (DrawUtils.packed(chartSize.getValue()) >> 32) - leftPad - rightPx;
                if (plotWidth < 1.0F) {
                    plotWidth = 1.0F;
                }
                float rawHeight = (int) (DrawUtils.packed(chartSize.getValue()) & 0xffffffffL) - topPad - bottomPad;
                float plotHeight = rawHeight < 1.0F ? 1.0F : rawHeight;
                float rawRange = yMax - 0.0F;
                float range = rawRange < 1.0F ? 1.0F : rawRange;
                int pointValue = ((Number) ((Pair) entries.get(index)).getSecond()).intValue();
                // With one entry the point is centred. Otherwise x = index/(n-1) × width + left.
                // Example: index 2 of 5 entries, width 348 and left 44 give 0.5 × 348 + 44 = 218.
                float pointX = entryCount <= 1 ? plotWidth / 2.0F + leftPad
                        : (float) index / (entryCount - 1) * plotWidth + leftPad;
                // Negative values are drawn as 0, and the fraction is clamped to 0..1. Example:
                // value 1475 with range 2950, height 200 and top 16 gives y = 0.5 × 200 + 16 =
                // 116.
                float pointY = RangesKt.coerceIn(1.0F - ((pointValue < 0 ? 0 : pointValue) - 0.0F) / range, 0.0F, 1.0F)
                        * plotHeight + topPad;
                // x in the high 32 bits, y in the low 32 bits
                long pointOffset = (long) Float.floatToRawIntBits(pointX) << 32
                        | Float.floatToRawIntBits(pointY) & 0xffffffffL;
                // The accent colour and the text both compare the selected intake with the goal at
                // the same index, so the tooltip matches the colour the drawer gives that point.
                int actualKcal = ((Number) selected.getSecond()).intValue();
                int targetKcal = ((Number) goals.get(activeSelection.get())).intValue();
                int diffKcal = actualKcal - targetKcal;
                long accentColor = pickBarColor(goodColor, highlightLowerIsBetter, badColor, actualKcal, targetKcal);
                String valueLabel;
                // A positive difference uses the "over" string, a negative one the "under" string
                // with its absolute value, and exactly zero uses the on-target string.
                if (diffKcal > 0) {
                    valueLabel = context.getString(R.string.chart_over_kcal, String.valueOf(diffKcal));
                } else if (diffKcal < 0) {
                    valueLabel = context.getString(R.string.chart_under_kcal, String.valueOf(-diffKcal));
                } else {
                    valueLabel = context.getString(R.string.chart_target_2);
                }
                valueLabel.getClass();
                // The bubble is 220 × 78dp, centred over the point and kept within 0..(width -
                // bubble width). Example at density 1: width 400 and point x 380 give a raw left
                // of 270, clamped to 180.
                float bubbleWidth = DrawUtils.toPx(density, 220.0F);
                float bubbleHeight = DrawUtils.toPx(density, 78.0F);
                float rawLeft = Float.intBitsToFloat((int) (pointOffset >> 32)) - bubbleWidth / 2.0F;
                float maxLeft = (int) (DrawUtils.packed(chartSize.getValue()) >> 32) - bubbleWidth;
                float bubbleX = RangesKt.coerceIn(rawLeft, 0.0F, maxLeft < 0.0F ? 0.0F : maxLeft);
                // The bubble sits 10dp above the point. If it would rise past the top edge, it is
                // pinned at y = 0 and may overlap the point.
                float bubbleY = Float.intBitsToFloat((int) (pointOffset & 0xffffffffL)) - bubbleHeight - DrawUtils.toPx(density, 10.0F);
                if (bubbleY < 0.0F) {
                    bubbleY = 0.0F;
                }
                boolean offsetChanged = composer.changed(bubbleX) | composer.changed(bubbleY);
                Object offsetHolder = composer.rememberedValue();
                if (offsetChanged || offsetHolder == empty) {
                    offsetHolder = new TooltipOffset(bubbleX, bubbleY, 0);
                    composer.updateRememberedValue(offsetHolder);
                }
                // The tooltip surface is placed by the remembered offset, padded 4dp horizontally,
                // rounded 12dp, and filled with surfaceContainerHighest. Its content shows the
                // actual and target calories and the label.
                Surfaces.surface(
                        LayoutModifiers.paddingSymmetric(PlacementHelpers.offset((Function1) offsetHolder), 4.0F, 0.0F, 2),
                        UniformCornerShapes.uniformCorners(12.0F),
                        ((pa0) composer.consume(colorsLocal)).G, 0L, 3.0F, 4.0F,
                        ComposeSupport.composableLambda(1611950977,
                                new IntakeTooltipContent(selected, actualKcal, targetKcal, valueLabel, accentColor), composer),
                        composer, 12804096, 72);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-218298805);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new IntakeChartRestart(list, labelOf, modifier, highlightLowerIsBetter, changed, 0);
        scope.updateScope(restart);
    }

    /**
     * Picks a point colour from the gap between actual and target. Within ±100 kcal it returns
     * normalColor. Otherwise it returns amber when the gap goes the way the flag names, and
     * referenceColor when it goes the other way.
     */
    public static final long pickBarColor(long normalColor, boolean highlightLowerIsBetter, long referenceColor,
            int actualKcal, int targetKcal) {
        int diff = actualKcal - targetKcal;
        long overColor = ColorKt.Color(0xFFF59E0BL);
        // Example: actual 2080 and target 2000 give a diff of 80, inside [-100, 100], so
        // normalColor is returned.
        if (-100 <= diff && diff < 101) {
            return normalColor;
        }
        // Example: diff 300 with highlightLowerIsBetter true returns amber; diff 300 with the flag
        // false skips both tests and returns referenceColor.
        if (highlightLowerIsBetter && diff > 100 || !highlightLowerIsBetter && diff < -100) {
            return overColor;
        }
        return referenceColor;
    }

    /**
     * Maps a horizontal position to the nearest item index across the padded plot. Fewer than two
     * items always give 0. Positions in the padding clamp to the first or last index.
     */
    public static final int indexAtOffset(List items, float padStart, float padEnd, MutableState viewportSize, float offsetX) {
        int size = items.size();
        if (size <= 1) {
            return 0;
        }
        float plotWidth = (int) (DrawUtils.packed(viewportSize.getValue()) >> 32) - padStart - padEnd;
        // Example: width 400, padStart 44, padEnd 8 give a plot width of 348. With 5 items, x =
        // 218 gives (218 - 44)/348 = 0.5, then 0.5 × 4 = 2, so index 2.
        float fraction = RangesKt.coerceIn((offsetX - padStart) / (plotWidth < 1.0F ? 1.0F : plotWidth), 0.0F, 1.0F);
        int lastIndex = size - 1;
        return RangesKt.coerceIn(MathKt.roundToInt(fraction * lastIndex), 0, lastIndex);
    }

    /**
     * Turns a value into a y pixel, with 0 at the bottom and yRange at the top, clamped to the
     * plot. Example: top 16, height 200, range 2950, value 2950 gives 16. yRange must be non-zero.
     */
    public static final float yForValue(float padTop, float chartHeight, float yRange, int value) {
        return RangesKt.coerceIn(1.0F - (value - 0.0F) / yRange, 0.0F, 1.0F) * chartHeight + padTop;
    }

    /**
     * Draws a clickable rounded card whose content shows the label, the total and the three macro
     * amounts, each paired with its colour. The dirty bits cover all ten parameters, so any
     * changed argument re-runs the surface.
     */
    public static final void drawStatCard(int total, double protein, double carbs, double fat, long proteinColor,
            long carbsColor, long fatColor, Function0 onClick, Modifier modifier, String label, Composer composer,
            int changed) {
        composer.startRestartGroup(378859873);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(total) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(protein) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(carbs) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(fat) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(proteinColor) ? 16384 : 8192;
        }
        // Each check runs only when the caller left that slot open, signalled by zero bits under
        // its mask. Already settled slots keep the caller's verdict.
        int dirtyColors = (0x30000 & changed) == 0 ? dirty | (composer.changed(carbsColor) ? 131072 : 65536) : dirty;
        if ((0x180000 & changed) == 0) {
            dirtyColors |= composer.changed(fatColor) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirtyColors |= composer.changedInstance(onClick) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyColors |= composer.changed(modifier) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirtyColors |= composer.changed(label) ? 536870912 : 268435456;
        }
        // 0x12492492 is the all-unchanged pattern for the ten slots. The surface is emitted unless
        // every slot matches it and bit 0 is clear.
        if (composer.shouldExecute((dirtyColors & 0x12492493) != 306783378, dirtyColors & 1)) {
            Surfaces.surface(ResultUtils.clickable(modifier, false, null, null, onClick, 15),
                    UniformCornerShapes.uniformCorners(10.0F),
                    ((pa0) composer.consume(ra0.a)).H, 0L, 4.0F, 6.0F,
                    ComposeSupport.composableLambda(-765072068,
                            new StatCardContent(label, total, proteinColor, protein, carbsColor, carbs, fatColor, fat),
                            composer),
                    composer, 12804096, 72);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatCardRestart(total, protein, carbs, fat, proteinColor, carbsColor, fatColor,
                    onClick, modifier, label, changed));
        }
    }

    /**
     * Draws one legend entry: an 8dp square with 2dp rounded corners filled with color, followed
     * by the label in small medium-weight text, spaced 4dp apart and vertically centred.
     */
    public static final void drawLegendItem(int changed, long color, Composer composer, String label) {
        composer.startRestartGroup(-739916404);
        int dirty = changed | (composer.changed(color) ? 4 : 2) | (composer.changed(label) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new qj(4.0F, true, null), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion root = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, root);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, locals);
            Integer keyHashBoxed = keyHash;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashBoxed);
            Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            BoxLayout.emptyBox(Backgrounds.background(
                    androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.r(root, 8.0F), 8.0F),
                    color, UniformCornerShapes.uniformCorners(2.0F)), composer, 0);
            TextStyle style = ((tw4) composer.consume(vw4.a)).o;
            // dirty >> 3 & 0xe passes label's own slot on as slot 0 of the text call's change
            // mask; 0x180000 marks the font weight argument as static.
            TextUi.text(label, null, 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, style,
                    composer, dirty >> 3 & 0xe | 0x180000, 0, 131006);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LegendItemRestart(changed, 0, color, label));
        }
    }

    /**
     * Draws a line chart of numeric readings. The y bounds are padded 15% beyond the data range.
     * The same tap and drag selection is used as in the calorie chart, and the tooltip shows the
     * value, its change from the previous reading and a trend kind. When defaults apply, lineColor
     * becomes the theme primary and stableThreshold becomes 1.0.
     */
    public static final void ReadingLineChart(List list, String unit, Modifier modifier, boolean lowerIsBetter,
            double stableThreshold, long lineColor, Composer composer, int changed) {
        list.getClass();
        unit.getClass();
        composer.startRestartGroup(1973228509);
        int dirty = changed | (composer.changed(list) ? 4 : 2) | (composer.changed(unit) ? 32 : 16)
                | (composer.changed(lowerIsBetter) ? 2048 : 1024) | 0x5b6000;
        RestartScope scope;
        ReadingChartRestart restart;
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            composer.startDefaults();
            int flags;
            // When the caller forces a run and the stored defaults are valid, the given lineColor
            // and stableThreshold are kept. Otherwise both are replaced by their defaults.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & 0xfe3fffff;
            } else {
                lineColor = ((pa0) composer.consume(ra0.a)).a;
                flags = dirty & 0xfe3fffff;
                stableThreshold = 1.0;
            }
            composer.endDefaults();
            xd6 measurer = TextMeasuring.remember(composer);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            int listBits = flags & 0xe;
            // The selection index starts at -1 and resets on every list change, so a selection
            // never survives into a different list.
            int selectionChanged = listBits != 4 ? 0 : 1;
            Object selectionHolder = composer.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            if (selectionChanged != 0 || selectionHolder == empty) {
                selectionHolder = new ChartReading(-1);
                composer.updateRememberedValue(selectionHolder);
            }
            ChartReading selection = (ChartReading) selectionHolder;
            Object sizeHolder = composer.rememberedValue();
            if (sizeHolder == empty) {
                sizeHolder = ComposeStates.mutableStateOf(DrawUtils.intSize(0L));
                composer.updateRememberedValue(sizeHolder);
            }
            MutableState sizeState = (MutableState) sizeHolder;
            // An empty list shows the "no readings" message and returns early after closing its
            // node, its replace group and the restart group.
            if (list.isEmpty()) {
                composer.startReplaceGroup(-766258713);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = UiNodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
                Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, locals);
                Integer keyHashBoxed = keyHash;
                Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashBoxed);
                Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
                Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
                TextUi.text(StringResources.stringResource(R.string.charts_no_readings_yet, composer), null,
                        ((pa0) composer.consume(ra0.a)).s, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                composer.endNode();
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ReadingChartRestart(list, unit, modifier, lowerIsBetter, stableThreshold, lineColor,
                            changed, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-766045371);
            composer.endReplaceGroup();
            // Readings are the second value of each pair, converted to double. min and max need a
            // non-empty list, which the empty check above guarantees.
            ArrayList readings = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                readings.add(Double.valueOf(((Number) ((Pair) iterator.next()).getSecond()).doubleValue()));
            }
            Iterator minIterator = readings.iterator();
            if (!minIterator.hasNext()) {
                Errors.noSuchElement();
                return;
            }
            double minValue = ((Number) minIterator.next()).doubleValue();
            while (minIterator.hasNext()) {
                minValue = Math.min(minValue, ((Number) minIterator.next()).doubleValue());
            }
            Iterator maxIterator = readings.iterator();
            if (!maxIterator.hasNext()) {
                Errors.noSuchElement();
                return;
            }
            double maxValue = ((Number) maxIterator.next()).doubleValue();
            while (maxIterator.hasNext()) {
                maxValue = Math.max(maxValue, ((Number) maxIterator.next()).doubleValue());
            }
            // Example: readings 70 to 80 give a spread of 10 and a margin of 1.5, so the bounds
            // are 68.5..81.5. A flat series at 80 uses 0.1 × 80 × 0.15 = 1.2, giving 78.8..81.2. A
            // flat series at 0 uses 1 × 0.15.
            double spread = maxValue - minValue;
            Double positiveSpread = spread;
            if (!(spread > 0.0)) {
                positiveSpread = null;
            }
            double margin = (positiveSpread != null ? positiveSpread.doubleValue()
                    : maxValue == 0.0 ? 1.0 : 0.1 * maxValue) * 0.15;
            double lowerBound = minValue - margin;
            double upperBound = maxValue + margin;
            ProvidableCompositionLocal colorsLocal = ra0.a;
            long gridColor = ((pa0) composer.consume(colorsLocal)).B;
            long labelColor = ((pa0) composer.consume(colorsLocal)).s;
            long surfaceColor = ((pa0) composer.consume(colorsLocal)).p;
            long outlineColor = ((pa0) composer.consume(colorsLocal)).A;
            // Amber is passed to the drawer along with lowerIsBetter and stableThreshold; the
            // drawer receives the unit too.
            long amberColor = ColorKt.Color(0xFFF59E0BL);
            float leftPx = DrawUtils.toPx(density, 44.0F);
            float rightPx = DrawUtils.toPx(density, 8.0F);
            float topPx = DrawUtils.toPx(density, 12.0F);
            float bottomPx = DrawUtils.toPx(density, 8.0F);
            Object sizeTracker = composer.rememberedValue();
            if (sizeTracker == empty) {
                sizeTracker = new SizeTracker(sizeState, 8);
                composer.updateRememberedValue(sizeTracker);
            }
            Modifier sized = SizeModifiers.onSizeChanged(modifier, (Function1) sizeTracker);
            // listBits == 4 makes a changed list rebuild both pointer handlers, because each one
            // captures the list it maps indices into.
            boolean tapChanged = listBits == 4 | composer.changed(selection) | composer.changed(leftPx)
                    | composer.changed(rightPx);
            Object tapRemembered = composer.rememberedValue();
            Object tapHolder;
            MutableState sizeRef;
            ChartReading selectionRef;
            if (!tapChanged && tapRemembered != empty) {
                tapHolder = tapRemembered;
                selectionRef = selection;
                sizeRef = sizeState;
            } else {
                tapHolder = new ChartPointerHandler(list, leftPx, rightPx, sizeRef = sizeState,
                        selectionRef = selection, 2);
                composer.updateRememberedValue(tapHolder);
            }
            Modifier tappable = PointerInput.pointerInput(sized, list, (PointerInputEventHandler) tapHolder);
            boolean dragChanged = composer.changed(selectionRef) | listBits == 4 | composer.changed(leftPx)
                    | composer.changed(rightPx);
            Object dragHolder = composer.rememberedValue();
            ReadableState chartSize;
            if (!dragChanged && dragHolder != empty) {
                chartSize = sizeRef;
            } else {
                ChartPointerHandler dragHandler = new ChartPointerHandler(list, leftPx, rightPx, sizeRef, selectionRef, 3);
                chartSize = sizeRef;
                composer.updateRememberedValue(dragHandler);
                dragHolder = dragHandler;
            }
            Modifier interactive = PointerInput.pointerInput(tappable, list, (PointerInputEventHandler) dragHolder);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, interactive);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, locals);
            Integer keyHashBoxed = keyHash;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashBoxed);
            Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            Modifier fillMax = androidx.compose.foundation.layout.b.c;
            boolean boundsChanged = composer.changed(leftPx) | composer.changed(rightPx)
                    | composer.changed(topPx) | composer.changed(bottomPx) | composer.changed(upperBound)
                    | composer.changed(lowerBound) | listBits == 4 | composer.changed(gridColor)
                    | composer.changed(measurer) | composer.changed(labelColor);
            boolean stylesChanged = composer.changed(null) | boundsChanged | composer.changed(outlineColor);
            // The drawer is rebuilt when lowerIsBetter (0x1c00 slot equal to 2048) or unit (0x70
            // slot equal to 32) is marked changed, or when the line colour, bounds, padding, theme
            // colours, context or selection change.
            boolean drawerChanged = (flags & 0x1c00) == 2048
                    | (composer.changedInstance(context) | stylesChanged | (flags & 0x70) == 32
                            | composer.changed(lineColor))
                    | composer.changed(selectionRef) | composer.changed(surfaceColor);
            Object drawer = composer.rememberedValue();
            double lower;
            float leftPad;
            if (!drawerChanged && drawer != empty) {
                lower = lowerBound;
                leftPad = leftPx;
            } else {
                float rightPad;
                float topPad;
                float bottomPad;
                long lineColorRef;
                ChartReading selectionHeld;
                double upper;
                drawer = new ReadingChartDrawer(leftPad = leftPx, rightPad = rightPx, topPad = topPx,
                        bottomPad = bottomPx, upper = upperBound, lower = lowerBound, list, gridColor, measurer,
                        labelColor, null, lineColorRef = lineColor, lowerIsBetter, outlineColor, context, unit,
                        stableThreshold, amberColor, surfaceColor, selectionHeld = selectionRef);
                bottomPx = bottomPad;
                lineColor = lineColorRef;
                topPx = topPad;
                upperBound = upper;
                selectionRef = selectionHeld;
                rightPx = rightPad;
                composer.updateRememberedValue(drawer);
            }
            CanvasKt.Canvas(fillMax, (Function1) drawer, composer, 6);
            int count = list.size();
            int selectedIndex = selectionRef.get();
            if (selectedIndex >= 0 && selectedIndex < count
                    && (int) (DrawUtils.packed(chartSize.getValue()) >> 32) > 0) {
                composer.startReplaceGroup(-932034185);
                Pair selected = (Pair) list.get(selectionRef.get());
                int index = selectionRef.get();
                int pointCount = list.size();
                float plotWidth = (int) (DrawUtils.packed(chartSize.getValue()) >> 32) - leftPad - rightPx;
                if (plotWidth < 1.0F) {
                    plotWidth = 1.0F;
                }
                float plotHeight = (int) (DrawUtils.packed(chartSize.getValue()) & 0xffffffffL) - topPx - bottomPx;
                if (plotHeight < 1.0F) {
                    plotHeight = 1.0F;
                }
                // The y range is floored at 0.0001 so a zero-width range cannot divide by zero
                // when the selected point's height is computed.
                double range = upperBound - lower;
                if (range < 0.0001) {
                    range = 0.0001;
                }
                float pointX;
                // Example: index 3 of 7 readings gives 3/6 = 0.5 of the plot width past leftPad. A
                // single reading sits at the centre.
                if (pointCount <= 1) {
                    pointX = plotWidth / 2.0F + leftPad;
                } else {
                    pointCount--;
                    pointX = (float) index / pointCount * plotWidth + leftPad;
                }
                float pointY = RangesKt.coerceIn(
                        1.0F - (float) ((((Number) ((Pair) list.get(index)).getSecond()).doubleValue() - lower) / range),
                        0.0F, 1.0F) * plotHeight + topPx;
                // x in the high 32 bits, y in the low 32 bits
                long pointOffset = (long) Float.floatToRawIntBits(pointX) << 32
                        | Float.floatToRawIntBits(pointY) & 0xffffffffL;
                // The first reading has no predecessor, so its change and trend are null.
                // Otherwise change = current - previous; for example, 80.5 after 82 gives -1.5.
                Pair previous = (Pair) so0.getOrNull(selectionRef.get() - 1, list);
                Double change = previous != null
                        ? Double.valueOf(((Number) selected.getSecond()).doubleValue() - ((Number) previous.getSecond()).doubleValue())
                        : null;
                TrendKind trend = previous != null ? trendDirection(((Number) previous.getSecond()).doubleValue(),
                        ((Number) selected.getSecond()).doubleValue(), lowerIsBetter) : null;
                // The value is shortened by formatValue and the unit is appended directly with no
                // separator, so any spacing must be part of the unit string.
                String valueText = formatValue(((Number) selected.getSecond()).doubleValue()) + unit;
                float bubbleWidth = DrawUtils.toPx(density, 220.0F);
                float bubbleHeight = DrawUtils.toPx(density, 78.0F);
                // The bubble follows the same placement as the calorie chart: 220 × 78dp, centred
                // on the point, clamped inside the width, 10dp above the point and never above y =
                // 0.
                float rawLeft = Float.intBitsToFloat((int) (pointOffset >> 32)) - bubbleWidth / 2.0F;
                float maxLeft = (int) (DrawUtils.packed(chartSize.getValue()) >> 32) - bubbleWidth;
                float bubbleX = RangesKt.coerceIn(rawLeft, 0.0F, maxLeft < 0.0F ? 0.0F : maxLeft);
                float bubbleY = Float.intBitsToFloat((int) (pointOffset & 0xffffffffL)) - bubbleHeight - DrawUtils.toPx(density, 10.0F);
                if (bubbleY < 0.0F) {
                    bubbleY = 0.0F;
                }
                boolean offsetChanged = composer.changed(bubbleX) | composer.changed(bubbleY);
                Object offsetHolder = composer.rememberedValue();
                if (offsetChanged || offsetHolder == empty) {
                    offsetHolder = new TooltipOffset(bubbleX, bubbleY, 1);
                    composer.updateRememberedValue(offsetHolder);
                }
                Surfaces.surface(
                        LayoutModifiers.paddingSymmetric(PlacementHelpers.offset((Function1) offsetHolder), 4.0F, 0.0F, 2),
                        UniformCornerShapes.uniformCorners(12.0F),
                        ((pa0) composer.consume(colorsLocal)).G, 0L, 3.0F, 4.0F,
                        ComposeSupport.composableLambda(-359015, new ReadingTooltipContent(selected, valueText, null, null,
                                change, trend, context, unit, selectionRef), composer),
                        composer, 12804096, 72);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-927290689);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ReadingChartRestart(list, unit, modifier, lowerIsBetter, stableThreshold, lineColor, changed, 1);
        scope.updateScope(restart);
    }

    /**
     * Same mapping as indexAtOffset. Example: 3 items with a plot width of 300 starting at
     * padStart 0 put x = 80 at 80/300 × 2 = 0.53, which rounds to index 1.
     */
    public static final int indexAtX(List items, float padStart, float padEnd, MutableState viewportSize, float x) {
        int size = items.size();
        if (size <= 1) {
            return 0;
        }
        float plotWidth = (int) (DrawUtils.packed(viewportSize.getValue()) >> 32) - padStart - padEnd;
        float fraction = RangesKt.coerceIn((x - padStart) / (plotWidth < 1.0F ? 1.0F : plotWidth), 0.0F, 1.0F);
        int lastIndex = size - 1;
        return RangesKt.coerceIn(MathKt.roundToInt(fraction * lastIndex), 0, lastIndex);
    }

    /**
     * Colours a change between two readings. With no previous reading it returns noPreviousColor.
     * Within ±threshold it returns green, below it lowerColor, and above it red. Example with
     * threshold 1 and previous 80: 80.5 is green, 78 is lowerColor, 82 is red.
     */
    public static final long deltaColor(Double previous, long noPreviousColor, double threshold, long lowerColor,
            double current) {
        if (previous != null) {
            double diff = current - previous;
            if (Math.abs(diff) <= threshold) {
                return ChartsKt.colorGreen;
            }
            if (diff < -threshold) {
                return lowerColor;
            }
            return colorRed;
        }
        return noPreviousColor;
    }

    /**
     * Draws a weekly bar chart of daily totals. The y maximum is remembered per list. Taps go to a
     * handler that receives onBarSelected and the pinned entry state. While an entry is pinned, a
     * drawStatCard is positioned above that entry's bar, and clicking the card runs the remembered
     * StateResetter built on the pinned state.
     */
    public static final void drawWeeklyChart(List list, String unit, Function1 onBarSelected, Modifier modifier,
            boolean isLowerBetter, long proteinColor, long carbsColor, long fatColor, Composer composer, int changed) {
        list.getClass();
        unit.getClass();
        onBarSelected.getClass();
        composer.startRestartGroup(785089833);
        int dirty = changed | (composer.changed(list) ? 4 : 2) | (composer.changed(unit) ? 32 : 16)
                | (composer.changedInstance(onBarSelected) ? 256 : 128) | 0x6000;
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            xd6 measurer = TextMeasuring.remember(composer);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            Object sizeHolder = composer.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            // The canvas size is stored as two packed floats: width in the high 32 bits, height in
            // the low. It starts at zero and is filled in by the size tracker.
            if (sizeHolder == empty) {
                sizeHolder = ComposeStates.mutableStateOf(new PackedFloatSize(0L));
                composer.updateRememberedValue(sizeHolder);
            }
            MutableState canvasSize = (MutableState) sizeHolder;
            Object pinnedHolder = composer.rememberedValue();
            if (pinnedHolder == empty) {
                pinnedHolder = ComposeStates.mutableStateOf(null);
                composer.updateRememberedValue(pinnedHolder);
            }
            MutableState pinnedEntry = (MutableState) pinnedHolder;
            ProvidableCompositionLocal colorsLocal = ra0.a;
            long labelColor = ((pa0) composer.consume(colorsLocal)).s;
            long gridColor = ColorValue.withAlpha(0.45F, ((pa0) composer.consume(colorsLocal)).B);
            long barColor = ((pa0) composer.consume(colorsLocal)).a;
            long trackColor = ((pa0) composer.consume(colorsLocal)).r;
            float labelGapPx = UiMetrics.scaled(12.0F, composer);
            float valueTextPx = UiMetrics.scaled(18.0F, composer);
            float titleTextPx = UiMetrics.scaled(14.0F, composer);
            float cornerPx = UiMetrics.scaled(6.0F, composer);
            int listBits = dirty & 0xe;
            // yMax is 115% of the largest total, with totals below 1 raised to 1. Example: a
            // maximum of 1800 gives 2070. An empty list gives a fixed 2000.
            int maxChanged = listBits != 4 ? 0 : 1;
            Object maxHolder = composer.rememberedValue();
            if (maxChanged != 0 || maxHolder == empty) {
                Iterator iterator = list.iterator();
                Integer maxTotal;
                if (!iterator.hasNext()) {
                    maxTotal = null;
                } else {
                    maxTotal = ((DayEntry) iterator.next()).total;
                    while (iterator.hasNext()) {
                        Integer total = ((DayEntry) iterator.next()).total;
                        if (((Comparable) maxTotal).compareTo((Object) total) < 0) {
                            maxTotal = total;
                        }
                    }
                }
                float yMax;
                if (maxTotal != null) {
                    int maxValue = maxTotal;
                    yMax = (maxValue < 1 ? 1 : maxValue) * 1.15F;
                } else {
                    yMax = 2000.0F;
                }
                maxHolder = yMax;
                composer.updateRememberedValue(maxHolder);
            }
            float yMaxValue = ((Number) maxHolder).floatValue();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, locals);
            Integer keyHashBoxed = keyHash;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashBoxed);
            Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            Modifier fillMax = androidx.compose.foundation.layout.b.c;
            Object sizeTracker = composer.rememberedValue();
            if (sizeTracker == empty) {
                sizeTracker = new SizeTracker(canvasSize, 9);
                composer.updateRememberedValue(sizeTracker);
            }
            Modifier sized = SizeModifiers.onSizeChanged(fillMax, (Function1) sizeTracker);
            // The tap handler is rebuilt when the list or onBarSelected (slot 0x380 equal to 256)
            // changes. The pinned state object itself is stable.
            int tapChanged = (listBits != 4 ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object tapHolder = composer.rememberedValue();
            if (tapChanged != 0 || tapHolder == empty) {
                tapHolder = new BarTapHandler(list, onBarSelected, pinnedEntry);
                composer.updateRememberedValue(tapHolder);
            }
            Modifier tappable = PointerInput.pointerInput(sized, list, (PointerInputEventHandler) tapHolder);
            // 56 is the fixed left inset shared with the stat card placement below. The renderer
            // is rebuilt when any value it draws with changes, including the unit and the colour
            // inputs.
            boolean inputsChanged = (dirty & 0x70) == 32
                    | (listBits == 4 | composer.changed(56.0F) | composer.changed(labelGapPx)
                            | composer.changed(gridColor) | composer.changed(yMaxValue)
                            | composer.changed(measurer) | composer.changed(labelColor))
                    | composer.changed(barColor) | composer.changed(valueTextPx)
                    | composer.changed(titleTextPx) | composer.changed(trackColor);
            boolean drawerChanged = composer.changed(cornerPx) | inputsChanged;
            Object drawerHolder = composer.rememberedValue();
            ReadableState sizeRead;
            float yMax;
            if (!drawerChanged && drawerHolder != empty) {
                sizeRead = canvasSize;
                yMax = yMaxValue;
            } else {
                sizeRead = canvasSize;
                BarChartRenderer renderer = new BarChartRenderer(list, 56.0F, labelGapPx, gridColor, yMax = yMaxValue,
                        measurer, labelColor, unit, barColor, valueTextPx, titleTextPx, trackColor, cornerPx,
                        proteinColor, carbsColor, fatColor);
                composer.updateRememberedValue(renderer);
                drawerHolder = renderer;
            }
            CanvasKt.Canvas(tappable, (Function1) drawerHolder, composer, 0);
            // The pinned entry is located by date string. If its date is no longer in the list,
            // the search gives -1, which is treated as index 0.
            DayEntry pinned = (DayEntry) pinnedEntry.getValue();
            if (pinned != null) {
                String pinnedDate = pinned.date;
                composer.startReplaceGroup(2145562495);
                Iterator iterator = list.iterator();
                int pinnedIndex = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        pinnedIndex = -1;
                        break;
                    }
                    if (((DayEntry) iterator.next()).date.equals(pinnedDate)) {
                        break;
                    }
                    pinnedIndex++;
                }
                int safeIndex = pinnedIndex < 0 ? 0 : pinnedIndex;
                // These values are in raw pixels: 56 on the left and 24 more taken from the width.
                // Example: width 400 and 7 entries give a slot width of 320/7 ≈ 45.7. Index 2 then
                // centres at 56 + 2 × 45.7 + 22.9 ≈ 170.3.
                float rawWidth = Float.intBitsToFloat((int) (((PackedFloatSize) sizeRead.getValue()).packed >> 32)) - 56.0F
                        - 24.0F;
                float chartWidth = rawWidth < 1.0F ? 1.0F : rawWidth;
                int entryCount = list.size();
                float slotWidth = chartWidth / (entryCount < 1 ? 1 : entryCount);
                float barCenterX = slotWidth / 2.0F + (safeIndex * slotWidth + 56.0F);
                float bubbleWidth = DrawUtils.toPx(density, 108.0F);
                float maxLeft = Float.intBitsToFloat((int) (((PackedFloatSize) sizeRead.getValue()).packed >> 32))
                        - bubbleWidth - 8.0F;
                // The 108dp card is centred on the bar and kept at least 8 pixels from both edges.
                // On a canvas too narrow for that, the left edge stays at 8.
                float bubbleX = RangesKt.coerceIn(barCenterX - bubbleWidth / 2.0F, 8.0F, maxLeft < 8.0F ? 8.0F : maxLeft);
                int pinnedTotal = pinned.total;
                // The bar height scales the drawable height (height - 28 - 56) by total/yMax.
                // Example: height 400, total 1035 and yMax 2070 give 316 × 0.5 = 158. Zero totals
                // or a non-positive yMax give 0.
                float barHeight = pinnedTotal > 0 && !(yMax <= 0.0F)
                        ? (Float.intBitsToFloat((int) (((PackedFloatSize) sizeRead.getValue()).packed & 0xffffffffL))
                                - 28.0F - 56.0F) * (pinnedTotal / yMax)
                        : 0.0F;
                // The card bottom sits 52dp above the bar top at height - 56 - barHeight. With the
                // example above at density 1, that is 400 - 56 - 158 - 52 = 134. It never goes
                // above 4.
                float bubbleY = Float.intBitsToFloat((int) (((PackedFloatSize) sizeRead.getValue()).packed & 0xffffffffL))
                        - 28.0F - 56.0F + 28.0F - barHeight - DrawUtils.toPx(density, 52.0F);
                if (bubbleY < 4.0F) {
                    bubbleY = 4.0F;
                }
                int total = pinned.total;
                double protein = pinned.protein;
                double carbs = pinned.carbs;
                double fat = pinned.fat;
                // The card's label is the text after the last hyphen of the date, or the whole
                // date when it has no hyphen.
                String dayLabel = StringHelpers.substringAfterLast(pinnedDate, "-", pinnedDate);
                boolean offsetChanged = composer.changed(bubbleX) | composer.changed(bubbleY);
                Object offsetHolder = composer.rememberedValue();
                if (offsetChanged || offsetHolder == empty) {
                    offsetHolder = new TooltipOffset(bubbleX, bubbleY, 2);
                    composer.updateRememberedValue(offsetHolder);
                }
                Modifier cardOffset = PlacementHelpers.offset((Function1) offsetHolder);
                // The dismiss callback is remembered once over the pinned state and passed as the
                // card's click handler.
                Object dismissHolder = composer.rememberedValue();
                if (dismissHolder == empty) {
                    dismissHolder = new StateResetter(pinnedEntry, 8);
                    composer.updateRememberedValue(dismissHolder);
                }
                drawStatCard(total, protein, carbs, fat, proteinColor, carbsColor, fatColor, (Function0) dismissHolder,
                        cardOffset, dayLabel, composer, 14376960);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2145562494);
                composer.endReplaceGroup();
            }
            composer.endNode();
            isLowerBetter = true;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WeeklyChartRestart(list, unit, onBarSelected, modifier, isLowerBetter, proteinColor,
                    carbsColor, fatColor, changed));
        }
    }

    /**
     * Ordinal 0 maps to colorGreen and ordinal 1 to colorRed. Any other ordinal reaches the
     * no-match branch, and the 0L after it is returned only if that call returns.
     */
    public static final long trendColor(TrendKind trend) {
        int ordinal = trend.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return colorRed;
            }
            Errors.noWhenBranchMatched();
            return 0L;
        }
        return colorGreen;
    }

    /**
     * Shortens a value to one decimal by truncating toward zero, not rounding, and drops ".0" from
     * whole results. Examples: 2.37 gives "2.3", 72.0 gives "72", -2.37 gives "-2.3".
     */
    public static final String formatValue(double value) {
        double rounded = (int) (value * 10.0) / 10.0;
        if (rounded % 1.0 == 0.0) {
            return String.valueOf((int) rounded);
        }
        return String.valueOf(rounded);
    }

    /**
     * Classifies a change between two readings. Differences smaller than 0.0001 give null. A drop
     * returns Improved when lowerIsBetter, otherwise Worsened. A rise inverts the flag first, so
     * it returns Improved only when higher is better. Example: 82 to 80 with lowerIsBetter true
     * gives Improved.
     */
    public static final TrendKind trendDirection(double previous, double current, boolean lowerIsBetter) {
        double diff = current - previous;
        if (Math.abs(diff) < 0.0001) {
            return null;
        }
        if (!(diff < 0.0)) {
            if (!lowerIsBetter) {
                lowerIsBetter = true;
            } else {
                lowerIsBetter = false;
            }
        }
        if (lowerIsBetter) {
            return TrendKind.Improved;
        }
        return TrendKind.Worsened;
    }
}
