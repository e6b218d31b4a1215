/*
 * Sets the elevation state at once with snapTo, using the value ElevationScale gives for the
 * spec's level.
 */
package unnamed

class ElevationUpdater(private val state: ElevationState, private val spec: ElevationSpec) {
    suspend fun invoke() {
        state.elevation.snapTo(ElevationScale.toElevation(spec.level))
    }
}
