/*
 * Composes one exercise draft's card body inside a column scope as a row holding a circular icon
 * surface, a weighted text column and an icon button. The constructor stores the button's click
 * action and the draft untyped, and invoke casts them back. The row and column nodes are built by
 * hand, each opened with startReusableNode and closed with endNode. The draft's fields decide the
 * middle line of text, which reads differently for cardio and other entries.
 */
package unnamed;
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

/**
 * An exercise draft's card content (ExerciseComposablesKt's draft card): an icon, the name, its
 * summary and "Tap to edit", and the remove button. Moved whole out of ComposeBlocks (its default
 * branch, the one ComposeBlocks(17, onRemove, draft) ran).
 */
public final class ExerciseDraftCardContent implements Function3 {
	/**
	 * Holds the icon button's click action; invoke casts it to Function0, so any other type fails
	 * there with ClassCastException.
	 */
	public final Object payload;
	/**
	 * Holds the ExerciseDraft whose name and figures fill the card; it is cast in invoke, not
	 * here.
	 */
	public final Object extra;

	public ExerciseDraftCardContent(Object obj, Object obj2) {
		this.payload = obj;
		this.extra = obj2;
	}

	/**
	 * Called by the column with its scope, the composer and the changed flags as a boxed Integer;
	 * it always returns Unit.
	 */
	@Override
	public final Object invoke(Object p0, Object p1, Object p2) {
		Modifier.Companion modifier = Modifier.Companion;
		Unit unit = Unit.INSTANCE;
		Object obj = this.extra;
		Object obj2 = this.payload;
				Function0 chartSetup8 = (Function0) obj2;
				ExerciseDraft exerciseDraft = (ExerciseDraft) obj;
				ColumnScope drawScopeHolder3 = (ColumnScope) p0;
				Composer composer15 = (Composer) p1;
				int intValue13 = ((Integer) p2).intValue();
				// getClass acts as a null check on the column scope: a null receiver throws
				// NullPointerException before anything is composed.
				drawScopeHolder3.getClass();
				// The body runs unless the flags masked with 17 equal 16, meaning bit 4 is set and
				// bit 0 is clear; bit 0 is also passed on as the force flag. When the body doesn't
				// run, skipToGroupEnd in the else branch keeps the earlier output.
				if (composer15.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
					Modifier rowModifier = c13.R(androidx.compose.foundation.layout.b.e(modifier, 1.0f), 14.0f);
					Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
					// The row lays its children out from the start and centres them vertically;
					// the policy is computed before the node opens so the updaters below can store
					// it.
					MeasurePolicy decimalField3 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer15, 48);
					int keyHash3 = Long.hashCode(composer15.getCompositeKeyHashCode());
					CompositionLocalMap localMap3 = composer15.getCurrentCompositionLocalMap();
					Modifier materialized3 = ComposedModifierKt.materializeModifier(composer15, rowModifier);
					ComposeUiNode.Companion.getClass();
					Function0 compositionLocalDefault3 = UiNodeSetters.CONSTRUCTOR;
					// Opens the row node: on first composition createNode builds it with the
					// shared constructor, and on later ones useNode reuses the existing node. The
					// setters below then push the measure policy, locals, key hash and modifier
					// onto it before its children are composed.
					composer15.startReusableNode();
					if (composer15.getInserting()) {
						composer15.createNode(compositionLocalDefault3);
					}
					else {
						composer15.useNode();
					}
					Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer15, decimalField3);
					Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer15, localMap3);
					Updaters.set(UiNodeSetters.SET_KEY_HASH, composer15, Integer.valueOf(keyHash3));
					Updaters.reconcile(composer15, UiNodeSetters.ASSERT_ACTIVE);
					Updaters.set(UiNodeSetters.SET_MODIFIER, composer15, materialized3);
					Shape shape = RoundedCornerShapeKt.getCircleShape();
					ProvidableCompositionLocal themeKey2 = ra0.a;
					// The icon background is the theme color at 15% alpha.
					long background = ColorValue.withAlpha(0.15f, ((pa0) composer15.consume(themeKey2)).j);
					Surfaces.surface(androidx.compose.foundation.layout.b.l(modifier, 40.0f), shape, background, 0L, 0.0f, 0.0f, ExerciseIconContent.INSTANCE, composer15, 12582918, 120);
					Spacers.spacer(composer15, androidx.compose.foundation.layout.b.p(modifier, 12.0f));
					// A weight of 1 with fill set gives the text column all the width the icon and
					// button leave.
					LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
					MeasurePolicy formattedText = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer15, 0);
					int keyHash4 = Long.hashCode(composer15.getCompositeKeyHashCode());
					CompositionLocalMap localMap4 = composer15.getCurrentCompositionLocalMap();
					Modifier materialized4 = ComposedModifierKt.materializeModifier(composer15, weight);
					// Opens the column node the same way as the row, with the same constructor;
					// setKeyHash below takes both the key-hash setter and the active check that
					// the row applied in two calls.
					composer15.startReusableNode();
					if (composer15.getInserting()) {
						composer15.createNode(compositionLocalDefault3);
					}
					else {
						composer15.useNode();
					}
					Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer15, formattedText);
					Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer15, localMap4);
					Updaters.setKeyHash(keyHash4, composer15, UiNodeSetters.SET_KEY_HASH, composer15, UiNodeSetters.ASSERT_ACTIVE);
					Updaters.set(UiNodeSetters.SET_MODIFIER, composer15, materialized4);
					TextUi.text(exerciseDraft.getName(), null, 0L, 0L, FontWeight.Companion.getMedium(), 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer15.consume(vw4.a)).j, composer15, 1572864, 0, 131006);
					String summary;
					if (exerciseDraft.isCardio()) {
						List parts = CollectionsKt.createListBuilder();
						// intValue drops any fraction of the minutes, so only whole minutes are
						// shown.
						Number durationMinutes = exerciseDraft.getDurationMinutes();
						if (durationMinutes != null) {
							// Cardio shows only the parts present, joined by " · ", e.g. "30 min ·
							// 5 km". If neither value is set, the text falls back to "Cardio".
							parts.add(durationMinutes.intValue() + " min");
						}
						Number distanceKm = exerciseDraft.getDistanceKm();
						if (distanceKm != null) {
							parts.add(ExerciseComposablesKt.formatDistance(distanceKm.doubleValue()) + " km");
						}
						// build freezes the list before joining; with a single part there is no
						// separator, so a draft with only a distance shows just that distance
						// followed by km.
						summary = CollectionUtils.joinToString(CollectionsKt.build(parts), " · ", null, null, null, 62);
						if (StringsKt.isBlank(summary)) {
							summary = "Cardio";
						}
					}
					else {
						Number weightKg = exerciseDraft.getWeightKg();
						// The weight is printed from a double, so 20 becomes " @ 20.0kg". Without
						// a weight, the text reads "3 sets × 10 reps".
						String suffix = weightKg != null ? " @ " + weightKg.doubleValue() + "kg" : "";
						StringBuilder sb = new StringBuilder();
						sb.append(exerciseDraft.getSets());
						sb.append(" sets × ");
						sb.append(exerciseDraft.getReps());
						sb.append(" reps");
						sb.append(suffix);
						summary = sb.toString();
					}
					// The summary and the Tap to edit hint are coloured from two different fields
					// of the theme value read above.
					TextUi.text(summary, null, ((pa0) composer15.consume(themeKey2)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer15.consume(vw4.a)).l, composer15, 0, 0, 131066);
					TextUi.text("Tap to edit", null, ((pa0) composer15.consume(themeKey2)).a, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer15.consume(vw4.a)).o, composer15, 6, 0, 131066);
					// This closes the text column. The button after it still belongs to the row,
					// which is closed next.
					composer15.endNode();
					// The button's content lambda is wrapped under a fixed key so Compose keeps
					// the same lambda across recompositions; DraftTitleLambda receives the draft
					// and 1.
					Buttons.iconButton(chartSetup8, null, false, null, ComposeSupport.composableLambda(-1849521919, new DraftTitleLambda(exerciseDraft, 1), composer15), composer15, 196608, 30);
					// Closes the row; together with the column's endNode this balances both
					// startReusableNode calls.
					composer15.endNode();
				}
				else {
					composer15.skipToGroupEnd();
				}
				return unit;
	}
}
