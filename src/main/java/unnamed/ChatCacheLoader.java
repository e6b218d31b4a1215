/*
 * The progress coach chat's load body (ChatCache.loadSession runs it on the IO dispatcher): reads
 * the cached session from disk and expires it by UTC day. Moved whole out of
 * ProgressChatCacheLoader, whose tag 4 it was.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.ProgressChatSession;
import com.squareup.moshi.JsonAdapter;

import java.io.File;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/** Two-argument coroutine body over the ChatCache; $timestamp is the time the session is read at. */
public final class ChatCacheLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $timestamp;
    /**
     * The ChatCache read from.
     */
    public Object L$0;

    public ChatCacheLoader(ChatCache chatCache, long j, Continuation continuation) {
        super(2, continuation);
        this.L$0 = chatCache;
        this.$timestamp = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        long j = this.$timestamp;
        // The create argument is ignored and the ChatCache of this instance is reused.
        return new ChatCacheLoader((ChatCache) this.L$0, j, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // expired starts as true, so a session whose last-message time is 0 or negative is treated
        // as expired and its file deleted.
        boolean expired = true;
        long j = this.$timestamp;
        ResultKt.throwOnFailure(obj);
        ChatCache chatCache = (ChatCache) this.L$0;
        File file = (File) chatCache.file;
        boolean exists = file.exists();
        ProgressChatSession progressChatSession = null;
        ProgressChatSession cachedSession;
        load:
        {
            // A missing file, a failed read or blank text leaves the file in place and
            // yields no session.
            if (exists) {
                Object readResult;
                try {
                    readResult = FilesKt.readText(file, Charsets.UTF_8);
                } catch (Throwable th) {
                    readResult = ResultKt.createFailure(th);
                }
                String text = (String) (readResult instanceof Result.Failure ? null : readResult);
                if (text != null) {
                    if (StringsKt.isBlank(text)) {
                        text = null;
                    }
                    if (text != null) {
                        Object parsed;
                        try {
                            // A parsing error is captured as a Failure and handled like a
                            // null parse.
                            parsed = (ProgressChatSession) ((JsonAdapter) chatCache.adapter).fromJson(text);
                        } catch (Throwable th) {
                            parsed = ResultKt.createFailure(th);
                        }
                        cachedSession = (ProgressChatSession) (parsed instanceof Result.Failure ? null : parsed);
                        if (cachedSession != null) {
                            // A session without messages or metrics context is not usable.
                            if (cachedSession.getMessages().isEmpty() || StringsKt.isBlank(cachedSession.getMetricsContextFull())) {
                                cachedSession = null;
                            }
                            if (cachedSession != null) {
                                // Leaving the labelled block skips the reset to null
                                // below, so only a usable session reaches the expiry
                                // check.
                                break load;
                            }
                        }
                        // Drop the unreadable or unusable cache file.
                        try {
                            // Deletion errors are ignored; the result is still null.
                            if (file.exists()) {
                                file.delete();
                            }
                        } catch (Throwable th) {
                        }
                    }
                }
            }
            cachedSession = null;
        }
        if (cachedSession != null) {
            long lastMessageAtEpochMs = cachedSession.getLastMessageAtEpochMs();
            // Expiry compares UTC calendar days, not elapsed time. A last message at 23:50
            // UTC read at 00:10 UTC the next day is expired, while one from 00:05 read at
            // 23:55 the same UTC day is kept.
            if (lastMessageAtEpochMs > 0L) {
                Instant instant = Instant.ofEpochMilli(lastMessageAtEpochMs);
                ZoneOffset offset = ZoneOffset.UTC;
                LocalDate lastMessageDate = instant.atZone(offset).toLocalDate();
                lastMessageDate.getClass();
                LocalDate currentDate = Instant.ofEpochMilli(j).atZone(offset).toLocalDate();
                currentDate.getClass();
                expired = currentDate.isAfter(lastMessageDate);
            }
            // An expired session's file is deleted and null is returned; otherwise the
            // session itself is returned.
            if (expired) {
                try {
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Throwable th) {
                }
            } else {
                progressChatSession = cachedSession;
            }
        }
        return progressChatSession;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        return ((ChatCacheLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
    }
}
