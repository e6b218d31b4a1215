/*
 * Passes 0 and durationMs to b0.a, swapped when reverseTiming is true.
 */
package unnamed

internal suspend fun we.applyDelay(reverseTiming: Boolean, durationMs: Long) {
    if (!reverseTiming) {
        b0.a(0L, durationMs)
    } else {
        b0.a(durationMs, 0L)
    }
}
