/*
 * Renders the row at a given lazy-list index, in one of two row kinds chosen by variant. Variant 0
 * draws FoodEntryDraft rows and uses the callback as a Function2. Any other variant draws
 * BodyMeasurement rows with a divider, a text column and an icon button, and uses the callback as
 * a Function1. The list and the callback are fixed at construction and read on each invoke, so
 * their types must match the chosen variant or the casts fail.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyItemScope;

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
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.SizeKt;

import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.model.FoodEntryDraft;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.font.FontWeight;

// Lazy list item content, invoked with (item scope, index, composer, changed flags).
public final
class HistoryItemRenderer implements Function4 {

	public final int variant;

	public final List items;

	public final Object callback;

	public HistoryItemRenderer (List items, Object callback, int variant) {
		this.variant = variant;
		this.items = items;
		this.callback = callback;
	}

	@Override
	public final Object invoke (Object p1, Object p2, Object p3, Object p4) {
		switch (variant) {
			case 0: {
				LazyItemScope $this$items = (LazyItemScope) p1;
				int index = ((Number) p2).intValue();
				Composer $composer = (Composer) p3;
				int $changed = ((Number) p4).intValue();
				Function2 onEntryClick = (Function2) callback;
				int $dirty;
				// Bits 0x6 describe the item scope. When the caller left them 0 (unknown), the
				// composer is asked; otherwise the caller's answer is kept.
				if (($changed & 0x00000006) == 0) {
					$dirty = $changed | ($composer.changed($this$items) ? 4 : 2);
				} else {
					$dirty = $changed;
				}
				// Bits 0x30 play the same role for the index: 32 means changed, 16 means
				// unchanged.
				if (($changed & 0x00000030) == 0) {
					$dirty |= $composer.changed(index) ? 32 : 16;
				}
				if ($composer.shouldExecute(($dirty & 0x00000093) != 0x00000092, $dirty & 0x00000001)) {
					// The index must lie inside items, or get throws IndexOutOfBoundsException.
					FoodEntryDraft logEntry = (FoodEntryDraft) items.get(index);
					$composer.startReplaceGroup(1103238837);
					// The index term asks the composer only when the caller's index bits are
					// unknown. Bits 0 give 0x30 ^ 0x30 == 0... more precisely, (0 ^ 0x30) = 48 >
					// 32, so the composer is asked. Bits 0x20 count as changed without asking.
					// Bits 0x10 give (0x10 ^ 0x30) = 32, which is not greater than 32, so the term
					// is false.
					boolean changed = $composer.changed(onEntryClick)
						| ((($dirty & 0x00000070) ^ 0x00000030) > 32 && $composer.changed(index) || ($dirty & 0x00000030) == 0x00000020)
						| $composer.changed(logEntry);
					Object onEntryClick$composable = $composer.rememberedValue();
					if (changed || onEntryClick$composable == ComposeMarkers.Empty) {
						// The click handler captures the callback, the index and the entry, so it
						// is rebuilt whenever any one of the three changes.
						onEntryClick$composable = new QuickLogViewHolder(onEntryClick, index, logEntry);
						$composer.updateRememberedValue(onEntryClick$composable);
					}
					ComposeFlags.foodEntryRow(logEntry, (Function0) onEntryClick$composable, $composer, 0);
					$composer.endReplaceGroup();
				} else {
					$composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
			default: {
				LazyItemScope $this$items = (LazyItemScope) p1;
				int index = ((Number) p2).intValue();
				Composer $composer = (Composer) p3;
				int $changed = ((Number) p4).intValue();
				Function1 onMeasurementClick = (Function1) callback;
				int $dirty;
				if (($changed & 0x00000006) == 0) {
					$dirty = $changed | ($composer.changed($this$items) ? 4 : 2);
				} else {
					$dirty = $changed;
				}
				if (($changed & 0x00000030) == 0) {
					$dirty |= $composer.changed(index) ? 32 : 16;
				}
				if ($composer.shouldExecute(($dirty & 0x00000093) != 0x00000092, $dirty & 0x00000001)) {
					BodyMeasurement measurement = (BodyMeasurement) items.get(index);
					$composer.startReplaceGroup(-360868006);
					// A divider is drawn above every row except the first, so one appears only
					// between rows. Each branch opens its own group key, so switching branches
					// stays balanced with the endReplaceGroup that follows.
					if (index > 0) {
						$composer.startReplaceGroup(542547567);
						Dividers.divider(null, 0.0F, 0L, $composer, 0, 7);
					} else {
						$composer.startReplaceGroup(-360876346);
					}
					$composer.endReplaceGroup();
					// The outer row fills the width, starts its children at the start edge and
					// centers them vertically.
					Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
					Alignment.Vertical rowCenter = Alignment.Companion.getCenterVertically();
					MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowCenter, $composer, 48);
					int rowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
					CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
					Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
					Function0 factory = UiNodeSetters.CONSTRUCTOR;
					$composer.startReusableNode();
					if ($composer.getInserting()) {
						$composer.createNode(factory);
					} else {
						$composer.useNode();
					}
					Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
					Updaters.set(setMeasurePolicy, $composer, rowPolicy);
					Function2 setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
					Updaters.set(setLocalMap, $composer, rowLocals);
					Function2 setCompositeKeyHash = UiNodeSetters.SET_KEY_HASH;
					Updaters.set(setCompositeKeyHash, $composer, Integer.valueOf(rowKeyHash));
					Function1 applyCompositeKeyHash = UiNodeSetters.ASSERT_ACTIVE;
					Updaters.reconcile($composer, applyCompositeKeyHash);
					Function2 setModifier = UiNodeSetters.SET_MODIFIER;
					Updaters.set(setModifier, $composer, rowMaterialized);
					// A weight of 1 with fill set to true makes the text column take all the width
					// the icon button leaves over.
					androidx.compose.foundation.layout.LayoutWeightElement weight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
					MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
					int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
					CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
					Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, weight);
					// The column is a nested node inside the row. It reuses the same factory and
					// setters, and must be closed by its own endNode before the icon button is
					// emitted.
					$composer.startReusableNode();
					if ($composer.getInserting()) {
						$composer.createNode(factory);
					} else {
						$composer.useNode();
					}
					Updaters.set(setMeasurePolicy, $composer, columnPolicy);
					Updaters.set(setLocalMap, $composer, columnLocals);
					Updaters.setKeyHash(columnKeyHash, $composer, setCompositeKeyHash, $composer, applyCompositeKeyHash);
					Updaters.set(setModifier, $composer, columnMaterialized);
					String dateString = measurement.getDateString();
					ProvidableCompositionLocal localTypography = vw4.a;
					TextStyle dateStyle = ((tw4) $composer.consume(localTypography)).j;
					TextUi.text(dateString, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, dateStyle, $composer, 1572864, 0, 131006);
					// For example, with weight 72.5, body fat 18.0 and no muscle mass, the summary
					// reads "72.5 kg · 18.0% fat". A muscle mass of 33.1 would add " · 33.1kg
					// muscle".
					StringBuilder stringBuilder1 = new StringBuilder(measurement.getWeightKg() + " kg");
					Number bodyFatPct = measurement.getBodyFatPct();
					if (bodyFatPct != null) {
						stringBuilder1.append(" \u00b7 " + bodyFatPct.doubleValue() + "% fat");
					}
					Number muscleMassKg = measurement.getMuscleMassKg();
					if (muscleMassKg != null) {
						stringBuilder1.append(" \u00b7 " + muscleMassKg.doubleValue() + "kg muscle");
					}
					String summary = stringBuilder1.toString();
					TextStyle summaryStyle = ((tw4) $composer.consume(localTypography)).l;
					TextUi.text(summary, null, ((pa0) $composer.consume(ra0.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, summaryStyle, $composer, 0, 0, 131066);
					// This closes the text column, so the icon button below becomes the row's
					// second child.
					$composer.endNode();
					boolean changed = $composer.changed(onMeasurementClick) | $composer.changedInstance(measurement);
					Object onClick = $composer.rememberedValue();
					if (changed || onClick == ComposeMarkers.Empty) {
						// The handler is rebuilt only when the callback or the measurement
						// instance changes.
						onClick = new BodyMeasurementCallback(4, onMeasurementClick, measurement, false);
						$composer.updateRememberedValue(onClick);
					}
					Buttons.iconButton((Function0) onClick, null, false, null, SpacerRenderer.measurementActionIcon, $composer, 196608, 30);
					// This closes the row node. The endReplaceGroup that follows closes the group
					// opened before the divider.
					$composer.endNode();
					$composer.endReplaceGroup();
				} else {
					$composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
		}
	}
}
