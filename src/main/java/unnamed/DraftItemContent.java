/*
 * Renders one row of a list for each call to n, picking the layout by kind: a food draft card, a
 * body-measurement row (moved to ReadingRowContent), or an exercise draft panel. The second argument of n is the row index, and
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
     * The value 0 selects food rows and 1 selected body-measurement rows (now ReadingRowContent); any other value selects
     * exercise rows.
     */
    public final int kind;
    /**
     * Indexed directly by the second argument of n, so that index must be in range. Its elements
     * are FoodEntryDraft or ExerciseDraft, depending on kind.
     */
    public final List items;
    /**
     * For kind 0 this is an Function1 click handler. For other kinds it is a List of
     * CatalogExercise that is searched for gif fallbacks.
     */
    public final Object catalog;
    /**
     * A SnapshotStateList for food and exercise rows.
     */
    public final Object state;

    /** Food draft rows. */
    public DraftItemContent(List items, SnapshotStateList state, Function1 catalog) { this.kind = 0; this.items = items; this.state = state; this.catalog = catalog; }

    /** Exercise draft rows (any other kind; kind 1, the body-measurement rows, moved to ReadingRowContent). */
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
                        it3 = new ExerciseDraftReplacer(state2, intValue2);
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
