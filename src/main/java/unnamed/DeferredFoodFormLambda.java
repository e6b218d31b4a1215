/*
 * Composes one of two bodies picked by caseIndex, and is called by the composition runtime with a
 * Composer and its changed bits. Index 4 remembers a ContinuationTask built from an AppSettings
 * value, three Function0 callbacks, a Function1 and a MutableIntState, and passes it to
 * ProfileForm.dialog. Every other index binds five MutableState strings to input fields, each
 * through a ValueSetterLambda kept in its own remembered slot. It then checks the current values
 * and passes the result to the save button's enabled flag. Both bodies skip to the group end when
 * shouldExecute declines to run them.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function5;
import kotlin.Unit;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.layout.RowScopeInstance;
import kotlin.text.StringsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.telritec.fitbuddy.data.database.SavedFood;
import com.telritec.fitbuddy.data.model.ScannedProduct;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

/**
 * FoodFormLambda's profile cases, moved whole out of it (the profile part's): 4 the profile dialog
 * (ProfileForm.dialog over a ContinuationTask), anything else the profile form with its save button.
 */
public final class DeferredFoodFormLambda implements Function2 {
    /**
     * Only 4 selects the dialog body; the first constructor fixes 5, so objects built through it
     * always compose the form.
     */
    public final int caseIndex;
    /**
     * In the form case state1 to state5 hold the first name, last name, age, height and selector
     * states; in case 4 they hold the three Function0 actions, the Function1 callback and the
     * MutableIntState.
     */
    public final Object state1;
    public final Object state2;
    public final Object state3;
    public final Object state4;
    public final Object state5;
    /**
     * Holds the Function5 updater for the form, or the AppSettings request for case 4; its type is
     * only checked by the cast in invoke.
     */
    public final Object capturedValue;

    /**
     * Form-only constructor: the five states and the updater are stored as given, and caseIndex 5
     * sends invoke to the default branch.
     */
    public DeferredFoodFormLambda(MutableState state1, MutableState state2, MutableState state3, MutableState state4, MutableState state5, Function5 capturedValue) {
        this.caseIndex = 5;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.capturedValue = capturedValue;
    }

    /**
     * With a caseIndex of 4, capturedValue must be an AppSettings, state1 to state3 Function0s,
     * state4 a Function1 and state5 a MutableIntState, or the casts in invoke throw
     * ClassCastException.
     */
    public DeferredFoodFormLambda(Object capturedValue, Object state1, Object state2, Object state3, Object state4, MutableState state5, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedValue = capturedValue;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
    }


    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = caseIndex;
        Modifier.Companion modifierRoot = Modifier.Companion;
        // The composer returns this sentinel for a slot never written, so each remember block
        // below builds its value on first composition.
        Object emptySlot = ComposeMarkers.Empty;
        Unit unit = UnitValue.instance;

        final Object capturedValue = this.capturedValue;

        final Object state5 = this.state5;
        final Object state4 = this.state4;
        final Object state3 = this.state3;
        // Starts true and is only ever cleared by the validation below, so any failed check leaves
        // the save button disabled.
        boolean formValid = true;
        final Object state2 = this.state2;
        final Object state1 = this.state1;

