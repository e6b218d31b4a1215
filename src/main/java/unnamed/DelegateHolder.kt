/*
 * DelegateHolder keeps one untyped object in `delegate`, and each method casts that object to the
 * type it needs, such as a SQLite open helper, a camera StreamConfigurationMap, a Region, a View,
 * an image reader source or an HTTP API. Which methods work therefore depends on what a
 * constructor or caller put there; a cast to a different type throws. Image-reader calls forward
 * to the delegate and pass returned frames through wrapRequest, and runAndWatch may replace the
 * delegate with a multi-scope manager. lookupProductByBarcode queries Open Food Facts and uses
 * nutrientAmount to turn per-serving or per-100 g nutrients into a ScannedProduct. The file-level
 * suppressions let the code reach library members that are not public.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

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

import androidx.camera.core.SurfaceRequest
import androidx.camera.view.PreviewView
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.splineBasedDecay
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.AnimationResult
import androidx.compose.foundation.gestures.snapping.DecayApproachAnimation
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.input.pointer.InternalPointerEvent
import androidx.compose.ui.input.pointer.PointerInputChangeEventProducer
import androidx.compose.ui.input.pointer.PointerInputEvent
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntRect
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.datastore.preferences.protobuf.ByteString
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.driver.SupportSQLiteConnection
import androidx.profileinstaller.ProfileInstallReceiver

import com.telritec.fitbuddy.data.model.ScannedProduct
import com.telritec.fitbuddy.data.remote.OpenFoodFactsApi
import com.telritec.fitbuddy.data.remote.dto.OffProduct
import com.telritec.fitbuddy.data.remote.dto.OffProductResponse
import com.google.android.material.sidesheet.SideSheetBehavior
import okhttp3.internal.connection.RealConnection
import okhttp3.internal.connection.RoutePlanner
import okhttp3.internal.connection.SequentialExchangeFinder
import retrofit2.HttpException

import java.io.IOException
import java.util.Arrays
import java.util.Optional
import java.util.Stack
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

import kotlin.math.roundToInt

/**
 * The three interfaces are met by forwarding to the delegate. lookup wraps the result in an
 * Optional, and collectValues wraps the collector in a SendingCollector first.
 */
class DelegateHolder : ImageReaderSource, ValueLookup, ValueFlow {
    /**
     * Null after the no-argument constructor. Casts to non-null types throw on null. focusView,
     * hideKeyboard, outputFormats, getMinFrameDuration and getOutputSizes cast to nullable types
     * and handle null themselves.
     */
    @JvmField
    var delegate: Any? = null

    fun markCreated() {
        // getAndSet writes CREATED and returns the old state. When the old state was CREATING, the
        // call throws after the write, so the gate is left CREATED either way.
        if (CreationGate.STATE.getAndSet(delegate as CreationGate, CreationState.CREATED) === CreationState.CREATING) {
            throw NullPointerException()
        }
    }

    fun applyChanges(t: PointerInputEvent, view: AndroidComposeView): InternalPointerEvent {
        // Compose's pointer change producer: it keeps the previous down pointers (its own map) and
        // builds each change from the stored snapshot.
        return (delegate as PointerInputChangeEventProducer).produce(t, view)
    }

    constructor(or: Density) {
        // Builds the spline-based decay spec that fling later casts back to
        // DecayAnimationSpec<Float>.
        delegate = splineBasedDecay<Float>(or)
    }

    constructor()

    constructor(behavior: SideSheetBehavior<*>) {
        delegate = behavior
    }

    constructor(helper: SupportSQLiteOpenHelper) {
        delegate = helper
    }

    constructor(i: Int) {
        // The selector decides the delegate's type and so which methods work: 11 for
        // appendByteString, 13 for setBounds, and any unlisted value gives the pointer producer
        // used by applyChanges.
        delegate = when (i) {
            // protobuf's rope balancer (its stack of prefixes is private to it)
            11 -> Class.forName("androidx.datastore.preferences.protobuf.RopeByteString\$Balancer").getDeclaredConstructor().apply { isAccessible = true }.newInstance()
            13 -> Region()
            // The initializer runs on first access to the Lazy, not here, even though it is handed
            // `this` during construction.
            27 -> lazy(ServiceDefaultsProvider(20, this))
            else -> PointerInputChangeEventProducer()
        }
    }

    constructor(o: Any?) {
        delegate = o
    }

