package unnamed

import com.telritec.fitbuddy.data.database.WaterLog

/** One row of the water history: its title and date line, the amount, whether it adds water, and the log it shows (if any). */
data class WaterHistoryItem(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val amountMl: Int,
    @JvmField val isIncrease: Boolean,
    @JvmField val log: WaterLog? = null,
)
