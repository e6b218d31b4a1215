/*
 * Lets one object act in many roles: it keeps a single `delegate`, and which object that is
 * depends on the constructor used and on `kind`. Each method casts `delegate` to the type its role
 * needs, so an instance can only serve the methods that match how it was built. One group renders
 * declarations as text through a DeclarationRenderer, appending to the StringBuilder passed as
 * `data`. Another group reads health records and aggregates through a HealthDataSource, skips
 * records whose origin isOwnRecord recognises, and turns any failure into zero, empty or null. The
 * rest covers cursor-offset mapping, camera feature-group resolution, a typed key-value map,
 * future completion, locking and a depth-ordered node set.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.AnimationResult
import androidx.compose.runtime.State
import androidx.compose.ui.node.DepthSortedSet
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.platform.EmojiCompatStatus
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Preconditions
import androidx.emoji2.viewsintegration.EmojiEditTextHelper
import androidx.emoji2.viewsintegration.EmojiTextViewHelper
import androidx.fragment.app.FragmentController
import coil.memory.MemoryCache
import coil.memory.WeakMemoryCache
import coil.util.allocationByteCountCompat
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertySetterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedClassDataFinder
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.BodyFatRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.HeightRecord
import androidx.health.connect.client.records.HydrationRecord
import androidx.health.connect.client.records.LeanBodyMassRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.health.connect.client.units.Energy
import androidx.health.connect.client.units.Volume
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.locks.ReentrantLock

// One class serving many roles; `kind` selects which object `delegate` holds.
class ResultMapper2 {

    /**
     * Fixed at construction. The Int constructor uses it to pick the default delegate, and
     * onFailure, onSuccess and toString branch on it; for example 24 makes them drive a Completer
     * and 9 makes toString print the node set.
     */
    @JvmField
    val kind: Int

    /**
     * Each role method casts this to the one type it works with. It stays null after the marker
     * constructor, for kind 21, or when the kind-12 quirk lookup finds nothing, until something
     * such as setDelegate assigns it.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Picks a default delegate for a bare kind: a main-looper async Handler, a DepthOrderedSet, or
     * a quirk lookup. Any kind not listed gets an empty HashMap, which is the map putValue and
     * putAll write into.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> delegate = Handler.createAsync(Looper.getMainLooper())
            9 -> delegate = DepthSortedSet(false)
            // The lookup result is cast to a nullable type, so delegate can be null for kind 12
            // when the quirk is absent.
            12 -> delegate = CameraQuirks.current().find(SmallDisplaySizeQuirk::class.java) as SmallDisplaySizeQuirk?
            21 -> delegate = null
            else -> delegate = HashMap<String, Any?>()
        }
    }

    /**
     * Sets only kind and leaves delegate null; the Boolean is never read and only tells this
     * overload apart.
     */
    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    /**
     * Uses kind 26. The source becomes the delegate that every read... method and isOwnRecord cast
     * to.
     */
    constructor(source: HealthDataSource) {
        kind = 26
        delegate = source
    }

    constructor(view: TextView) {
        kind = 17
        delegate = EmojiTextViewHelper(view)
    }

    /**
     * Uses kind 16. Hooks an emoji input watcher onto the EditText and installs one editable
     * factory that every instance built this way shares.
     */
    constructor(text: EditText) {
        kind = 16
        // emoji2's helper hooks its emoji input watcher onto the EditText and installs the one
        // emoji editable factory every such EditText shares.
        delegate = EmojiEditTextHelper(text)
    }

    /**
     * General form that stores any value. The caller must pair the kind with a value whose type
     * matches the methods it will later call.
     */
    constructor(kind: Int, value: Any?) {
        this.kind = kind
        delegate = value
    }

    /**
     * Every copy-builder step ignores its argument and returns this, so a chain of calls changes
     * nothing and build() just returns the delegate as a SimpleFunction.
     */
    fun withOwner(owner: DeclarationDescriptor): ResultMapper2 {
        return this
    }

    fun withName(name: Name): ResultMapper2 {
        return this
    }

    fun withModality(modality: Int): ResultMapper2 {
        return this
    }

    /**
     * Maps an offset in the raw digits to one in text with two separators inserted. With
     * firstSeparator 3, secondSeparator 5 and digitCount 8: 2→2, 3→4, 5→7, 8→10, and 9→10.
     */
    fun toTransformed(offset: Int): Int {
        // The date field's own mapping: past each separator the offset shifts by one, and offsets
        // beyond the digits clamp to the end of the transformed text.
        return (delegate as VisualTransformation).filter(AnnotatedString("")).offsetMapping.originalToTransformed(offset)
    }
    suspend fun animate(
        scope: ScrollScope,
        initialValue: Float,
        initialVelocity: Float,
        listener: (Float) -> Unit
    ): AnimationResult<Float, AnimationVector1D> {
        // The decay starts from an animation state whose value is 0 and whose velocity is
        // initialVelocity: Compose's own snapping decay, private to it.
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            callDeclared("androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt", null, "animateDecay",
                scope, initialValue, AnimationState(0.0f, initialVelocity, 0L, 0L, false), delegate as DecayAnimationSpec<Float>, listener, continuation)
        }
    }
    /**
     * The visitors append into the StringBuilder given as data and return Unit, because the result
     * is the built text, not the return value.
     */
    fun visitModule(module: ModuleDescriptor, data: Any?): Any? {
        // kotlin-reflect's own renderer (its render methods are private).
        delegate!!.callPrivate<Unit>("renderName", module, data as StringBuilder, true)
        return Unit
    }
    fun keepOverrides(): ResultMapper2 {
        return this
    }

    fun visitProperty(property: PropertyDescriptor, data: Any?): Any? {
        // kotlin-reflect's own renderer (its render methods are private).
        delegate!!.callPrivate<Unit>("renderProperty", property, data as StringBuilder)
        return Unit
    }
    /**
     * Passes scaling straight to the EditTextBinding built by the EditText constructor.
     */
    fun scale(value: Float): Float {
        return (delegate as ScaleAdapter).scale(value)
    }

    /**
     * Returns total active kilocalories for the range. The result is 0 when permission or the
     * client is missing, when the range is empty or reversed, or when anything inside the
     * aggregation throws.
     */
    suspend fun readActiveCalories(start: Instant, end: Instant): Int {
        val source = delegate as HealthDataSource
        if (!source.hasPermission(source.caloriesPermission)) {
            return 0
        }
        val client = source.client ?: return 0
        // Checked before runCatching, so an empty range such as start == end returns 0 without
        // calling the client.
        if (!end.isAfter(start)) {
            return 0
        }
        return runCatching {
            val metrics = setOf(ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL)
            require(start.isBefore(end)) { "end time needs be after start time" }
            val request = AggregateRequest(metrics, TimeRangeFilter(start, end, null), emptySet())
            val result = client.aggregate(request)
            val energy = result.get(ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL) as Energy?
            var calories = 0
            if (energy != null) {
                // toInt truncates toward zero, so 123.9 kcal becomes 123, and a negative total is
                // then clamped to 0.
                calories = energy.inKilocalories.toInt()
                if (calories < 0) {
                    calories = 0
                }
            }
            calories
        }.getOrDefault(0)
    }

    fun visitFunction(function: FunctionDescriptor, data: Any?): Any? {
        appendFunction(function, data as StringBuilder)
        return Unit
    }

    /**
     * Output order is: annotations, context receivers, visibility, modality, modifiers, kind
     * keyword, name, type parameters, primary constructor, supertypes, where clause. In nameOnly
     * mode the whole prefix before the name is skipped.
     */
    fun visitClass(descriptor: ClassDescriptor, data: Any?): Any? {
        // kotlin-reflect's own renderer (its render methods are private).
        delegate!!.callPrivate<Unit>("renderClass", descriptor, data as StringBuilder)
        return Unit
    }
    /**
     * Precondition: the node must be attached. Otherwise NodeErrors.fail is called before the add
     * is attempted.
     */
    fun addNode(node: LayoutNode) {
        if (!node.isAttached) {
            Failures.illegalState("DepthSortedSet.add called on an unattached node")
        }
        (delegate as DepthSortedSet).add(node)
    }

    fun visitPackageFragment(fragment: PackageFragmentDescriptor, data: Any?): Any? {
        // kotlin-reflect's own renderer (its render methods are private).
        delegate!!.callPrivate<Unit>("renderPackageFragment", fragment, data as StringBuilder)
        return Unit
    }
    /**
     * Searches subsets of candidates, always trying to include a candidate before trying without
     * it. The first subset that, together with the required features, passes every check wins.
     * With candidates [A, B] the order tried is {A,B}, {A}, {B}, {}. If none passes, the result is
     * unsupported. Each recursion level handles one index, so at worst 2^n subsets are checked.
     */
    fun resolveFeatureGroup(
        query: FeatureGroupQuery,
        candidates: ArrayList<CameraFeature>,
        index: Int,
        chosen: List<CameraFeature>
    ): FeatureGroupResult {
        // A leaf of the search: every candidate has been decided, so the combined list is
        // validated.
        if (index >= candidates.size) {
            val features = query.requiredFeatures + chosen
            val useCases = query.useCases
            CameraLog.debug(
                "DefaultFeatureGroupResolver",
                "getFeatureListResolvedByPriority: features = " + features + ", useCases = " + useCases
            )
            // The kinds are deduplicated below, so each kind is counted once. For example, two
            // features of the same kind make the group unsupported right away.
            val kinds = ArrayList<FeatureKind>(features.size)
            for (feature in features) {
                kinds.add(feature.featureKind())
            }
            // At most one feature of each kind may be chosen.
            for (featureKind in kinds.toSet()) {
                val sameKind = ArrayList<CameraFeature>()
                for (feature in features) {
                    if (feature.featureKind() == featureKind) {
                        sameKind.add(feature)
                    }
                }
                if (sameKind.size > 1) {
                    return FeatureGroupUnsupported.INSTANCE
                }
            }
            val cameraInfo = delegate as CameraInfoSource
            val resolved = ResolvedFeatures(features)
            for (feature in features) {
                // Stops at the first feature the camera rejects and logs which one it was.
                if (!feature.isSupported(cameraInfo, query)) {
                    CameraLog.debug("CameraInfoInternal", feature.toString() + " is not supported.")
                    return FeatureGroupUnsupported.INSTANCE
                }
            }
            // Only IllegalArgumentException and CameraAccessError count as "unsupported". Any
            // other throwable is rethrown to the caller.
            try {
                FeatureValidator.validate(cameraInfo, query, resolved)
            } catch (e: Throwable) {
                if (e !is IllegalArgumentException && e !is CameraAccessError) {
                    throw e
                }
                if (CameraLog.isEnabled(3, "CameraInfoInternal")) {
                    Log.d("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
                }
                return FeatureGroupUnsupported.INSTANCE
            }
            return FeatureGroupResolved(ResolvedFeatures(features))
        }
        // Include-first ordering means a resolved result that keeps candidates[index] is preferred
        // over one that drops it.
        val next = index + 1
        val withCandidate = resolveFeatureGroup(query, candidates, next, chosen + candidates[index])
        if (withCandidate is FeatureGroupResolved) {
            return withCandidate
        }
        return resolveFeatureGroup(query, candidates, next, chosen)
    }

    /**
     * When emoji support is already loaded (state 1), returns a fixed true. Otherwise it returns a
     * mutable false, and the registered callback is handed that state so it can update it later.
     */
    fun emojiReadyState(): State<Boolean> {
        // Compose's emoji status: true once emoji2 has loaded its font, updated by its callback.
        return EmojiCompatStatus.fontLoaded
    }
    /**
     * A record counts as this app's own when its origin package equals the app's package, or when
     * its clientRecordId starts with the fixed prefix. The read methods use this to drop such
     * records.
     */
    fun isOwnRecord(packageName: String, clientRecordId: String?): Boolean {
        val source = delegate as HealthDataSource
        val ownPackage = source.context.packageName
        return packageName == ownPackage || clientRecordId != null && clientRecordId.startsWith("stridekit-")
    }

    /**
     * Renders a constructor: annotations, optional visibility, modifiers, optional keyword,
     * optional class name with type parameters, parameters, an optional delegation call, and a
     * where clause.
     */
    fun visitConstructor(declaration: ConstructorDescriptor, data: Any?): Any? {
        // kotlin-reflect's own renderer (its render methods are private).
        delegate!!.callPrivate<Unit>("renderConstructor", declaration, data as StringBuilder)
        return Unit
    }
    /**
     * Does nothing unless the manager has a host. Otherwise it clears both flags and, on the first
     * non-null active entry, reports once and returns; nothing is reported if all entries are
     * null.
     */
    fun resetStateFlags() {
        // The fragment manager forgets that its state was saved (and that it was stopped), for
        // itself and each of its fragments.
        (delegate as FragmentController).noteStateNotSaved()
    }
    /**
     * Already-done requests are left alone. Removal happens while holding the list's monitor, so
     * it is serialized with other code that synchronizes on the same list.
     */
    fun removeRequest(request: PendingRequest) {
        if (!request.done) {
            val tracker = delegate as RequestTracker
            synchronized(tracker.activeRequests as ArrayList<Any?>) {
                (tracker.activeRequests as ArrayList<Any?>).remove(request)
            }
        }
    }

    /**
     * Writes into the HashMap delegate. Null is stored as a null entry, boxed scalars, strings and
     * boxed arrays are stored as they are, and primitive arrays are converted first.
     */
    fun putValue(value: Any?, key: String) {
        @Suppress("UNCHECKED_CAST")
        val values = delegate as HashMap<String, Any?>
        if (value == null) {
            values[key] = null
            return
        }
        // Matches exact classes, so a value is stored directly only if its class is one listed
        // here; a List, for example, falls through to the checks below.
        val type = value.javaClass
        if (type == Boolean::class.javaObjectType || type == Byte::class.javaObjectType ||
            type == Int::class.javaObjectType || type == Long::class.javaObjectType ||
            type == Float::class.javaObjectType || type == Double::class.javaObjectType ||
            type == String::class.java || type == Array<Boolean>::class.java ||
            type == Array<Byte>::class.java || type == Array<Int>::class.java ||
            type == Array<Long>::class.java || type == Array<Float>::class.java ||
            type == Array<Double>::class.java || type == Array<String>::class.java
        ) {
            values[key] = value
            return
        }
        // Primitive arrays are stored boxed.
        when (type) {
            // For example, booleanArrayOf(true, false) is stored as the Array<Boolean> [true,
            // false].
            BooleanArray::class.java -> values[key] = (value as BooleanArray).toTypedArray()
            ByteArray::class.java -> values[key] = (value as ByteArray).toTypedArray()
            IntArray::class.java -> values[key] = (value as IntArray).toTypedArray()
            LongArray::class.java -> values[key] = (value as LongArray).toTypedArray()
            FloatArray::class.java -> values[key] = (value as FloatArray).toTypedArray()
            DoubleArray::class.java -> values[key] = (value as DoubleArray).toTypedArray()
            else -> Failures.invalidType("Key ", key, " has invalid type ", type)
        }
    }

    /**
     * The entry's size is the bitmap's byte count as computed by BitmapSizes, which the store can
     * use for accounting.
     */
    fun store(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        (delegate as WeakMemoryCache).set(key, bitmap, extras, bitmap.allocationByteCountCompat)
    }

    /**
     * Every key must be a String, or the cast fails. Each value goes through putValue, so nulls
     * and primitive arrays are handled the same way.
     */
    fun putAll(values: HashMap<*, *>) {
        for (entry in values.entries) {
            val key = entry.key as String
            putValue(entry.value, key)
        }
    }

    /**
     * Here the client is checked before permission, unlike readActiveCalories. Only one
     * readRecords call is made with a null page token, so only that call's records are returned.
     * Any failure gives an empty list.
     */
    suspend fun readBodyFat(start: Instant, end: Instant): List<BodyFatSample> {
        val source = delegate as HealthDataSource
        val client = source.client ?: return emptyList()
        if (!source.hasPermission(source.bodyFatReadPermission)) {
            return emptyList()
        }
        return runCatching {
            val type = BodyFatRecord::class
            require(start.isBefore(end)) { "end time needs be after start time" }
            val query = ReadRecordsRequest(type, TimeRangeFilter(start, end, null))
            val page = client.readRecords(query)
            val samples = ArrayList<BodyFatSample>()
            for (entry in page.records) {
                val metadata = entry.metadata
                // Records written by this app are mapped to null and dropped, so only other
                // sources' samples are returned.
                val sample = if (isOwnRecord(metadata.dataOrigin.packageName, metadata.clientRecordId)) {
                    null
                } else {
                    BodyFatSample(metadata.id, entry.time.toEpochMilli(), entry.percentage.value, metadata.clientRecordId)
                }
                if (sample != null) {
                    samples.add(sample)
                }
            }
            samples
        }.getOrDefault(emptyList())
    }

    /**
     * Returns one entry per local calendar day with a positive step total. Each day is a separate
     * aggregate call clipped to [start, end).
     */
    suspend fun readDailySteps(start: Instant, end: Instant): List<DailySteps> {
        val source = delegate as HealthDataSource
        val metric = StepsRecord.COUNT_TOTAL
        val client = source.client ?: return emptyList()
        if (!source.hasPermission(source.stepsPermission) || !end.isAfter(start)) {
            return emptyList()
        }
        val zone = ZoneId.systemDefault()
        // Days are counted in the system zone. For example, start at 22:00 on day 1 and end at
        // 10:00 on day 3 give the windows 22:00 to midnight, all of day 2, and midnight to 10:00.
        var day = LocalDate.ofInstant(start, zone)
        val lastDay = LocalDate.ofInstant(end, zone)
        val totals = ArrayList<DailySteps>()
        while (!day.isAfter(lastDay)) {
            var dayStart = day.atStartOfDay(zone).toInstant()
            var dayEnd = day.plusDays(1L).atStartOfDay(zone).toInstant()
            if (dayStart.isBefore(start)) {
                dayStart = start
            }
            if (dayEnd.isAfter(end)) {
                dayEnd = end
            }
            // Empty windows are skipped; these happen when end falls exactly on a midnight.
            if (dayEnd.isAfter(dayStart)) {
                // A failure affects only that day, which counts as 0 steps and is then left out.
                val steps = runCatching {
                    val metrics = setOf(metric)
                    require(dayStart.isBefore(dayEnd)) { "end time needs be after start time" }
                    val request = AggregateRequest(metrics, TimeRangeFilter(dayStart, dayEnd, null), emptySet())
                    val result = client.aggregate(request)
                    (result.get(metric) as Long?) ?: 0L
                }.getOrDefault(0L)
                if (steps > 0L) {
                    val date = day.toString()
                    // The entry's timestamp is local noon of that day, and its date is the ISO
                    // text of the LocalDate, such as 2024-03-05.
                    totals.add(DailySteps(steps, day.atTime(12, 0).atZone(zone).toInstant().toEpochMilli(), date))
                }
            }
            day = day.plusDays(1L)
        }
        return totals
    }

    fun withValueParameters(parameters: List<ValueParameterDescriptor>): ResultMapper2 {
        return this
    }

    /**
     * Reads exercise sessions page by page until no page token is left, skipping this app's own
     * sessions. Any failure anywhere discards everything and returns an empty list.
     */
    suspend fun readWorkouts(start: Instant, end: Instant): List<ExternalExercise> {
        val source = delegate as HealthDataSource
        val client = source.client ?: return emptyList()
        if (!source.hasPermission(source.exercisePermission)) {
            return emptyList()
        }
        return runCatching {
            val workouts = ArrayList<ExternalExercise>()
            var pageToken: String? = null
            do {
                val type = ExerciseSessionRecord::class
                require(start.isBefore(end)) { "end time needs be after start time" }
                val query = ReadRecordsRequest(type, TimeRangeFilter(start, end, null), pageToken = pageToken)
                val page = client.readRecords(query)
                for (session in page.records) {
                    val metadata = session.metadata
                    if (isOwnRecord(metadata.dataOrigin.packageName, metadata.clientRecordId)) {
                        continue
                    }
                    val sessionStart = session.startTime
                    val sessionEnd = session.endTime
                    // Calories come from a separate aggregate over the session's own span, so a
                    // failure there gives 0 for that session only.
                    val calories = readActiveCalories(sessionStart, sessionEnd)
                    var title = session.title
                    // A blank title is treated as missing. The fallback comes from the
                    // exerciseType table below, and any unlisted type becomes "Workout".
                    if (title != null && title.isBlank()) {
                        title = null
                    }
                    if (title == null) {
                        title = when (session.exerciseType) {
                            8, 9 -> "Cycling"
                            25 -> "Elliptical"
                            70 -> "Strength training"
                            79 -> "Walking"
                            81 -> "Strength training"
                            83 -> "Yoga"
                            36 -> "HIIT"
                            37 -> "Hiking"
                            53, 54 -> "Rowing"
                            56, 57 -> "Running"
                            73, 74 -> "Swimming"
                            else -> "Workout"
                        }
                    }
                    workouts.add(
                        ExternalExercise(
                            metadata.id,
                            title,
                            sessionStart.toEpochMilli(),
                            sessionEnd.toEpochMilli(),
                            calories,
                            metadata.clientRecordId
                        )
                    )
                }
                // Paging continues only while the returned token is non-null and non-blank.
                pageToken = page.pageToken
            } while (pageToken != null && !pageToken.isBlank())
            workouts
        }.getOrDefault(emptyList())
    }

    /**
     * Runs the transform synchronously and wraps its result in an already-completed future.
     */
    fun apply(input: Any?): ListenableFuture<*> {
        return Futures.immediateFuture((delegate as androidx.arch.core.util.Function<Any?, Any?>).apply(input))
    }

    /**
     * Returns null for every key, so nothing written by store is ever read back through this
     * method.
     */
    fun lookup(key: MemoryCache.Key): MemoryCache.Value? {
        return null
    }

    /**
     * Returns the whole local day's total hydration in millilitres, or null when permission or the
     * client is missing, the total is zero, or the call fails.
     */
    suspend fun readHydrationForDay(instant: Instant): DailyHydration? {
        val source = delegate as HealthDataSource
        val client = source.client ?: return null
        if (!source.hasPermission(source.hydrationReadPermission)) {
            return null
        }
        val zone = ZoneId.systemDefault()
        val date = LocalDate.ofInstant(instant, zone)
        // The day's bounds come from atStartOfDay in the system zone, so a day with a clock change
        // is 23 or 25 hours long.
        val dayStart = date.atStartOfDay(zone).toInstant()
        val dayEnd = date.plusDays(1L).atStartOfDay(zone).toInstant()
        return runCatching {
            val metrics = setOf(HydrationRecord.VOLUME_TOTAL)
            require(dayStart.isBefore(dayEnd)) { "end time needs be after start time" }
            val request = AggregateRequest(metrics, TimeRangeFilter(dayStart, dayEnd, null), emptySet())
            val result = client.aggregate(request)
            val volume = result.get(HydrationRecord.VOLUME_TOTAL) as Volume?
            val liters = if (volume != null) volume.inLiters else 0.0
            if (liters <= 0.0) {
                null
            } else {
                // Litres are converted to millilitres; for example 1.25 l gives 1250.0.
                DailyHydration(liters * 1000.0, date.toString())
            }
        }.getOrNull()
    }

    fun build(): FunctionDescriptor {
        return delegate as SimpleFunctionDescriptor
    }

    fun withKind(memberKind: Int): ResultMapper2 {
        return this
    }

    /**
     * Returns the newest height reading from another source in the range, or null when there
     * is none or the call fails.
     */
    suspend fun readLatestHeight(start: Instant, end: Instant): HeightSample? {
        val source = delegate as HealthDataSource
        val client = source.client ?: return null
        if (!source.hasPermission(source.heightReadPermission)) {
            return null
        }
        return runCatching {
            val type = HeightRecord::class
            require(start.isBefore(end)) { "end time needs be after start time" }
            val query = ReadRecordsRequest(type, TimeRangeFilter(start, end, null))
            val page = client.readRecords(query)
            val external = ArrayList<HeightRecord>()
            for (entry in page.records) {
                val metadata = entry.metadata
                if (!isOwnRecord(metadata.dataOrigin.packageName, metadata.clientRecordId)) {
                    external.add(entry)
                }
            }
            // Picks the reading with the greatest time; maxByOrNull keeps the first of any tied
            // readings.
            val latest = external.maxByOrNull { it.time }
            if (latest != null) {
                val metadata = latest.metadata
                // Metres are scaled to centimetres, so 1.82 becomes 182.0.
                HeightSample(
                    metadata.id,
                    latest.time.toEpochMilli(),
                    latest.height.inMeters * 100.0,
                    metadata.clientRecordId
                )
            } else {
                null
            }
        }.getOrNull()
    }

    fun onIndexChanged(index: Int) {}

    /**
     * Same pattern as readBodyFat: one readRecords call, this app's own records dropped, weights
     * in kilograms, and an empty list on any failure.
     */
    suspend fun readWeights(start: Instant, end: Instant): List<WeightSample> {
        val source = delegate as HealthDataSource
        val client = source.client ?: return emptyList()
        if (!source.hasPermission(source.weightReadPermission)) {
            return emptyList()
        }
        return runCatching {
            val type = WeightRecord::class
            require(start.isBefore(end)) { "end time needs be after start time" }
            val query = ReadRecordsRequest(type, TimeRangeFilter(start, end, null))
            val page = client.readRecords(query)
            val samples = ArrayList<WeightSample>()
            for (entry in page.records) {
                val metadata = entry.metadata
                val sample = if (isOwnRecord(metadata.dataOrigin.packageName, metadata.clientRecordId)) {
                    null
                } else {
                    WeightSample(metadata.id, entry.time.toEpochMilli(), entry.weight.inKilograms, metadata.clientRecordId)
                }
                if (sample != null) {
                    samples.add(sample)
                }
            }
            samples
        }.getOrDefault(emptyList())
    }

    fun withDispatchReceiver(receiver: ReceiverParameterDescriptor?): ResultMapper2 {
        return this
    }

    /**
     * Looks for the sleep session from another source that ends last within the window before end,
     * and summarizes its length and end date.
     */
    suspend fun readLastSleep(end: Instant): ExternalSleepNight? {
        val source = delegate as HealthDataSource
        val client = source.client ?: return null
        if (!source.hasPermission(source.sleepPermission)) {
            return null
        }
        // Look back 36 hours.
        val windowStart = end.minusMillis(129600000L)
        return runCatching {
            val type = SleepSessionRecord::class
            require(windowStart.isBefore(end)) { "end time needs be after start time" }
            val query = ReadRecordsRequest(type, TimeRangeFilter(windowStart, end, null))
            val page = client.readRecords(query)
            val external = ArrayList<SleepSessionRecord>()
            for (session in page.records) {
                val metadata = session.metadata
                if (!isOwnRecord(metadata.dataOrigin.packageName, metadata.clientRecordId)) {
                    external.add(session)
                }
            }
            val latest = external.maxByOrNull { it.endTime }
            if (latest != null) {
                val sessionEnd = latest.endTime
                // Whole minutes are found by integer division, so 7 h 30 min 15 s gives 27015000 /
                // 60000 = 450.
                var minutes = ((sessionEnd.toEpochMilli() - latest.startTime.toEpochMilli()) / 60000L).toInt()
                if (minutes < 0) {
                    minutes = 0
                }
                // A session shorter than one minute gives null rather than a zero-minute summary.
                if (minutes > 0) {
                    val date = LocalDate.ofInstant(sessionEnd, ZoneId.systemDefault()).toString()
                    return@runCatching ExternalSleepNight(minutes, sessionEnd.toEpochMilli(), date)
                }
            }
            null
        }.getOrNull()
    }

    fun changeSignature(): ResultMapper2 {
        return this
    }

    /**
     * Same pattern as readWeights, but stores each entry's measurement value.
     */
    suspend fun readMeasurements(start: Instant, end: Instant): List<MeasurementSample> {
        val source = delegate as HealthDataSource
        val client = source.client ?: return emptyList()
        if (!source.hasPermission(source.measurementPermission)) {
            return emptyList()
        }
        return runCatching {
            val type = LeanBodyMassRecord::class
            require(start.isBefore(end)) { "end time needs be after start time" }
            val query = ReadRecordsRequest(type, TimeRangeFilter(start, end, null))
            val page = client.readRecords(query)
            val samples = ArrayList<MeasurementSample>()
            for (entry in page.records) {
                val metadata = entry.metadata
                val sample = if (isOwnRecord(metadata.dataOrigin.packageName, metadata.clientRecordId)) {
                    null
                } else {
                    MeasurementSample(metadata.id, entry.time.toEpochMilli(), entry.mass.inKilograms, metadata.clientRecordId)
                }
                if (sample != null) {
                    samples.add(sample)
                }
            }
            samples
        }.getOrDefault(emptyList())
    }

    fun keepSource(): ResultMapper2 {
        return this
    }

    /**
     * Same attached-node precondition as addNode. Returns whether the set actually held the node.
     */
    fun removeNode(node: LayoutNode): Boolean {
        if (!node.isAttached) {
            Failures.illegalState("DepthSortedSet.remove called on an unattached node")
        }
        return (delegate as DepthSortedSet).remove(node)
    }

    /**
     * Throws IllegalStateException until a provider has been installed, for example through
     * setDelegate.
     */
    fun get(): Any? {
        val provider: (() -> Any?)? = delegate as (() -> Any?)?
        if (provider == null) {
            throw IllegalStateException()
        }
        return provider()
    }

    fun offsetBetween(start: Float, end: Float): Float {
        return 0.0f
    }

    /**
     * Kind 24 fails its Completer with the error, kind 27 closes the image, and every other kind
     * closes its delegate as a ClosableResource.
     */
    fun onFailure(error: Throwable) {
        when (kind) {
            24 -> (delegate as CallbackToFutureAdapter.Completer<Any?>).setException(error)
            27 -> (delegate as androidx.camera.core.ImageProxy).close()
            else -> (delegate as AutoCloseable).close()
        }
    }

    fun dropOriginal(): ResultMapper2 {
        return this
    }

    fun withAnnotations(annotations: Annotations): ResultMapper2 {
        return this
    }

    /**
     * Renders a function signature. The modifier prefix is skipped in nameOnly mode or when
     * nameOnlyStart is set, and the "fun" keyword, type parameters and receiver are skipped only
     * in nameOnly mode.
     */
    fun appendFunction(function: FunctionDescriptor, builder: StringBuilder) {
        delegate!!.callPrivate<Unit>("renderFunction", function, builder)
    }
    /**
     * The inverse of toTransformed. With firstSeparator 3, secondSeparator 5 and digitCount 8:
     * 2→2, 3→2, 4→3, 5→3, 10→8, and anything larger→8.
     */
    fun toOriginal(offset: Int): Int {
        return (delegate as VisualTransformation).filter(AnnotatedString("")).offsetMapping.transformedToOriginal(offset)
    }
    /**
     * Renders an accessor by mode ordinal. 0 writes "getter for " or "setter for " and then the
     * property, 1 renders it as a full function, and any other mode writes nothing.
     */
    fun appendAccessor(accessor: PropertyAccessorDescriptor, builder: StringBuilder, label: String) {
        // The renderer's own declaration visitor renders accessors ("getter for ...", or as a
        // function) by its accessor policy.
        val visitor = Class.forName("kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl\$RenderDeclarationDescriptorVisitor")
            .declaredConstructors.first().apply { isAccessible = true }.newInstance(delegate)
        visitor.callPrivate<Unit>("visitPropertyAccessorDescriptor", accessor, builder, label)
    }
    fun withVisibility(visibility: DescriptorVisibility): ResultMapper2 {
        return this
    }

    /**
     * Calls go to the delegate ReentrantLock, so every lock() must be paired with an unlock() on
     * the same thread.
     */
    fun lock() {
        (delegate as ReentrantLock).lock()
    }

    fun hideForSignatureClash(): ResultMapper2 {
        return this
    }

    fun visitGetter(getter: PropertyGetterDescriptor, data: Any?): Any? {
        appendAccessor(getter, data as StringBuilder, "getter")
        return Unit
    }

    fun visitValueParameter(parameter: ValueParameterDescriptor, data: Any?): Any? {
        // kotlin-reflect's own renderer (its render methods are private).
        delegate!!.callPrivate<Unit>("renderValueParameter", parameter, true, data as StringBuilder, true)
        return Unit
    }
    fun visitTypeParameter(parameter: TypeParameterDescriptor, data: Any?): Any? {
        // kotlin-reflect's own renderer (its render methods are private).
        delegate!!.callPrivate<Unit>("renderTypeParameter", parameter, data as StringBuilder, true)
        return Unit
    }
    fun hideForResolution(): ResultMapper2 {
        return this
    }

    fun withReturnType(type: KotlinType): ResultMapper2 {
        return this
    }

    fun visitReceiverParameter(receiver: ReceiverParameterDescriptor, data: Any?): Any? {
        (data as StringBuilder).append(receiver.name)
        return Unit
    }

    /**
     * Only kind 24 reacts. If setting the result throws, the completer is failed with that
     * exception instead.
     */
    fun onSuccess(result: Any?) {
        when (kind) {
            24 -> {
                val completer = delegate as CallbackToFutureAdapter.Completer<Any?>
                try {
                    completer.set(result)
                } catch (e: Throwable) {
                    completer.setException(e)
                }
            }
            else -> {}
        }
    }

    /**
     * Kind 9 prints the node set's contents; every other kind uses the default Object text.
     */
    override fun toString(): String {
        return when (kind) {
            9 -> (delegate as DepthSortedSet).toString()
            else -> super.toString()
        }
    }

    /**
     * Gathers the package's fragments in the provider's order and returns the first non-null match
     * from a DeserializedFragment. Other fragment types are ignored, and the result is null when
     * nothing matches.
     */
    fun findClassifier(key: ClassId): ClassData? {
        // kotlin-reflect's class data finder: the first deserialized package fragment of the
        // class's package that has its data.
        return DeserializedClassDataFinder(delegate as PackageFragmentProvider).findClassData(key)
    }
    fun unlock() {
        (delegate as ReentrantLock).unlock()
    }

    fun visitSetter(setter: PropertySetterDescriptor, data: Any?): Any? {
        appendAccessor(setter, data as StringBuilder, "setter")
        return Unit
    }

    /**
     * Can be done only once; a second call fails the state check. The returned string labels the
     * chain for debugging.
     */
    fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val chain = delegate as ChainedFuture
        Preconditions.checkState(chain.completer == null, "The result can only set once!")
        chain.completer = completer
        return "FutureChain[" + chain + "]"
    }

    fun visitPackageView(view: PackageViewDescriptor, data: Any?): Any? {
        // kotlin-reflect's own renderer (its render methods are private).
        delegate!!.callPrivate<Unit>("renderPackageView", view, data as StringBuilder)
        return Unit
    }
    fun substituteOnly(): ResultMapper2 {
        return this
    }

    /**
     * Produces text of the form "typealias Name<T> = Underlying", after any annotations,
     * visibility and platform modifiers.
     */
    fun visitTypeAlias(alias: TypeAliasDescriptor, data: Any?): Any? {
        // kotlin-reflect's own renderer (its render methods are private).
        delegate!!.callPrivate<Unit>("renderTypeAlias", alias, data as StringBuilder)
        return Unit
    }
    companion object {
        /**
         * Returns an error naming the use cases a feature needs when none of them are bound, or
         * null when the requirement is met or the feature needs none. For example, a feature of
         * the ordinal-3 kind with no image capture use case yields an error naming IMAGE_CAPTURE.
         */
        @JvmStatic
        fun findMissingUseCases(feature: CameraFeature, useCases: List<UseCase>): MissingUseCaseError? {
            val hasImageCapture = useCases.any { it is ImageCapture }
            val hasPreviewOrVideo = useCases.any { it is Preview || UseCaseTypes.isVideoCapture(it) }
            val hasAnyStream = useCases.any {
                it is Preview || it is ImageAnalysis || UseCaseTypes.isVideoCapture(it)
            }
            val hasVideo = useCases.any { UseCaseTypes.isVideoCapture(it) }
            val preview = UseCaseType.PREVIEW
            val video = UseCaseType.VIDEO_CAPTURE
            // Ordinal 0 needs preview or video, 1 needs any stream, 3 needs image capture, and 4
            // needs video. Any other ordinal throws NoWhenBranchMatchedException.
            val required: String? = when (feature.featureKind().ordinal) {
                0 -> if (hasPreviewOrVideo) null else "$preview or $video"
                1 -> {
                    val analysis = UseCaseType.IMAGE_ANALYSIS
                    if (hasAnyStream) null else "$preview or $video or $analysis"
                }
                2 -> {
                    val analysis = UseCaseType.IMAGE_ANALYSIS
                    // Only mode ordinals 2 and 3 add a requirement; every other mode needs
                    // nothing.
                    when ((feature as ModeFeature).mode.ordinal) {
                        2 -> if (hasVideo) null else video.toString()
                        3 -> if (hasAnyStream) null else "$preview or $video or $analysis"
                        else -> null
                    }
                }
                3 -> if (hasImageCapture) null else UseCaseType.IMAGE_CAPTURE.toString()
                4 -> if (hasVideo) null else video.toString()
                else -> throw NoWhenBranchMatchedException()
            }
            if (required != null) {
                return MissingUseCaseError(required, feature)
            }
            return null
        }

        /**
         * Installs the provider that get() reads. It throws IllegalStateException if one is
         * already set, so it can be called only once per instance.
         */
        @JvmStatic
        fun setDelegate(target: ResultMapper2, provider: () -> Any?) {
            if (target.delegate as (() -> Any?)? != null) {
                throw IllegalStateException()
            }
            target.delegate = provider
        }
    }
}
