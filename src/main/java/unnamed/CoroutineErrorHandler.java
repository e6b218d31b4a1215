/*
 * A coroutine exception handler that does not handle errors inline. Instead it launches an
 * ErrorReporter coroutine in the stored scope, giving it the job handle, the app context, the
 * thrown error and the scope itself.
 */
package unnamed;

import android.content.Context;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final CoroutineScope3 scope;
    public final JobHandle job;
    public final Context appContext;

    public CoroutineErrorHandler(CoroutineScope3 coroutineScope, JobHandle jobHandle, Context context) {
        super(ContextKey.EXCEPTION_HANDLER);
        this.scope = coroutineScope;
        this.job = jobHandle;
        this.appContext = context;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        Context context = this.appContext;
        JobHandle jobHandle = this.job;
        CoroutineScope3 coroutineScope3 = this.scope;
        // The failing coroutine's context is not used; every error is reported through the same
        // stored scope and job handle.
        BuildersKt.launch(coroutineScope3, null, null, new ErrorReporter(jobHandle, context, th, coroutineScope3, null), 3);
    }
}
