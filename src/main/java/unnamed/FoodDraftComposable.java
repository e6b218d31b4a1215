/*
 * Composes a food-draft editor from a FoodDraft plus callbacks, or calls FoodDraftSheet again with
 * the same captured values when Compose restarts the scope. The editor body keeps the dish name,
 * the ingredient list, the weight text and several flags in remembered state. It seeds the first
 * three from the draft and seeds them again whenever a different draft arrives. Each pass sums
 * calories, protein, carbs, fats and weight from the ingredient list and hands the totals, with
 * the states, to the scaffold's composable lambdas. The remember calls read composer slots by
 * position, so they must run in the same sequence on every composition.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.telritec.fitbuddy.data.model.FoodDraft;
import com.telritec.fitbuddy.data.model.IngredientDraft;

import java.util.ListIterator;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Has two bodies. classId 0 builds the draft editor screen, and classId 1 restarts it by calling
 * FoodDraftPartsKt.FoodDraftSheet with the same captured values.
 */
public final class FoodDraftComposable implements Function2 {
    // Selects which of the bundled lambda bodies n() runs.
    public final int classId;
    /**
     * Seeds the dish-name, ingredient-list and weight-text states; when Composer.changed reports a
     * different draft, those three states are rebuilt from it.
     */
    public final FoodDraft draft;
    /**
     * Keys the AddDraftEffect object and is passed with it to k47.f; a new key rebuilds that
     * object.
     */
    public final String effectKey;
    /**
     * Goes only into AddDraftEffect, and a change to it also rebuilds that object.
     */
    public final Function0 effectAction;
    /**
     * Goes both to FoodEditorIconLambda and to PermissionContent.
     */
    public final Function0 topBarAction;
    /**
     * Only forwarded, to PermissionContent and FoodDraftContent in the editor body and to
     * FoodDraftSheet on restart.
     */
    public final boolean enabled;
    /**
     * Both content callbacks go only to PermissionContent.
     */
    public final Function1 firstContentCallback;
    public final Function1 secondContentCallback;
    /**
     * Both summary callbacks, like summaryText, go only to FoodDraftContent.
     */
    public final Function1 firstSummaryCallback;
    public final Function1 secondSummaryCallback;
    public final String summaryText;

    /**
     * Editor body: each parameter maps onto the field of the same position in the declaration
     * order.
     */
    public FoodDraftComposable(FoodDraft foodDraft, String str, Function0 chartSetup, Function0 chartSetup2, boolean z, Function1 draftCallback, Function1 draftCallback2, Function1 draftCallback3, Function1 draftCallback4, String str2) {
        this.classId = 0;
        this.draft = foodDraft;
        this.effectKey = str;
        this.effectAction = chartSetup;
        this.topBarAction = chartSetup2;
        this.enabled = z;
        this.firstContentCallback = draftCallback;
        this.secondContentCallback = draftCallback2;
        this.firstSummaryCallback = draftCallback3;
        this.secondSummaryCallback = draftCallback4;
        this.summaryText = str2;
    }

    /**
     * Builds the restart body (classId 1). Parameters come in the order FoodDraftSheet takes
     * them, not the field order, and the trailing int is not stored.
     */
    public FoodDraftComposable(FoodDraft foodDraft, boolean z, String str, Function0 chartSetup, Function1 draftCallback, Function1 draftCallback2, Function1 draftCallback3, Function1 draftCallback4, String str2, Function0 chartSetup2, int i) {
        this.classId = 1;
        this.draft = foodDraft;
        this.effectKey = str;
        this.effectAction = chartSetup;
        this.topBarAction = chartSetup2;
        this.enabled = z;
        this.firstContentCallback = draftCallback;
        this.secondContentCallback = draftCallback2;
        this.firstSummaryCallback = draftCallback3;
        this.secondSummaryCallback = draftCallback4;
        this.summaryText = str2;
    }

