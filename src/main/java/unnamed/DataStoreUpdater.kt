/*
 * Applies a transform to the value held in state and writes the result through transformer.h,
 * between dataStore.l() and dataStore.i(null), which runs even if the transform throws; it refuses
 * to run once initializer.X is set.
 */
package unnamed

class DataStoreUpdater(
    val dataStore: pv2,
    val initializer: ho3,
    val state: lo3,
    val transformer: go0,
) {

    suspend fun updateData(transform: qb): Any? {
        dataStore.l()
        try {
            if (initializer.X) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }

            val currentState = state.X
            val newData = transform.invoke(currentState)

            // An equal result skips the write.
            if (newData == state.X) {
                return state.X
            }

            transformer.h(newData, false)
            state.X = newData
            return state.X
        } finally {
            dataStore.i(null)
        }
    }
}
