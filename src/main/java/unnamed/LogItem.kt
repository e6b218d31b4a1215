package unnamed

import com.telritec.fitbuddy.data.database.ExerciseLog
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.WaterLog

/** One row of the day's log: a food, an exercise or a drink kind's water, with its shown text and amount. */
data class LogItem(
    val title: String,
    val subtitle: String,
    val amount: Int,
    val timestamp: Long,
    val isFood: Boolean,
    val iconTopic: String? = null,
    val foodLog: FoodLog? = null,
    val exerciseLog: ExerciseLog? = null,
    val waterLog: WaterLog? = null,
)
