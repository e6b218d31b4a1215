/*
 * FoodLogScreen's open request (the screen's OpenRequestEffect, keyed on scrollToResults): when the
 * screen is asked to open (the app's log hub), the add menu opens and onBack tells the caller the
 * request is handled.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

/**
 * Coroutine body with a captured flag, callback and state. It has no suspension point, so one
 * invoke runs it to the end.
 */
public final class ScrollToggleContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;

    public final Function0 flow;

    public final MutableState state;

    public ScrollToggleContinuation(boolean enabled, Function0 setup, MutableState callback, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.flow = setup;
        this.state = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Returns a fresh copy bound to the new continuation, reusing the same captured flag,
        // callback and state.
        boolean enabled = this.enabled;
        Function0 chartSetup = this.flow;
        return new ScrollToggleContinuation(enabled, chartSetup, this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        // When the flag is false the body does nothing; otherwise the open state is set before the
        // callback runs.
        if (this.enabled) {
            FoodLogDialogs.setOpenState(this.state, true);
            this.flow.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ignores the pending result, runs the new copy directly and always returns Unit.
        ScrollToggleContinuation scrollToggleContinuation = (ScrollToggleContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        scrollToggleContinuation.invokeSuspend(unit);
        return unit;
    }
}
