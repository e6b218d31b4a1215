/*
 * One suspend lambda class serves four jobs chosen by tag, all using $timestamp. Tags 0, 2 and 3
 * write it into preferences under a last-sync, last-shown or last-updated key, and tag 1 stores it
 * in a recorder under its last-seen key. Its tag 4 (loading the cached chat session) moved whole
 * into ChatCacheLoader. create copies the tag and timestamp into a fresh instance for the new
 * receiver, and invoke runs it at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;

public final class ProgressChatCacheLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int tag;
    public final long $timestamp;
    /**
     * The receiver for this run: preferences or a RecordHolder.
     */
    public Object L$0;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.tag;
        long j = this.$timestamp;
        switch (i) {
            case 0: {
                ProgressChatCacheLoader progressChatCacheLoader = new ProgressChatCacheLoader(0, j, continuation);
                progressChatCacheLoader.L$0 = obj;
                return progressChatCacheLoader;
            }
            case 1: {
                ProgressChatCacheLoader progressChatCacheLoader2 = new ProgressChatCacheLoader(1, j, continuation);
                progressChatCacheLoader2.L$0 = obj;
                return progressChatCacheLoader2;
            }
            case 2: {
                ProgressChatCacheLoader progressChatCacheLoader3 = new ProgressChatCacheLoader(2, j, continuation);
                progressChatCacheLoader3.L$0 = obj;
                return progressChatCacheLoader3;
            }
            default: {
                ProgressChatCacheLoader progressChatCacheLoader4 = new ProgressChatCacheLoader(3, j, continuation);
                progressChatCacheLoader4.L$0 = obj;
                return progressChatCacheLoader4;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.tag;
        Unit unit = Unit.INSTANCE;
        long j = this.$timestamp;
        switch (i) {
            case 0: {
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                // throwOnFailure rethrows when the resume value carries a failure, before anything
                // is written.
                ResultKt.throwOnFailure(obj);
                preferences.set(HealthConnectSync.lastSyncAtKey, new Long(j));
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                Recorder recorder = ((RecordHolder) this.L$0).recorder;
                recorder.put(recorder.lastSeenKey, j, 1);
                return unit;
            }
            case 2: {
                MutablePreferences preferences2 = (MutablePreferences) this.L$0;
                ResultKt.throwOnFailure(obj);
                preferences2.set(SettingsKeys.LAST_SHOWN_AT_KEY, new Long(j));
                return unit;
            }
            default: {
                MutablePreferences preferences3 = (MutablePreferences) this.L$0;
                ResultKt.throwOnFailure(obj);
                preferences3.set(SettingsKeys.LAST_UPDATED_AT_KEY, new Long(j));
                return unit;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.tag;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Tags 0 to 3 discard the body's result and return Unit.
            case 0:
                ((ProgressChatCacheLoader) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ProgressChatCacheLoader) create((RecordHolder) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ProgressChatCacheLoader) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((ProgressChatCacheLoader) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Used by create for tags 0 to 3, where the caller sets L$0 right after construction.
     */
    public ProgressChatCacheLoader(int i, long j, Continuation continuation) {
        super(2, continuation);
        this.tag = i;
        this.$timestamp = j;
    }
}
