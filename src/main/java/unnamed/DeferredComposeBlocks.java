/*
 * Renders one of four composable bodies for a ComposeBlocks instance, chosen by its branch. They
 * are a row of two equal-width outlined buttons, a segmented row over Region2's entries, dropdown
 * items built from MenuOptions.items, and a full-width outlined button. The types of payload and
 * extra depend on the branch. p0 is the layout scope, p1 the Composer and p2 the changed flags.
 * Each body runs only when shouldExecute allows; otherwise it calls skipToGroupEnd, so the
 * previous output is kept.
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

/**
 * ComposeBlocks' cases 6 (the two buttons over ViewModelScopeKt's start and end labels), 11 (the
 * region's segmented buttons over Region2 and SwitchLambda 23), 12 (the dropdown over MenuOptions.items
 * and MenuItemClickLambda) and its default (16, the outlined button over jt.l0), moved whole, out of the
 * build: the names they call exist nowhere yet. Each goes back into ComposeBlocks once it compiles.
 */
final class DeferredComposeBlocks {
	/**
	 * Reads branch, payload and extra from the given ComposeBlocks. The casts in each case assume
	 * payload and extra have that branch's types, and throw ClassCastException otherwise.
	 */
	static Object invoke(ComposeBlocks self, Object p0, Object p1, Object p2) {
		// These locals are shared by the branches. modifier is the empty Modifier the branches
		// start from, and empty is the marker rememberedValue returns when nothing has been cached
		// yet in that slot.
		int i = self.branch;
		// f holds 1.0 and serves as the second button's weight below.
		float f = 1.0f;
		Modifier.Companion modifier = Modifier.Companion;
		Object empty = ComposeMarkers.Empty;
		int i2 = 2;
		Unit unit = Unit.INSTANCE;
		Object obj = self.extra;
		Object obj2 = self.payload;
		switch (i) {
			case 6:
				Function0 chartSetup3 = (Function0) obj2;
				Function0 chartSetup4 = (Function0) obj;
				LazyItemScope scope4 = (LazyItemScope) p0;
				Composer composer6 = (Composer) p1;
				int intValue6 = ((Integer) p2).intValue();
				scope4.getClass();
				// With flags & 17, the body is skipped only when bit 4 is set and bit 0 is clear,
				// that is, when the value is 16. For example, flags of 17 still run the body.
				if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
					Modifier e2 = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
					MeasurePolicy decimalField2 = RowKt.rowMeasurePolicy(new qj(8.0f, true, null), Alignment.Companion.getTop(), composer6, 6);
					// The key hash, the composition-local map and the materialized modifier are
					// gathered first, then written into the node by the setters below.
					int keyHash2 = Long.hashCode(composer6.getCompositeKeyHashCode());
					CompositionLocalMap localMap2 = composer6.getCurrentCompositionLocalMap();
					Modifier materialized2 = ComposedModifierKt.materializeModifier(composer6, e2);
					ComposeUiNode.Companion.getClass();
					Function0 compositionLocalDefault2 = UiNodeSetters.CONSTRUCTOR;
					// startReusableNode opens the row's layout node. A new node is created only
					// while the composer is inserting; otherwise the existing node is reused. The
					// endNode call after the buttons closes it, which makes both buttons children
					// of this row.
					composer6.startReusableNode();
					if (composer6.getInserting()) {
						composer6.createNode(compositionLocalDefault2);
					}
					else {
						composer6.useNode();
					}
					Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer6, decimalField2);
					Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer6, localMap2);
					Updaters.set(UiNodeSetters.SET_KEY_HASH, composer6, Integer.valueOf(keyHash2));
					Updaters.reconcile(composer6, UiNodeSetters.ASSERT_ACTIVE);
					// The modifier is written last, after the measure policy, local map, key hash
					// and the active-node check.
					Updaters.set(UiNodeSetters.SET_MODIFIER, composer6, materialized2);
					if (!(1.0f > 0.0f)) {
						InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
					}
					// Both buttons get weight 1, capped at Float.MAX_VALUE, so they split the
					// row's free width evenly.
					Buttons.outlinedButton(chartSetup3, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), false, null, null, null, ViewModelScopeKt.startButtonContent, composer6, 100663296, 252);
					if (!(1.0f > 0.0f)) {
						InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
					}
					// Because f is 1.0, both buttons carry equal weights. The trailing arguments
					// match the first button's.
					Buttons.outlinedButton(chartSetup4, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true), false, null, null, null, ViewModelScopeKt.endButtonContent, composer6, 100663296, 252);
					composer6.endNode();
				}
				else {
					composer6.skipToGroupEnd();
				}
				return unit;
			// Lists every Region2 entry as a segment and marks as selected the one equal to the
			// payload.
			case 11:
				Region2 region2 = (Region2) obj2;
				Function1 draftCallback4 = (Function1) obj;
				SingleChoiceSegmentedButtonRowScope segmentScope = (SingleChoiceSegmentedButtonRowScope) p0;
				Composer composer10 = (Composer) p1;
				int intValue9 = ((Integer) p2).intValue();
				segmentScope.getClass();
				// When bits 1 and 2 are both zero, the scope's change state is unknown, so it is
				// probed and recorded as 4 (changed) or 2 (same). The mask 19 then allows a skip
				// only at exactly 18, which is 16 + 2.
				if ((intValue9 & 6) == 0) {
					intValue9 |= composer10.changed(segmentScope) ? 4 : 2;
				}
				if (composer10.shouldExecute((intValue9 & 19) != 18, intValue9 & 1)) {
					EnumEntries entries = Region2.getEntries();
					Iterator it2 = entries.iterator();
					int i3 = 0;
					while (it2.hasNext()) {
						Object next = it2.next();
						int i4 = i3 + 1;
						// A negative index can only come from int overflow on a very long list; it
						// throws instead of passing a wrong index on.
						if (i3 < 0) {
							ListUtils.throwIndexOverflow();
							throw null;
						}
						Region2 region22 = (Region2) next;
						// Selected only for the entry that is identical to the payload region.
						boolean z6 = region2 == region22;
						// The click lambda is rebuilt when the callback or the entry's ordinal
						// changed, or when nothing is cached yet. The non-short-circuit | makes
						// both changed calls run, so the composer records each input.
						boolean changed4 = composer10.changed(draftCallback4);
						boolean changed5 = composer10.changed(region22.ordinal()) | changed4;
						Object cached8 = composer10.rememberedValue();
						if (changed5 || cached8 == empty) {
							cached8 = new OptionSelectLambda(6, draftCallback4, region22);
							composer10.updateRememberedValue(cached8);
						}
						Function0 chartSetup6 = (Function0) cached8;
						SegmentedButtonDefaults defaults = SegmentedButtonDefaults.INSTANCE;
						// The index and the total count tell each segment where it sits among the
						// others.
						SegmentedButtonKt.SegmentedButton(segmentScope, z6, chartSetup6, defaults.itemShape(i3, entries.size(), null, composer10, 0, 4), null, false, null, null, null, null, null, (Function2) ComposeSupport.composableLambda(-1104850125, new SwitchLambda(23, region22), composer10), composer10, intValue9 & 14, 0, 1016);
						// i3 advances only after use, so the indexes passed to itemShape run from
						// 0 to entries.size() - 1.
						i3 = i4;
					}
				}
				else {
					composer10.skipToGroupEnd();
				}
				return unit;
			// Adds one DropdownMenuItem per pair in MenuOptions.items. The pair's second element
			// is the shown text, and its first is the key handed to the click lambda.
			case 12:
				Function1 draftCallback5 = (Function1) obj2;
				State actionCallback = (State) obj;
				ColumnScope drawScopeHolder2 = (ColumnScope) p0;
				Composer composer11 = (Composer) p1;
				int intValue10 = ((Integer) p2).intValue();
				drawScopeHolder2.getClass();
				if (composer11.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
					for (Pair pair : (List<Pair>) MenuOptions.items) {
						String str2 = (String) pair.getFirst();
						ComposableLambda label = ComposeSupport.composableLambda(-1545935605, new TextContent((String) pair.getSecond(), 0), composer11);
						// Only the callback and this item's key are checked for changes. A
						// different actionCallback alone leaves the cached click lambda in place.
						boolean changed6 = composer11.changed(draftCallback5) | composer11.changed(str2);
						Object cached9 = composer11.rememberedValue();
						if (changed6 || cached9 == empty) {
							cached9 = new MenuItemClickLambda(draftCallback5, str2, actionCallback, 2);
							composer11.updateRememberedValue(cached9);
						}
						AndroidMenu_androidKt.DropdownMenuItem((Function2) label, (Function0) cached9, null, null, null, false, null, null, null, composer11, 6, 508);
					}
				}
				else {
					composer11.skipToGroupEnd();
				}
				return unit;
			// Every branch other than 6, 11 and 12 renders this full-width outlined button.
			default:
				SavingState savingState = (SavingState) obj2;
				State actionCallback3 = (State) obj;
				LazyItemScope scope5 = (LazyItemScope) p0;
				Composer composer14 = (Composer) p1;
				int intValue12 = ((Integer) p2).intValue();
				scope5.getClass();
				if (composer14.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
					Modifier e3 = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
					// The button is disabled while a save is in progress.
					boolean z8 = !savingState.isSaving();
					Object cached15 = composer14.rememberedValue();
					// Cached once with no inputs, so it keeps the first actionCallback3 it sees.
					if (cached15 == empty) {
						// Kind 23 of StateUpdateLambda, built over the State passed as extra.
						cached15 = new StateUpdateLambda(actionCallback3, 23);
						composer14.updateRememberedValue(cached15);
					}
					Buttons.outlinedButton((Function0) cached15, e3, z8, null, null, null, jt.l0, composer14, 100663350, 248);
				}
				else {
					composer14.skipToGroupEnd();
				}
				return unit;
		}
	}
}
