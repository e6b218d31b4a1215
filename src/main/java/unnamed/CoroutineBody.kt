/*
 * Runs nine separate suspend bodies, numbered 0 to 8 by variant, through one state-machine class.
 * Each secondary constructor packs one body's arguments into seven generic slots. create copies
 * those slots into a fresh instance bound to a new continuation and the receiver, and invoke calls
 * create and then invokeSuspend with a successful Unit. invokeSuspend branches first on variant
 * and then on label to resume at the right suspension point. The slots also hold saved locals
 * across suspensions, so each body writes what it needs back into them before it sets label and
 * calls a suspending function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.content.BroadcastReceiver
import android.database.ContentObserver as p07
import androidx.activity.result.ActivityResultLauncher
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.SystemClock
import android.provider.Settings
import androidx.compose.foundation.MutatePriority as f74
import androidx.compose.foundation.MutatorMutex as i03
import androidx.compose.foundation.MutatorMutex.Mutator as h03
import androidx.compose.animation.core.MutatorMutex as m74
import androidx.compose.animation.core.MutatorMutex.Mutator as j74
import androidx.compose.runtime.LongState as Deadline
import androidx.compose.runtime.MutableState
import coil.ComponentRegistry as rr0
import coil.EventListener as et1
import coil.RealImageLoader as w25
import coil.fetch.SourceResult as uy5
import coil.intercept.EngineInterceptor as br1
import coil.intercept.EngineInterceptor.ExecuteResult as vq1
import coil.intercept.RealInterceptorChain as z25
import coil.memory.MemoryCache.Key as wz3
import coil.memory.RealMemoryCache as a35
import coil.request.ImageRequest as qu2
import coil.request.Options as fh4
import coil.request.SuccessResult as e46
import coil.util.toImmutableMap
import com.telritec.fitbuddy.FitBuddyApp
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope as qz0
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.Job as r33
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex as o74
import kotlinx.coroutines.withContext

/**
 * Several coroutine bodies sharing one class; [variant] selects the body that runs
 * and how the argument slots are read.
 */
