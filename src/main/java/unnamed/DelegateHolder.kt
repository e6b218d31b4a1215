package unnamed

import android.graphics.Region
import android.hardware.camera2.params.StreamConfigurationMap
import android.util.Log
import android.util.Rational
import android.util.Size
import android.view.Surface
import android.view.View
import android.view.autofill.AutofillManager
import android.view.inputmethod.InputMethodManager
import android.widget.Magnifier

import androidx.camera.view.PreviewView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.profileinstaller.ProfileInstallReceiver

import com.telritec.fitbuddy.data.model.ScannedProduct
import com.telritec.fitbuddy.data.remote.OpenFoodFactsApi
import com.telritec.fitbuddy.data.remote.dto.OffProduct
import com.telritec.fitbuddy.data.remote.dto.OffProductResponse
import com.google.android.material.sidesheet.SideSheetBehavior

import java.io.IOException
import java.util.Arrays
import java.util.Optional
import java.util.Stack
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

import kotlin.math.roundToInt

class DelegateHolder : ImageReaderSource, ValueLookup, ValueFlow, SourceProvider, SurfaceProviderCallback,
    ConnectionFinder, DatabaseDriver, BoundQuery, FutureResultCallback, InstallDiagnostics, FlingApproach {
    @JvmField
    var delegate: Any? = null

    fun markCreated() {
        // Moves the gate to CREATED whatever its state was. If it was still CREATING, this throws
        // after the swap.
        if (CreationGate.STATE.getAndSet(delegate as CreationGate, CreationState.CREATED) === CreationState.CREATING) {
            throw NullPointerException()
        }
    }

    fun applyChanges(t: PointerEventBatch, view: AndroidComposeView): CombinedHolder {
        val previous = delegate as LongKeyMap
        val mAndroidOverscrollSpec = t.pointers
        val mutables = LongKeyMap(mAndroidOverscrollSpec.size)
        for(i in mAndroidOverscrollSpec.indices) {
            val pointer = mAndroidOverscrollSpec[i] as PointerData
            val clip = pointer.id
            val bodyFrame = previous.get(clip) as PointerSnapshot?
            val y: Long
            val y1 : Long
            val isPreserved : Boolean
            // A pointer with no stored snapshot reports its current uptime and position as the
            // previous ones, and as not previously down.
            if(bodyFrame == null) {
                y = (pointer.uptime)
                y1 = (pointer.position)
                isPreserved = false
            } else {
                y = (bodyFrame.uptime)
                isPreserved = (bodyFrame.down)
                y1 = (view.D(bodyFrame.positionOnScreen))
            }
            mutables.put(pointer.id, PointerChange(pointer.id, pointer.uptime, pointer.position, pointer.down,
                pointer.pressure, y, y1, isPreserved, pointer.type, pointer.activeHover, pointer.historical,
                pointer.scrollDelta, pointer.originalEventPosition, pointer.classification))

            // Only pointers that are down are remembered. Lifting one drops its entry, so its next
            // event starts fresh.
            if(pointer.down) {
                previous.put(clip, PointerSnapshot(pointer.uptime, pointer.positionOnScreen, pointer.down))
            } else {
                previous.remove(clip)
            }
        }
        return CombinedHolder(mutables, t)
    }

    constructor(or: Density2) {
        delegate = DensityDecay(DefaultFriction.value, or)
    }

    constructor()

    constructor(behavior: SideSheetBehavior<*>) {
        delegate = behavior

        TaggedRunnable(22, this)
    }

    constructor(helper: OpenHelper) {
        delegate = helper
    }

    constructor(i: Int) {
        delegate = when (i) {
            11 -> Stack<ByteSequence>()
            13 -> Region()
            27 -> DeferredValue(ServiceDefaultsProvider(20, this))
            else -> LongKeyMap()
        }
    }

    constructor(o: Any?) {
        delegate = o
    }

    override suspend fun fling(scope: ScrollTarget, offset: Float, velocity: Float, onStep: ValueCallback): AnimationOutcome {
        val state = AnimationMath.animationState(0.0f, velocity, 28)
        val abs = Math.abs(offset)
        // The target distance keeps the magnitude of offset and takes the sign of velocity.
        return DecayRunner.run(scope, Math.signum(velocity) * abs, offset, state, delegate as DecaySpec, onStep) as AnimationOutcome
    }

    fun notifyViewVisibility(view: View, virtualId: Int, isVisible: Boolean) {
        (delegate as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
    }

    override fun open(s: String): DatabaseConnection? {
        val helper = delegate as OpenHelper
        val databaseName = helper.getDatabaseName()
        if (databaseName == null) {
            // A helper with no database name serves only ":memory:"; any other name is reported
            // and yields null.
            if (s == ":memory:") {
                return HelperConnection(helper.writableDatabase())
            }
            Failures.invalidRequest("This driver is configured to open an in-memory database but a file-based named '" +
                s + "' was requested.")
            return null
        }
        // Matches either the full name or just the last '/' segment, so a configured
        // "/data/db/app.db" accepts a request for "app.db".
        if (databaseName == s || TextFunctions.lastSegment(databaseName, '/') == TextFunctions.lastSegment(s, '/')) {
            return HelperConnection(helper.writableDatabase())
        }
        FailureMessages.illegalArgument("This driver is configured to open a database named '", helper.getDatabaseName(),
            "' but '", s, "' was requested.")
        return null
    }

    fun setBounds(bounds: IntBounds) {
        (delegate as Region).set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    override val source: SourceInfo
        get() = delegate as SourceInfo

    fun runAndWatch(scope: ObservedScope, producer: ValueProducer): Any? {
        if (delegate as SubscriptionManager? == null) {
            StateChecks.fail("Called runAndWatch on a manager that has been disposed of")
        }
        val manager = delegate as SubscriptionManager?
        if (manager is SingleScopeManager) {
            val newSet = manager.scope
            // A second, different scope promotes the single-scope manager. Its subscriptions are
            // copied under the old scope, the old manager is disposed, and the delegate is
            // replaced before the new scope runs.
            if (newSet != null && newSet != scope) {
                val create = MultiScopeManager()
                val channel = manager.scope
                if (channel == null) {
                    StateChecks.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val subscriptions = manager.subscriptions
                val stateStack2 = create.entries
                if (subscriptions == null) {
                    val o = manager.single!!
                    stateStack2.add(ScopedSubscription(channel!!, o))
                } else {
                    // Walks the hash set's control bytes eight slots at a time; a byte below 0x80 marks a full slot.
                    val elements = subscriptions.elements
                    val metadata = subscriptions.metadata
                    // The loop reads groups 0 through metadata.size - 2 only; with fewer than two
                    // words there is nothing to copy.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // Skips any group whose eight control bytes are all empty or deleted
                            // markers. The mask test leaves 0x8080808080808080 only when every
                            // byte has its high bit set and its low bit clear, so a group with a
                            // full slot, or the 0xFF end byte, differs from the mask.
                            if ((((word.inv() shl 7) and word) and -9187201950435737472L) != -9187201950435737472L) {
                                // Gives 8 slots for every group before lastGroup and 7 for
                                // lastGroup itself. For group 2 and lastGroup 5, (2 - 5).inv() is
                                // 2 and 2 ushr 31 is 0, so 8. For group 5, 0.inv() is -1 and -1
                                // ushr 31 is 1, so 7.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((word and 0xffL) < 128L) {
                                        // Slot index is group * 8 + slot, so group 3, slot 2 reads
                                        // elements[26].
                                        val o = elements[(group shl 3) + slot]
                                        stateStack2.add(ScopedSubscription(channel!!, o))
                                    }
                                    word = word shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                }

                // The new manager is committed before the old one is disposed, so the copied
                // subscriptions are live when the old ones are released.
                create.commit()
                manager.dispose()
                delegate = create
            }
        }
        val current = delegate as SubscriptionManager
        val observer = current.readObserver(scope)
        // The producer runs inside a nested snapshot that reports reads to this scope's observer.
        // It is left and disposed in finally blocks even when the producer throws. commit then
        // runs only on success.
        val snapshot = Snapshots.current().takeNested(observer)
        current.beginScope(scope)
        val result = try {
            val previous = snapshot.enter()
            try {
                producer.produce()
            } finally {
                SnapshotHandle.leave(previous)
            }
        } finally {
            snapshot.dispose()
        }
        current.commit()
        return result
    }

    override fun getSize(): Int {
        return (delegate as CombinedHolder).getSize()
    }

    fun focusView() {
        val view = delegate as View?
        if (view != null) {
            var view2: View? = view
            // A text editor, or any view in edit mode, takes focus itself. Otherwise the root's
            // focused view is used, falling back to the content view.
            if (view.isInEditMode || view.onCheckIsTextEditor()) {
                view.requestFocus()
            } else {
                view2 = view.rootView.findFocus()
            }
            val result: View? = view2 ?: view.rootView.findViewById<View>(android.R.id.content)
            if (result != null && result.hasWindowFocus()) {
                result.post(TaggedRunnable(23, result))
            }
        }
    }

    fun getMagnifierSize(): Long {
        val magnifier = delegate as Magnifier
        // Width in the high 32 bits, height in the low 32 bits.
        return (magnifier.width.toLong() shl 32) or (magnifier.height.toLong() and 0xFFFFFFFFL)
    }

    override fun onSurfaceRequested(request: SurfaceRequestInfo) {
        // Off the main thread, the request is re-posted to the view's main executor and handled
        // there.
        if (!PlatformUtils.isMainThread()) {
            (delegate as PreviewView).context.getMainExecutor().execute(IndexedTask(25, this, request))
            return
        }
        CameraLogger.debug("PreviewView", "Surface requested by Preview.")
        val camera = request.camera
        (delegate as PreviewView).j0 = camera.cameraInfo()
        val pointSource = (delegate as PreviewView).i0
        val r = camera.cameraInfo().sensorRect()
        Rational(r.width(), r.height())
        // bounds is written under the lock on pointSource.
        synchronized(pointSource) { pointSource.bounds = r }
        request.setTransformationListener((delegate as PreviewView).context.getMainExecutor(),
            SurfaceCallbacks(this, camera, request))
        val view = delegate as PreviewView
        val implementation = view.c0
        val mode = view.b0
        // The current implementation is kept only when it is a SurfacePreview and PreviewView.b
        // returns false for this request.
        if (implementation !is SurfacePreview || PreviewView.b(request, mode)) {
            val view1 = delegate as PreviewView
            val useTexture = PreviewView.b(request, view1.b0)
            val view2 = delegate as PreviewView
            val transform = view2.e0
            val chosen: PreviewImplementation
            if (useTexture) {
                val supportedImplementation2 = TexturePreview(view2, transform)
                chosen = supportedImplementation2
                supportedImplementation2.ready = false
                supportedImplementation2.pendingRequest = AtomicReference<Any?>()
            } else {
                chosen = SurfacePreview(view2, transform)
            }
            view1.c0 = chosen
        }
        val observer = StreamStateObserver(camera.cameraInfo(), (delegate as PreviewView).g0, (delegate as PreviewView).c0)
        (delegate as PreviewView).h0.set(observer)
        camera.stateObservable().addObserver((delegate as PreviewView).context.getMainExecutor(), observer)
        (delegate as PreviewView).c0.requestSurface(request, SurfaceCallbacks(this, observer, camera))
        val view3 = delegate as PreviewView
        // The child view is added only once.
        if (view3.indexOfChild(view3.d0) == -1) {
            val view4 = delegate as PreviewView
            view4.addView(view4.d0)
        }
    }

    fun appendByteString(sequence: ByteSequence) {
        if (!sequence.isBalanced()) {
            if (sequence is RopeSequence) {
                appendByteString(sequence.left)
                appendByteString(sequence.right)
            } else {
                val simpleName = sequence.javaClass.toString()
                Failures.illegalArgument("Has a new type of ByteString been created? Found $simpleName")
            }
        } else {
            val size = sequence.size()
            val minLengths = RopeSequence.minLengths
            // Turns a miss into the index of the largest minLengths entry not above size. A size
            // between entries k and k+1 returns -(k + 2), and -(-(k + 2) + 1) - 1 is k. An exact
            // hit keeps its own index.
            var binarySearch = Arrays.binarySearch(minLengths, size)
            if (binarySearch < 0) {
                binarySearch = -(binarySearch + 1) - 1
            }
            val mMinBits = minLengths[binarySearch + 1]
            @Suppress("UNCHECKED_CAST")
            val ll = delegate as Stack<ByteSequence>
            // A piece goes straight onto the stack when the stack is empty or the top is at least
            // the next length bound. Otherwise it is merged with the smaller pieces on top.
            if (ll.isEmpty() || ll.peek().size() >= mMinBits) {
                ll.push(sequence)
                return
            }
            val smallerMin = minLengths[binarySearch]
            var prefix: ByteSequence = ll.pop()
            // First folds every top piece shorter than the current piece's own bound into one
            // prefix, keeping the original left-to-right order.
            while (!ll.isEmpty() && ll.peek().size() < smallerMin) {
                prefix = RopeSequence(ll.pop(), prefix)
            }

            var combined = RopeSequence(prefix, sequence)
            // Keeps absorbing the top piece while it is shorter than the bound above the combined
            // length, so the stack ends up ordered by size.
            while (!ll.isEmpty()) {
                val mKeys3 = RopeSequence.minLengths
                var mKeys = Arrays.binarySearch(mKeys3, combined.totalLength)
                if (mKeys < 0) {
                    mKeys = -(mKeys + 1) - 1
                }
                if (ll.peek().size() >= mKeys3[mKeys + 1]) {
                    break
                }
                combined = RopeSequence(ll.pop(), combined)
            }
            ll.push(combined)
        }
    }

    override fun lookup(o: Any?): Any {
        val key = o as LookupKey
        // A null result from the wrapped lookup becomes an empty Optional.
        return Optional.ofNullable((delegate as ValueLookup).lookup(key))
    }

    override fun getExchange(): ConnectionPlanner {
        return delegate as ConnectionPlanner
    }

    override fun getImageInfo(): ImageFrame? {
        return wrapRequest((delegate as CombinedHolder).getImageInfo())
    }

    override fun getWidth(): Int {
        return (delegate as CombinedHolder).getWidth()
    }

    override fun getCapacity(): Int {
        return (delegate as CombinedHolder).getCapacity()
    }

    override fun getSurface(): Surface? {
        return (delegate as CombinedHolder).getSurface()
    }

    override fun close() {
        (delegate as CombinedHolder).close()
    }

    val outputFormats: Array<Int>?
        get() {
            // NullPointerException and IllegalArgumentException from the map are logged and turned
            // into null.
            try {
                val map = delegate as StreamConfigurationMap?
                val orNull = if (map != null) map.outputFormats else null
                return if (orNull == null) null else orNull.toTypedArray()
            } catch (e: NullPointerException) {
                CameraLogger.error("StreamConfigurationMapCompatBaseImpl",
                    "Failed to get output formats from StreamConfigurationMap", e)
                return null
            } catch (e2: IllegalArgumentException) {
                CameraLogger.error("StreamConfigurationMapCompatBaseImpl",
                    "Failed to get output formats from StreamConfigurationMap",
                    e2)
                return null
            }
        }

    fun getMinFrameDuration(i: Int, size: Size): Long {
        val map = delegate as StreamConfigurationMap?
        return map?.getOutputMinFrameDuration(i, size) ?: 0L
    }

    fun getOutputSizes(i: Int): Array<Size>? {
        val outputSizes: Array<Size>? = null
        val type = delegate as StreamConfigurationMap?
        return if (type != null) type.getOutputSizes(i) else outputSizes
    }

    fun hideKeyboard() {
        val view = delegate as View?
        if (view != null) {
            val systemService = view.context
                .getSystemService("input_method") as InputMethodManager
            systemService.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    suspend fun lookupProductByBarcode(s: String): ScannedProduct? {
        // Keeps digits only, so "0 12345-6789" becomes "0123456789". Input with no digits is
        // rejected.
        val digits = StringBuilder().let {
            for (ch in s) {
                if (ch.isDigit()) {
                    it.append(ch)
                }
            }
            it.toString()
        }

        if (digits.isBlank()) {
            Failures.illegalArgument("Invalid barcode")
            return null
        }
        val api = delegate as OpenFoodFactsApi
        val x = api.getProduct(digits, "code,product_name,brands,serving_size,nutriments")
        val w = x.raw
        // A 404 counts as not found before the success check.
        if (w.code == 404) {
            throw ProductNotFoundException(digits)
        }
        if (w.isSuccessful) {
            val body = x.body as OffProductResponse?
            if (body != null) {
                // A body whose status is not 1 counts as not found.
                if (body.status != 1) {
                    throw ProductNotFoundException(digits)
                }
                val product: OffProduct = body.product ?: throw ProductNotFoundException(digits)
                val productName = product.productName?.trim()?.takeIf { it.isNotBlank() }


                val brand = product.brands?.trim()?.takeIf { it.isNotBlank() }

                // "Oats" and "Acme" become "Oats · Acme". Equal name and brand appear once, and
                // when both are missing the name is "Packaged food".
                val name =
                    listOfNotNull(
                        productName, brand
                    ).distinct()
                        .joinToString(separator = " · ").ifBlank { "Packaged food" }

                val servingSize = product.servingSize
                // Reads the first number followed by "g" in the serving text. "30 g (1 cup)" gives
                // 30, "1.5g" rounds to 2, and "250 ml" or "0 g" give null.
                val servingGrams = servingSize?.takeIf { it.isNotBlank() }
                    ?.let { Regex("""(\d+(?:\.\d+)?)\s*g""", RegexOption.IGNORE_CASE).find(it) }
                    ?.groupValues
                    ?.getOrNull(1)
                    ?.toDoubleOrNull()
                    ?.roundToInt()
                    ?.takeIf { it > 0 }

                val n = product.nutriments ?: throw ProductNotFoundException(digits)

                // Calories are required. Missing protein, carbs or fat become 0.
                val calories = nutrientAmount(n.energyKcalServing, n.energyKcal100g, servingGrams)
                    ?: throw ProductNotFoundException(digits)
                val protein = nutrientAmount(n.proteinsServing, n.proteins100g, servingGrams) ?: 0.0
                val carbs = nutrientAmount(n.carbsServing, n.carbs100g, servingGrams) ?: 0.0
                val fat = nutrientAmount(n.fatServing, n.fat100g, servingGrams) ?: 0.0
                return ScannedProduct(
                    digits,
                    name,
                    calories.roundToInt().coerceAtLeast(0),
                    protein.roundToInt().coerceAtLeast(0),
                    carbs.roundToInt().coerceAtLeast(0),
                    fat.roundToInt().coerceAtLeast(0),
                    servingGrams
                )
            } else {
                Failures.illegalState("Open Food Facts returned an empty response")
                return null
            }
        }
        // Any other unsuccessful response throws with the whole response attached.
        throw HttpStatusException(x)
    }

    override fun getCallback(): CallbackHandle {
        return (delegate as ValueFlow).getCallback()
    }

    override suspend fun collectValues(collector: ValueCollector): Any? {
        val sending = SendingCollector(collector, null, 0)
        return (delegate as ValueFlow).collectValues(sending)
    }

    override fun onError(e: Throwable?) {}

    override fun onReset() {
    }

    override fun isSupported(): Boolean {
        return true
    }

    override fun onSuccess(o: Any?) {
        (delegate as PendingTask).run()
    }

    override fun getLatestImage(): ImageFrame? {
        return wrapRequest((delegate as CombinedHolder).getLatestImage())
    }

    override fun getHeight(): Int {
        return (delegate as CombinedHolder).getHeight()
    }

    override fun getName(): String {
        return (delegate as QueryData).sql
    }

    override fun writeFields(binder: StatementBinder) {
        val query = delegate as QueryData
        // Binding positions start at 1, so slot 0 of the arrays is never read. A type code outside
        // 1 to 5 binds nothing.
        var i = 1
        val length = query.types.size
        while (true) {
            if (i >= length) return
            val type = query.types[i]
            if (type == 1) {
                binder.bindLong(i, query.longs[i])
            } else if (type == 2) {
                // bindDouble takes the value before the index, unlike the other bind calls.
                binder.bindDouble(query.doubles[i], i)
            } else if (type == 3) {
                binder.bindText(i, query.strings[i]!!)
            } else if (type == 4) {
                binder.bindBlob(i, query.blobs[i]!!)
            } else if (type == 5) {
                binder.bindNull(i)
            }
            i++
        }
    }

    override fun flush() {
        (delegate as CombinedHolder).flush()
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onResult(i: Int, o: Any?) {
        val i2 = 6
        // Codes not listed, including 9, map to an empty string. The code is still passed to
        // setResultCode.
        val str = if (i == 1) {
            "RESULT_INSTALL_SUCCESS"
        } else if (i == 2) {
            "RESULT_ALREADY_INSTALLED"
        } else if (i == 3) {
            "RESULT_UNSUPPORTED_ART_VERSION"
        } else if (i == 4) {
            "RESULT_NOT_WRITABLE"
        } else if (i == 5) {
            "RESULT_DESIRED_FORMAT_UNSUPPORTED"
        } else if (i == i2) {
            "RESULT_BASELINE_PROFILE_NOT_FOUND"
        } else if (i == 7) {
            "RESULT_IO_EXCEPTION"
        } else if (i == 8) {
            "RESULT_PARSE_EXCEPTION"
        } else if (i == 10) {
            "RESULT_INSTALL_SKIP_FILE_SUCCESS"
        } else {
            if (i == 11) {
                "RESULT_DELETE_SKIP_FILE_SUCCESS"
            } else ""
        }
        val tag = "ProfileInstaller"
        // Codes 6, 7 and 8 are logged as errors together with the Throwable passed in o. All other
        // codes are logged at debug level.
        if (i == i2 || i == 7 || i == 8) {
            Log.e(tag, str, o as Throwable?)
        } else {
            Log.d(tag, str)
        }
        (delegate as ProfileInstallReceiver).setResultCode(i)
    }

    override fun addListener(listener: ImageAvailableListener, executor: Executor) {
        (delegate as CombinedHolder).addListener(ListenerAdapter(3, this, listener), executor)
    }

    override fun execute2(): PooledConnection? {
        var func: Throwable? = null
        while (true) {
            // Cancellation is checked before every attempt.
            if ((delegate as ConnectionPlanner).call.canceled) {
                Failures.ioFailure("Canceled")
                return null
            } else {
                try {
                    val r = (delegate as ConnectionPlanner).plan()
                    if (!r.isReady()) {
                        var cz = r.startConnect()
                        // When startConnect returns neither a next plan nor a failure, the connect
                        // is continued on the same plan.
                        if (cz.nextPlan == null && cz.failure == null) {
                            cz = r.continueConnect()
                        }
                        val nextPlan = cz.nextPlan
                        val t: Throwable? = cz.failure
                        if (t != null) {
                            // An IOException here is caught below and the loop tries again. Any
                            // other Throwable leaves the method.
                            throw t
                        }

                        if (nextPlan != null) {
                            (delegate as ConnectionPlanner).deferredPlans.addFirst(nextPlan)
                        } else {
                            return r.complete()
                        }
                    } else {
                        return r.complete()
                    }
                } catch (e1: IOException) {
                    // Keeps the first IOException and attaches later ones as suppressed. It is
                    // thrown only when the planner reports no further route.
                    if (func == null) {
                        func = e1
                    } else {
                        func.addSuppressed(e1)
                    }
                    if (!(delegate as ConnectionPlanner).hasNext(null)) {
                        throw func
                    }
                }
            }
        }
    }

    suspend fun beginCreation() {
        throw NullPointerException()
    }

    companion object {
        /**
         * Prefers the non-negative per-serving value; otherwise scales the per-100 g value
         * to the serving weight, falling back to 100 g.
         */
        @JvmStatic
        fun nutrientAmount(perServing: Double?, per100g: Double?, servingGrams: Int?): Double? {
            // A non-negative per-serving value wins. Otherwise the per-100 g value is scaled, so
            // 400 per 100 g with a 30 g serving gives 120, and with no serving weight it gives
            // 400. Negative values count as missing.
            val serving = perServing?.takeIf { it >= 0.0 }
            if (serving != null) {
                return serving
            }
            val hundred = per100g?.takeIf { it >= 0.0 } ?: return null
            val grams = servingGrams?.takeIf { it > 0 } ?: 100
            return hundred * grams / 100.0
        }

        @JvmStatic
        fun wrapRequest(frame: ImageFrame?): ResizedImage? {
            if (frame == null) {
                return null
            }
            val tags = TagBundles.EMPTY
            return ResizedImage(frame, Size(frame.frameWidth(), frame.frameHeight()),
                ImageInfoWrapper(ImageMetadata(null, tags, frame.metadata().timestamp())))
        }
    }
}
