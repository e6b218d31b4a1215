/*
 * Stand-ins for library types that DelegateHolder's and KindCallback's library roles take and
 * that no library on the class path provides (the library they come from is not known): a
 * creation gate, a value lookup, a value flow and its collectors, the source of a value, the
 * subscription managers of runAndWatch, a payload forwarder and a handler registry. Nothing in the
 * app creates these roles; the types hold only the members used.
 */
package unnamed

import androidx.collection.MutableScatterSet
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation

enum class CreationState { CREATING, CREATED }

/** A gate whose state moves from CREATING to CREATED. */
class CreationGate {
    @Volatile
    @JvmField
    var state: Any? = CreationState.CREATING

    companion object {
        @JvmField
        val STATE: AtomicReferenceFieldUpdater<CreationGate, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(CreationGate::class.java, Any::class.java, "state")
    }
}

interface LookupKey

/** Looks a value up by key; null when there is none. */
interface ValueLookup {
    fun lookup(key: Any?): Any?
}

interface SourceInfo

interface CallbackHandle

interface ValueCollector

/** A flow of values handed to a collector. */
interface ValueFlow {
    fun getCallback(): CallbackHandle

    suspend fun collectValues(collector: ValueCollector): Any?
}

/** A collector that hands values on to another. */
class SendingCollector(@JvmField val collector: ValueCollector, continuation: Continuation<*>?, kind: Int) : ValueCollector

interface ObservedScope

fun interface ValueProducer {
    fun produce(): Any?
}

/** A value read under a scope. */
class ScopedSubscription(@JvmField val scope: ObservedScope, @JvmField val value: Any?)

/** Records the values read while a scope runs. */
abstract class SubscriptionManager {
    abstract fun readObserver(scope: ObservedScope): (Any) -> Unit

    abstract fun beginScope(scope: ObservedScope)

    abstract fun commit()

    abstract fun dispose()
}

/** A manager of one scope: its single value or its set of values. */
abstract class SingleScopeManager : SubscriptionManager() {
    @JvmField
    var scope: ObservedScope? = null

    @JvmField
    var subscriptions: MutableScatterSet<Any>? = null

    @JvmField
    var single: Any? = null
}

/** A manager of several scopes: each value with the scope that read it. */
class MultiScopeManager : SubscriptionManager() {
    @JvmField
    val entries = mutableListOf<ScopedSubscription>()

    override fun readObserver(scope: ObservedScope): (Any) -> Unit = { value -> entries.add(ScopedSubscription(scope, value)) }

    override fun beginScope(scope: ObservedScope) {}

    override fun commit() {}

    override fun dispose() {
        entries.clear()
    }
}

interface Payload

/** Hands a payload on. */
interface Forwarder {
    fun forward(payload: Payload)
}

interface RegisteredHandler

/** The handlers registered in the process. */
object HandlerRegistry {
    @JvmField
    val LOCK = Any()

    @JvmField
    var HANDLERS: Array<RegisteredHandler> = arrayOf()
}

/** An atomic counter whose bits 27 to 30 hold a phase (StateDispatcher case 0). */
class CounterHolder {
    @JvmField
    val counter = java.util.concurrent.atomic.AtomicInteger()
}

class Phase(@JvmField val id: Int)

/** Work run in the background when it says a refresh is due (StateDispatcher case 1). */
interface RefreshController : Runnable {
    fun shouldRefresh(): Boolean
}

/** A request's key (StateDispatcher case 3). */
class RequestSpec(@JvmField val key: Any?)

class Request(@JvmField val spec: RequestSpec)

fun interface ListSource {
    fun list(): List<Any?>
}

/** Builds the value for a key from a list of entries. */
fun interface Provider {
    fun build(key: Any?, entries: List<Any?>): Any?
}

class Loader(@JvmField val provider: Provider)

interface ScrollTarget

/** An entry of a wheel: its index and value (StateDispatcher case 16). */
class PickerEntry(@JvmField val index: Int, @JvmField val label: Any?, @JvmField val value: Int?)

class PickerState(@JvmField val entries: List<PickerEntry>, @JvmField val selectedIndex: Int)

/** A wheel scrolled to an offset: the position of a target and the entries visible from an offset. */
abstract class RenderSize {
    @JvmField
    var offset: Int = 0

    abstract fun scrollBy(delta: Int)

    abstract fun positionOf(target: ScrollTarget): Int

    abstract fun entriesFrom(offset: Int): List<PickerEntry>

    companion object {
        @JvmStatic
        fun visibleEntries(picker: RenderSize, from: Any?, offset: Int, to: Any?): List<PickerEntry> = picker.entriesFrom(offset)
    }
}

/** A second wheel whose entries depend on the first one's value. */
interface RenderHandle {
    fun entriesFor(value: Int?): List<PickerEntry>

    fun selectedIndex(): Int
}

/** A request that may be done already (ResultMapper2's removeRequest). */
class PendingRequest(@JvmField val done: Boolean)

/** The requests still running. */
class RequestTracker {
    @JvmField
    val activeRequests = ArrayList<Any?>()
}

/** Scales a value (ResultMapper2's scale role). */
fun interface ScaleAdapter {
    fun scale(value: Float): Float
}
