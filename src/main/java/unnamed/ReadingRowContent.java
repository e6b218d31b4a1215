/*
 * DraftItemContent's kind 1, moved whole: one row of the body-targets reading history (a lazy
 * list item): the reading's date, its weight with body fat and muscle, the Health Connect note, and
 * a delete button for readings not managed by Health Connect.
 */
package unnamed;
import kotlin.text.StringsKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.telritec.fitbuddy.R;
import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.model.CatalogExercise;
import com.telritec.fitbuddy.data.model.ExerciseDraft;
import com.telritec.fitbuddy.data.model.FoodEntryDraft;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.font.FontWeight;

public final class ReadingRowContent implements Function4 {
    public final int kind;
    /** BodyMeasurement rows, indexed by the item index. */
    public final List items;
    /** The Function1 click handler (the reading's delete). */
    public final Object catalog;
    /** The UnitSystem. */
    public final Object state;

    public ReadingRowContent(List items, Object catalog, Object state, int kind) { this.kind = kind; this.items = items; this.catalog = catalog; this.state = state; }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        Object obj5 = this.catalog;
        final List list = this.items;
        final int i3 = 2;
        final int i4 = 16;
        Object composerMarker = ComposeMarkers.Empty;
        Object obj6 = this.state;
        switch (this.kind) {
            default: {
                LazyItemScope items3 = (LazyItemScope) obj;
                final int intValue3 = ((Number) obj2).intValue();
                Composer $composer3 = (Composer) obj3;
                int i22 = ((Number) obj4).intValue();
                final Function1 onClick = (Function1) obj5;
                final UnitSystem unitSystem = (UnitSystem) obj6;
                int i24 = i22;
                if ((i22 & 6) == 0) {
                    i24 |= $composer3.changed(items3) ? 4 : i3;
                }
                if ((i22 & 48) == 0) {
                    i24 |= $composer3.changed(intValue3) ? 32 : i4;
                }
                if (!$composer3.shouldExecute((i24 & 147) != 146, i24 & 1)) {
                    $composer3.skipToGroupEnd();
                } else {
                    final BodyMeasurement bodyMeasurement = (BodyMeasurement) list.get(intValue3);
                    $composer3.startReplaceGroup(-360844012);

                    // Separator above every row except the first
                    if (intValue3 > 0) {
                        $composer3.startReplaceGroup(542547567);
                        Dividers.divider(null, 0.0f, 0L, $composer3, 0, 7);
                    } else {
                        $composer3.startReplaceGroup(-360876346);
                    }
                    $composer3.endReplaceGroup();
                    // Read once and used twice: it adds the managed-elsewhere note and suppresses
                    // the action button.
                    final boolean boolValue = bodyMeasurement.isFromHealthConnect();

                    // Row layout node
                    Modifier fillWidth = androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0f);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // The row policy is built from Arrangement.INSTANCE.getStart() and Alignment.Companion.getCenterVertically(). The nested column below
                    // reuses nodeFactory and the same gt0 setters.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer3, 48);
                    final int i47 = Long.hashCode($composer3.getCompositeKeyHashCode());
                    final CompositionLocalMap localMap = $composer3.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier($composer3, fillWidth);
                    final Function0 nodeFactory = UiNodeSetters.CONSTRUCTOR;

                    $composer3.startReusableNode();
                    // Branching on S chooses between l(nodeFactory) and q0 before the setters run.
                    // The column repeats exactly this sequence.
                    if ($composer3.getInserting()) {
                        $composer3.createNode(nodeFactory);
                    } else {
                        $composer3.useNode();
                    }
                    final Function2 setPolicy = UiNodeSetters.SET_MEASURE_POLICY;
                    Updaters.set(setPolicy, $composer3, rowPolicy);
                    final Function2 setLocals = UiNodeSetters.SET_LOCAL_MAP;
                    Updaters.set(setLocals, $composer3, localMap);
                    final Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
                    Updaters.set(setKeyHash, $composer3, Integer.valueOf(i47));
                    final Function1 keyHashBlock = UiNodeSetters.ASSERT_ACTIVE;
                    Updaters.reconcile($composer3, keyHashBlock);
                    final Function2 setModifier = UiNodeSetters.SET_MODIFIER;
                    Updaters.set(setModifier, $composer3, rowModifier);

                    // Weighted column layout node
                    LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                    // The column's modifier is only the LayoutWeightElement weight, applied through b13.p0.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer3, 0);
                    final int i48 = Long.hashCode($composer3.getCompositeKeyHashCode());
                    final CompositionLocalMap localMap2 = $composer3.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier($composer3, weight);
                    $composer3.startReusableNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(nodeFactory);
                    } else {
                        $composer3.useNode();
                    }
                    Updaters.set(setPolicy, $composer3, columnPolicy);
                    Updaters.set(setLocals, $composer3, localMap2);
                    // wc0.y receives the column's own key hash, together with the setKeyHash and
                    // keyHashBlock already used for the row.
                    Updaters.setKeyHash(i48, $composer3, setKeyHash, $composer3, keyHashBlock);
                    Updaters.set(setModifier, $composer3, columnModifier);

                    String dateString = bodyMeasurement.getDateString();
                    final ProvidableCompositionLocal typographyLocal = vw4.a;
                    // The date uses the j style of the tw4 read through vw4.a. The summary and the
                    // note use its l and o styles.
                    TextStyle dateStyle = ((tw4) $composer3.consume(typographyLocal)).j;

                    TextUi.text(dateString, null, 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, dateStyle, $composer3, 1572864, 0, 131006);
                    $composer3.startReplaceGroup(-749120634);

                    // The summary starts with the formatted weight and then appends optional
                    // parts. For example, with body fat and muscle mass both null, the summary is
                    // the weight text alone.
                    StringBuilder sb = new StringBuilder(UnitFormatter.formatWeight(bodyMeasurement.getWeightKg(), unitSystem));
                    final Number bodyFatPct = bodyMeasurement.getBodyFatPct();
                    // Both branches call d0 with different keys and share the q(false) after the
                    // if, so exactly one d0 is open at this point.
                    if (bodyFatPct == null) {
                        $composer3.startReplaceGroup(-455267206);
                    } else {
                        $composer3.startReplaceGroup(-455267205); sb.append(StringResources.stringResource(R.string.profile_fat, new Object[]{UnitFormatter.formatNumber(bodyFatPct.doubleValue())}, $composer3));
                    }
                    $composer3.endReplaceGroup();
                    final Number muscleMassKg = bodyMeasurement.getMuscleMassKg();
                    // Muscle mass is converted to the unit system before formatting. Its unit
                    // label is "lb" only for IMPERIAL and "kg" for every other system.
                    if (muscleMassKg == null) {
                        $composer3.startReplaceGroup(-455147670); $composer3.endReplaceGroup();
                    } else {
                        $composer3.startReplaceGroup(-455147669); sb.append(StringResources.stringResource(R.string.profile_kg_muscle, new Object[]{UnitFormatter.formatNumber(UnitFormatter.convertWeight(muscleMassKg.doubleValue(), unitSystem)), unitSystem == UnitSystem.IMPERIAL ? "lb" : "kg"}, $composer3));
                        $composer3.endReplaceGroup();
                    }
                    String summary = sb.toString();
                    // Pairs with the d0 issued just before the StringBuilder was created.
                    $composer3.endReplaceGroup();
                    TextStyle summaryStyle = ((tw4) $composer3.consume(typographyLocal)).l;
                    final ProvidableCompositionLocal colorsLocal = ra0.a;

                    // The summary text takes colour s from the pa0 read through ra0.a, and the
                    // Health Connect note uses the same colour.
                    TextUi.text(summary, null, ((pa0) $composer3.consume(colorsLocal)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, summaryStyle, $composer3, 0, 0, 131066);
                    if (boolValue) {
                        $composer3.startReplaceGroup(-1747200960);
                        String j2 = StringResources.stringResource(R.string.dashboard_hc_imported_managed_elsewhere, $composer3);
                        final TextStyle noteStyle = ((tw4) $composer3.consume(typographyLocal)).o;
                        TextUi.text(j2, null, ((pa0) $composer3.consume(colorsLocal)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, noteStyle, $composer3, 0, 0, 131066);
                        $composer3.endReplaceGroup();
                    } else {
                        $composer3.startReplaceGroup(-1746886868);
                        $composer3.endReplaceGroup();
                    }
                    // The first q(true) follows the column's children. The second, further down,
                    // follows the action-button branch at the end of the row.
                    $composer3.endNode();
                    // Entries imported from Health Connect get no action button
                    if (boolValue) {
                        $composer3.startReplaceGroup(1927966594);
                        $composer3.endReplaceGroup();
                    } else {
                        $composer3.startReplaceGroup(1927572584);
                        // The action depends on onClick and the measurement, both checked with i.
                        // If either changed, a new BoundAction is built.
                        final boolean changed = $composer3.changed(onClick) | $composer3.changedInstance(bodyMeasurement);
                        Object it4 = $composer3.rememberedValue();
                        if (changed || it4 == composerMarker) {
                            // BoundAction receives code 5, the handler, the measurement and false.
                            // mf1.c then receives it as an Function0.
                            it4 = new BoundAction(5, onClick, bodyMeasurement, false);
                            $composer3.updateRememberedValue(it4);
                        }
                        Buttons.iconButton(1572864, 62, (Function0) it4, new ComposeLambda(15), $composer3, null, null, null, false);
                        $composer3.endReplaceGroup();
                    }
                    $composer3.endNode();
                    $composer3.endReplaceGroup();
                }
                return unit;
            }
        }
    }
}
