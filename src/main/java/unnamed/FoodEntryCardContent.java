/*
 * Draws one food entry of a meal as a composable body with a ColumnScope receiver. invoke casts
 * the four captured values, then emits an outer column with two rows. The header row has a
 * weighted column with the draft's name, a calorie, weight and ingredient-count summary and, when
 * there are ingredients, their joined names, followed by two icon buttons. The servings row has a
 * label, a decrement button, the current servings and an increment button. Nodes open with
 * startNode and close with endNode in strict nesting, so new children must go between the matching
 * pair.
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
 * One food of the meal in its card (MealBuilderComposables.FoodEntryCard; FoodFormRenderer's case 2,
 * moved whole): the name, its kcal, weight and ingredient count, the ingredient names, the two action
 * icons (edit, remove) and the servings row with its decrement and increment buttons.
 */
public final class FoodEntryCardContent implements Function3 {
    /**
     * Set once by the constructor and cast in invoke: first and second become the two icon
     * buttons' Function0 actions, third the Function1 handed to each FoodServingsSupplier, and
     * fourth the FoodEntryDraft. A value of another type fails there with ClassCastException.
     */
    public final Object firstCaptured;
    public final Object secondCaptured;
    public final Object thirdCaptured;
    public final Object fourthCaptured;

    /** As FoodFormRenderer's five-argument constructor: object3 goes to the fourth field and object4 to the third. */
    public FoodEntryCardContent(Object object, Object object2, Object object3, Object object4, int kind) {
        this.firstCaptured = object;
        this.secondCaptured = object2;
        this.fourthCaptured = object3;
        this.thirdCaptured = object4;
    }

