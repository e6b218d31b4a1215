/*
 * Converts between JSON objects and WorkoutCaloriesResponse using Moshi, in the form Moshi's code
 * generator produces: calories_burned and duration_minutes are required, the note and icon topic
 * may be absent, and sessionName is never read or written.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WorkoutCaloriesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WorkoutCaloriesResponse>() {
  /**
   * The index of each name here is what selectName returns, matching the numbered branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("calories_burned",
      "duration_minutes", "intensity_note", "icon_topic")

  /**
   * A single primitive int adapter reads and writes both calories_burned and duration_minutes. Its
   * name argument only labels errors.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "caloriesBurned")

  /**
   * Shared by intensity_note and icon_topic, so either may be null or absent.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "intensityNote")

  override fun toString(): String = "GeneratedJsonAdapter(WorkoutCaloriesResponse)"

  /**
   * Keys may come in any order, and a repeated key keeps its last value. Unknown keys are skipped.
   * A null for either number throws as soon as it is read, and a missing one throws after the
   * object ends.
   */
  override fun fromJson(reader: JsonReader): WorkoutCaloriesResponse {
    var caloriesBurned: Int? = null
    var durationMinutes: Int? = null
    var intensityNote: String? = null
    var iconTopic: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> caloriesBurned = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "caloriesBurned", "calories_burned", reader)
        1 -> durationMinutes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "durationMinutes", "duration_minutes", reader)
        2 -> intensityNote = nullableStringAdapter.fromJson(reader)
        3 -> iconTopic = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both numbers must have been seen by now. A payload with only calories_burned, for example,
    // fails on duration_minutes.
    return WorkoutCaloriesResponse(
        caloriesBurned = caloriesBurned ?: throw Util.missingProperty("caloriesBurned",
            "calories_burned", reader),
        durationMinutes = durationMinutes ?: throw Util.missingProperty("durationMinutes",
            "duration_minutes", reader),
        intensityNote = intensityNote,
        iconTopic = iconTopic,
    )
  }

  /**
   * Writes the four keys in a fixed order. Null strings are written or dropped according to the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: WorkoutCaloriesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("calories_burned")
    intAdapter.toJson(writer, value_.caloriesBurned)
    writer.name("duration_minutes")
    intAdapter.toJson(writer, value_.durationMinutes)
    writer.name("intensity_note")
    nullableStringAdapter.toJson(writer, value_.intensityNote)
    writer.name("icon_topic")
    nullableStringAdapter.toJson(writer, value_.iconTopic)
    writer.endObject()
  }
}
