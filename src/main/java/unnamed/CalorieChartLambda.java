/*
 * Packs several unrelated callbacks into one Function1 that chooses its behavior from kind and
 * reads its four captured arguments as the types that branch casts them to. Several branches
 * forward to private library functions by reflection through PrivateMembersKt.callDeclared,
 * passing the captured values followed by the invoke input. Two branches add a LifecycleCallback
 * to a lifecycle owner and return a ChartAction holding both. One launches bitmap work on the
 * default dispatcher, and one selects a picker item from a pointer position. Constructing with a
 * kind whose branch expects other argument types makes invoke throw ClassCastException.
 */
package unnamed;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import androidx.compose.foundation.gestures.NestedScrollScope;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputService;
import androidx.compose.animation.core.InfiniteTransition;
import kotlin.jvm.internal.Ref;

import androidx.compose.foundation.gestures.Orientation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.graphics.Bitmap;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class CalorieChartLambda implements Function1 {

    /**
     * Selects the branch in invoke; any value without its own case, such as 1, 4 or 9, runs the
     * default branch.
     */
    public final int kind;

    /**
     * The first to fourth captured values, whose types depend on kind; for kind 6 they are a
     * LifecycleOwner, a HomeViewModel and two MutableStates.
     */
    public final Object arg0;

    public final Object arg1;

    public final Object arg2;

    public final Object arg3;

    @Override
    public final Object invoke(Object input) {
        int i = this.kind;
        Object fourth = this.arg3;
        int total = 0;
        Object third = this.arg2;
        Object second = this.arg1;
        Object first = this.arg0;
        // Returned by the branches that produce no value of their own.
        Object unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                LegacyTextFieldState playerState = (LegacyTextFieldState) first;
                TextInputService atomicRefHolder = (TextInputService) second;
                TextFieldValue chartSource = (TextFieldValue) third;
                ImeOptions dispatcher = (ImeOptions) fourth;
                DisposableEffectScope observableScope = (DisposableEffectScope) input;
                // The legacy text field's input-session effect (CoreTextField's own): with focus, it restarts the
                // input session on the text input service.
                return PrivateMembersKt.callDeclared("androidx.compose.foundation.text.CoreTextFieldKt", null, "CoreTextField$lambda$22$0", playerState, atomicRefHolder, chartSource, dispatcher, observableScope);
            // Kind 2 handles one pointer change inside a pointer-input scope, using the item list,
            // a selection callback and a state.
            case 2:
                PointerInputScope chartLayout = (PointerInputScope) first;
                List list2 = (List) second;
                Function1 draftCallback = (Function1) third;
                MutableState actionCallback2 = (MutableState) fourth;
                PointerInputChange measureScope = (PointerInputChange) input;
                // Takes the upper 32 bits of the long from DrawUtils.position and reads them back
                // as a float, the coordinate selectItemAt uses to choose the item.
                PickerPointerHandler.selectItemAt(chartLayout, list2, draftCallback, actionCallback2, Float.intBitsToFloat((int) (DrawUtils.position(measureScope) >> 32)));
                // Consumed after handling so other pointer handlers see the change as already
                // used.
                measureScope.consume();
                return unit;
            case 3:
                State timeState = (MutableState) first;
                InfiniteTransition animationHost = (InfiniteTransition) second;
                Ref.FloatRef floatHolder = (Ref.FloatRef) third;
                CoroutineScope coroutineScope = (CoroutineScope) fourth;
                // The Long input is the frame time, passed on unchanged as the last argument.
                long frameTime = ((Long) input).longValue();
                // InfiniteTransition.run's frame callback: play time (or the tooling override), restart on a new
                // duration scale, then every animation's value at the scaled time.
                return PrivateMembersKt.callDeclared("androidx.compose.animation.core.InfiniteTransition$run$1$1", null, "invokeSuspend$lambda$0", timeState, animationHost, floatHolder, coroutineScope, frameTime);
            case 5:
                LazyLayoutPrefetchState node = (LazyLayoutPrefetchState) first;
                LazyLayoutItemContentFactory chartInput = (LazyLayoutItemContentFactory) second;
                SubcomposeLayoutState output = (SubcomposeLayoutState) third;
                PrefetchScheduler config = (PrefetchScheduler) fourth;
                DisposableEffectScope observableScope4 = (DisposableEffectScope) input;
                // foundation LazyLayout's prefetch effect: replaces any handle provider already set on the state.
                return PrivateMembersKt.callDeclared("androidx.compose.foundation.lazy.layout.LazyLayoutKt", null, "LazyLayout$lambda$1$2$0", node, chartInput, output, config, observableScope4);
            // Kind 6 runs as a disposable effect body, taking the effect scope as its input.
            case 6:
                LifecycleOwner routeHost = (LifecycleOwner) first;
                HomeViewModel context = (HomeViewModel) second;
                MutableState actionCallback3 = (MutableState) third;
                MutableState actionCallback4 = (MutableState) fourth;
                DisposableEffectScope observableScope2 = (DisposableEffectScope) input;
                // Dereferences the scope so a null scope fails at once with NullPointerException.
                observableScope2.getClass();
                LifecycleCallback observer = new LifecycleCallback(context, actionCallback3, actionCallback4);
                // The observer starts receiving events from this owner's lifecycle; the returned
                // ChartAction carries the owner and the observer as the effect's result.
                routeHost.getLifecycle().addObserver(observer);
                return new ChartAction(3, routeHost, observer);
            case 7:
                CoroutineScope coroutineScope2 = (CoroutineScope) first;
                HomeViewModel context2 = (HomeViewModel) second;
                MutableState actionCallback5 = (MutableState) third;
                MutableState actionCallback6 = (MutableState) fourth;
                Bitmap bitmap = (Bitmap) input;
                // A null bitmap is ignored; otherwise BitmapChart runs on the default dispatcher
                // with the bitmap, the view model and both states.
                if (bitmap != null) {
                    CoroutineLauncher.launch(coroutineScope2, Dispatchers.getDefault(), null, new BitmapChart(bitmap, context2, actionCallback5, actionCallback6, null, 3), 2);
                }
                return unit;
            case 8:
                Ref.FloatRef floatHolder2 = (Ref.FloatRef) first;
                MouseWheelScrollingLogic floatDecay = (MouseWheelScrollingLogic) second;
                NestedScrollScope decay = (NestedScrollScope) third;
                Function1 predicate = (Function1) fourth;
                AnimationScope dragState = (AnimationScope) input;
                // Foundation's mouse-wheel scroll animation step (MouseWheelScrollingLogic.animateMouseWheelScroll).
                return PrivateMembersKt.callDeclared("androidx.compose.foundation.gestures.MouseWheelScrollingLogic", null, "animateMouseWheelScroll$lambda$0", floatHolder2, floatDecay, decay, predicate, dragState);
            // Same steps as kind 6, but the observer is built from a Context and a callback, and
            // ChartAction gets first argument 5 instead of 3.
            default:
                // 9 (4 and the option toggle that was the default moved whole into DeferredCalorieChartLambda).
                LifecycleOwner routeHost2 = (LifecycleOwner) first;
                Context context3 = (Context) second;
                Function1 draftCallback2 = (Function1) third;
                MutableState actionCallback7 = (MutableState) fourth;
                DisposableEffectScope observableScope3 = (DisposableEffectScope) input;
                observableScope3.getClass();
                LifecycleCallback observer2 = new LifecycleCallback(context3, draftCallback2, actionCallback7);
                routeHost2.getLifecycle().addObserver(observer2);
                return new ChartAction(5, routeHost2, observer2);
        }
    }

    /**
     * Takes the four captured values first and kind last, storing them unchanged.
     */
    public CalorieChartLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.arg3 = fourth;
    }
}
