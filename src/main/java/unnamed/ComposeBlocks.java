/*
 * Runs one of several small callbacks behind one Function3, picking the body from a branch number
 * fixed at construction and reading two captured values, payload and extra, whose types depend on
 * that branch. Most branches are composable lambda bodies, taking a scope, a Composer and an
 * Integer of change flags. They run their UI only when those flags report a change, and otherwise
 * call skipToGroupEnd. The other branches compute a pager snapping bound, hand an element to a
 * coroutine callback, or pass their arguments to a library function looked up by name. Any branch
 * value without a case returns Unit and does nothing.
 */
package unnamed;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import androidx.compose.ui.text.SpanStyle;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.gestures.snapping.PagerSnapLayoutInfoProviderKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.telritec.fitbuddy.data.model.ExerciseDraft;
import com.telritec.fitbuddy.data.model.MealDraft;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.Arrangement;

public final class ComposeBlocks implements Function3 {
	/**
	 * Chooses the switch case in invoke. It is final, so one instance always runs the same body.
	 */
	public final int branch;
	/**
	 * Holds the first captured value. Each case casts it to its own type, so a wrong type only
	 * fails inside invoke, as a ClassCastException.
	 */
	public final Object payload;
	public final Object extra;

	/**
	 * Builds the branch-13 block. The list of (Boolean, String) pairs goes into extra and the
	 * state into payload, the same slots case 13 reads back.
	 */
	public ComposeBlocks(List list, State state) {
		this.branch = 13;
		this.extra = list;
		this.payload = state;
	}

