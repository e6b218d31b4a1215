/*
 * Converts between JSON objects and FitnessTrackerResponse using Moshi, in the form Moshi's code
 * generator produces: status is required; the other keys may be absent or null.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FitnessTrackerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FitnessTrackerResponse>() {
  /**
   * The position of each name here is the index selectName returns, so the numbered branches in
   * fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status",
      "clarification_message", "food_analysis", "exercise_analysis")

  /**
   * The last argument only names the property in error messages. A JSON null read through this
   * adapter comes back as null, and fromJson turns that into an error for status.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "clarificationMessage")

  private val nullableFoodAnalysisAdapter: JsonAdapter<FoodAnalysis?> =
      moshi.adapter(FoodAnalysis::class.java, emptySet(), "foodAnalysis")

  private val nullableExerciseAnalysisAdapter: JsonAdapter<ExerciseAnalysis?> =
      moshi.adapter(ExerciseAnalysis::class.java, emptySet(), "exerciseAnalysis")

  override fun toString(): String = "GeneratedJsonAdapter(FitnessTrackerResponse)"

  /**
   * Keys may come in any order. A repeated key keeps its last value, and any key not in options is
   * skipped. A null or missing status throws JsonDataException, while the other three fields stay
   * null when absent.
   */
  override fun fromJson(reader: JsonReader): FitnessTrackerResponse {
    var status: String? = null
    var clarificationMessage: String? = null
    var foodAnalysis: FoodAnalysis? = null
    var exerciseAnalysis: ExerciseAnalysis? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Rejects an explicit null at once, naming both the Kotlin property and the JSON key.
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        1 -> clarificationMessage = nullableStringAdapter.fromJson(reader)
        2 -> foodAnalysis = nullableFoodAnalysisAdapter.fromJson(reader)
        3 -> exerciseAnalysis = nullableExerciseAnalysisAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-status check runs only after the whole object is read, so a null status is
    // reported earlier, in the loop.
    return FitnessTrackerResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        clarificationMessage = clarificationMessage,
        foodAnalysis = foodAnalysis,
        exerciseAnalysis = exerciseAnalysis,
    )
  }

  /**
   * Writes all four keys, even when a value is null. Whether a null appears as null or its key is
   * left out depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FitnessTrackerResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("clarification_message")
    nullableStringAdapter.toJson(writer, value_.clarificationMessage)
    writer.name("food_analysis")
    nullableFoodAnalysisAdapter.toJson(writer, value_.foodAnalysis)
    writer.name("exercise_analysis")
    nullableExerciseAnalysisAdapter.toJson(writer, value_.exerciseAnalysis)
    writer.endObject()
  }
}
