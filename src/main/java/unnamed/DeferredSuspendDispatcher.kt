/*
 * Gives SuspendDispatcher its create branch and run steps for type 3 and for every other type,
 * which is rebuilt as type 13. Both runs are resumable state machines keyed by label. Before
 * leaving, they save their locals in arg0–arg2 and read them back on resume. runCase3 walks a list
 * and collects items, then returns an outcome. runCase13 repeatedly turns the latest event's
 * position into a delta, applies it to ys4's state, and waits for the next event until one has its
 * c flag set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

/*
 * SuspendDispatcher's cases 3 (an R8-emptied loop, not identified: jn0, sw3) and 13, its default (an older foundation's
 * mouse-wheel scroll loop: ys4, ws4, w04, u04, i25, lo3, whose lambda in the Compose the build takes has another
 * shape), moved whole out of it with their branches of create; nothing creates either type.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons as kj0

// create's branches of the two types:
internal fun SuspendDispatcher.createDeferred(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (type) {
            // Type 3 passes arg3's list and arg4's ArrayList on to the new instance. The incoming
            // value goes into arg2, which runCase3 returns at once if the list is empty.
            3 -> {
                val lambda = SuspendDispatcher(arg3 as List<*>, arg4 as ArrayList<*>, completion, 3)
                lambda.arg2 = value
                lambda
            }
            else -> {
                val lambda = SuspendDispatcher(arg2, arg3, arg4, completion, 13)
                lambda.arg0 = value
                lambda
            }
} as Continuation<Unit>

internal fun SuspendDispatcher.runCase3(result: Any?): Any? {
    val items: MutableList<Any?>
    val iterator: Iterator<*>
    val outcome: Any?
    when (label) {
        0 -> {
            CoroutineSupport.throwOnFailure(result)
            // On the first run arg2 still holds create's value, so it is taken as the outcome
            // before arg2 is reused for the list.
            outcome = arg2
            val source = arg3 as List<*>
            items = arg4 as MutableList<Any?>
            iterator = source.iterator()
        }
        1 -> {
            outcome = arg0
            iterator = arg1 as Iterator<*>
            items = arg2 as MutableList<Any?>
            CoroutineSupport.throwOnFailure(result)
            // A resumed true appends jn0(1, null) and saves the locals with label 2. A false
            // result goes on to the next item.
            if (result as Boolean) {
                items.add(jn0(1, null))
                arg2 = items
                arg1 = iterator
                arg0 = null
                label = 2
                throw NullPointerException()
            }
        }
        2 -> {
            iterator = arg1 as Iterator<*>
            items = arg2 as MutableList<Any?>
            CoroutineSupport.throwOnFailure(result)
            // At label 2 the resumed value replaces the outcome.
            outcome = result
        }
        else -> {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
    }
    // An exhausted iterator ends the case with the outcome, and an empty list ends it on the first
    // run.
    if (!iterator.hasNext()) {
        return outcome
    }
    // A null item saves the list, iterator and outcome with label 1, so the next resume reads them
    // back.
    if (iterator.next() == null) {
        arg2 = items
        arg1 = iterator
        arg0 = outcome
        label = 1
        throw NullPointerException()
    }
    sw3.q()
    return null
}

internal fun SuspendDispatcher.runCase13(result: Any?): Any? {
    val suspended = kj0.COROUTINE_SUSPENDED
    val tracker = arg3 as w04
    val latestEvent = arg4 as lo3
    val logic = arg2 as ys4
    lateinit var scope: u04
    lateinit var eventRef: lo3
    lateinit var current: u04
    var received: Any? = null
    var resumed: Boolean
    if (label != 0) {
        if (label != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        eventRef = arg1 as lo3
        scope = arg0 as u04
        CoroutineSupport.throwOnFailure(result)
        received = result
        resumed = true
    } else {
        CoroutineSupport.throwOnFailure(result)
        current = arg0 as u04
        // On the first run, the delta of the event already held in latestEvent is applied before
        // any waiting. The delta passes through d and h, then current.a(1, …), then e and g.
        val delta = tracker.i(tracker.e((latestEvent.X as ws4).a))
        val state = logic.a
        state.g(state.e(current.a(1, state.h(state.d(delta)))))
        resumed = false
    }
    while (true) {
        if (resumed) {
            // eventRef is latestEvent itself, so this makes the received value the latest event.
            eventRef.X = received
            val event = latestEvent.X as ws4
            val velocity = logic.e
            val time = event.b
            // position packs two floats, with the high 32 bits going to velocity.Y and the low 32
            // bits to velocity.Z. For example, 0x3F80000040000000 gives 1.0 and 2.0.
            val position = event.a
            (velocity.Y as i25).a(Float.fromBits((position shr 32).toInt()), time)
            (velocity.Z as i25).a(Float.fromBits((position and 0xffffffffL).toInt()), time)
            // Merge any event that is already waiting in the channel
            val pending = ys4.e(logic.f)
            if (pending != null) {
                val pendingVelocity = logic.e
                val pendingTime = pending.b
                val pendingPosition = pending.a
                (pendingVelocity.Y as i25).a(Float.fromBits((pendingPosition shr 32).toInt()), pendingTime)
                (pendingVelocity.Z as i25).a(Float.fromBits((pendingPosition and 0xffffffffL).toInt()), pendingTime)
                // latestEvent becomes ws4.a of the held event and the pending one, so the single
                // delta update below covers both.
                latestEvent.X = (latestEvent.X as ws4).a(pending)
            }
            val delta = tracker.i(tracker.e((latestEvent.X as ws4).a))
            val state = logic.a
            state.g(state.e(scope.a(1, state.h(state.d(delta)))))
            current = scope
            resumed = false
            continue
        }
        // The loop ends and Unit is returned once the latest event has c set.
        if ((latestEvent.X as ws4).c) {
            break
        }
        val channel = logic.f
        // current and latestEvent are saved with label 1 before waiting, so a resume restores them
        // as scope and eventRef.
        arg0 = current
        arg1 = latestEvent
        label = 1
        received = ov3.u(qa1(channel, null, 14), this)
        if (received === suspended) {
            return suspended
        }
        // If ov3.u returns without suspending, the same restore happens here and the loop handles
        // the value as a resume would.
        scope = current
        eventRef = latestEvent
        resumed = true
    }
    return Unit
}

