/*
 * The photo queue's delete (LoaderHelper.handleEntry runs it on the IO dispatcher under the queue's
 * lock): the photo files of the log with the given id are deleted and the queue is saved without
 * that log. Moved whole out of BackgroundTask, whose case 18 it was.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.QueuedPhotoLog;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Two-argument coroutine body over the queue (target) and the log id (captured). */
public final class KeyActionBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object captured;
    public Object target;

    public KeyActionBlock(LoaderHelper target, String captured, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.target = target;
        this.captured = captured;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new KeyActionBlock((LoaderHelper) this.target, (String) captured, continuation, 18);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ListFactory.throwOnFailure(result);
        LoaderHelper queue = (LoaderHelper) this.target;
        // The queue is loaded once and iterated twice: first to find the log with
        // the given id, then to rebuild the list without it.
        Iterable logs = queue.readIndex();
        String id = (String) this.captured;
        QueuedPhotoLog log = null;
        for (Object candidate : logs) {
            if (CharSequences.areEqual(((QueuedPhotoLog) candidate).getId(), id)) {
                log = (QueuedPhotoLog) candidate;
                break;
            }
        }
        // Only the first log with the id has its photo files deleted from
        // photoDirectory, and the results of delete() are ignored. A log whose
        // photo files are null deletes nothing.
        if (log != null) {
            Iterable photoFiles = log.getPhotoFiles();
            if (photoFiles != null) {
                for (String photoFile : (Iterable<String>) photoFiles) {
                    new File((File) queue.holder, photoFile).delete();
                }
            }
        }
        // Every log with that id is dropped before saving, so an unknown id
        // rewrites the queue with the same entries.
        ArrayList kept = new ArrayList<>();
        for (Object candidate : logs) {
            if (!CharSequences.areEqual(((QueuedPhotoLog) candidate).getId(), id)) {
                kept.add(candidate);
            }
        }
        queue.writeIndex(kept);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ((KeyActionBlock) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
