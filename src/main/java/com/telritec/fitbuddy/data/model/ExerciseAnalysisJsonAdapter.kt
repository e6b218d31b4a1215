/*
 * Converts between JSON objects and ExerciseAnalysis using Moshi. fromJson accepts null or absence
 * for every key and tracks in a bit mask which defaulted keys appeared. It picks the plain
 * constructor only when both did; otherwise a cached reflective default-argument constructor fills
 * the gaps. toJson writes all four keys, nulls included.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import unnamed.CanvasUtils
import unnamed.NullChecks

class ExerciseAnalysisJsonAdapter(moshi: Moshi) : JsonAdapter<ExerciseAnalysis>() {
  /**
   * Array order sets the selectName indexes 0 to 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activity_detected",
      "calories_burned", "duration_minutes", "icon_topic")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "activityDetected")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "caloriesBurned")

  @Volatile
  private var constructorRef: Constructor<ExerciseAnalysis>? = null

  override fun fromJson(reader: JsonReader): ExerciseAnalysis {
    var activityDetected: String? = null
    var caloriesBurned: Int? = null
    var durationMinutes: Int? = null
    var iconTopic: String? = null
    // Set bits mark parameters that should take their Kotlin default; only bit 2
    // (duration_minutes) and bit 3 (icon_topic) are ever cleared.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> activityDetected = this.nullableStringAdapter.fromJson(reader)
        // An absent or null calories_burned both leave null, since the property has no default.
        1 -> caloriesBurned = this.nullableIntAdapter.fromJson(reader)
        2 -> {
          durationMinutes = this.nullableIntAdapter.fromJson(reader)
          // Cleared even for an explicit null, so a null duration_minutes yields null rather than
          // 30.
          _mask0 = _mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          iconTopic = this.nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 4 and 8 cleared is -13, which means both defaulted keys were seen.
    if (_mask0 == -13) {
      return ExerciseAnalysis(
        activityDetected = activityDetected,
        caloriesBurned = caloriesBurned,
        durationMinutes = durationMinutes,
        iconTopic = iconTopic
      )
    } else {
      // For example, when only icon_topic is sent the mask is -9; bit 4 stays set, so the
      // constructor sets durationMinutes to 30.
      val localConstructor: Constructor<ExerciseAnalysis> = this.constructorRef ?:
          ExerciseAnalysis::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        activityDetected,
        caloriesBurned,
        durationMinutes,
        iconTopic,
        _mask0,
        null
      )
    }
  }

  /**
   * A null input is handed to NullChecks.throwNullValue, and nothing is written.
   */
  override fun toJson(writer: JsonWriter, value_: ExerciseAnalysis?) {
    if (value_ == null) {
      NullChecks.throwNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("activity_detected")
    this.nullableStringAdapter.toJson(writer, value_.activityDetected)
    writer.name("calories_burned")
    this.nullableIntAdapter.toJson(writer, value_.caloriesBurned)
    writer.name("duration_minutes")
    this.nullableIntAdapter.toJson(writer, value_.durationMinutes)
    writer.name("icon_topic")
    this.nullableStringAdapter.toJson(writer, value_.iconTopic)
    writer.endObject()
  }

  /**
   * 38 equals the label's character count.
   */
  override fun toString(): String = CanvasUtils.stringOfCapacity(38, "GeneratedJsonAdapter(ExerciseAnalysis)")
}