        switch (i) {
            case 4: {
                AppSettings request = (AppSettings) capturedValue;
                Function0 firstAction = (Function0) state1;
                Function0 secondAction = (Function0) state2;
                Function0 thirdAction = (Function0) state3;
                Function1 callback = (Function1) state4;
                MutableIntState dialogState = (MutableIntState) state5;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // When shouldExecute returns false the whole body is skipped and the output of the
                // previous composition stays.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The single | keeps every changed call running, so the composer records each
                    // input in its slot even after one input has already reported a change.
                    boolean inputsChanged = composer.changedInstance(request) | composer.changed(firstAction) | composer.changed(secondAction) | composer.changed(thirdAction) | composer.changed(callback);
                    Object next = composer.rememberedValue();
                    // dialogState is handed to the task but not compared, so the remembered task
                    // is rebuilt only when the request or one of the four callbacks changes.
                    if (inputsChanged || next == emptySlot) {
                        ContinuationTask task = new ContinuationTask(request, firstAction, secondAction, thirdAction, callback, dialogState);
                        composer.updateRememberedValue(task);
                        next = task;
                    }
                    ProfileForm.dialog((Function0) next, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                MutableState firstNameState = (MutableState) state1;
                MutableState lastNameState = (MutableState) state2;
                MutableState ageState = (MutableState) state3;
                MutableState heightState = (MutableState) state4;
                MutableState selectorState = (MutableState) state5;
                final Function5 updater = (Function5) capturedValue;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String value = (String) firstNameState.getValue();
                    boolean firstNameChanged = composer.changed(firstNameState);
                    Object nextFirstName = composer.rememberedValue();
                    // Each remember block reads the next slot in turn, so the five field blocks
                    // and the save block must keep this order from one recomposition to the next.
                    if (firstNameChanged || nextFirstName == emptySlot) {
                        nextFirstName = new ValueSetterLambda(firstNameState, 5);
                        composer.updateRememberedValue(nextFirstName);
                    }
                    // The setter is rebuilt only when firstNameState is a different object; typing
                    // changes its value, not its identity, so the same lambda is reused.
                    ProfileForm.labeledField("First name", value, (Function1) nextFirstName, 0, null, null, composer, 6, 120);
                    String lastName = (String) lastNameState.getValue();
                    boolean lastNameChanged = composer.changed(lastNameState);
                    Object nextLastName = composer.rememberedValue();
                    if (lastNameChanged || nextLastName == emptySlot) {
                        nextLastName = new ValueSetterLambda(lastNameState, 6);
                        composer.updateRememberedValue(nextLastName);
                    }
                    ProfileForm.labeledField("Last name", lastName, (Function1) nextLastName, 0, null, null, composer, 6, 120);
                    String ageText = (String) ageState.getValue();
                    boolean ageChanged = composer.changed(ageState);
                    Object ageValue = composer.rememberedValue();
                    if (ageChanged || ageValue == emptySlot) {
                        ageValue = new ValueSetterLambda(ageState, 7);
                        composer.updateRememberedValue(ageValue);
                    }
                    ProfileForm.labeledField("Age", ageText, (Function1) ageValue, 3, null, null, composer, 24582, 104);
                    String heightString = (String) heightState.getValue();
                    boolean heightChanged = composer.changed(heightState);
                    Object raw = composer.rememberedValue();
                    if (heightChanged || raw == emptySlot) {
                        raw = new ValueSetterLambda(heightState, 8);
                        composer.updateRememberedValue(raw);
                    }
                    ProfileForm.labeledField("Height (cm)", heightString, (Function1) raw, 9, null, null, composer, 24582, 104);
                    String selectorValue = (String) selectorState.getValue();
                    boolean selectorChanged = composer.changed(selectorState);
                    Object nextSelector = composer.rememberedValue();
                    if (selectorChanged || nextSelector == emptySlot) {
                        nextSelector = new ValueSetterLambda(selectorState, 9);
                        composer.updateRememberedValue(nextSelector);
                    }
                    // The selector gets its value and its own remembered setter but takes no part
                    // in the validation below.
                    ProfileForm.selectorField(selectorValue, (Function1) nextSelector, composer, 0);
                    // Names must be non-blank, age 18..120 and height 100..250 cm
                    if (StringChecks.trim((String) firstNameState.getValue()).toString().length() > 0
                            && StringChecks.trim((String) lastNameState.getValue()).toString().length() > 0) {
                        // An unparsable age such as "abc" or an empty string becomes 0 and fails
                        // the range test; "18" and "120" pass, and "121" fails because the upper
                        // bound is exclusive.
                        Integer parsedAge = StringsKt.toIntOrNull((String) ageState.getValue());
                        int integerValue;
                        if (parsedAge != null) {
                            integerValue = parsedAge;
                        } else {
                            integerValue = 0;
                        }
                        if (18 <= integerValue && integerValue < 121) {
                            // Height is parsed as a double, so "175.5" is accepted; text that does
                            // not parse becomes 0.0 and fails.
                            Double parsedHeight = StringsKt.toDoubleOrNull((String) heightState.getValue());
                            double heightValue;
                            if (parsedHeight != null) {
                                heightValue = parsedHeight;
                            } else {
                                heightValue = 0.0;
                            }
                            // Both bounds are inclusive, so 100 and 250 pass and 99.9 fails; the
                            // negated comparisons also reject NaN, because every comparison with
                            // NaN is false.
                            if (!(100.0 <= heightValue) || !(heightValue <= 250.0)) {
                                formValid = false;
                            }
                        } else {
                            formValid = false;
                        }
                    } else {
                        formValid = false;
                    }
                    Modifier formModifier = androidx.compose.foundation.layout.b.e(modifierRoot, 1.0F);
                    // The save task is built from the state objects, so it is rebuilt only when
                    // the updater or one of the five states is replaced, not when their values
                    // change.
                    boolean saveCallback = composer.changed(updater) | composer.changed(firstNameState) | composer.changed(lastNameState) | composer.changed(ageState) | composer.changed(heightState) | composer.changed(selectorState);
                    Object saveOrReuse = composer.rememberedValue();
                    if (saveCallback || saveOrReuse == emptySlot) {
                        saveOrReuse = new ContinuationTask(updater, firstNameState, lastNameState, ageState, heightState, selectorState, 5);
                        composer.updateRememberedValue(saveOrReuse);
                    }
                    // formValid is the enabled argument, recomputed from the current state values
                    // on every run of this body.
                    Buttons.button((Function0) saveOrReuse, formModifier, formValid, null, null, null, null, ProfileComposables.buttonContent, composer, 100663344, 248);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
