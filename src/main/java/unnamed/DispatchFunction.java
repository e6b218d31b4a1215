/*
 * One callback class whose integer type, fixed at construction, selects among unrelated small
 * actions in invoke. These include delegated reads, closing resources, setting Spec modes and
 * keys, building gradient stops, toggling a node, choosing a device kind and building string keys
 * for log entries. Each branch casts its single argument to the type it expects, so a wrong object
 * throws ClassCastException. Most branches return Unit.INSTANCE and others return the computed
 * value. Three branches always throw.
 */
package unnamed;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.material3.internal.ParentSemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.telritec.fitbuddy.data.database.BodyMeasurementDao_Impl;
import com.telritec.fitbuddy.data.database.ExerciseLog;
import com.telritec.fitbuddy.data.database.FoodLog;
import com.telritec.fitbuddy.data.database.WaterLog;
import com.telritec.fitbuddy.data.model.BodyTrendAnalyzer;
import com.telritec.fitbuddy.data.model.BodyTrendReading;
import androidx.compose.ui.Modifier;

public final class DispatchFunction implements Function1 {
    /**
     * Branch selector: values 0 to 28 have their own case, and every other value, including
     * negatives, takes the default branch.
     */
    public final int type;

    public DispatchFunction(int type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object p1) {
        switch (type) {
            case 0:
                // Cases 0 to 2 pass the cast argument to a static reader and return its result
                // unchanged.
                return BodyMeasurementDao_Impl.readMeasurements((Query) p1);
            case 1:
                return BodyMeasurementDao_Impl.readMeasurementEntries((Query) p1);
            case 2:
                return BodyTrendAnalyzer.readingValue((BodyTrendReading) p1);
            case 3:
                ((Resource) p1).close();
                return Unit.INSTANCE;
            case 4:
                // Cases 4, 5, 11, 15, 24 and 28 only cast the argument, which still checks its
                // type, and return Unit.
                CoroutineScope p0 = (CoroutineScope) p1;
                return Unit.INSTANCE;
            case 5:
                CoroutineScope p02 = (CoroutineScope) p1;
                return Unit.INSTANCE;
            case 6:
                CompositionLocalAccessorScope p2 = (CompositionLocalAccessorScope) p1;
                Object deviceKind;
                // foundation's LocalBringIntoViewSpec default: reads the Context and picks the pivot spec when
                // the package manager reports the leanback feature (a TV), otherwise the default spec.
                if (!((Context) p2.getCurrentValue(AndroidCompositionLocals_androidKt.getLocalContext())).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    deviceKind = BringIntoViewSpec.Companion.getDefaultBringIntoViewSpec$foundation();
                } else {
                    deviceKind = BringIntoViewSpec_androidKt.getPivotBringIntoViewSpec();
                }
                return deviceKind;
            case 7:
                // Cases 7, 14 and 20 set mode 0 and case 13 sets mode 1; all of them return Unit.
                ResultUtils.liveRegion((SemanticsPropertyReceiver) p1, 0);
                return Unit.INSTANCE;
            case 8:
                // Cases 8, 9 and 10 never return; they throw whatever Failures.fromValue builds
                // from the argument.
                throw Failures.fromValue(p1);
            case 9:
                throw Failures.fromValue(p1);
            case 10:
                throw Failures.fromValue(p1);
            case 11:
                SemanticsPropertyReceiver p03 = (SemanticsPropertyReceiver) p1;
                return Unit.INSTANCE;
            case 12:
                TraversableNode node = (TraversableNode) p1;
                ParentSemanticsNode toggleNode = (ParentSemanticsNode) node;
                // The active flag is cleared before invalidate is called (material3's releaseSemantics),
                // and this branch always returns Boolean.FALSE.
                toggleNode.releaseSemantics();
                return Boolean.FALSE;
            case 13:
                ResultUtils.liveRegion((SemanticsPropertyReceiver) p1, 1);
                return Unit.INSTANCE;
            case 14:
                ResultUtils.liveRegion((SemanticsPropertyReceiver) p1, 0);
                return Unit.INSTANCE;
            case 15:
                CoroutineScope p01 = (CoroutineScope) p1;
                return Unit.INSTANCE;
            case 16:
                Modifier p04 = (Modifier) p1;
                // Works as a filtered cast: any other Modifier yields null, and so does a null
                // argument, since instanceof is false for null.
                return p04 instanceof TargetModifier ? (TargetModifier) p04 : null;
            case 17:
                KeyframesSpec.KeyframesSpecConfig gb0 = (KeyframesSpec.KeyframesSpecConfig) p1;
                // Cases 17 to 19 share one shape: keyframes over 1200 ms at 0, 140, 280, 400, 540
                // and 1200. In each case the first and last keyframes carry the same value. Only
                // the first five are given an easing; the sixth keeps the default.
                gb0.setDurationMillis(1200);
                KeyframesSpec.KeyframeEntity bcs = gb0.at(1.0f, 0);
                gb0.using(bcs, EasingKt.getFastOutSlowInEasing());
                bcs = gb0.at(1.28f, 140);
                gb0.using(bcs, EasingKt.getFastOutSlowInEasing());
                bcs = gb0.at(1.0f, 280);
                gb0.using(bcs, EasingKt.getFastOutSlowInEasing());
                bcs = gb0.at(1.18f, 400);
                gb0.using(bcs, EasingKt.getFastOutSlowInEasing());
                bcs = gb0.at(1.0f, 540);
                gb0.using(bcs, EasingKt.getFastOutSlowInEasing());
                bcs = gb0.at(1.0f, 1200);
                return Unit.INSTANCE;
            case 18:
                KeyframesSpec.KeyframesSpecConfig gb = (KeyframesSpec.KeyframesSpecConfig) p1;
                gb.setDurationMillis(1200);
                KeyframesSpec.KeyframeEntity bcs1 = gb.at(335.0f, 0);
                gb.using(bcs1, EasingKt.getFastOutSlowInEasing());
                bcs1 = gb.at(358.0f, 140);
                gb.using(bcs1, EasingKt.getFastOutSlowInEasing());
                bcs1 = gb.at(348.0f, 280);
                gb.using(bcs1, EasingKt.getFastOutSlowInEasing());
                bcs1 = gb.at(368.0f, 400);
                gb.using(bcs1, EasingKt.getFastOutSlowInEasing());
                bcs1 = gb.at(342.0f, 540);
                gb.using(bcs1, EasingKt.getFastOutSlowInEasing());
                bcs1 = gb.at(335.0f, 1200);
                return Unit.INSTANCE;
            case 19:
                KeyframesSpec.KeyframesSpecConfig gb3 = (KeyframesSpec.KeyframesSpecConfig) p1;
                gb3.setDurationMillis(1200);
                KeyframesSpec.KeyframeEntity bcs3 = gb3.at(0.62f, 0);
                gb3.using(bcs3, EasingKt.getFastOutSlowInEasing());
                bcs3 = gb3.at(0.82f, 140);
                gb3.using(bcs3, EasingKt.getFastOutSlowInEasing());
                bcs3 = gb3.at(0.68f, 280);
                gb3.using(bcs3, EasingKt.getFastOutSlowInEasing());
                bcs3 = gb3.at(0.88f, 400);
                gb3.using(bcs3, EasingKt.getFastOutSlowInEasing());
                bcs3 = gb3.at(0.70f, 540);
                gb3.using(bcs3, EasingKt.getFastOutSlowInEasing());
                bcs3 = gb3.at(0.62f, 1200);
                return Unit.INSTANCE;
            case 20:
                ResultUtils.liveRegion((SemanticsPropertyReceiver) p1, 0);
                return Unit.INSTANCE;
            case 21:
                GraphicsLayerScope rs = (GraphicsLayerScope) p1;
                rs.setRotationZ(180.0f);
                return Unit.INSTANCE;
            case 22:
                UnifiedLogEntry ule = (UnifiedLogEntry) p1;
                FoodLog food = ule.food;
                // A missing food or exercise appears as the text null in the key. Example: pending
                // false, timestamp 1000, label Lunch, food id 5 and no exercise give
                // false-1000-Lunch-5-null.
                Integer foodId = food != null ? Integer.valueOf(food.getId()) : null;
                ExerciseLog exercise = ule.exercise;
                Integer exerciseId = exercise != null ? Integer.valueOf(exercise.getId()) : null;
                return ule.isPending + "-" + ule.timestamp
                        + "-" + ule.label
                        + "-" + foodId
                        + "-" + exerciseId;
            case 23:
                UnifiedLogEntry ule1 = (UnifiedLogEntry) p1;
                WaterLog water = ule1.water;
                int id;
                String prefix;
                // Checks water, then food, then exercise, so the first log present supplies the id
                // and its prefix w-, f- or e-. With none present it falls back
                // to pending-timestamp-label. Example: an entry with food id 3 and water id 9 uses
                // the water, giving "w-9".
                if (water != null) {
                    id = water.getId();
                    prefix = "w-";
                } else {
                    FoodLog food1 = ule1.food;
                    if (food1 != null) {
                        id = food1.getId();
                        prefix = "f-";
                    } else {
                        ExerciseLog exercise1 = ule1.exercise;
                        if (exercise1 == null) {
                            return ule1.isPending + "-" + ule1.timestamp + "-" + ule1.label;
                        }
                        id = exercise1.getId();
                        prefix = "e-";
                    }
                }
                return prefix + id;
            case 24:
                SemanticsPropertyReceiver p05 = (SemanticsPropertyReceiver) p1;
                return Unit.INSTANCE;
            case 25:
                SemanticsPropertyReceiver spec25 = (SemanticsPropertyReceiver) p1;
                SemanticsPropertyKey flagKey25 = SemanticsProperties.INSTANCE.getIsContainer();
                // Cases 25 and 26 are identical: each stores Boolean.TRUE under SemanticsProperties.IsContainer on
                // the spec.
                spec25.set(flagKey25, Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                SemanticsPropertyReceiver spec26 = (SemanticsPropertyReceiver) p1;
                SemanticsPropertyKey flagKey26 = SemanticsProperties.INSTANCE.getIsContainer();
                spec26.set(flagKey26, Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                Integer integer = (Integer) p1;
                // Identity: the Integer comes back unchanged, and null passes through.
                return integer;
            case 28:
                SemanticsPropertyReceiver p06 = (SemanticsPropertyReceiver) p1;
                return Unit.INSTANCE;
            default:
                SemanticsPropertyReceiver s1 = (SemanticsPropertyReceiver) p1;
                // The range wraps two DispatchSupplier instances built with 25 and 26 and is
                // stored on the spec under SemanticsProperties.HorizontalScrollAxisRange.
                ScrollAxisRange range = new ScrollAxisRange(new DispatchSupplier(25), new DispatchSupplier(26), false);
                SemanticsPropertyKey rangeKey = SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange();
                s1.set(rangeKey, range);
                return Unit.INSTANCE;
        }
    }
}
