package unnamed

import com.telritec.fitbuddy.data.database.WaterDrinkKind
import com.telritec.fitbuddy.data.database.WaterLog

/** A day's water, coffee and tea in millilitres against the daily goal. */
data class WaterTotals(
    @JvmField val water: Int = 0,
    @JvmField val coffee: Int = 0,
    @JvmField val tea: Int = 0,
    @JvmField val goal: Int = 0,
) {
    companion object {
        /** Adds the logs up by drink kind; every kind but coffee and tea counts as water. */
        @JvmStatic
        fun fromLogs(goal: Int, logs: List<WaterLog>): WaterTotals {
            val byKind = logs.groupBy { WaterDrinkKind.fromStored(it.drinkKind) }
                .mapValues { (_, kindLogs) -> kindLogs.sumOf { it.amountMl } }
            val coffee = byKind[WaterDrinkKind.COFFEE] ?: 0
            val tea = byKind[WaterDrinkKind.TEA] ?: 0
            return WaterTotals(logs.sumOf { it.amountMl } - coffee - tea, coffee, tea, goal)
        }
    }
}