    suspend fun fling(scope: ScrollScope, offset: Float, velocity: Float, onStep: (Float) -> Unit): AnimationResult<Float, AnimationVector1D> {
        // A new approach animation is built on each call around the stored decay spec, so calls
        // share no state besides the spec.
        return DecayApproachAnimation(delegate as DecayAnimationSpec<Float>).approachAnimation(scope, offset, velocity, onStep)
    }

    fun notifyViewVisibility(view: View, virtualId: Int, isVisible: Boolean) {
        (delegate as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
    }

    fun open(s: String): SQLiteConnection? {
        val helper = delegate as SupportSQLiteOpenHelper
        val databaseName = helper.databaseName
        if (databaseName == null) {
            // A helper with no database name is treated as in-memory, so only the ":memory:"
            // request is accepted.
            if (s == ":memory:") {
                return SupportSQLiteConnection(helper.writableDatabase)
            }
            Failures.invalidRequest("This driver is configured to open an in-memory database but a file-based named '" +
                s + "' was requested.")
            return null
        }
        // Names match exactly or by their last path segment. For example, a helper named
        // "/data/db/app.db" accepts "app.db" because both end in "app.db".
        if (databaseName == s || databaseName.substringAfterLast('/') == s.substringAfterLast('/')) {
            // Each accepted request wraps the helper's writable database in a new connection
            // object.
            return SupportSQLiteConnection(helper.writableDatabase)
        }
        Failures.illegalArgument("This driver is configured to open a database named '" + helper.databaseName +
            "' but '" + s + "' was requested.")
        return null
    }

    fun setBounds(bounds: IntRect) {
        (delegate as Region).set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    val source: SourceInfo
        get() = delegate as SourceInfo

    fun runAndWatch(scope: ObservedScope, producer: ValueProducer): Any? {
        // A null delegate means the manager was disposed, so the call is rejected before any work.
        if (delegate as SubscriptionManager? == null) {
            Failures.illegalState("Called runAndWatch on a manager that has been disposed of")
        }
        val manager = delegate as SubscriptionManager?
        if (manager is SingleScopeManager) {
            val newSet = manager.scope
            if (newSet != null && newSet != scope) {
                val create = MultiScopeManager()
                val channel = manager.scope
                if (channel == null) {
                    Failures.illegalState("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val subscriptions = manager.subscriptions
                val stateStack2 = create.entries
                // A null subscription set means the manager holds just one subscription in
                // `single`.
                if (subscriptions == null) {
                    val o = manager.single!!
                    stateStack2.add(ScopedSubscription(channel!!, o))
                } else {
                    // Walks the hash set's control bytes eight slots at a time; a byte below 0x80 marks a full slot.
                    val elements = subscriptions.elements
                    val metadata = subscriptions.metadata
                    // With a metadata array of size 3, lastGroup is 1, so groups 0 and 1 are
                    // scanned.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            if ((((word.inv() shl 7) and word) and -9187201950435737472L) != -9187201950435737472L) {
                                // For an earlier group, group minus lastGroup is negative, its
                                // inverse is non-negative and the shift gives 0, so all 8 slots
                                // are read; for the last group the inverse is -1, the shift gives
                                // 1, and only 7 slots are read.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((word and 0xffL) < 128L) {
                                        // Each group covers eight elements, so group 1, slot 3
                                        // reads elements[11].
                                        val o = elements[(group shl 3) + slot]
                                        stateStack2.add(ScopedSubscription(channel!!, o))
                                    }
                                    word = word shr 8
                                }
                                // Only the last group reads fewer than eight slots, so this ends
                                // the scan there.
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

                // The new manager is committed and the old one disposed before the swap, so the
                // rest of this call, and every later call, uses the multi-scope manager.
                create.commit()
                manager.dispose()
                delegate = create
            }
        }
        val current = delegate as SubscriptionManager
        val observer = current.readObserver(scope)
        // The nested snapshot carries the scope's read observer, so state read while the producer
        // runs is reported to the manager.
        val snapshot = Snapshot.current.takeNestedSnapshot(observer)
        current.beginScope(scope)
        // The previous snapshot is restored and the nested one disposed even if the producer
        // throws. In that case commit is skipped and the exception propagates.
        val result = try {
            val previous = snapshot.makeCurrent()
            try {
                producer.produce()
            } finally {
                snapshot.restoreCurrent(previous)
            }
        } finally {
            snapshot.dispose()
        }
        current.commit()
        return result
    }

    override fun getSize(): Int {
        return (delegate as ImageReaderSource).getSize()
    }

    fun focusView() {
        val view = delegate as View?
        if (view != null) {
            // androidx.core's keyboard controller: focuses the editor (or the focused view, else the
            // content view) and shows the keyboard once the window has focus.
            SoftwareKeyboardControllerCompat(view).show()
        }
    }

    fun getMagnifierSize(): Long {
        val magnifier = delegate as Magnifier
        // Width in the high 32 bits, height in the low 32 bits.
        return (magnifier.width.toLong() shl 32) or (magnifier.height.toLong() and 0xFFFFFFFFL)
    }

    fun onSurfaceRequested(request: SurfaceRequest) {
        // PreviewView's own surface provider answers the request.
        (delegate as PreviewView).surfaceProvider.onSurfaceRequested(request)
    }

    fun appendByteString(sequence: ByteString) {
        // protobuf's rope balancer: a balanced piece goes on its stack, merged with the smaller
        // pieces on top; an unbalanced rope is split into its halves first.
        delegate!!.callPrivate<Unit>("doBalance", sequence)
    }

    override fun lookup(o: Any?): Any {
        val key = o as LookupKey
        // A null lookup becomes Optional.empty, so this never returns null.
        return Optional.ofNullable((delegate as ValueLookup).lookup(key))
    }

    fun getExchange(): RoutePlanner {
        return delegate as RoutePlanner
    }

    override fun getImageInfo(): ImageFrame? {
        // A null frame stays null, and a non-null frame is wrapped with its size and timestamp.
        return wrapRequest((delegate as ImageReaderSource).getImageInfo())
    }

    override fun getWidth(): Int {
        return (delegate as ImageReaderSource).getWidth()
    }

    override fun getCapacity(): Int {
        return (delegate as ImageReaderSource).getCapacity()
    }

    override fun getSurface(): Surface? {
        return (delegate as ImageReaderSource).getSurface()
    }

    override fun close() {
        (delegate as ImageReaderSource).close()
    }

    val outputFormats: Array<Int>?
        get() {
            try {
                val map = delegate as StreamConfigurationMap?
                val orNull = if (map != null) map.outputFormats else null
                // The primitive IntArray is boxed into Array<Int>, and a null map or null format
                // array yields null.
                return if (orNull == null) null else orNull.toTypedArray()
            } catch (e: NullPointerException) {
                Log.e("StreamConfigurationMapCompatBaseImpl",
                    "Failed to get output formats from StreamConfigurationMap", e)
                return null
            } catch (e2: IllegalArgumentException) {
                Log.e("StreamConfigurationMapCompatBaseImpl",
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
            SoftwareKeyboardControllerCompat(view).hide()
        }
    }

    suspend fun lookupProductByBarcode(s: String): ScannedProduct? {
        // Keeps only the digits, so "0 12345 67890 5" becomes "012345678905". The blank check
        // below can then be true only for input without digits.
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
        // The API is asked only for the fields the conversion reads.
        val x = api.getProduct(digits, "code,product_name,brands,serving_size,nutriments")
        val w = x.raw()
        // A 404 is reported as a missing product before the success check. Any other failing
        // status falls through to the HttpException at the end.
        if (w.code == 404) {
            throw ProductNotFoundException(digits)
        }
        if (w.isSuccessful) {
            val body = x.body() as OffProductResponse?
            if (body != null) {
                // A body whose status is not 1 is treated as a missing product, as is one without
                // a product or nutriments.
                if (body.status != 1) {
                    throw ProductNotFoundException(digits)
                }
                val product: OffProduct = body.product ?: throw ProductNotFoundException(digits)
                val productName = product.productName?.trim()?.takeIf { it.isNotBlank() }


                val brand = product.brands?.trim()?.takeIf { it.isNotBlank() }

                // For example, "Oat Bar" and "BrandX" give "Oat Bar · BrandX"; identical values
                // collapse to one, and with neither the name is "Packaged food".
                val name =
                    listOfNotNull(
                        productName, brand
                    ).distinct()
                        .joinToString(separator = " · ").ifBlank { "Packaged food" }

                val servingSize = product.servingSize
                // Takes the first number followed by "g", ignoring case. "1 bar (40 g)" gives 40,
                // "2.5g" rounds to 3, "0.4 g" rounds to 0 and is dropped, and "30 ml" gives null.
                val servingGrams = servingSize?.takeIf { it.isNotBlank() }
                    ?.let { Regex("""(\d+(?:\.\d+)?)\s*g""", RegexOption.IGNORE_CASE).find(it) }
                    ?.groupValues
                    ?.getOrNull(1)
                    ?.toDoubleOrNull()
                    ?.roundToInt()
                    ?.takeIf { it > 0 }

                val n = product.nutriments ?: throw ProductNotFoundException(digits)

                // Calories are required and their absence means not found, while missing protein,
                // carbs or fat count as 0.
                val calories = nutrientAmount(n.energyKcalServing, n.energyKcal100g, servingGrams)
                    ?: throw ProductNotFoundException(digits)
                val protein = nutrientAmount(n.proteinsServing, n.proteins100g, servingGrams) ?: 0.0
                val carbs = nutrientAmount(n.carbsServing, n.carbs100g, servingGrams) ?: 0.0
                val fat = nutrientAmount(n.fatServing, n.fat100g, servingGrams) ?: 0.0
                // Values are rounded to whole units and clamped at 0. The serving weight stays
                // null when the serving size could not be parsed.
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
        throw HttpException(x)
    }

    override fun getCallback(): CallbackHandle {
        return (delegate as ValueFlow).getCallback()
    }

    override suspend fun collectValues(collector: ValueCollector): Any? {
        // Values reach the delegate flow through a SendingCollector wrapped around the caller's
        // collector.
        val sending = SendingCollector(collector, null, 0)
        return (delegate as ValueFlow).collectValues(sending)
    }

    fun onError(e: Throwable?) {}

    fun onReset() {
    }

    fun isSupported(): Boolean {
        return true
    }

    fun onSuccess(o: Any?) {
        (delegate as Runnable).run()
    }

    override fun getLatestImage(): ImageFrame? {
        return wrapRequest((delegate as ImageReaderSource).getLatestImage())
    }

    override fun getHeight(): Int {
        return (delegate as ImageReaderSource).getHeight()
    }

    fun getName(): String {
        return (delegate as RoomSQLiteQuery).sql
    }

    fun writeFields(binder: SupportSQLiteProgram) {
        // Room's query binds each argument by its recorded type.
        (delegate as RoomSQLiteQuery).bindTo(binder)
    }

    override fun flush() {
        (delegate as ImageReaderSource).flush()
    }

    fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    fun onResult(i: Int, o: Any?) {
        val i2 = 6
        // Codes map to result names, and any code not listed, such as 9, gives an empty message.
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
        // Codes 6, 7 and 8 are logged as errors with `o` as the throwable, and all other codes are
        // logged at debug level. Either way the code is then set on the receiver.
        if (i == i2 || i == 7 || i == 8) {
            Log.e(tag, str, o as Throwable?)
        } else {
            Log.d(tag, str)
        }
        (delegate as ProfileInstallReceiver).setResultCode(i)
    }

    override fun addListener(listener: ImageAvailableListener, executor: Executor) {
        (delegate as ImageReaderSource).addListener(ListenerAdapter(3, this, listener), executor)
    }

    fun execute2(): RealConnection? {
        // OkHttp's sequential exchange finder: plans routes until one connects, trying the deferred
        // plans first, and throws the first failure once no route is left.
        return SequentialExchangeFinder(delegate as RoutePlanner).find()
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
            // A negative per-serving value is ignored, as if it were missing.
            val serving = perServing?.takeIf { it >= 0.0 }
            if (serving != null) {
                return serving
            }
            val hundred = per100g?.takeIf { it >= 0.0 } ?: return null
            // For example, 12.0 per 100 g with a 40 g serving gives 4.8. With no serving weight it
            // gives 12.0, and with neither value present the result is null.
            val grams = servingGrams?.takeIf { it > 0 } ?: 100
            return hundred * grams / 100.0
        }

        @JvmStatic
        fun wrapRequest(frame: ImageFrame?): ResizedImage? {
            // A null frame means no image, so null goes back to the caller unchanged.
            if (frame == null) {
                return null
            }
            val tags = TagBundles.EMPTY
            // The wrapper records the frame's own width and height, plus metadata with an empty
            // tag bundle and the frame's timestamp.
            return ResizedImage(frame, Size(frame.frameWidth(), frame.frameHeight()),
                ImageInfoWrapper(ImageMetadata(null, tags, frame.metadata().timestamp())))
        }
    }
}
