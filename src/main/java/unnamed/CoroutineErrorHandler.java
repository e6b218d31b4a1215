/*
 * A coroutine exception handler that does not handle errors inline. Instead it launches an
 * ErrorReporter coroutine in the stored scope, giving it the job handle, the app context, the
 * thrown error and the scope itself.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final CoroutineScope scope;
    public final Job job;
    public final Context appContext;

    public CoroutineErrorHandler(CoroutineScope coroutineScope, Job jobHandle, Context context) {
        super(CoroutineExceptionHandler.Key);
        this.scope = coroutineScope;
        this.job = jobHandle;
        this.appContext = context;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        Context context = this.appContext;
        Job jobHandle = this.job;
        CoroutineScope coroutineScope3 = this.scope;
        // The failing coroutine's context is not used; every error is reported through the same
        // stored scope and job handle.
        CoroutineLauncher.launch(coroutineScope3, null, null, new ErrorReporter(jobHandle, context, th, coroutineScope3, null), 3);
    }
}
