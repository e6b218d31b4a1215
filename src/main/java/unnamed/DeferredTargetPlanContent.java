/*
 * TargetPlanContent's case 0, moved whole (nothing constructs it): material3 OutlinedTextFieldLayout's
 * restart block (textField, placeholder, label, leading, trailing, prefix, suffix, singleLine,
 * TextFieldLabelPosition, label progress, onLabelMeasured, container, supporting, PaddingValues; the
 * decoration box always passes Modifier, so the app's copy dropped that argument). Case 1, the daily
 * target plan column, stays in TargetPlanContent. Index and count are the two changed ints.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import com.telritec.fitbuddy.R;
import com.telritec.fitbuddy.data.model.TargetPlanResponse;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.FloatProducer;

public final class DeferredTargetPlanContent implements Function2 {
    /**
     * Set to 0 by the slot constructor and 1 by the plan constructor; every value other than 0
     * takes the plan layout.
     */
    public final int caseIndex;
    public final Object response;
    public final Object subtitle;
    public final Object heading;
    public final boolean isMetric;
    public final Object valueA;
    public final Object valueB;
    public final Object valueC;
    public final Object valueD;
    public final Object valueE;
    public final Object valueF;
    public final Object valueG;
    public final Object valueH;
    /**
     * In case 0 index and count are turned into the changed ints of OutlinedTextFieldLayout. In case 1 they are passed as
     * plain values into the calculation and body-trend header content.
     */
    public final int index;
    public final int count;
    public final Object note;
    public final Object unitSystem;

    /**
     * Argument order differs from field order (valueE comes second) and matches the order OutlinedTextFieldLayout
     * expects exactly.
     */
    public DeferredTargetPlanContent(Function2 response, Function3 valueE, Function2 subtitle, Function2 heading, Function2 valueA, Function2 valueB, Function2 valueC, boolean isMetric, TextFieldLabelPosition valueF, FloatProducer valueG, Function1 valueH, ComposableLambda note, Function2 valueD, PaddingValues unitSystem, int index, int count) {
        this.caseIndex = 0;
        this.response = response;
        this.valueE = valueE;
        this.subtitle = subtitle;
        this.heading = heading;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.isMetric = isMetric;
        this.valueF = valueF;
        this.valueG = valueG;
        this.valueH = valueH;
        this.note = note;
        this.valueD = valueD;
        this.unitSystem = unitSystem;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object unitSystem = this.unitSystem;
        Object note = this.note;
        Object valueH = this.valueH;
        Object valueG = this.valueG;
        Object valueF = this.valueF;
        Object valueE = this.valueE;
        Object valueD = this.valueD;
        Object valueC = this.valueC;
        Object valueB = this.valueB;
        Object valueA = this.valueA;
        Object heading = this.heading;
        Object subtitle = this.subtitle;
        Object response = this.response;
        switch (i) {
            default:
                {
                    Function2 responseSlot = (Function2) response;
                    Function3 valueESlot = (Function3) valueE;
                    Function2 subtitleSlot = (Function2) subtitle;
                    Function2 headingSlot = (Function2) heading;
                    Function2 valueASlot = (Function2) valueA;
                    Function2 valueBSlot = (Function2) valueB;
                    Function2 valueCSlot = (Function2) valueC;
                    TextFieldLabelPosition valueFState = (TextFieldLabelPosition) valueF;
                    FloatProducer valueGState = (FloatProducer) valueG;
                    Function1 valueHHandler = (Function1) valueH;
                    Function2 noteLambda = (Function2) note;
                    Function2 valueDSlot = (Function2) valueD;
                    PaddingValues unitSystemValue = (PaddingValues) unitSystem;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // index | 1 forces the lowest bit before nh1.Z, so 6 becomes 7, while count is
                    // passed unchanged; changedArg is only cast, never used.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                    int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.count);
                    androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextFieldLayout(Modifier.Companion, responseSlot, valueESlot, subtitleSlot, headingSlot, valueASlot, valueBSlot, valueCSlot, this.isMetric, valueFState, valueGState, valueHHandler, noteLambda, valueDSlot, unitSystemValue, composer, changedFlags, defaultFlags);
                    return unit;
                }
        }
    }
}