    /**
     * Takes the ColumnScope receiver, the Composer and the boxed int change flags as plain
     * Objects, as Function3 requires, and returns Unit on both paths. Its output is the nodes it
     * emits into the composer.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Modifier companion = Modifier.Companion;
        Unit unit = UnitValue.instance;
        // The sentinel the composer's rememberedValue returns for a slot that holds nothing yet.
        // Each remember block below compares against it so that its value is built only once.
        Object bufferPool = ComposeMarkers.Empty;
        Object fourth = this.fourthCaptured;
        Object second = this.secondCaptured;
        Object third = this.thirdCaptured;
        Object first = this.firstCaptured;
        Function0 onFirstAction = (Function0) first;
        Function0 onSecondAction = (Function0) second;
        FoodEntryDraft draft = (FoodEntryDraft) fourth;
        Function1 onServingsChange = (Function1) third;
        ColumnScope formScope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Dereferences the receiver only so that a null scope fails at once with
        // NullPointerException. The scope is not used further.
        formScope.getClass();
        // When shouldExecute declines, skipToGroupEnd keeps every node emitted last time. Nothing
        // below runs, so no state is read and no callback is rebuilt.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier modifier = c13.R(companion, 14.0F);
            Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal columnStart = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnStart, composer, 0);
            // The composite key hash of this position is stored on the node through the key-hash
            // setter below. It is taken before startNode, and each later node block does the same.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = UiNodeSetters.CONSTRUCTOR;
            // On first composition (inserting), a node is created from the shared factory. On
            // recomposition, useNode moves onto the node already there, so the setters below
            // update it in place.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The setters run in the same order for every node: measure policy, composition
            // locals, key hash with its reconcile step, then the materialized modifier.
            Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = UiNodeSetters.SET_LOCAL_MAP;
            Updaters.set(setLocals, composer, locals);
            Integer compositeKey = hashCode;
            Function2 setCompositeKey = UiNodeSetters.SET_KEY_HASH;
            Updaters.set(setCompositeKey, composer, compositeKey);
            Function1 applyCompositeKey = UiNodeSetters.ASSERT_ACTIVE;
            Updaters.reconcile(composer, applyCompositeKey);
            Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            Alignment.Vertical rowCenter = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
            // The header row centres its children vertically and packs them from the start. The
            // same arrangement and alignment are reused for the servings row.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowCenter, composer, 48);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, rowPolicy);
            Updaters.set(setLocals, composer, locals1);
            // Gets both the key-hash setter and the reconcile function that the outer column
            // applied in two separate calls.
            Updaters.setKeyHash(hashCode1, composer, setCompositeKey, composer, applyCompositeKey);
            Updaters.set(setModifier, composer, materialized1);
            // Weight 1 with fill true, as in Modifier.weight(1f, fill = true), gives the text
            // column the row width that the two icon buttons leave.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy1 = ColumnKt.columnMeasurePolicy(columnArrangement, columnStart, composer, 0);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, columnPolicy1);
            Updaters.set(setLocals, composer, locals2);
            Updaters.setKeyHash(hashCode2, composer, setCompositeKey, composer, applyCompositeKey);
            Updaters.set(setModifier, composer, materialized2);
            // The name is set in semibold over the title style read from the typography
            // composition local.
            String name = draft.getName();
            ProvidableCompositionLocal typography = vw4.a;
            TextStyle titleStyle = ((tw4) composer.consume(typography)).h;
            TextUi.text(name, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
            // Built by string concatenation, so numbers appear in Java's own string form: totals
            // 450 and 320 with three ingredients give "450 kcal · 320 g · 3 ingredient(s)".
            // getIngredients is dereferenced here and again below, so it must not return null.
            String summary = draft.getTotalCalories() + " kcal \u00b7 " + draft.getTotalWeightG() + " g \u00b7 " + draft.getIngredients().size() + " ingredient(s)";
            TextStyle bodyStyle = ((tw4) composer.consume(typography)).k;
            ProvidableCompositionLocal colors = ra0.a;
            TextUi.text(summary, null, ((pa0) composer.consume(colors)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            // Each branch opens its own replace group with a distinct key, so gaining or losing
            // the ingredient line is seen as a group swap. The empty branch still opens and closes
            // one group to keep the slot layout balanced.
            if (!draft.getIngredients().isEmpty()) {
                composer.startReplaceGroup(163074944);
                List<IngredientDraft> list = draft.getIngredients();
                // The ingredient-to-name mapper is created on first composition only. The same
                // Function1 instance is then reused on every later pass.
                Object mapperValue = composer.rememberedValue();
                if (mapperValue == bufferPool) {
                    mapperValue = (Function1<IngredientDraft, String>) IngredientDraft::getName; // MappingLambda 18 (out)
                    composer.updateRememberedValue(mapperValue);
                }
                // Names are joined with a comma and a space, e.g. ingredients Oats and Milk give
                // "Oats, Milk".
                String string = CollectionUtils.joinToString(list, ", ", null, null, (Function1) mapperValue, 30);
                TextStyle captionStyle = ((tw4) composer.consume(typography)).l;
                TextUi.text(string, null, ((pa0) composer.consume(colors)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(163346628);
                composer.endReplaceGroup();
            }
            // Closes the weighted text column, so the two icon buttons that follow sit beside it
            // inside the header row.
            composer.endNode();
            Buttons.iconButton(onFirstAction, null, false, null, IconContents.firstActionIcon, composer, 196608, 30);
            Buttons.iconButton(onSecondAction, null, false, null, IconContents.secondActionIcon, composer, 196608, 30);
            // Closes the header row. The servings row that follows is its sibling in the outer
            // column.
            composer.endNode();
            MeasurePolicy rowPolicy1 = RowKt.rowMeasurePolicy(rowArrangement, rowCenter, composer, 48);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, rowPolicy1);
            Updaters.set(setLocals, composer, locals3);
            Updaters.setKeyHash(hashCode3, composer, setCompositeKey, composer, applyCompositeKey);
            Updaters.set(setModifier, composer, materialized3);
            TextUi.text("Servings:", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer.consume(typography)).n, composer, 6, 0, 131070);
            // A spacer sized from the companion modifier and 8.0F sits between the label and the
            // decrement button.
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.p(companion, 8.0F));
            // The non-short-circuit | makes both changed calls run every time. Each call reads and
            // stores a slot, and || would skip the second whenever the first is true, shifting
            // every later slot. The callback is rebuilt when either instance changed or on first
            // composition.
            boolean decrementChanged = composer.changed(onServingsChange) | composer.changed(draft);
            Object decrementValue = composer.rememberedValue();
            if (decrementChanged || decrementValue == bufferPool) {
                // Kind 0 is the decrement variant. The increment button below builds the same
                // class from the same two values with kind 1.
                decrementValue = new FoodServingsSupplier(onServingsChange, draft, 0);
                composer.updateRememberedValue(decrementValue);
            }
            Buttons.iconButton((Function0) decrementValue, null, false, null, IconContents.decrementIcon, composer, 196608, 30);
            // Whole servings drop the decimal and others keep it: 2.0 shows as "2", while 1.5
            // shows as "1.5".
            double servings = draft.getServings();
            String string = servings % 1.0 == 0.0 ? String.valueOf((int) servings) : String.valueOf(servings);
            TextStyle valueStyle = ((tw4) composer.consume(typography)).h;
            TextUi.text(string, c13.T(companion, 4.0F, 0.0F, 2), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, composer, 48, 0, 131068);
            // Same remember pattern as the decrement button, but with its own slots after the
            // servings text, so the two callbacks never share a cached value.
            boolean incrementChanged = composer.changed(onServingsChange) | composer.changed(draft);
            Object incrementValue = composer.rememberedValue();
            if (incrementChanged || incrementValue == bufferPool) {
                incrementValue = new FoodServingsSupplier(onServingsChange, draft, 1);
                composer.updateRememberedValue(incrementValue);
            }
            Buttons.iconButton((Function0) incrementValue, null, false, null, IconContents.incrementIcon, composer, 196608, 30);
            // Closes the servings row, then the outer column, matching the last two open startNode
            // calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