	@Override
	public final Object invoke(Object p0, Object p1, Object p2) {
		int i = this.branch;
		float f = 1.0f;
		// The empty modifier, used as the starting chain for the children built below.
		Modifier.Companion modifier = Modifier.Companion;
		// Sentinel that rememberedValue returns on first composition. Comparing against it tells a
		// missing cache entry apart from a cached value.
		Object empty = ComposeMarkers.Empty;
		int i2 = 2;
		Unit unit = Unit.INSTANCE;
		Object obj = this.extra;
		Object obj2 = this.payload;
		switch (i) {
			case 0:
				String str = (String) obj2;
				List list = (List) obj;
				LazyItemScope scope = (LazyItemScope) p0;
				Composer composer = (Composer) p1;
				int intValue = ((Integer) p2).intValue();
				scope.getClass();
				// Runs the body unless the flags equal 16 with bit 0 clear, meaning Compose
				// reports nothing changed. Bit 0 is passed on as the force-recompose flag.
				if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
					str.getClass();
					// Keeps the year-month prefix so that appending "-01" parses as the first day
					// of that month.
					String month = StringTools.take(7, str);
					Calendar calendar = Calendar.getInstance();
					calendar.setTime(DateUtils.parseDate(month.concat("-01")));
					// Field 11 is Calendar.HOUR_OF_DAY. Noon keeps the instant well inside the day
					// while the month is shifted.
					calendar.set(11, 12);
					// Field 2 is Calendar.MONTH, and add carries into the year. For example, month
					// 7 minus 5 gives month 2, while month 3 minus 5 gives month 10 of the
					// previous year.
					calendar.add(2, -5);
					Locale locale = Locale.US;
					// Locale.US keeps ASCII digits in the "yyyy-MM" text whatever the device
					// locale is.
					String format = new SimpleDateFormat("yyyy-MM", locale).format(calendar.getTime());
					format.getClass();
					// ExerciseCalendar gets the first day of the month five months back as its
					// start, and the untouched input string str.
					FitnessChartsKt.ExerciseCalendar(list, format.concat("-01"), str, modifier, composer, 0);
				}
				else {
					composer.skipToGroupEnd();
				}
				return unit;
			case 1:
				Function1 draftCallback = (Function1) obj2;
				Throwable th = (Throwable) p0;
				// Payload is the handler and extra is the element. The Throwable in p0 is not
				// passed on; only the element and the CoroutineContext from p2 reach the handler.
				OnUndeliveredElementKt.callUndeliveredElement(draftCallback, obj, (CoroutineContext) p2);
				return unit;
			case 2:
				Function1 draftCallback2 = (Function1) obj2;
				ContextMenuColors receiver = (ContextMenuColors) obj;
				ColumnScope drawScopeHolder = (ColumnScope) p0;
				// Foundation's context menu column: the builder fills a remembered ContextMenuScope, then its content.
				return PrivateMembersKt.callDeclared("androidx.compose.foundation.contextmenu.ContextMenuUiKt", null, "ContextMenuColumnBuilder$lambda$0", draftCallback2, receiver, drawScopeHolder, p1, p2);
			case 3:
				CalorieTotals calorieTotals = (CalorieTotals) obj2;
				DashboardUiState dashboardUiState = (DashboardUiState) obj;
				LazyItemScope scope2 = (LazyItemScope) p0;
				Composer composer3 = (Composer) p1;
				int intValue3 = ((Integer) p2).intValue();
				scope2.getClass();
				if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
					Modifier e = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
					// Children are centred horizontally and aligned to the top. The 6 is the flags
					// value for these arguments.
					MeasurePolicy decimalField = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getTop(), composer3, 6);
					// Folds the 64-bit composite key hash to an int for the node's key-hash
					// setter.
					int keyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
					CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
					Modifier materialized = ComposedModifierKt.materializeModifier(composer3, e);
					ComposeUiNode.Companion.getClass();
					Function0 compositionLocalDefault = UiNodeSetters.CONSTRUCTOR;
					composer3.startReusableNode();
					// On first composition a new layout node is created from the factory; on
					// recomposition the existing node at this slot is reused.
					if (composer3.getInserting()) {
						composer3.createNode(compositionLocalDefault);
					}
					else {
						composer3.useNode();
					}
					// These setters need the node opened by startReusableNode/createNode or
					// useNode above. Calling them after endNode would target the wrong node.
					Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer3, decimalField);
					Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer3, localMap);
					Updaters.set(UiNodeSetters.SET_KEY_HASH, composer3, Integer.valueOf(keyHash));
					Updaters.reconcile(composer3, UiNodeSetters.ASSERT_ACTIVE);
					Updaters.set(UiNodeSetters.SET_MODIFIER, composer3, materialized);
					// Children emitted between the node setup and endNode become the row's
					// content: eaten and burned come from calorieTotals, and the target comes from
					// the dashboard state.
					NutritionLogKt.LabeledValue("Eaten", calorieTotals.eaten, composer3, 6);
					NutritionLogKt.LabeledValue("Burned", calorieTotals.burned, composer3, 6);
					NutritionLogKt.LabeledValue("Target", dashboardUiState.getDailyCalorieTarget(), composer3, 6);
					composer3.endNode();
				}
				else {
					composer3.skipToGroupEnd();
				}
				return unit;
			case 4:
				DashboardUiState dashboardUiState2 = (DashboardUiState) obj2;
				Function0 chartSetup = (Function0) obj;
				LazyItemScope scope3 = (LazyItemScope) p0;
				Composer composer4 = (Composer) p1;
				int intValue4 = ((Integer) p2).intValue();
				scope3.getClass();
				if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
					// Passes the dashboard state and the callback from extra. The null leaves the
					// third parameter to its default.
					NutritionLogKt.ListCard(dashboardUiState2, chartSetup, null, composer4, 0);
				}
				else {
					composer4.skipToGroupEnd();
				}
				return unit;
			case 5:
				Function0 chartSetup2 = (Function0) obj2;
				State stateHolder2 = (State) obj;
				RowScope rowScope = (RowScope) p0;
				Composer composer5 = (Composer) p1;
				int intValue5 = ((Integer) p2).intValue();
				rowScope.getClass();
				if ((intValue5 & 6) == 0) {
					// When bits 1–2 are 0 (unknown), asks the composer whether rowScope changed
					// and records 4 (changed) or 2 (same). The check below then skips only when
					// those bits are 2 and bit 4 is set, i.e. 18.
					intValue5 |= composer5.changed(rowScope) ? 4 : i2;
				}
				if (composer5.shouldExecute((intValue5 & 19) != 18, intValue5 & 1)) {
					for (TrackerTab option : (Iterable<TrackerTab>) TrackerTab.getEntries()) {
						// Tab entries are enum constants, so == identity decides which item is
						// selected.
						boolean z = ((TrackerTab) stateHolder2.getValue()) == option;
						// The click handler is rebuilt when the callback, the state holder or the
						// tab's ordinal changes. Otherwise the cached instance is reused, which
						// keeps the lambda stable across recompositions.
						boolean changed = composer5.changed(chartSetup2) | composer5.changed(stateHolder2) | composer5.changed(option.ordinal());
						Object cached = composer5.rememberedValue();
						if (changed || cached == empty) {
							cached = new StateDispatcher(chartSetup2, option, stateHolder2, 10);
							composer5.updateRememberedValue(cached);
						}
						// The first composable lambda fills the icon slot and the second the label
						// slot, both drawn from the same tab. (intValue5 & 14) passes on the row
						// scope's change bits.
						NavigationBarKt.NavigationBarItem(rowScope, z, (Function0) cached, (Function2) ComposeSupport.composableLambda(1468856787, new ChipOptionContent(option, 0), composer5), null, false, (Function2) ComposeSupport.composableLambda(841697366, new ChipOptionContent(option, 1), composer5), false, null, null, composer5, (intValue5 & 14) | 1575936, 472);
					}
				}
				else {
					composer5.skipToGroupEnd();
				}
				return unit;
			case 8:
				// Picks the snapping bound from the fling velocity and the current page offset
				PagerState snapState = (PagerState) obj2;
				LayoutDirection layoutDirection = (LayoutDirection) obj;
				float velocity = ((Float) p0).floatValue();
				float lowerBound = ((Float) p1).floatValue();
				float upperBound = ((Float) p2).floatValue();
				// 0.5f is the positional threshold, so a slow fling snaps to whichever page is
				// more than half in view.
				return PagerSnapLayoutInfoProviderKt.calculateFinalSnappingBound(snapState, layoutDirection, 0.5f, velocity, lowerBound, upperBound);
			case 9:
				LazyListState listState = (LazyListState) obj2;
				ProgressInsightUiState progressInsightUiState = (ProgressInsightUiState) obj;
				PaddingValues paddingValues2 = (PaddingValues) p0;
				Composer composer8 = (Composer) p1;
				int intValue8 = ((Integer) p2).intValue();
				paddingValues2.getClass();
				if ((intValue8 & 6) == 0) {
					intValue8 |= composer8.changed(paddingValues2) ? 4 : 2;
				}
				if (composer8.shouldExecute((intValue8 & 19) != 18, intValue8 & 1)) {
					// Applies the Scaffold-style padding from p0 so the list does not sit under
					// surrounding bars.
					Modifier paddedModifier2 = c13.G(androidx.compose.foundation.layout.b.c, paddingValues2);
					PaddingValues contentPadding2 = c13.paddingValues(16.0f, 12.0f, 16.0f, 12.0f);
					qj textFieldStyle2 = new qj(8.0f, true, null);
					boolean changed2 = composer8.changed(progressInsightUiState);
					Object cached3 = composer8.rememberedValue();
					// The item-content function is rebuilt only when progressInsightUiState
					// changes. LazyColumn then sees the same instance between recompositions with
					// equal state.
					if (changed2 || cached3 == empty) {
						cached3 = new ItemUpdate(3, progressInsightUiState);
						composer8.updateRememberedValue(cached3);
					}
					// listState from payload is passed through, so the scroll position lives with
					// the caller rather than in this block.
					LazyDslKt.LazyColumn(paddedModifier2, listState, contentPadding2, false, textFieldStyle2, null, null, false, null, (Function1) cached3, composer8, 24960, 488);
				}
				else {
					composer8.skipToGroupEnd();
				}
				return unit;
			case 10:
				Function0 chartSetup5 = (Function0) obj2;
				Function1 draftCallback3 = (Function1) obj;
				Modifier composeModifier = (Modifier) p0;
				Composer composer9 = (Composer) p1;
				// Foundation's animatedSelectionMagnifier composed body: the magnifier at the animated center.
				return PrivateMembersKt.callDeclared("androidx.compose.foundation.text.selection.SelectionMagnifierKt", null, "animatedSelectionMagnifier$lambda$0", chartSetup5, draftCallback3, composeModifier, composer9, p2);
			case 13:
				List list2 = (List) obj;
				State stateHolder23 = (State) obj2;
				SingleChoiceSegmentedButtonRowScope segmentScope2 = (SingleChoiceSegmentedButtonRowScope) p0;
				Composer composer12 = (Composer) p1;
				int intValue11 = ((Integer) p2).intValue();
				segmentScope2.getClass();
				if ((intValue11 & 6) == 0) {
					intValue11 |= composer12.changed(segmentScope2) ? 4 : 2;
				}
				if (composer12.shouldExecute((intValue11 & 19) != 18, intValue11 & 1)) {
					Iterator it3 = list2.iterator();
					int i5 = 0;
					while (it3.hasNext()) {
						Object next2 = it3.next();
						int i6 = i5 + 1;
						// i5 turns negative only if the counter wraps past Integer.MAX_VALUE. The
						// index would then be meaningless for itemShape, so iteration stops with
						// an exception.
						if (i5 < 0) {
							ListUtils.throwIndexOverflow();
							throw null;
						}
						Pair pair2 = (Pair) next2;
						boolean optionValue = ((Boolean) pair2.getFirst()).booleanValue();
						String str3 = (String) pair2.getSecond();
						// A pair is selected when its Boolean matches the state. With pairs (true,
						// …) and (false, …), exactly one button is lit at a time.
						boolean selected = ((Boolean) stateHolder23.getValue()).booleanValue() == optionValue;
						boolean changed7 = composer12.changed(stateHolder23) | composer12.changed(optionValue);
						Object cached10 = composer12.rememberedValue();
						if (changed7 || cached10 == empty) {
							// The remembered click handler is keyed on the state holder and this
							// pair's Boolean. Two pairs with the same Boolean share the same
							// behaviour.
							cached10 = new BooleanSelectLambda(optionValue, stateHolder23, 5);
							composer12.updateRememberedValue(cached10);
						}
						Function0 chartSetup7 = (Function0) cached10;
						SegmentedButtonDefaults defaults2 = SegmentedButtonDefaults.INSTANCE;
						// itemShape takes the index and the list size, so the first and last
						// buttons get the outer rounded corners. With 2 pairs, index 0 is the
						// start end and index 1 the end.
						SegmentedButtonKt.SegmentedButton(segmentScope2, selected, chartSetup7, defaults2.itemShape(i5, list2.size(), null, composer12, 0, 4), null, false, null, null, null, null, null, (Function2) ComposeSupport.composableLambda(-1517831990, new TextContent(str3, 23), composer12), composer12, intValue11 & 14, 0, 1016);
						i5 = i6;
					}
				}
				else {
					composer12.skipToGroupEnd();
				}
				return unit;
			case 14:
				// Resolves the span's font and applies it as a typeface span over [start, end)
				Spannable spannable = (Spannable) obj2;
				Function4 paragraphHolder = (Function4) obj;
				SpanStyle spanStyle = (SpanStyle) p0;
				int start = ((Integer) p1).intValue();
				int end = ((Integer) p2).intValue();
				return PrivateMembersKt.callDeclared("androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt", null, "setFontAttributes$lambda$2", spannable, paragraphHolder, spanStyle, start, end);
			case 15:
				Function1 params = (Function1) obj2;
				MutableInteractionSource key = (MutableInteractionSource) obj;
				Modifier composeModifier3 = (Modifier) p0;
				// Foundation's text field tap/press modifier (tapPressTextFieldModifier's composed body).
				return PrivateMembersKt.callDeclared("androidx.compose.foundation.text.TextFieldPressGestureFilterKt", null, "tapPressTextFieldModifier$lambda$0", params, key, composeModifier3, p1, p2);
		}
		// Cases 6, 11, 12 and the default wait in DeferredComposeBlocks.
		return unit;
	}

	/**
	 * Stores the branch and both captured values as given. The caller must supply the types the
	 * chosen case casts to: for example branch 3 needs CalorieTotals as payload and
	 * DashboardUiState as extra.
	 */
	public ComposeBlocks(int i, Object obj, Object obj2) {
		this.branch = i;
		this.payload = obj;
		this.extra = obj2;
	}
}
