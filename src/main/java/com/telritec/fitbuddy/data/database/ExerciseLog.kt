/*
 * Describes one logged exercise entry, serialized by a Moshi adapter that the annotation requests.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

/**
 * id defaults to 0, and iconTopic and healthConnectRecordId default to null, so JSON may omit
 * them.
 */
@Entity(tableName = "exercise_logs")
@JsonClass(generateAdapter = true)
data class ExerciseLog(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val activityName: String,
    val timestamp: Long,
    val dateString: String,
    val caloriesBurned: Int,
    val durationMinutes: Int,
    val iconTopic: String? = null,
    val healthConnectRecordId: String? = null
) {
    /**
     * Derived from [healthConnectRecordId]/[activityName]: true when a record id is set or the
     * activity is a steps entry.
     */
    val isFromHealthConnect: Boolean
        get() = !healthConnectRecordId.isNullOrBlank() ||
            activityName == "Steps" || activityName.startsWith("Steps (", ignoreCase = true)
}
