/*
 * Renders one of several Compose pieces chosen by kind: a lazy layout's content, a labelled tab
 * item, a row of segmented buttons over Boolean options, a text field cursor, or a session-length
 * row. In the session-length row, an editable minutes field and an estimate with an edit button
 * take turns. Kinds 1 and 3 and the default follow Compose's changed-bit protocol: they work out
 * change bits for the receiver, skip the group when nothing changed, and keep click lambdas in the
 * composer's remembered slots, checked against ComposeMarkers.Empty. In the default body,
 * MutableState values shared with the caller hold the edit flag and the entered text.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchStateKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlin.Pair;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.telritec.fitbuddy.R;
import com.telritec.fitbuddy.data.model.FoodEntryDraft;
import com.telritec.fitbuddy.data.model.IngredientDraft;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Packs five composable bodies into one Function3 (2, the meal builder's food card, moved into FoodEntryCardContent). kind picks the body in apply, and any
 * kind outside 0 to 4 runs the default body. The captured objects are cast differently for each
 * kind, so a constructor must receive them in the order its kind expects.
 */
public final class FoodFormRenderer
implements Function3 {
    /**
     * Chooses the body in invoke; the four-argument constructor fixes it at 1, and the other two
     * take it from the caller.
     */
    public final int kind;
    public final Object firstCaptured;
    public final Object secondCaptured;
    public final Object thirdCaptured;
    public final Object fourthCaptured;

    /**
     * Stores content in fourthCaptured and onClick in thirdCaptured, the fields case 1 reads them
     * back from.
     */
    public FoodFormRenderer(Function2 labelProvider, ScopeProvider scopeProvider, Function3 content, Function0 onClick) {
        this.kind = 1;
        this.firstCaptured = labelProvider;
        this.secondCaptured = scopeProvider;
        this.fourthCaptured = content;
        this.thirdCaptured = onClick;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int selector = this.kind;
        Modifier companion = Modifier.Companion;
        Unit unit = UnitValue.instance;
        // Sentinel that a composer returns for a slot never written; matching it tells the
        // remember blocks below to build and store a new lambda.
        Object bufferPool = ComposeMarkers.Empty;
        Object fourth = this.fourthCaptured;
        Object second = this.secondCaptured;
        Object third = this.thirdCaptured;
        Object first = this.firstCaptured;
        // Cases 0, 1, 3 and 4 have their own bodies; every other kind value reaches the default
        // body.
        switch (selector) {
            case 0: {
                LazyLayoutPrefetchState contributor = (LazyLayoutPrefetchState) first;
                Modifier modifier = (Modifier) second;
                LazyLayoutMeasurePolicy measurer = (LazyLayoutMeasurePolicy) fourth;
                MutableState itemsState = (MutableState) third;
                SaveableStateHolder scopeHolder = (SaveableStateHolder) receiver;
                Composer composer = (Composer) composerArg;
                // foundation LazyLayout's content (its prefetch state, modifier, measure policy and item provider state,
                // over the SaveableStateHolder): the item content factory, its SubcomposeLayout and the prefetch effect.
                return PrivateMembersKt.callDeclared("androidx.compose.foundation.lazy.layout.LazyLayoutKt", null, "LazyLayout$lambda$1",
                        contributor, modifier, measurer, itemsState, scopeHolder, composer, (Integer) changedArg);
            }
            case 1: {
                Function2 labelProvider = (Function2) first;
                ScopeProvider scopeProvider = (ScopeProvider) second;
                Function3 content = (Function3) fourth;
                Function0 onClick = (Function0) third;
                LabelState labelState = (LabelState) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When the caller sent no change information for the receiver (bits 1 to 3 are 0),
                // the composer is asked, and 4 is recorded for changed or 2 for same.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(labelState) ? 4 : 2;
                }
                // 0x13 keeps bits 0, 1 and 4; only the pattern 18 (bits 1 and 4, receiver reported
                // the same) lets the group skip, and bit 0 is handed over separately.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // The label comes from a composable provider, so it is read again each time
                    // this body runs, with 0 as its change flags.
                    String label = (String) labelProvider.invoke(composer, 0);
                    if (StringsKt.isBlank(label)) {
                        // An empty or whitespace-only label goes to Failures.illegalArgument
                        // before anything is rendered.
                        Failures.illegalArgument("Label must not be blank");
                    }
                    // getClass() only raises a NullPointerException when scopeProvider is null;
                    // the provider is not used further here.
                    scopeProvider.getClass();
                    LabeledItem tabContent = ComposableLambdas2.tabContent;
                    Boolean enabled = Boolean.TRUE;
                    // Moves the receiver's three change bits from bits 1 to 3 into bits 10 to 12,
                    // the slot of render's fourth parameter, labelState; for example, changed 4
                    // gives 4 << 9 = 0x800, inside the 0x1c00 mask.
                    Integer flags = changed << 9 & 0x1c00;
                    tabContent.render(Modifier.Companion, label, enabled, labelState, content, onClick, composer, flags);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                List list = (List) first;
                MutableState selectedState = (MutableState) third;
                MutableState secondState = (MutableState) second;
                MutableState thirdState = (MutableState) fourth;
                SingleChoiceSegmentedButtonRowScope rowScope = (SingleChoiceSegmentedButtonRowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Raises a NullPointerException on a null receiver before its change bits are
                // read.
                rowScope.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(rowScope) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // Each list entry is a Pair of a Boolean value and its button label, and one
                    // button is emitted per entry, in list order.
                    Iterator iterator = list.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // index goes negative only after int overflow past Integer.MAX_VALUE
                        // entries, which is reported through ListUtils.throwIndexOverflow.
                        if (index < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        Pair option = (Pair) item;
                        boolean optionValue = (Boolean) option.getFirst();
                        String label = (String) option.getSecond();
                        // A button is selected when its Boolean equals the value in selectedState;
                        // with options true and false, exactly one of the two matches.
                        boolean selected = ((Boolean) selectedState.getValue()).booleanValue() == optionValue;
                        boolean valueChanged = composer.changed(optionValue);
                        // Remembered slots are consumed in call order, so each pass of the loop
                        // owns one slot; the click lambda is rebuilt when this option's value
                        // differs from the last composition or the slot is still empty.
                        Object clickValue = composer.rememberedValue();
                        if (valueChanged || clickValue == bufferPool) {
                            clickValue = new TabSelectLambda(optionValue, selectedState, secondState, thirdState);
                            composer.updateRememberedValue(clickValue);
                        }
                        Function0 onSelect = (Function0) clickValue;
                        SegmentedButtonDefaults shapes = SegmentedButtonDefaults.INSTANCE;
                        // The shape depends on the button's position, index out of list.size(),
                        // and changed & 0xe passes the row scope's change bits on as
                        // SegmentedButton's first-parameter bits.
                        SegmentedButtonKt.SegmentedButton(rowScope, selected, onSelect, shapes.itemShape(index, list.size(), null, composer, 0, 4), null, false, null, null, null, null, null,
                                (Function2) ComposeSupport.composableLambda(1102315200, new TextLambda(label, 13), composer), composer, changed & 0xe, 0, 1016);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Color color = (Color) first;
                LegacyTextFieldState fieldState = (LegacyTextFieldState) second;
                TextFieldValue chartSource = (TextFieldValue) fourth;
                OffsetMapping source = (OffsetMapping) third;
                Modifier modifier = (Modifier) receiver;
                Composer composer = (Composer) composerArg;
                // foundation's cursor (TextFieldCursorKt.cursor's composed block, over the brush of this colour).
                return PrivateMembersKt.callDeclared("androidx.compose.foundation.text.TextFieldCursorKt", null, "cursor$lambda$0",
                        ColorValue.solid(ColorValue.value(color)), fieldState, chartSource, source, modifier, composer, (Integer) changedArg);
            }
            default: {
                SavingState uiState = (SavingState) first;
                MutableState populateCb = (MutableState) third;
                MutableState valueCallback = (MutableState) second;
                MutableState flagCallback = (MutableState) fourth;
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Raises a NullPointerException on a null receiver; the scope is not used for
                // layout in this body.
                scope.getClass();
                // Only bits 0 and 4 are tested because no receiver bits were computed, and the
                // group can skip only when the masked value is 16.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // True shows the editable minutes field; false shows the estimate text and an
                    // edit button.
                    if ((Boolean) populateCb.getValue()) {
                        // Each branch has its own replace group with a distinct key, so switching
                        // branches discards the other branch's slots instead of reusing them.
                        composer.startReplaceGroup(-252901708);
                        String value = (String) valueCallback.getValue();
                        // The field is disabled while the UI state reports a save in progress.
                        boolean isEnabled = !uiState.saving;
                        KeyboardOptions textFieldStyle = TextFields.keyboardOptions(3, 123);
                        Modifier modifier = androidx.compose.foundation.layout.b.e(companion, 1.0F);
                        // The lambda is created only when the slot is empty, with no key, so it
                        // keeps the first flagCallback and valueCallback it captured for as long
                        // as this slot lives.
                        Object t = composer.rememberedValue();
                        if (t == bufferPool) {
                            t = new ValueChangeLambda(flagCallback, valueCallback, 5);
                            composer.updateRememberedValue(t);
                        }
                        TextFields.outlinedTextField(value, (Function1) t, modifier, isEnabled, false, null, CoroutineLauncher.fieldLabelContent, null, null, CoroutineLauncher.fieldSuffixContent, false, null, textFieldStyle, null,
                                true, 0, 0, null, null, composer, 1573296, 12779904, 8220592);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-252018332);
                        Modifier modifier = androidx.compose.foundation.layout.b.e(companion, 1.0F);
                        // The row places its children with EditorCommands.spacedRowArrangement and
                        // centres them vertically.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(EditorCommands.spacedRowArrangement, Alignment.Companion.getCenterVertically(), composer, 54);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = UiNodeSetters.CONSTRUCTOR;
                        // The row node is emitted by hand: it is created on first insertion and
                        // reused on recomposition, and then its measure policy, composition
                        // locals, composite key hash and modifier are applied.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                        Updaters.set(setMeasurePolicy, composer, rowPolicy);
                        Function2 setLocals = UiNodeSetters.SET_LOCAL_MAP;
                        Updaters.set(setLocals, composer, locals);
                        Integer compositeKey = hashCode;
                        Function2 setCompositeKey = UiNodeSetters.SET_KEY_HASH;
                        Updaters.set(setCompositeKey, composer, compositeKey);
                        Function1 applyCompositeKey = UiNodeSetters.ASSERT_ACTIVE;
                        Updaters.reconcile(composer, applyCompositeKey);
                        Function2 setModifier = UiNodeSetters.SET_MODIFIER;
                        Updaters.set(setModifier, composer, materialized);
                        // Weight 1 with fill set gives the text column the row's leftover width,
                        // which leaves the button at its own size.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, weight);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, composer, columnPolicy);
                        Updaters.set(setLocals, composer, locals1);
                        // Applies the same key-hash update as for the row, in a single helper
                        // call.
                        Updaters.setKeyHash(hashCode1, composer, setCompositeKey, composer, applyCompositeKey);
                        Updaters.set(setModifier, composer, materialized1);
                        String value = (String) valueCallback.getValue();
                        // A blank entry shows an em dash: value "45" gives "Est. 45 min session",
                        // and "  " gives "Est. — min session".
                        String title = "Est. " + String.valueOf(StringsKt.isBlank(value) ? "\u2014" : value) + " min session";
                        ProvidableCompositionLocal typography = vw4.a;
                        TextStyle subtitleStyle = ((tw4) composer.consume(typography)).k;
                        TextUi.text(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 1572864, 0,
                                131006);
                        TextStyle bodyStyle = ((tw4) composer.consume(typography)).k;
                        TextUi.text("Auto-calculated for calorie burn (cardio time + ~3 min per strength set).", null,
                                ((pa0) composer.consume(ra0.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0,
                                131066);
                        // Closes the column, so the button below becomes the row's second child.
                        composer.endNode();
                        // Remembered once with no key, so the toggle stays bound to the first
                        // populateCb it captured.
                        Object t2 = composer.rememberedValue();
                        if (t2 == bufferPool) {
                            t2 = new ToggleLambda(populateCb, 22);
                            composer.updateRememberedValue(t2);
                        }
                        // The edit button is disabled while a save is in progress.
                        Buttons.textButton((Function0) t2, null, !uiState.saving, null, null, null, CoroutineLauncher.editButtonContent, composer, 100663302, 250);
                        // Closes the row node opened above.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * The first MutableState is stored as the third field and the second as the second field.
     * Case 3 and the default body read them back under those fields.
     */
    public FoodFormRenderer(Object object, MutableState actionCallback, MutableState actionCallback2, MutableState actionCallback3, int kind) {
        this.kind = kind;
        this.firstCaptured = object;
        this.thirdCaptured = actionCallback;
        this.secondCaptured = actionCallback2;
        this.fourthCaptured = actionCallback3;
    }

    /**
     * object3 goes to fourthCaptured and object4 to thirdCaptured; in case 0 that makes object3
     * the measure policy and object4 the items state, and in case 4 object3 the text field value
     * and object4 the offset mapping.
     */
    public FoodFormRenderer(Object object, Object object2, Object object3, Object object4, int kind) {
        this.kind = kind;
        this.firstCaptured = object;
        this.secondCaptured = object2;
        this.fourthCaptured = object3;
        this.thirdCaptured = object4;
    }
}