    /**
     * Receives the Composer and the changed-flags int as untyped arguments, as Function2 requires;
     * both bodies return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Any classId other than 0 takes the restart body.
        switch (this.classId) {
            case 0:
                Composer forwardingServe2 = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                // With flags 2 the low bits equal 2, so the first argument is false and the
                // composer may skip the whole body through skipCurrentGroup; any other low-bit
                // value forces the body to run.
                if (forwardingServe2.shouldExecute((flags & 3) != 2, flags & 1)) {
                    boolean draftChanged = forwardingServe2.changed(this.draft);
                    Object objRememberedValue = forwardingServe2.rememberedValue();
                    Object bufferPool = ComposeMarkers.Empty;
                    // The dish-name state is created when the slot holds the empty marker and is
                    // recreated when the draft changes, so a name typed into the old state is
                    // replaced by the new draft's name.
                    if (draftChanged || objRememberedValue == bufferPool) {
                        objRememberedValue = ComposeStates.mutableStateOf(this.draft.getDishName());
                        forwardingServe2.updateRememberedValue(objRememberedValue);
                    }
                    MutableState actionCallback = (MutableState) objRememberedValue;
                    boolean draftChanged2 = forwardingServe2.changed(this.draft);
                    Object objRememberedValue2 = forwardingServe2.rememberedValue();
                    if (draftChanged2 || objRememberedValue2 == bufferPool) {
                        // A new SnapshotStateList takes the draft's ingredients, so adding or
                        // removing entries recomposes readers without altering the draft's own
                        // list.
                        SnapshotStateList draftSource = new SnapshotStateList();
                        draftSource.addAll(this.draft.getIngredients());
                        objRememberedValue2 = draftSource;
                        forwardingServe2.updateRememberedValue(objRememberedValue2);
                    }
                    SnapshotStateList draftSource2 = (SnapshotStateList) objRememberedValue2;
                    Object objRememberedValue3 = forwardingServe2.rememberedValue();
                    // This flag has no draft check, unlike the states above, so it keeps its value
                    // across draft changes; later it decides whether FoodReviewHeader is composed.
                    if (objRememberedValue3 == bufferPool) {
                        objRememberedValue3 = ComposeStates.mutableStateOf(Boolean.FALSE);
                        forwardingServe2.updateRememberedValue(objRememberedValue3);
                    }
                    MutableState actionCallback2 = (MutableState) objRememberedValue3;
                    // The Android Context read from LocalContext also keys the effect object below
                    // and is passed into PermissionContent.
                    Context context = (Context) forwardingServe2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    // Non-short-circuit | makes every changed call run, so each one reads its
                    // composer slot on every pass and the slot positions stay aligned.
                    boolean zChanged = forwardingServe2.changed(this.effectKey) | forwardingServe2.changed(context) | forwardingServe2.changed(this.effectAction);
                    Object objRememberedValue4 = forwardingServe2.rememberedValue();
                    if (zChanged || objRememberedValue4 == bufferPool) {
                        objRememberedValue4 = new AddDraftEffect(this.effectKey, context, this.effectAction, null, 0);
                        forwardingServe2.updateRememberedValue(objRememberedValue4);
                    }
                    k47.f((Function2) objRememberedValue4, forwardingServe2, (Object) this.effectKey);
                    // Five separate passes over the list sum calories, protein, carbs, fats and
                    // weight; ingredients of 120 g/200 kcal and 80 g/150 kcal give calories 350
                    // and weightG 200, and an empty list gives all zeros.
                    ListIterator it2 = draftSource2.listIterator();
                    int calories = 0;
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        calories += ((IngredientDraft) it2.next()).getCalories();
                    }
                    ListIterator it3 = draftSource2.listIterator();
                    double protein = 0;
                    while (true) {
                        if (!it3.hasNext()) {
                            break;
                        }
                        protein += ((IngredientDraft) it3.next()).getProtein();
                    }
                    ListIterator it4 = draftSource2.listIterator();
                    double carbs = 0;
                    while (true) {
                        if (!it4.hasNext()) {
                            break;
                        }
                        carbs += ((IngredientDraft) it4.next()).getCarbs();
                    }
                    ListIterator it5 = draftSource2.listIterator();
                    double fats = 0;
                    while (true) {
                        if (!it5.hasNext()) {
                            break;
                        }
                        fats += ((IngredientDraft) it5.next()).getFats();
                    }
                    ListIterator it6 = draftSource2.listIterator();
                    int weightG = 0;
                    while (true) {
                        if (!it6.hasNext()) {
                            break;
                        }
                        weightG += ((IngredientDraft) it6.next()).getWeightG();
                    }
                    // The weight text is seeded from the summed weight as a string, 200 becoming
                    // "200", and is seeded again only when the draft changes, not when ingredient
                    // edits change the sum.
                    boolean draftChanged3 = forwardingServe2.changed(this.draft);
                    Object objRememberedValue5 = forwardingServe2.rememberedValue();
                    if (draftChanged3 || objRememberedValue5 == bufferPool) {
                        objRememberedValue5 = ComposeStates.mutableStateOf(String.valueOf(weightG));
                        forwardingServe2.updateRememberedValue(objRememberedValue5);
                    }
                    MutableState actionCallback3 = (MutableState) objRememberedValue5;
                    Object objRememberedValue6 = forwardingServe2.rememberedValue();
                    if (objRememberedValue6 == bufferPool) {
                        objRememberedValue6 = ComposeStates.mutableStateOf(Boolean.FALSE);
                        forwardingServe2.updateRememberedValue(objRememberedValue6);
                    }
                    MutableState actionCallback4 = (MutableState) objRememberedValue6;
                    // Created once holding null and only passed to FoodDraftContent; this body
                    // never reads its value.
                    Object objRememberedValue7 = forwardingServe2.rememberedValue();
                    if (objRememberedValue7 == bufferPool) {
                        objRememberedValue7 = ComposeStates.mutableStateOf(null);
                        forwardingServe2.updateRememberedValue(objRememberedValue7);
                    }
                    MutableState actionCallback5 = (MutableState) objRememberedValue7;
                    Integer totalWeight = weightG;
                    // Reading the flag during composition subscribes this scope to it, so a new
                    // value recomposes this body.
                    Boolean bool = (Boolean) actionCallback4.getValue();
                    bool.booleanValue();
                    // BackgroundJob is rebuilt when the weight-text state object or the summed
                    // weight changes; adding a 50 g ingredient moves weightG from 200 to 250 and
                    // replaces it before it goes to k47.g with that total and the flag.
                    boolean zChanged2 = forwardingServe2.changed(actionCallback3) | forwardingServe2.changed(weightG);
                    Object objRememberedValue8 = forwardingServe2.rememberedValue();
                    if (zChanged2 || objRememberedValue8 == bufferPool) {
                        objRememberedValue8 = new BackgroundJob(weightG, null, actionCallback4, actionCallback3);
                        forwardingServe2.updateRememberedValue(objRememberedValue8);
                    }
                    k47.g(totalWeight, bool, (Function2) objRememberedValue8, forwardingServe2);
                    Function0 chartSetup = this.topBarAction;
                    // The scaffold gets three composable lambdas: FoodEditorIconLambda over
                    // topBarAction, PermissionContent over the list, the dish-name state and the
                    // content callbacks, and FoodDraftContent carrying the summed totals, every
                    // editor state and the summary values.
                    Scaffolds.scaffold(androidx.compose.foundation.layout.b.c, (Function2) ComposeSupport.composableLambda(447470949, new FoodEditorIconLambda(3, chartSetup), forwardingServe2), (Function2) ComposeSupport.composableLambda(-1209637308, new PermissionContent(draftSource2, this.enabled, actionCallback, this.firstContentCallback, this.draft, context, chartSetup, this.secondContentCallback), forwardingServe2), null, null, 0, 0L, 0L, null, (kotlin.jvm.functions.Function3) ComposeSupport.composableLambda(-420322758, new FoodDraftContent(calories, protein, carbs, fats, this.firstSummaryCallback, this.secondSummaryCallback, actionCallback3, actionCallback, actionCallback4, actionCallback5, actionCallback2, draftSource2, this.summaryText, this.enabled), forwardingServe2), forwardingServe2, 805306806, 504);
                    // When the flag is true, FoodReviewHeader is composed inside its own
                    // replaceable group; the false branch opens an empty group under a different
                    // key, so the two cases occupy distinct groups.
                    if (((Boolean) actionCallback2.getValue()).booleanValue()) {
                        forwardingServe2.startReplaceableGroup(1790513326);
                        boolean zChanged3 = forwardingServe2.changed(draftSource2);
                        Object objRememberedValue9 = forwardingServe2.rememberedValue();
                        if (zChanged3 || objRememberedValue9 == bufferPool) {
                            // Rebuilt when the list instance changes, which happens only when a
                            // new draft recreates the list.
                            objRememberedValue9 = new ExpandedDraftCallback(draftSource2, actionCallback2, 0);
                            forwardingServe2.updateRememberedValue(objRememberedValue9);
                        }
                        Function1 draftCallback = (Function1) objRememberedValue9;
                        Object objRememberedValue10 = forwardingServe2.rememberedValue();
                        if (objRememberedValue10 == bufferPool) {
                            // Created once, since it captures only the flag state, whose holder is
                            // never replaced.
                            objRememberedValue10 = new StateLambda(actionCallback2, 7);
                            forwardingServe2.updateRememberedValue(objRememberedValue10);
                        }
                        FoodDraftUiKtKt.FoodReviewHeader(48, (Function0) objRememberedValue10, draftCallback, forwardingServe2);
                        forwardingServe2.endReplaceGroup();
                    } else {
                        forwardingServe2.startReplaceableGroup(1790769913);
                        forwardingServe2.endReplaceGroup();
                    }
                } else {
                    forwardingServe2.skipCurrentGroup();
                }
                return unit;
            default:
                Composer forwardingServe3 = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming flags are read but ignored; updateChangedFlags(1) supplies the
                // flags for the restarted call instead.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                FoodDraft foodDraft = this.draft;
                boolean z = this.enabled;
                String str = this.effectKey;
                Function0 chartSetup2 = this.effectAction;
                Function1 draftCallback2 = this.firstContentCallback;
                Function1 draftCallback3 = this.secondContentCallback;
                Function1 draftCallback4 = this.firstSummaryCallback;
                Function1 draftCallback5 = this.secondSummaryCallback;
                String str2 = this.summaryText;
                Function0 chartSetup3 = this.topBarAction;
                // The argument order matches the restart constructor, so each captured value
                // reaches FoodDraftSheet in the position it was received.
                FoodDraftPartsKt.FoodDraftSheet(foodDraft, z, str, chartSetup2, draftCallback2, draftCallback3, draftCallback4, draftCallback5, str2, chartSetup3, forwardingServe3, updatedFlags);
                break;
        }
        return unit;
    }
}