class CoroutineBody private constructor(
    val variant: Int,
    var firstArg: Any?,
    var secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
    var sixthArg: Any?,
    var seventhArg: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the running body: 0 means not started, and each body sets the next value
     * just before a suspending call. Any value outside a body's known range makes invokeSuspend
     * throw IllegalStateException.
     */
    var label = 0

    /**
     * Variant 6 slot layout: manager first, onUpdate second, onStop third, pendingState fourth,
     * deadline fifth, settings sixth, itemsState seventh. The variant 6 branch of create reads
     * them back in exactly this order, so both places must change together.
     */
    constructor(
        settings: AppSettings,
        manager: HealthDataSource,
        onUpdate: Function1<*, *>,
        onStop: Function1<*, *>,
        pendingState: MutableState<*>,
        itemsState: MutableState<*>,
        deadline: Deadline,
        completion: Continuation<Any?>?,
    ) : this(6, manager, onUpdate, onStop, pendingState, deadline, settings, itemsState, completion)

    /**
     * Variant 7 slot layout: settings first, manager second, launcher third, onNothingMissing
     * fourth, requestedState fifth, configState seventh. The sixth slot starts null and later
     * holds the computed config across the suspension.
     */
    constructor(
        settings: AppSettings,
        manager: HealthDataSource,
        launcher: ActivityResultLauncher<Set<String>>,
        onNothingMissing: Function0<*>,
        configState: MutableState<*>,
        requestedState: MutableState<*>,
        completion: Continuation<Any?>?,
    ) : this(7, settings, manager, launcher, onNothingMissing, requestedState, null, configState, completion)

    /**
     * Variant 1 slot layout: options first, cacheKey second, cacheOptions third, request fourth,
     * listener fifth, engine sixth, data seventh.
     */
    constructor(
        engine: br1,
        request: qu2,
        data: Any?,
        options: fh4,
        listener: et1,
        cacheKey: wz3?,
        cacheOptions: z25?,
        completion: Continuation<Any?>?,
    ) : this(1, options, cacheKey, cacheOptions, request, listener, engine, data, completion)

    /**
     * Variant 0 keeps the three Ref holders themselves rather than their contents, and create
     * copies the same holder objects. Their element values are therefore read only when the body
     * actually starts, so anything stored into a holder before that point is seen.
     */
    constructor(
        engine: br1,
        sourceRef: Ref.ObjectRef<*>,
        registryRef: Ref.ObjectRef<*>,
        request: qu2,
        data: Any?,
        optionsRef: Ref.ObjectRef<*>,
        listener: et1,
        completion: Continuation<Any?>?,
    ) : this(0, sourceRef, registryRef, optionsRef, request, listener, engine, data, completion)

    /**
     * Shared by variants 3 and 5, which the caller chooses through the variant argument. The
     * first, second, sixth and seventh slots start null. create puts the receiver scope into the
     * second slot, and all four later hold saved locals.
     */
    constructor(
        priority: Any,
        mutex: Any?,
        block: Function1<*, *>,
        completion: Continuation<Any?>?,
        variant: Int,
    ) : this(variant, null, null, priority, mutex, block, null, null, completion)

    /**
     * Variant 2 starts with the first, sixth and seventh slots empty. create stores the receiver
     * scope in the seventh slot, and the first and sixth slots later carry the loaded settings and
     * today's date string across suspensions.
     */
    constructor(
        repository: SyncService,
        context: Context,
        pendingResult: BroadcastReceiver.PendingResult,
        app: FitBuddyApp,
        completion: Continuation<Any?>?,
    ) : this(2, null, repository, context, pendingResult, app, null, null, completion)

    /**
     * Variant 8 leaves the seventh slot empty here; create fills it with the receiver, which the
     * body then uses as its collector.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: p07,
        channel: Channel<*>,
        context: Context,
        completion: Continuation<Any?>?,
    ) : this(8, resolver, uri, observer, channel, context, null, null, completion)

    /**
     * Variant 4 puts secondText in the seventh slot and thirdText in the fifth slot. The variant 4
     * branch of create undoes this crossing, so the two must be kept in step. The first and sixth
     * slots are left free for the seen-id set and the chunk list.
     */
    constructor(
        firstChunkId: String,
        client: CloudBackupClient,
        firstText: String,
        secondText: String,
        thirdText: String,
        completion: Continuation<Any?>?,
    ) : this(4, null, firstChunkId, client, firstText, thirdText, null, secondText, completion)

    /**
     * Builds a fresh instance on every start, so a running body never mutates the template's
     * slots. value is the receiver. Only variants 2, 3, 5 and 8 keep it, storing it in the seventh
     * or second slot; the other variants ignore it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // Each branch passes the slots back through the matching constructor, which places them in
        // the same positions again. For example, variant 6 passes sixthArg as the settings
        // argument, and that constructor returns it to the sixth slot.
        val created: CoroutineBody = when (variant) {
            0 -> CoroutineBody(
                sixthArg as br1,
                firstArg as Ref.ObjectRef<*>,
                secondArg as Ref.ObjectRef<*>,
                fourthArg as qu2,
                seventhArg,
                thirdArg as Ref.ObjectRef<*>,
                fifthArg as et1,
                continuation,
            )
            1 -> CoroutineBody(
                sixthArg as br1,
                fourthArg as qu2,
                seventhArg,
                firstArg as fh4,
                fifthArg as et1,
                secondArg as wz3?,
                thirdArg as z25?,
                continuation,
            )
            2 -> CoroutineBody(
                secondArg as SyncService,
                thirdArg as Context,
                fourthArg as BroadcastReceiver.PendingResult,
                fifthArg as FitBuddyApp,
                continuation,
            ).also { it.seventhArg = value }
            // The variant 3 constructor accepts any mutex value, and this cast to i03 is what
            // enforces the type the body later reads.
            3 -> CoroutineBody(thirdArg as f74, fourthArg as i03, fifthArg as Function1<*, *>, continuation, 3)
                .also { it.secondArg = value }
            4 -> CoroutineBody(
                secondArg as String,
                thirdArg as CloudBackupClient,
                fourthArg as String,
                seventhArg as String,
                fifthArg as String,
                continuation,
            )
            5 -> CoroutineBody(thirdArg!!, fourthArg as m74, fifthArg as Function1<*, *>, continuation, 5)
                .also { it.secondArg = value }
            6 -> CoroutineBody(
                sixthArg as AppSettings,
                firstArg as HealthDataSource,
                secondArg as Function1<*, *>,
                thirdArg as Function1<*, *>,
                fourthArg as MutableState<*>,
                seventhArg as MutableState<*>,
                fifthArg as Deadline,
                continuation,
            )
            7 -> CoroutineBody(
                firstArg as AppSettings,
                secondArg as HealthDataSource,
                thirdArg as ActivityResultLauncher<Set<String>>,
                fourthArg as Function0<*>,
                seventhArg as MutableState<*>,
                fifthArg as MutableState<*>,
                continuation,
            )
            else -> CoroutineBody(
                firstArg as ContentResolver,
                secondArg as Uri,
                thirdArg as p07,
                fourthArg as Channel<*>,
                fifthArg as Context,
                continuation,
            ).also { it.seventhArg = value }
        }
        return created as Continuation<Unit>
    }

    /**
     * Every label-0 branch first calls result.getOrThrow, so a failure handed in at start is
     * rethrown before any work runs.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val engine = sixthArg as br1
                        val source = (firstArg as Ref.ObjectRef<*>).element as uy5
                        val registry = (secondArg as Ref.ObjectRef<*>).element as rr0
                        val request = fourthArg as qu2
                        val data = seventhArg
                        val options = (thirdArg as Ref.ObjectRef<*>).element as fh4
                        val listener = fifthArg as et1
                        label = 1
                        // Returns whatever engine.a returns, including the suspended marker, so
                        // the caller sees its final value directly. On resume, label 1 only
                        // unwraps that value.
                        return br1::class.java.methods.first { it.name == "access\$decode" }.invoke(null, engine, source, registry, request, data, options, listener, this)
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Runs engine.b to get an executed value. After that, it registers component callbacks
            // at most once, may write a bitmap into the memory cache, and builds the returned
            // value from the executed parts.
            1 -> {
                val executed: vq1
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val engine = sixthArg as br1
                        val request = fourthArg as qu2
                        val data = seventhArg
                        val options = firstArg as fh4
                        val listener = fifthArg as et1
                        label = 1
                        val outcome = br1::class.java.methods.first { it.name == "access\$execute" }.invoke(null, engine, request, data, options, listener, this)
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        executed = outcome as vq1
                    }
                    1 -> executed = result.getOrThrow() as vq1
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // These steps run both when engine.b finishes at once and when the body resumes at
                // label 1, because both paths leave executed set.
                val callbacks = (sixthArg as br1).privateField<coil.util.SystemCallbacks>("systemCallbacks")
                // Holding the lock makes the null check and the assignment of Y one step, so two
                // concurrent completions cannot both call registerComponentCallbacks. When X.get
                // returns null, callbacks.b is called instead.
                synchronized(callbacks) {
                    val loader = callbacks.imageLoader.get() as w25?
                    if (loader != null) {
                        if (callbacks.privateField<Context?>("application") == null) {
                            val appContext = loader.context
                            callbacks.setPrivateField("application", appContext)
                            appContext.registerComponentCallbacks(callbacks)
                        }
                    } else {
                        callbacks.shutdown()
                    }
                }
                val cacheService = (sixthArg as br1).privateField<coil.memory.MemoryCacheService>("memoryCacheService")
                val cacheKey = secondArg as wz3?
                var cached = false
                // A cache write needs five things: the request's m.Y flag is set, a memory cache
                // exists, a key was given, the drawable is a BitmapDrawable, and its bitmap is
                // non-null. If any check fails, cached stays false.
                if ((fourthArg as qu2).memoryCachePolicy.writeEnabled) {
                    val memoryCache = cacheService.privateField<w25>("imageLoader").memoryCacheLazy.value as a35?
                    if (memoryCache != null && cacheKey != null) {
                        val bitmapDrawable = executed.drawable as? BitmapDrawable
                        if (bitmapDrawable != null) {
                            val bitmap: Bitmap? = bitmapDrawable.bitmap
                            if (bitmap != null) {
                                // The is_sampled entry is always added, and the disk cache key
                                // only when it is non-null. For example, b true with d null gives
                                // a map with one entry.
                                val extras: MutableMap<String, Any> = LinkedHashMap()
                                extras["coil#is_sampled"] = executed.isSampled
                                val diskCacheKey = executed.diskCacheKey
                                if (diskCacheKey != null) {
                                    extras["coil#disk_cache_key"] = diskCacheKey
                                }
                                // The stored key is built from cacheKey.X and ym6.P applied to
                                // cacheKey.Y, and the extras also pass through ym6.P.
                                memoryCache.privateField<coil.memory.StrongMemoryCache>("strongMemoryCache").set(wz3(cacheKey.key, cacheKey.extras.toImmutableMap()), bitmap, extras.toImmutableMap())
                                cached = true
                            }
                        }
                    }
                }
                val drawable: Drawable = executed.drawable
                // The result carries the key only when the write above happened. The last argument
                // is true only when cacheOptions is non-null and its Y flag is set.
                val cacheOptions = thirdArg as z25?
                return e46(
                    drawable,
                    fourthArg as qu2,
                    executed.dataSource,
                    if (cached) cacheKey else null,
                    executed.diskCacheKey,
                    executed.isSampled,
                    cacheOptions != null && cacheOptions.isPlaceholderCached,
                )
            }
            // Runs at most one daily check per UTC day. It reads the last run date (label 1),
            // stops if that equals today, and otherwise loads settings (label 2) and counts items
            // (label 3). It then builds a UsageReport, and if dispatch accepts it, saves today
            // as the last run date (label 4).
            2 -> {
                val pendingResult = fourthArg as BroadcastReceiver.PendingResult
                val context = thirdArg as Context
                val repository = secondArg as SyncService
                val scope = seventhArg as qz0?
                val resumedAt = label
                when (resumedAt) {
                    0 -> result.getOrThrow()
                    1, 2, 3, 4 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // return@steps leads to the shared reschedule-and-finish code. A return of
                    // COROUTINE_SUSPENDED from inside this block skips that code, so finish runs
                    // only once the work is truly over.
                    run steps@{
                        var today = sixthArg as String?
                        var settings = firstArg as AppSettings?
                        if (resumedAt == 4) {
                            result.getOrThrow()
                            return@steps
                        }
                        if (resumedAt <= 2) {
                            if (resumedAt <= 1) {
                                val lastDate: Any?
                                if (resumedAt == 0) {
                                    // The date is the ISO yyyy-MM-dd form of today in UTC. It is
                                    // saved to the sixth slot so later labels can compare it and
                                    // finally store it.
                                    today = LocalDate.now(ZoneOffset.UTC).toString()
                                    seventhArg = scope
                                    sixthArg = today
                                    label = 1
                                    lastDate = suspend { repository.lastDailyReportDate() }.startCoroutineUninterceptedOrReturn(this)
                                    if (lastDate === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                                } else {
                                    lastDate = result.getOrThrow()
                                }
                                // Already handled today.
                                if (lastDate == today) return@steps
                                seventhArg = scope
                                sixthArg = today
                                label = 2
                                // The settings are read through fd1.q from the repository's
                                // settings source.
                                val loaded = suspend { repository.settings.first() }.startCoroutineUninterceptedOrReturn(this)
                                if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                                settings = loaded as AppSettings
                            } else {
                                settings = result.getOrThrow() as AppSettings
                            }
                        }
                        // A failed count falls back to zero.
                        val countResult: Result<Int> = try {
                            val counted: Any?
                            if (resumedAt <= 2) {
                                val appRepository = (fifthArg as FitBuddyApp).repository
                                // Settings go to the first slot and today to the sixth slot before
                                // suspending, because a resume at label 3 reads them back at the
                                // top of steps.
                                seventhArg = null
                                sixthArg = today
                                firstArg = settings
                                label = 3
                                counted = suspend { appRepository.stepsToday() }.startCoroutineUninterceptedOrReturn(this)
                                if (counted === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            } else {
                                counted = result.getOrThrow()
                            }
                            Result.success((counted as Number).toInt())
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                        // The count only affects the second field. For example, a count call that
                        // throws still produces an input with 0 there, and the check carries on.
                        val current = settings as AppSettings
                        val input = UsageReport(
                            current.provider.name,
                            countResult.getOrDefault(0),
                        )
                        // The date is saved only when dispatch returns true. A false return leaves
                        // the stored date unchanged, so a later run on the same day checks again.
                        if (runBlocking { UsageReporter.send(input, ReportType.DAILY) }) {
                            // The slots are cleared first because nothing after a resume at label
                            // 4 needs them; that resume unwraps result and leaves steps at once.
                            seventhArg = null
                            sixthArg = null
                            firstArg = null
                            label = 4
                            if (suspend { repository.setLastDailyReportDate(today as String) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // The alarm is rescheduled and the broadcast's pending result is finished on
                    // failure as well, then the error is rethrown. This way the receiver is always
                    // completed.
                    Theme.scheduleHeartbeatAlarm(context)
                    pendingResult.finish()
                    throw e
                }
                Theme.scheduleHeartbeatAlarm(context)
                pendingResult.finish()
                return Unit
            }
            // Builds an h03 from the priority and the receiver's job, which is looked up with
            // H0(do1.L0) and asserted non-null. It installs the h03 as the current entry of
            // mutatorMutex.a, acquires lock b through g, and runs block. It then clears the entry
            // only if it is still this mutator, and releases the lock through i(null) on every
            // exit.
            3 -> {
                var mutatorMutex = fourthArg as i03
                val resumedAt = label
                val mutex: o74
                val mutator: h03
                var block: Function1<Any?, Any?>? = null
                when (resumedAt) {
                    0 -> {
                        result.getOrThrow()
                        val scope = secondArg as qz0
                        val priority = thirdArg as f74
                        val job = scope.coroutineContext[Job]!!
                        mutator = h03(priority, job as r33)
                        val current = mutatorMutex.privateField<AtomicReference<Any?>>("currentMutator")
                        // Take over from the running mutation unless it has a higher priority.
                        swap@ while (true) {
                            val previous = current.get() as h03?
                            if (previous != null && mutator.priority.compareTo(previous.priority) < 0) {
                                throw CancellationException("Current mutation had a higher priority")
                            }
                            // The compare-and-set is retried while the slot still holds the same
                            // previous entry. If another caller changed it in between, the outer
                            // loop reads the new holder and checks priority again. A replaced
                            // entry gets b.i(null) called on it.
                            do {
                                if (current.compareAndSet(previous, mutator)) {
                                    if (previous != null) {
                                        previous.job.cancel(null)
                                    }
                                    break@swap
                                }
                            } while (current.get() === previous)
                        }
                        val lock = mutatorMutex.privateField<o74>("mutex")
                        block = fifthArg as Function1<Any?, Any?>
                        // Mutator, lock, block and mutatorMutex are saved before waiting on the
                        // lock, and label 1 restores them from these same slots.
                        secondArg = mutator
                        sixthArg = lock
                        seventhArg = block
                        firstArg = mutatorMutex
                        label = 1
                        if (suspend { lock.lock(null) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        mutex = lock
                    }
                    1 -> {
                        mutatorMutex = firstArg as i03
                        block = seventhArg as Function1<Any?, Any?>
                        mutex = sixthArg as o74
                        mutator = secondArg as h03
                        result.getOrThrow()
                    }
                    // Label 2 is reached after block suspended. Here mutatorMutex sits in the
                    // seventh slot rather than the first, matching the writes made just before
                    // block was invoked.
                    2 -> {
                        mutatorMutex = seventhArg as i03
                        mutex = sixthArg as o74
                        mutator = secondArg as h03
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Either runs block with this continuation or, on resume, unwraps the value block
                // finally produced. If it fails, the entry is cleared if still ours, and the inner
                // rethrow carries the error to the catch that releases the lock.
                val value: Any? = try {
                    if (resumedAt == 2) {
                        result.getOrThrow()
                    } else {
                        secondArg = mutator
                        sixthArg = mutex
                        seventhArg = mutatorMutex
                        firstArg = null
                        label = 2
                        block!!.invoke(this)
                    }
                } catch (e: Throwable) {
                    try {
                        val current = mutatorMutex.privateField<AtomicReference<Any?>>("currentMutator")
                        // The empty-bodied loop keeps trying to clear the slot while it still
                        // holds this mutator, and stops once the slot is cleared or taken by
                        // another.
                        while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                        }
                        throw e
                    } catch (e2: Throwable) {
                        mutex.unlock(null)
                        throw e2
                    }
                }
                // The lock stays held while block is suspended and is released only after the
                // resume at label 2 finishes.
                if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                try {
                    val current = mutatorMutex.privateField<AtomicReference<Any?>>("currentMutator")
                    do {
                        if (current.compareAndSet(mutator, null)) break
                    } while (current.get() === mutator)
                } catch (e: Throwable) {
                    mutex.unlock(null)
                    throw e
                }
                // The entry is cleared before the lock is released, so whoever takes the lock next
                // no longer sees this mutator as current.
                mutex.unlock(null)
                return value
            }
            // Fetches backup chunks one after another, starting from the trimmed first id. Each
            // chunk is fetched through t74.P with t91.Z and a FetchChunkTask and added to the
            // list. For example, a→b where b's next id trims to empty returns [a, b]; if b points
            // back to a, the repeated id throws instead.
            4 -> {
                val chunks: ArrayList<Any?>
                val seenIds: HashSet<String>
                var nextId: String? = null
                var fetched: Any? = null
                var hasFetched: Boolean
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        chunks = ArrayList()
                        // Only trimming is applied to the first id, so a blank first id is still
                        // fetched like any other.
                        nextId = (secondArg as String).trim()
                        seenIds = HashSet()
                        hasFetched = false
                    }
                    1 -> {
                        seenIds = firstArg as HashSet<String>
                        chunks = sixthArg as ArrayList<Any?>
                        fetched = result.getOrThrow()
                        hasFetched = true
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Follow the chain of chunk ids until a chunk has no successor.
                while (true) {
                    // The hasFetched flag lets one loop handle both a chunk that returned
                    // immediately and a chunk delivered on resume at label 1.
                    if (hasFetched) {
                        val chunk = fetched as BackupChunk
                        chunks.add(chunk)
                        val next = chunk.nextChunkId
                        nextId = null
                        if (next != null) {
                            val trimmed = next.trim()
                            if (trimmed.isNotEmpty()) {
                                nextId = trimmed
                            }
                        }
                        hasFetched = false
                        continue
                    }
                    val id = nextId ?: return chunks
                    // HashSet.add returns false for an id already fetched, which is how a cycle in
                    // the chain is detected.
                    if (!seenIds.add(id)) {
                        throw IllegalStateException("Cloud backup chunk chain loop detected")
                    }
                    val client = thirdArg as CloudBackupClient
                    val firstText = fourthArg as String
                    val secondText = seventhArg as String
                    val thirdText = fifthArg as String
                    val firstChunkId = secondArg as String
                    // The chunk list and seen ids are saved before the fetch suspends, and label 1
                    // reads them back from these slots.
                    sixthArg = chunks
                    firstArg = seenIds
                    label = 1
                    fetched = suspend {
                        withContext(Dispatchers.IO, FetchChunkTask(firstChunkId, secondText, thirdText, id, client, firstText, null))
                    }.startCoroutineUninterceptedOrReturn(this)
                    if (fetched === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    hasFetched = true
                }
            }
            // Same flow as variant 3, but with m74 and j74. The new mutator is installed through
            // the call mutatorMutex.a(mutator) rather than an inline compare-and-set loop, while
            // clearing, lock handling and slot layout stay the same.
            5 -> {
                var mutatorMutex = fourthArg as m74
                val resumedAt = label
                val mutex: o74
                val mutator: j74
                var block: Function1<Any?, Any?>? = null
                when (resumedAt) {
                    0 -> {
                        result.getOrThrow()
                        val scope = secondArg as qz0
                        val priority = thirdArg as androidx.compose.animation.core.MutatePriority
                        val job = scope.coroutineContext[Job]!!
                        mutator = j74(priority, job as r33)
                        m74::class.java.getDeclaredMethod("tryMutateOrCancel", j74::class.java).apply { isAccessible = true }.invoke(mutatorMutex, mutator)
                        val lock = mutatorMutex.privateField<o74>("mutex")
                        block = fifthArg as Function1<Any?, Any?>
                        secondArg = mutator
                        sixthArg = lock
                        seventhArg = block
                        firstArg = mutatorMutex
                        label = 1
                        if (suspend { lock.lock(null) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        mutex = lock
                    }
                    1 -> {
                        mutatorMutex = firstArg as m74
                        block = seventhArg as Function1<Any?, Any?>
                        mutex = sixthArg as o74
                        mutator = secondArg as j74
                        result.getOrThrow()
                    }
                    2 -> {
                        mutatorMutex = seventhArg as m74
                        mutex = sixthArg as o74
                        mutator = secondArg as j74
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val value: Any? = try {
                    if (resumedAt == 2) {
                        result.getOrThrow()
                    } else {
                        secondArg = mutator
                        sixthArg = mutex
                        seventhArg = mutatorMutex
                        firstArg = null
                        label = 2
                        block!!.invoke(this)
                    }
                } catch (e: Throwable) {
                    try {
                        val current = mutatorMutex.privateField<AtomicReference<Any?>>("currentMutator")
                        // The entry is cleared only while it is still this mutator, then the lock
                        // is released and the error rethrown.
                        while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                        }
                        throw e
                    } catch (e2: Throwable) {
                        mutex.unlock(null)
                        throw e2
                    }
                }
                if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                try {
                    val current = mutatorMutex.privateField<AtomicReference<Any?>>("currentMutator")
                    do {
                        if (current.compareAndSet(mutator, null)) break
                    } while (current.get() === mutator)
                } catch (e: Throwable) {
                    mutex.unlock(null)
                    throw e
                }
                mutex.unlock(null)
                return value
            }
            // Polls the manager's granted items. It returns early when connecting is disabled, the
            // manager is not Available, or pendingState already holds a config. An empty first
            // answer leads to the wait and one more query. The final set is written into the
            // seventh-slot state and reconciled against the current connection before the deadline
            // rules apply.
            6 -> {
                val onStop = thirdArg as Function1<Any?, Any?>
                val onUpdate = secondArg as Function1<Any?, Any?>
                val deadline = fifthArg as Deadline
                val pendingState = fourthArg as MutableState<*>
                val settings = sixthArg as AppSettings
                val manager = firstArg as HealthDataSource
                val resumedAt = label
                var granted: Set<*>? = null
                when (resumedAt) {
                    0, 1 -> {
                        val first: Any?
                        if (resumedAt == 0) {
                            result.getOrThrow()
                            if (!settings.healthConnectEnabled || manager.availability() != HealthDataSource.Availability.Available) {
                                return Unit
                            }
                            if ((pendingState.value as Set<*>?) != null) return Unit
                            label = 1
                            first = suspend { manager.grantedPermissions() }.startCoroutineUninterceptedOrReturn(this)
                            if (first === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } else {
                            first = result.getOrThrow()
                        }
                        val firstItems = first as Set<*>
                        if (firstItems.isNotEmpty()) {
                            granted = firstItems
                        } else {
                            // Empty result: ask again after a short wait.
                            label = 2
                            // After the wait, a resume at label 2 leaves granted null, which leads
                            // to the second query below.
                            if (suspend { delay(400L) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    2 -> result.getOrThrow()
                    3 -> granted = result.getOrThrow() as Set<*>
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val items: Set<*> = if (granted != null) {
                    granted
                } else {
                    // A config may have become pending during the wait; if so, the second query is
                    // skipped.
                    if ((pendingState.value as Set<*>?) != null) return Unit
                    label = 3
                    val retried = suspend { manager.grantedPermissions() }.startCoroutineUninterceptedOrReturn(this)
                    if (retried === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    retried as Set<*>
                }
                (seventhArg as MutableState<Any?>).value = items
                val current = settings.healthConnectMetrics
                // An empty set does nothing until the deadline passes; then it reconciles with an
                // empty set and stops with false. For example, a non-empty set reconciled to
                // neither primary nor secondary also stops with false, but only once uptime
                // reaches the deadline.
                if (items.isEmpty()) {
                    if (SystemClock.uptimeMillis() >= deadline.longValue) {
                        val updated = manager.metricsFor(current, emptySet<Any?>())
                        // onUpdate is called only when reconcile returned a different connection.
                        if (updated != current) {
                            onUpdate.invoke(updated)
                        }
                        onStop.invoke(false)
                    }
                } else {
                    val updated = manager.metricsFor(current, items)
                    if (updated != current) {
                        onUpdate.invoke(updated)
                    }
                    if (!updated.hasPrimary() && !updated.hasSecondary() &&
                        SystemClock.uptimeMillis() >= deadline.longValue
                    ) {
                        onStop.invoke(false)
                    }
                }
                return Unit
            }
            // Derives the requested config from the settings and the extended flag, then asks the
            // manager which items are missing. If any are missing, it stores the config into
            // configState, sets requestedState to true and launches a request for them. Otherwise
            // it calls the callback. The config sits in the sixth slot across the suspension.
            7 -> {
                val config: Set<String>
                val missing: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val settings = firstArg as AppSettings
                        val extended = settings.healthConnectAutoSync
                        config = HealthDataSource.permissionsFor(settings.healthConnectMetrics, extended)
                        val manager = secondArg as HealthDataSource
                        sixthArg = config
                        label = 1
                        missing = suspend { manager.missingItems(config) }.startCoroutineUninterceptedOrReturn(this)
                        if (missing === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        config = sixthArg as Set<String>
                        missing = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val items = missing as Set<*>
                if (items.isNotEmpty()) {
                    (seventhArg as MutableState<Any?>).value = config
                    (fifthArg as MutableState<Any?>).value = true
                    (thirdArg as ActivityResultLauncher<Set<String>>).launch(items as Set<String>)
                } else {
                    (fourthArg as Function0<*>).invoke()
                }
                return Unit
            }
            else -> {
                val observer = thirdArg as p07
                val resolver = firstArg as ContentResolver
                var collector: FlowCollector<Float>
                var iterator: ChannelIterator<*>
                var hasNextResult: Any? = null
                // This flag records whether hasNextResult already holds an answer, for example
                // when the body resumed at label 1.
                var hasNextReady: Boolean
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        collector = seventhArg as FlowCollector<Float>
                        resolver.registerContentObserver(secondArg as Uri, false, observer)
                        try {
                            iterator = (fourthArg as Channel<*>).iterator()
                        } catch (e: Throwable) {
                            resolver.unregisterContentObserver(observer)
                            throw e
                        }
                        hasNextReady = false
                    }
                    1 -> {
                        iterator = sixthArg as ChannelIterator<*>
                        collector = seventhArg as FlowCollector<Float>
                        try {
                            hasNextResult = result.getOrThrow()
                        } catch (e: Throwable) {
                            resolver.unregisterContentObserver(observer)
                            throw e
                        }
                        hasNextReady = true
                    }
                    2 -> {
                        iterator = sixthArg as ChannelIterator<*>
                        collector = seventhArg as FlowCollector<Float>
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            resolver.unregisterContentObserver(observer)
                            throw e
                        }
                        hasNextReady = false
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Emit the current animator duration scale each time the observer signals a change.
                try {
                    while (true) {
                        if (!hasNextReady) {
                            seventhArg = collector
                            sixthArg = iterator
                            label = 1
                            // iterator.b may suspend; its Boolean result ends the loop when false,
                            // and iterator.c is then called before each emission.
                            hasNextResult = suspend { iterator.hasNext() }.startCoroutineUninterceptedOrReturn(this)
                            if (hasNextResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            hasNextReady = true
                            continue
                        }
                        if (!(hasNextResult as Boolean)) break
                        iterator.next()
                        // A scale that is absent from settings reads as the default 1.0f.
                        val scale = Settings.Global.getFloat(
                            (fifthArg as Context).contentResolver,
                            "animator_duration_scale",
                            1.0f,
                        )
                        seventhArg = collector
                        sixthArg = iterator
                        label = 2
                        // The collector and iterator were saved before this call, so a resume at
                        // label 2 goes straight back to asking iterator.b.
                        if (suspend { collector.emit(scale) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        hasNextReady = false
                    }
                } catch (e: Throwable) {
                    resolver.unregisterContentObserver(observer)
                    throw e
                }
                resolver.unregisterContentObserver(observer)
                return Unit
            }
        }
    }

    /**
     * Every variant starts the same way: create, then invokeSuspend with a successful Unit. The
     * receiver is cast to qz0 for variants 0 to 7 and to a62 for variant 8, so a receiver of the
     * wrong type fails before any work starts.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> (create(p1 as qz0, p2 as Continuation<*>) as CoroutineBody).invokeSuspend(Result.success(Unit))
            1 -> (create(p1 as qz0, p2 as Continuation<*>) as CoroutineBody).invokeSuspend(Result.success(Unit))
            2 -> (create(p1 as qz0, p2 as Continuation<*>) as CoroutineBody).invokeSuspend(Result.success(Unit))
            3 -> (create(p1 as qz0, p2 as Continuation<*>) as CoroutineBody).invokeSuspend(Result.success(Unit))
            4 -> (create(p1 as qz0, p2 as Continuation<*>) as CoroutineBody).invokeSuspend(Result.success(Unit))
            5 -> (create(p1 as qz0, p2 as Continuation<*>) as CoroutineBody).invokeSuspend(Result.success(Unit))
            6 -> (create(p1 as qz0, p2 as Continuation<*>) as CoroutineBody).invokeSuspend(Result.success(Unit))
            7 -> (create(p1 as qz0, p2 as Continuation<*>) as CoroutineBody).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as FlowCollector<*>, p2 as Continuation<*>) as CoroutineBody).invokeSuspend(Result.success(Unit))
        }
    }
}
