/*
 * A continuation frame for the widget's update call. On resume it stores the result, sets the top
 * bit of suspendState and calls onUpdate again with null and itself. It returns onUpdate's own
 * return value.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.Context;

import com.telritec.fitbuddy.widget.PresetLaunchpadWidget;

public final class LaunchpadContinuation extends ContinuationImpl {
    public Context context;
    public Object result;
    public int suspendState;
    public final PresetLaunchpadWidget widget;

    public LaunchpadContinuation(PresetLaunchpadWidget presetLaunchpadWidget, Continuation completion) {
        super(completion);
        this.widget = presetLaunchpadWidget;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.widget.onUpdate(null, this);
    }
}
