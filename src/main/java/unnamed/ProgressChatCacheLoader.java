/*
 * One suspend lambda class serves five jobs chosen by tag, all using $timestamp. Tags 0, 2 and 3
 * write it into preferences under a last-sync, last-shown or last-updated key, and tag 1 stores it
 * in a recorder under its last-seen key. Tag 4, the only one built from a ChatCache, loads a
 * cached chat session from disk and expires it by UTC day. create copies the tag and timestamp
 * into a fresh instance for the new receiver, and invoke runs it at once.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.ProgressChatSession;
import com.squareup.moshi.JsonAdapter;

import java.io.File;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

public final class ProgressChatCacheLoader extends SuspendLambda implements Function2 {
    public final int tag;
    public final long $timestamp;
    /**
     * The receiver for this run: preferences, a RecordHolder, or for tag 4 the ChatCache.
     */
    public Object L$0;

    public ProgressChatCacheLoader(ChatCache chatCache, long j, Continuation continuation) {
        super(2, continuation);
        this.tag = 4;
        this.L$0 = chatCache;
        this.$timestamp = j;
    }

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
            case 3: {
                ProgressChatCacheLoader progressChatCacheLoader4 = new ProgressChatCacheLoader(3, j, continuation);
                progressChatCacheLoader4.L$0 = obj;
                return progressChatCacheLoader4;
            }
            default:
                // Tag 4 ignores the create argument and reuses the ChatCache from this instance,
                // while the other tags bind obj.
                return new ProgressChatCacheLoader((ChatCache) this.L$0, j, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.tag;
        // expired starts as true, so a session whose last-message time is 0 or negative is treated
        // as expired and its file deleted.
        boolean expired = true;
        Unit unit = Unit.INSTANCE;
        long j = this.$timestamp;
        switch (i) {
            case 0: {
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                // throwOnFailure rethrows when the resume value carries a failure, before anything
                // is written.
                ResultKt.throwOnFailure(obj);
                preferences.set(HealthConnectSync.LAST_SYNC_AT_KEY, new Long(j));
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
            case 3: {
                MutablePreferences preferences3 = (MutablePreferences) this.L$0;
                ResultKt.throwOnFailure(obj);
                preferences3.set(SettingsKeys.LAST_UPDATED_AT_KEY, new Long(j));
                return unit;
            }
            default: {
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
                            readResult = FilesKt.readText(file);
                        } catch (Throwable th) {
                            readResult = new Failure(th);
                        }
                        String text = (String) (readResult instanceof Failure ? null : readResult);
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
                                    parsed = new Failure(th);
                                }
                                cachedSession = (ProgressChatSession) (parsed instanceof Failure ? null : parsed);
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
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.tag;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Tags 0 to 3 discard the body's result and return Unit; only tag 4 returns what
            // invokeSuspend produced.
            case 0:
                ((ProgressChatCacheLoader) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ProgressChatCacheLoader) create((RecordHolder) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ProgressChatCacheLoader) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 3:
                ((ProgressChatCacheLoader) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                return ((ProgressChatCacheLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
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
