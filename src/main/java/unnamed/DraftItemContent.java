/*
 * Renders one row of a list for each call to n, picking the layout by kind: a food draft card, a
 * body-measurement row, or an exercise draft panel. The second argument of n is the row index, and
 * the row's element is read from items at that index. The catalog and state fields hold different
 * types for each kind, and n casts them to match. The callbacks for each row are cached through
 * the composer and rebuilt only when the flags computed from the index and its dependencies mark
 * them changed.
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

public final class DraftItemContent implements Function4 {
    /**
     * The value 0 selects food rows and 1 selects body-measurement rows; any other value selects
     * exercise rows.
     */
    public final int kind;
    /**
     * Indexed directly by the second argument of n, so that index must be in range. Its elements
     * are FoodEntryDraft, BodyMeasurement or ExerciseDraft, depending on kind.
     */
    public final List items;
    /**
     * For kinds 0 and 1 this is an Function1 click handler. For other kinds it is a List of
     * CatalogExercise that is searched for gif fallbacks.
     */
    public final Object catalog;
    /**
     * A SnapshotStateList for food and exercise rows, and a UnitSystem for body-measurement rows.
     */
    public final Object state;

    /** Food draft rows. */
    public DraftItemContent(List items, SnapshotStateList state, Function1 catalog) { this.kind = 0; this.items = items; this.state = state; this.catalog = catalog; }

    /** Body-measurement rows (kind 1) or exercise draft rows (any other kind). */
    public DraftItemContent(List items, Object catalog, Object state, int kind) { this.kind = kind; this.items = items; this.catalog = catalog; this.state = state; }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i2 = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj5 = this.catalog;
        final List list = this.items;
        // The fallback bits 2 and 16 are ORed into the flag word when the matching check returns
        // false. When the check returns true, 4 and 32 are used instead.
        final int i3 = 2;
        final int i4 = 16;
        Object composerMarker = ComposeMarkers.Empty;
        Object obj6 = this.state;
        switch (i2) {
            case 0: {
                LazyItemScope items = (LazyItemScope) obj;
                final int intValue = ((Number) obj2).intValue();
                Composer $composer = (Composer) obj3;
                int i5 = ((Number) obj4).intValue();
                final Function1 onClick = (Function1) obj5;
                final SnapshotStateList state = (SnapshotStateList) obj6;
                int i7 = i5;
                // Bits 6 and 48 are filled in only when the caller left them zero. For example, an
                // incoming 0 with both checks false gives 0 | 2 | 16 = 18.
                if ((i5 & 6) == 0) {
                    i7 |= $composer.changed(items) ? 4 : i3;
                }
                if ((i5 & 48) == 0) {
                    i7 |= $composer.changed(intValue) ? 32 : i4;
                }
                // With 18, the value 18 & 147 is 18, which is not 146, so the second argument is
                // true. A word whose masked value is exactly 146 passes false; if T then returns
                // false, W is called and no row is built.
                if (!$composer.shouldExecute((i7 & 147) != 146, i7 & 1)) {
                    $composer.skipToGroupEnd();
                } else {
                    // get throws IndexOutOfBoundsException when the index is outside items.
                    final FoodEntryDraft foodEntryDraft = (FoodEntryDraft) list.get(intValue);
                    $composer.startReplaceGroup(-255715066);

                    boolean changed = $composer.changed(state);
                    // i8 decides whether e(intValue) is consulted. If bits 48 of i7 are 0, i8 is
                    // 48 and e is called. If they are 32, i8 is 16 and the (i7 & 48) == 32 test
                    // alone marks the index changed. If they are 16, i8 is 32 and neither side
                    // holds.
                    int i8 = (i7 & 112) ^ 48;
                    // The outer | operators run every g check regardless of earlier results, while
                    // the && and || inside the parentheses short-circuit.
                    changed = changed | (i8 > 32 && $composer.changed(intValue) || (i7 & 48) == 32) | $composer.changed(foodEntryDraft);
                    Object it = $composer.rememberedValue();
                    // The cached setter is reused unless state, the index or the draft changed, or
                    // Q returned composerMarker. In those cases a new FoodDraftPortionSetter is
                    // built and stored with n0.
                    if (changed || it == composerMarker) {
                        it = new FoodDraftPortionSetter(state, intValue, foodEntryDraft);
                        $composer.updateRememberedValue(it);
                    }
                    final Function1 onDraftChange = (Function1) it;

                    // This callback depends only on onClick and the index, not on the draft
                    // itself.
                    boolean changed2 = $composer.changed(onClick) | (i8 > 32 && $composer.changed(intValue) || (i7 & 48) == 32);
                    Object it2 = $composer.rememberedValue();
                    if (changed2 || it2 == composerMarker) {
                        it2 = new IndexedCallback(intValue, 0, onClick);
                        $composer.updateRememberedValue(it2);
                    }
                    final Function0 onItemClick = (Function0) it2;

                    // The DraftListAction with code 0 depends on state and the index. The exercise
                    // branch builds the same class with code 1.
                    boolean changed3 = $composer.changed(state);
                    changed3 = (i8 > 32 && $composer.changed(intValue) || (i7 & 48) == 32) | changed3;
                    Object it3 = $composer.rememberedValue();
                    if (changed3 || it3 == composerMarker) {
                        it3 = new DraftListAction(state, intValue, 0);
                        $composer.updateRememberedValue(it3);
                    }

                    // FoodEntryCard receives onItemClick, then the DraftListAction, then
                    // onDraftChange, with the draft passed last.
                    MealBuilderComposables.FoodEntryCard(0, onItemClick, (Function0) it3, onDraftChange, $composer, foodEntryDraft);

                    // Paired with the d0 issued after the draft was read; this happens only on the
                    // rendered path.
                    $composer.endReplaceGroup();
                }
                return unit;
            }
            // In this branch catalog is the click handler and state is the UnitSystem that chooses
            // the weight units.
            case 1: {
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
                    Alignment.Vertical verticalAlignment = do1.l0;
                    // The row policy is built from ds6.c and do1.l0. The nested column below
                    // reuses nodeFactory and the same gt0 setters.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ds6.c, verticalAlignment, $composer3, 48);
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
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ds6.e, do1.n0, $composer3, 0);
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

                    TextUi.text(dateString, null, 0L, 0L, ve1.b0, null, 0L, null, null, 0L, 0, false, 0, 0, dateStyle, $composer3, 1572864, 0, 131006);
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
                        Buttons.iconButton(1572864, 62, (Function0) it4, c13.e, $composer3, null, null, null, false);
                        $composer3.endReplaceGroup();
                    }
                    $composer3.endNode();
                    $composer3.endReplaceGroup();
                }
                return unit;
            }
            // In this branch catalog is a List of CatalogExercise and state is a SnapshotStateList; no click
            // handler is used.
            default: {
                LazyItemScope items2 = (LazyItemScope) obj;
                final int intValue2 = ((Number) obj2).intValue();
                Composer $composer2 = (Composer) obj3;
                int i18 = ((Number) obj4).intValue();
                final SnapshotStateList state2 = (SnapshotStateList) obj6;
                int i19 = i18;
                if ((i18 & 6) == 0) {
                    i19 |= $composer2.changed(items2) ? 4 : i3;
                }
                if ((i18 & 48) == 0) {
                    i19 |= $composer2.changed(intValue2) ? 32 : i4;
                }
                if (!$composer2.shouldExecute((i19 & 147) != 146, i19 & 1)) {
                    $composer2.skipToGroupEnd();
                } else {
                    final ExerciseDraft exerciseDraft = (ExerciseDraft) list.get(intValue2);
                    $composer2.startReplaceGroup(-1927682702);

                    // Fall back to the catalog entry with the same name for the animation
                    String gifUrl = exerciseDraft.getGifUrl();
                    // The catalog is searched only when getGifUrl returns null. The scan stops at
                    // the first entry for which h36.w(catalog name, draft name) is true; with no
                    // match, gifUrl stays null.
                    if (gifUrl == null) {
                        Iterator it2 = ((List) obj5).iterator();
                        Object match = null;
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            CatalogExercise catalogExercise = (CatalogExercise) next;
                            String name = catalogExercise.getName();
                            String name2 = exerciseDraft.getName();
                            if (StringsKt.equals(name, name2, true)) {
                                match = next;
                                break;
                            }
                        }
                        CatalogExercise catalogExercise2 = (CatalogExercise) match;
                        if (catalogExercise2 != null) {
                            gifUrl = catalogExercise2.getGifUrl();
                        }
                    }

                    // Only the index is tested for changes here. state2 is captured whenever the
                    // updater or action is first built or rebuilt.
                    int i20 = (i19 & 112) ^ 48;
                    boolean changed = i20 > 32 && $composer2.changed(intValue2) || (i19 & 48) == 32;
                    Object it3 = $composer2.rememberedValue();
                    if (changed || it3 == composerMarker) {
                        it3 = new ExerciseDraftUpdater(state2, intValue2);
                        $composer2.updateRememberedValue(it3);
                    }
                    final Function1 onDraftChange = (Function1) it3;

                    boolean changed2 = i20 > 32 && $composer2.changed(intValue2) || (i19 & 48) == 32;
                    Object it4 = $composer2.rememberedValue();
                    if (changed2 || it4 == composerMarker) {
                        it4 = new DraftListAction(state2, intValue2, 1);
                        $composer2.updateRememberedValue(it4);
                    }
                    // DraftExerciseDetails receives the resolved gifUrl, which may still be null.
                    ExerciseFormComponentsKt.DraftExerciseDetails(exerciseDraft, gifUrl, onDraftChange, (Function0) it4, $composer2, 0);

                    $composer2.endReplaceGroup();
                }
                return unit;
            }
        }
    }
}
