/*
 * Suspend function that reads a starting value from h0, runs and then clears j0's pending tasks
 * against an e51 scope over that value, and sets the initialized flag between lock.g() and
 * lock.i(null). It returns the final value, its hash and h0's version.
 */
package unnamed

import kotlin.jvm.internal.Ref

class f51(
    val h0: e61,
    val i0: c51,
    val j0: aw
) : suspend () -> t31 {

    override suspend fun invoke(): t31 {
        val lock: o74 = q74()
        val initialized = Ref.BooleanRef()
        val current = Ref.ObjectRef<Any?>()
        current.element = h0.h(true, i0).b
        val scope = e51(lock, initialized, current, h0)
        // Pending tasks run once and are then cleared
        j0.c0?.forEach { task -> task(scope) }
        j0.c0 = null
        lock.g()
        try {
            initialized.element = true
        } finally {
            lock.i(null)
        }
        val value = current.element
        // A null value hashes to 0.
        val hash = value?.hashCode() ?: 0
        val version = h0.d().a()
        return t31(value, hash, version)
    }
}
