/*
 * Describes one logged exercise entry, serialized by a Moshi adapter that the annotation requests.
 */
package com.telritec.fitbuddy.data.database

import com.squareup.moshi.JsonClass

/**
 * id defaults to 0, and iconTopic and healthConnectRecordId default to null, so JSON may omit
 * them.
 */
@JsonClass(generateAdapter = true)
data class ExerciseLog(
    val id: Int = 0,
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
