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
package unnamed

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk
import androidx.compose.ui.node.LayoutNode
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.BodyFatRecord
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.HeightRecord
import androidx.health.connect.client.records.LeanBodyMassRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.health.connect.client.units.Energy
import androidx.health.connect.client.units.Length
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.locks.ReentrantLock

// One class serving many roles; `kind` selects which object `delegate` holds.
class ResultMapper2 : OffsetTranslator, BitmapCache, AsyncTransform, FlingAnimator<Float>, ScopedValueProvider,
    DeclarationVisitor, ClassifierLookup, ScaleAdapter, FunctionCopyBuilder, CompleterResolver, Lockable,
    ResultCallback {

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
            9 -> delegate = DepthOrderedSet(CoreFactories.nodeDepthComparator)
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
        delegate = TextViewEmojiSupport(view)
    }

    /**
     * Uses kind 16. Hooks an emoji input watcher onto the EditText and installs one editable
     * factory that every instance built this way shares.
     */
    constructor(text: EditText) {
        kind = 16
        val binding = EditTextBinding()
        binding.editText = text
        val watcher = EmojiInputWatcher(text)
        binding.watcher = watcher
        text.addTextChangedListener(watcher)
        // Double-checked creation. The unlocked read skips the lock once the factory exists, and
        // the second check inside the lock stops two threads from both creating it.
        if (EditableFactoryHolder.instance == null) {
            val lock = EditableFactoryHolder.LOCK
            synchronized(lock) {
                if (EditableFactoryHolder.instance == null) {
                    val factory = EditableFactoryHolder()
                    try {
                        // Passing false means the class is only looked up, not initialized. If the
                        // lookup fails, watcherClass stays unset and the factory is still created.
                        EditableFactoryHolder.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            EditableFactoryHolder::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // The watcher class is optional; the factory works without it.
                    }
                    // Assigned whether or not the lookup succeeded, so later constructions always
                    // find an instance and skip the block.
                    EditableFactoryHolder.instance = factory
                }
            }
        }
        // Runs on every construction, including after the factory already existed, so each
        // EditText gets the shared instance.
        text.setEditableFactory(EditableFactoryHolder.instance)
        delegate = binding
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
    override fun withOwner(owner: DeclarationOwner): FunctionCopyBuilder {
        return this
    }

    override fun withName(name: DeclarationName): FunctionCopyBuilder {
        return this
    }

    override fun withModality(modality: Int): FunctionCopyBuilder {
        return this
    }

    /**
     * Maps an offset in the raw digits to one in text with two separators inserted. With
     * firstSeparator 3, secondSeparator 5 and digitCount 8: 2→2, 3→4, 5→7, 8→10, and 9→10.
     */
    override fun toTransformed(offset: Int): Int {
        val layout = delegate as SeparatorLayout
        if (offset < layout.firstSeparator) {
            return offset
        }
        // Offsets between the two separators lie past one inserted character, so they shift by
        // one.
        if (offset < layout.secondSeparator) {
            return offset + 1
        }
        val digitCount = layout.digitCount
        if (offset <= digitCount) {
            return offset + 2
        }
        // Offsets beyond the digits clamp to digitCount + 2, the end of the transformed text.
        return digitCount + 2
    }

    override suspend fun animate(
        scope: FlingScope,
        initialValue: Float,
        initialVelocity: Float,
        listener: ProgressListener
    ): FlingResult {
        // The decay starts from an animation state whose value is 0 and whose velocity is
        // initialVelocity. initialValue is passed on separately, and the decay spec comes from the
        // delegate.
        return DecayAnimations.animateDecay(
            scope,
            initialValue,
            CoreFactories.animationState(0.0f, initialVelocity, 28),
            delegate as DecaySpec,
            listener
        ) as FlingResult
    }

    /**
     * The visitors append into the StringBuilder given as data and return Unit, because the result
     * is the built text, not the return value.
     */
    override fun visitModule(module: ModuleDeclaration, data: Any?): Any? {
        val builder = data as StringBuilder
        (delegate as DeclarationRenderer).appendName(module, builder, true)
        return Unit
    }

    override fun keepOverrides(): FunctionCopyBuilder {
        return this
    }

    override fun visitProperty(property: PropertyDeclaration, data: Any?): Any? {
        val builder = data as StringBuilder
        (delegate as DeclarationRenderer).appendProperty(property, builder)
        return Unit
    }

    /**
     * Passes scaling straight to the EditTextBinding built by the EditText constructor.
     */
    override fun scale(value: Float): Float {
        return (delegate as EditTextBinding).scale(value)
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
        val client = source.client() ?: return 0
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

    override fun visitFunction(function: FunctionDeclaration, data: Any?): Any? {
        appendFunction(function, data as StringBuilder)
        return Unit
    }

    /**
     * Output order is: annotations, context receivers, visibility, modality, modifiers, kind
     * keyword, name, type parameters, primary constructor, supertypes, where clause. In nameOnly
     * mode the whole prefix before the name is skipped.
     */
    override fun visitClass(descriptor: ClassDeclaration, data: Any?): Any? {
        val builder = data as StringBuilder
        val renderer = delegate as DeclarationRenderer
        val options = renderer.options
        // Enum entries get no visibility here and, further down, no type parameters, constructor
        // or supertypes.
        val isEnumEntry = descriptor.classKind() == 4
        if (!renderer.nameOnly()) {
            renderer.appendAnnotations(builder, descriptor, null)
            val contextReceivers = descriptor.contextReceivers()
            renderer.appendContextReceivers(builder, contextReceivers)
            if (!isEnumEntry) {
                renderer.appendVisibility(descriptor.visibility(), builder)
            }
            // Modality is left out for the two kind/modality pairs tested here. Otherwise
            // appendModality receives the class's default modality to compare against.
            if ((descriptor.classKind() != 2 || descriptor.modality() != 4) &&
                (!ClassKinds.isSingleton(descriptor.classKind()) || descriptor.modality() != 1)
            ) {
                renderer.appendModality(descriptor.modality(), DeclarationRenderer.defaultModalityOf(descriptor), builder)
            }
            renderer.appendPlatformModifiers(descriptor, builder)
            // Each modifier is written only when the renderer has it enabled and the descriptor
            // actually has that property.
            renderer.appendModifier(builder, renderer.enabledModifiers().contains(RenderedModifier.INNER) && descriptor.isInner(), "inner")
            renderer.appendModifier(builder, renderer.enabledModifiers().contains(RenderedModifier.DATA) && descriptor.isData(), "data")
            renderer.appendModifier(builder, renderer.enabledModifiers().contains(RenderedModifier.INLINE) && descriptor.isInline(), "inline")
            renderer.appendModifier(builder, renderer.enabledModifiers().contains(RenderedModifier.VALUE) && descriptor.isValue(), "value")
            renderer.appendModifier(builder, renderer.enabledModifiers().contains(RenderedModifier.FUN) && descriptor.isFun(), "fun")
            // The companion check comes first, so a companion object is never labelled by its
            // plain kind keyword.
            val kindText = if (descriptor.isCompanionObject()) {
                "companion object"
            } else {
                // The ordinal must be 0 to 5; any other value throws NoWhenBranchMatchedException.
                when (EnumIndexes.ordinalOf(descriptor.classKind())) {
                    0 -> "class"
                    1 -> "interface"
                    2 -> "enum class"
                    3 -> "enum entry"
                    4 -> "annotation class"
                    5 -> "object"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            builder.append(renderer.keyword(kindText))
        }
        // A normal class gets a space and then its name. A companion may get "of Owner", and then
        // its own name unless that name is the reserved default, which debug mode still prints.
        if (!DeclarationChecks.isCompanionObject(descriptor)) {
            if (!renderer.nameOnly()) {
                DeclarationRenderer.appendSpace(builder)
            }
            renderer.appendName(descriptor, builder, true)
        } else {
            if (options.companionOwnerShown.value as Boolean) {
                // In nameOnly mode the kind keyword was not written above, so it is added here
                // before "of Owner".
                if (renderer.nameOnly()) {
                    builder.append("companion object")
                }
                DeclarationRenderer.appendSpace(builder)
                val owner = descriptor.containingDeclaration()
                if (owner != null) {
                    builder.append("of ")
                    val name = owner.getName()
                    builder.append(renderer.formatName(name, false))
                }
            }
            if (renderer.debugMode() || descriptor.getName() != ReservedNames.companionDefault) {
                if (!renderer.nameOnly()) {
                    DeclarationRenderer.appendSpace(builder)
                }
                val name = descriptor.getName()
                builder.append(renderer.formatName(name, true))
            }
        }
        if (!isEnumEntry) {
            val typeParameters = descriptor.declaredTypeParameters()
            renderer.appendTypeParameters(builder, typeParameters, false)
            renderer.appendCapturedTypeParameters(descriptor, builder)
            // Singleton kinds never get a primary constructor rendered.
            if (!ClassKinds.isSingleton(descriptor.classKind())) {
                if (options.primaryConstructorShown.value as Boolean) {
                    val primary = descriptor.primaryConstructor()
                    if (primary != null) {
                        builder.append(" ")
                        renderer.appendAnnotations(builder, primary, null)
                        renderer.appendVisibility(primary.visibility(), builder)
                        builder.append(renderer.keyword("constructor"))
                        val parameters = primary.valueParameters()
                        // hasSynthesizedNames tells the renderer whether the parameter names are
                        // generated.
                        renderer.appendValueParameters(builder, parameters, primary.hasSynthesizedNames())
                    }
                }
            }
            // Supertypes are skipped when the option hides them, when the class's default type is
            // the root type, or when the only supertype is Any. Otherwise they are joined with ",
            // ", for example ": Bar, Baz".
            if (!(options.supertypesHidden.value as Boolean) && !TypeChecks.isRootType(descriptor.defaultType())) {
                val supertypes = descriptor.typeConstructor().supertypes()
                if (!supertypes.isEmpty() &&
                    (supertypes.size != 1 || !TypeChecks.isAnyType(supertypes.iterator().next()))
                ) {
                    DeclarationRenderer.appendSpace(builder)
                    builder.append(": ")
                    supertypes.joinTo(builder, ", ", transform = { renderer.formatType(it) })
                }
            }
            renderer.appendWhereClause(builder, typeParameters)
        }
        return Unit
    }

    /**
     * Precondition: the node must be attached. Otherwise NodeErrors.fail is called before the add
     * is attempted.
     */
    fun addNode(node: LayoutNode) {
        if (!node.isAttached) {
            NodeErrors.fail("DepthSortedSet.add called on an unattached node")
        }
        (delegate as DepthOrderedSet).add(node)
    }

    override fun visitPackageFragment(fragment: PackageFragment, data: Any?): Any? {
        val builder = data as StringBuilder
        val renderer = delegate as DeclarationRenderer
        renderer.appendPackageHeader(fragment.fqName, "package-fragment", builder)
        // In verbose mode " in " and the owning declaration's name follow the package header.
        if (renderer.options.verbose()) {
            val target = builder.append(" in ")
            renderer.appendName(fragment.containingDeclaration(), target, false)
        }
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
                    return FeatureGroupUnsupported
                }
            }
            val cameraInfo = delegate as CameraInfoSource
            val resolved = ResolvedFeatures(features)
            for (feature in features) {
                // Stops at the first feature the camera rejects and logs which one it was.
                if (!feature.isSupported(cameraInfo, query)) {
                    CameraLog.debug("CameraInfoInternal", feature.toString() + " is not supported.")
                    return FeatureGroupUnsupported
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
                return FeatureGroupUnsupported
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
    fun emojiReadyState(): StateValue {
        val support = EmojiSupport.get()
        if (support.loadState() == 1) {
            return FixedStateValue(true)
        }
        val state = ComposeStates.mutableStateOf(false)
        support.registerInitCallback(EmojiReadyCallback(state, this))
        return state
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
    override fun visitConstructor(declaration: ConstructorDeclaration, data: Any?): Any? {
        val isPrimary = declaration.primary
        val builder = data as StringBuilder
        val renderer = delegate as DeclarationRenderer
        renderer.appendAnnotations(builder, declaration, null)
        val options = renderer.options
        // visibilityRendered is what appendVisibility reports. It is false whenever visibility is
        // skipped, and it feeds the keyword decision below.
        val visibilityRendered =
            if ((options.defaultVisibilityShown.value as Boolean) || declaration.constructedClass().modality() != 2) {
                renderer.appendVisibility(declaration.visibility(), builder)
            } else {
                false
            }
        renderer.appendMemberModifiers(declaration, builder)
        // The keyword is written when forced, for any secondary constructor, or when visibility
        // was written. So a plain primary constructor with the option off shows only its
        // parameters.
        val renderKeyword = (options.constructorKeywordForced.value as Boolean) || !isPrimary || visibilityRendered
        if (renderKeyword) {
            builder.append(renderer.keyword("constructor"))
        }
        val owner = declaration.containingClass()
        if (options.constructorClassNameShown.value as Boolean) {
            if (renderKeyword) {
                builder.append(" ")
            }
            renderer.appendName(owner, builder, true)
            renderer.appendTypeParameters(builder, declaration.getTypeParameters(), false)
        }
        val parameters = declaration.valueParameters()
        renderer.appendValueParameters(builder, parameters, declaration.hasSynthesizedNames())
        // For secondary constructors, shows a delegation to the primary that lists only parameters
        // with no default and no vararg. For primary (a, b = 1, vararg c) it renders " : this("
        // plus one placeholder for a and ")". The call is left out when no such parameter exists.
        if ((options.delegationShown.value as Boolean) && !isPrimary) {
            val primary = owner.primaryConstructor()
            if (primary != null) {
                val required = ArrayList<Any?>()
                for (item in primary.valueParameters()) {
                    val parameter = item as ValueParameter
                    if (!parameter.declaresDefaultValue() && parameter.varargElementType == null) {
                        required.add(item)
                    }
                }
                if (!required.isEmpty()) {
                    builder.append(" : ")
                    builder.append(renderer.keyword("this"))
                    builder.append(required.joinToString(", ", "(", ")", transform = ParameterFormatters.placeholder))
                }
            }
        }
        if (options.constructorClassNameShown.value as Boolean) {
            renderer.appendWhereClause(builder, declaration.getTypeParameters())
        }
        return Unit
    }

    /**
     * Does nothing unless the manager has a host. Otherwise it clears both flags and, on the first
     * non-null active entry, reports once and returns; nothing is reported if all entries are
     * null.
     */
    fun resetStateFlags() {
        val manager = (delegate as HostComponent).manager
        if (manager.host != null) {
            manager.stateSaved = false
            manager.stopped = false
            for (entry in manager.store.activeEntries()) {
                if (entry == null) {
                    continue
                }
                EntryStates.reportActive()
                return
            }
        }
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
    override fun store(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any>) {
        (delegate as MemoryCacheStore).put(key, bitmap, extras, BitmapSizes.byteCountOf(bitmap))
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
        val client = source.client() ?: return emptyList()
        if (!source.hasPermission(source.bodyFatPermission)) {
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
        val client = source.client() ?: return emptyList()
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

    override fun withValueParameters(parameters: List<ValueParameter>): FunctionCopyBuilder {
        return this
    }

    /**
     * Reads exercise sessions page by page until no page token is left, skipping this app's own
     * sessions. Any failure anywhere discards everything and returns an empty list.
     */
    suspend fun readWorkouts(start: Instant, end: Instant): List<WorkoutEntry> {
        val source = delegate as HealthDataSource
        val client = source.client() ?: return emptyList()
        if (!source.hasPermission(source.exercisePermission)) {
            return emptyList()
        }
        return runCatching {
            val workouts = ArrayList<WorkoutEntry>()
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
                        WorkoutEntry(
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
    override fun apply(input: Any?): ListenableResult {
        return FutureFactory.completed((delegate as Transform).apply(input))
    }

    /**
     * Returns null for every key, so nothing written by store is ever read back through this
     * method.
     */
    override fun lookup(key: CacheKey): CachedBitmap? {
        return null
    }

    /**
     * Returns the whole local day's total distance in metres, or null when permission or the
     * client is missing, the total is zero, or the call fails.
     */
    suspend fun readDistanceForDay(instant: Instant): DailyDistance? {
        val source = delegate as HealthDataSource
        val client = source.client() ?: return null
        if (!source.hasPermission(source.distancePermission)) {
            return null
        }
        val zone = ZoneId.systemDefault()
        val date = LocalDate.ofInstant(instant, zone)
        // The day's bounds come from atStartOfDay in the system zone, so a day with a clock change
        // is 23 or 25 hours long.
        val dayStart = date.atStartOfDay(zone).toInstant()
        val dayEnd = date.plusDays(1L).atStartOfDay(zone).toInstant()
        return runCatching {
            val metrics = setOf(DistanceRecord.DISTANCE_TOTAL)
            require(dayStart.isBefore(dayEnd)) { "end time needs be after start time" }
            val request = AggregateRequest(metrics, TimeRangeFilter(dayStart, dayEnd, null), emptySet())
            val result = client.aggregate(request)
            val distance = result.get(DistanceRecord.DISTANCE_TOTAL) as Length?
            val kilometers = if (distance != null) distance.inKilometers else 0.0
            if (kilometers <= 0.0) {
                null
            } else {
                // Kilometres are converted to metres; for example 5.2 km gives 5200.0.
                DailyDistance(kilometers * 1000.0, date.toString())
            }
        }.getOrNull()
    }

    override fun build(): FunctionDeclaration {
        return delegate as SimpleFunction
    }

    override fun withKind(memberKind: Int): FunctionCopyBuilder {
        return this
    }

    /**
     * Returns the newest saturation reading from another source in the range, or null when there
     * is none or the call fails.
     */
    suspend fun readLatestSaturation(start: Instant, end: Instant): SaturationSample? {
        val source = delegate as HealthDataSource
        val client = source.client() ?: return null
        if (!source.hasPermission(source.saturationPermission)) {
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
                // The level fraction is scaled to percent, so 0.97 becomes 97.0.
                SaturationSample(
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

    override fun onIndexChanged(index: Int) {}

    /**
     * Same pattern as readBodyFat: one readRecords call, this app's own records dropped, weights
     * in kilograms, and an empty list on any failure.
     */
    suspend fun readWeights(start: Instant, end: Instant): List<WeightSample> {
        val source = delegate as HealthDataSource
        val client = source.client() ?: return emptyList()
        if (!source.hasPermission(source.weightPermission)) {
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

    override fun withDispatchReceiver(receiver: ReceiverParameter?): FunctionCopyBuilder {
        return this
    }

    /**
     * Looks for the sleep session from another source that ends last within the window before end,
     * and summarizes its length and end date.
     */
    suspend fun readLastSleep(end: Instant): SleepSummary? {
        val source = delegate as HealthDataSource
        val client = source.client() ?: return null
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
                    return@runCatching SleepSummary(minutes, sessionEnd.toEpochMilli(), date)
                }
            }
            null
        }.getOrNull()
    }

    override fun changeSignature(): FunctionCopyBuilder {
        return this
    }

    /**
     * Same pattern as readWeights, but stores each entry's measurement value.
     */
    suspend fun readMeasurements(start: Instant, end: Instant): List<MeasurementSample> {
        val source = delegate as HealthDataSource
        val client = source.client() ?: return emptyList()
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

    override fun keepSource(): FunctionCopyBuilder {
        return this
    }

    /**
     * Same attached-node precondition as addNode. Returns whether the set actually held the node.
     */
    fun removeNode(node: LayoutNode): Boolean {
        if (!node.isAttached) {
            NodeErrors.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (delegate as DepthOrderedSet).remove(node)
    }

    /**
     * Throws IllegalStateException until a provider has been installed, for example through
     * setDelegate.
     */
    override fun get(): Any? {
        val provider: ValueProvider? = delegate as ScopedValueProvider?
        if (provider == null) {
            throw IllegalStateException()
        }
        return provider.get()
    }

    override fun offsetBetween(start: Float, end: Float): Float {
        return 0.0f
    }

    /**
     * Kind 24 fails its Completer with the error, kind 27 closes the image, and every other kind
     * closes its delegate as a ClosableResource.
     */
    override fun onFailure(error: Throwable) {
        when (kind) {
            24 -> (delegate as Completer).setException(error)
            27 -> (delegate as ClosableImage).close()
            else -> (delegate as ClosableResource).close()
        }
    }

    override fun dropOriginal(): FunctionCopyBuilder {
        return this
    }

    override fun withAnnotations(annotations: AnnotationSet): FunctionCopyBuilder {
        return this
    }

    /**
     * Renders a function signature. The modifier prefix is skipped in nameOnly mode or when
     * nameOnlyStart is set, and the "fun" keyword, type parameters and receiver are skipped only
     * in nameOnly mode.
     */
    fun appendFunction(function: FunctionDeclaration, builder: StringBuilder) {
        val renderer = delegate as DeclarationRenderer
        val options = renderer.options
        if (!renderer.nameOnly()) {
            if (!(options.nameOnlyStart.value as Boolean)) {
                renderer.appendAnnotations(builder, function, null)
                val contextReceivers = function.contextReceivers()
                renderer.appendContextReceivers(builder, contextReceivers)
                renderer.appendVisibility(function.visibility(), builder)
                renderer.appendModalityOf(function, builder)
                if (options.functionModifiersShown.value as Boolean) {
                    renderer.appendPlatformModifiers(function, builder)
                }
                renderer.appendOverride(function, builder)
                if (options.functionModifiersShown.value as Boolean) {
                    // Inherited operator/infix modifiers are only shown when the option asks for them.
                    val isOperator = function.isOperator() &&
                        (function.overriddenDeclarations().none { (it as FunctionDeclaration).isOperator() } ||
                            options.inheritedModifiersShown.value as Boolean)
                    val isInfix = function.isInfix() &&
                        (function.overriddenDeclarations().none { (it as FunctionDeclaration).isInfix() } ||
                            options.inheritedModifiersShown.value as Boolean)
                    renderer.appendModifier(builder, function.isTailrec(), "tailrec")
                    renderer.appendModifier(builder, function.isSuspend(), "suspend")
                    renderer.appendModifier(builder, function.isInline(), "inline")
                    renderer.appendModifier(builder, isInfix, "infix")
                    renderer.appendModifier(builder, isOperator, "operator")
                } else {
                    // With function modifiers hidden, only suspend is still written.
                    renderer.appendModifier(builder, function.isSuspend(), "suspend")
                }
                renderer.appendMemberModifiers(function, builder)
                if (renderer.debugMode()) {
                    if (function.isHiddenToOvercomeSignatureClash()) {
                        builder.append("/*isHiddenToOvercomeSignatureClash*/ ")
                    }
                    if (function.isHiddenForResolutionEverywhereBesideSupercalls()) {
                        builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ")
                    }
                }
            }
            builder.append(renderer.keyword("fun"))
            builder.append(" ")
            val typeParameters = function.getTypeParameters()
            renderer.appendTypeParameters(builder, typeParameters, true)
            // An extension receiver is written as its annotations, then the type, then ".", all
            // before the name.
            val receiver = function.extensionReceiver()
            if (receiver != null) {
                renderer.appendAnnotations(builder, receiver, AnnotationTargetKind.RECEIVER)
                val type = receiver.type()
                builder.append(renderer.formatReceiverType(type))
                builder.append(".")
            }
        }
        renderer.appendName(function, builder, true)
        val parameters = function.valueParameters()
        renderer.appendValueParameters(builder, parameters, function.hasSynthesizedNames())
        renderer.appendReceiverSuffix(function, builder)
        val returnType = function.returnType()
        // Nothing is written when return types are hidden. With unitReturnShown off, a null or
        // Unit return type is left out and any other type is written as ": Type". With it on, ":
        // Type" is always written, or ": [NULL]" for a missing type.
        if (!(options.returnTypeHidden.value as Boolean)) {
            if (!(options.unitReturnShown.value as Boolean) && returnType != null) {
                if (!TypeChecks.isClassType(returnType, BuiltInNames.unit)) {
                    builder.append(": ")
                    builder.append(if (returnType == null) "[NULL]" else renderer.formatType(returnType))
                }
            } else {
                builder.append(": ")
                builder.append(if (returnType == null) "[NULL]" else renderer.formatType(returnType))
            }
        }
        val typeParameters = function.getTypeParameters()
        renderer.appendWhereClause(builder, typeParameters)
    }

    /**
     * The inverse of toTransformed. With firstSeparator 3, secondSeparator 5 and digitCount 8:
     * 2→2, 3→2, 4→3, 5→3, 10→8, and anything larger→8.
     */
    override fun toOriginal(offset: Int): Int {
        val layout = delegate as SeparatorLayout
        if (offset <= layout.firstSeparator - 1) {
            return offset
        }
        if (offset <= layout.secondSeparator - 1) {
            return offset - 1
        }
        val digitCount = layout.digitCount
        if (offset <= digitCount + 1) {
            return offset - 2
        }
        return digitCount
    }

    /**
     * Renders an accessor by mode ordinal. 0 writes "getter for " or "setter for " and then the
     * property, 1 renders it as a full function, and any other mode writes nothing.
     */
    fun appendAccessor(accessor: PropertyAccessor, builder: StringBuilder, label: String) {
        val renderer = delegate as DeclarationRenderer
        val mode = renderer.options.accessorMode.value as AccessorRenderMode
        when (mode.ordinal) {
            0 -> {
                renderer.appendPlatformModifiers(accessor, builder)
                builder.append(label + " for ")
                renderer.appendProperty(accessor.correspondingProperty, builder)
            }
            1 -> appendFunction(accessor, builder)
            else -> return
        }
    }

    override fun withVisibility(visibility: DeclarationVisibility): FunctionCopyBuilder {
        return this
    }

    /**
     * Calls go to the delegate ReentrantLock, so every lock() must be paired with an unlock() on
     * the same thread.
     */
    override fun lock() {
        (delegate as ReentrantLock).lock()
    }

    override fun hideForSignatureClash(): FunctionCopyBuilder {
        return this
    }

    override fun visitGetter(getter: PropertyGetter, data: Any?): Any? {
        appendAccessor(getter, data as StringBuilder, "getter")
        return Unit
    }

    override fun visitValueParameter(parameter: ValueParameter, data: Any?): Any? {
        val builder = data as StringBuilder
        (delegate as DeclarationRenderer).appendValueParameter(parameter, true, builder, true)
        return Unit
    }

    override fun visitTypeParameter(parameter: TypeParameterDeclaration, data: Any?): Any? {
        val builder = data as StringBuilder
        (delegate as DeclarationRenderer).appendTypeParameter(parameter, builder, true)
        return Unit
    }

    override fun hideForResolution(): FunctionCopyBuilder {
        return this
    }

    override fun withReturnType(type: TypeRef): FunctionCopyBuilder {
        return this
    }

    override fun visitReceiverParameter(receiver: ReceiverParameter, data: Any?): Any? {
        (data as StringBuilder).append(receiver.getName())
        return Unit
    }

    /**
     * Only kind 24 reacts. If setting the result throws, the completer is failed with that
     * exception instead.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            24 -> {
                val completer = delegate as Completer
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
            9 -> (delegate as DepthOrderedSet).toString()
            else -> super.toString()
        }
    }

    /**
     * Gathers the package's fragments in the provider's order and returns the first non-null match
     * from a DeserializedFragment. Other fragment types are ignored, and the result is null when
     * nothing matches.
     */
    override fun findClassifier(key: ClassLookupKey): Classifier? {
        val provider = delegate as PackageFragmentProvider
        val packageName = key.packageName()
        val fragments = ArrayList<FragmentCandidate>()
        provider.collectFragments(packageName, fragments)
        for (fragment in fragments) {
            if (fragment is DeserializedFragment) {
                val classifier = fragment.classifierLookup.findClassifier(key)
                if (classifier != null) {
                    return classifier
                }
            }
        }
        return null
    }

    override fun unlock() {
        (delegate as ReentrantLock).unlock()
    }

    override fun visitSetter(setter: PropertySetter, data: Any?): Any? {
        appendAccessor(setter, data as StringBuilder, "setter")
        return Unit
    }

    /**
     * Can be done only once; a second call fails the state check. The returned string labels the
     * chain for debugging.
     */
    override fun attachCompleter(completer: Completer): Any? {
        val chain = delegate as ChainedFuture
        Checks.checkState("The result can only set once!", chain.completer == null)
        chain.completer = completer
        return "FutureChain[" + chain + "]"
    }

    override fun visitPackageView(view: PackageView, data: Any?): Any? {
        val builder = data as StringBuilder
        val renderer = delegate as DeclarationRenderer
        renderer.appendPackageHeader(view.fqName, "package", builder)
        // In verbose mode " in context of " and the module name follow the header.
        if (renderer.options.verbose()) {
            val target = builder.append(" in context of ")
            renderer.appendName(view.module, target, false)
        }
        return Unit
    }

    override fun substituteOnly(): FunctionCopyBuilder {
        return this
    }

    /**
     * Produces text of the form "typealias Name<T> = Underlying", after any annotations,
     * visibility and platform modifiers.
     */
    override fun visitTypeAlias(alias: TypeAliasDeclaration, data: Any?): Any? {
        val builder = data as StringBuilder
        val renderer = delegate as DeclarationRenderer
        renderer.appendAnnotations(builder, alias, null)
        renderer.appendVisibility(alias.visibility, builder)
        renderer.appendPlatformModifiers(alias, builder)
        builder.append(renderer.keyword("typealias"))
        builder.append(" ")
        renderer.appendName(alias, builder, true)
        renderer.appendTypeParameters(builder, alias.declaredTypeParameters(), false)
        renderer.appendCapturedTypeParameters(alias, builder)
        builder.append(" = ").append(renderer.formatType(alias.underlyingType()))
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
            val hasImageCapture = useCases.any { it is ImageCaptureUseCase }
            val hasPreviewOrVideo = useCases.any { it is PreviewUseCase || UseCaseTypes.isVideoCapture(it) }
            val hasAnyStream = useCases.any {
                it is PreviewUseCase || it is ImageAnalysisUseCase || UseCaseTypes.isVideoCapture(it)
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
        fun setDelegate(target: ResultMapper2, provider: ScopedValueProvider) {
            if (target.delegate as ScopedValueProvider? != null) {
                throw IllegalStateException()
            }
            target.delegate = provider
        }
    }
}
