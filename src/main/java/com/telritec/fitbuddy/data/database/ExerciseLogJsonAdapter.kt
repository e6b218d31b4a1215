/*
 * Converts ExerciseLog values to and from JSON objects with eight named fields, handing each value
 * to a Moshi adapter for its type. Reading matches each name against a fixed options table by
 * index and records in a bitmask which defaulted fields appeared. It then builds the object
 * through the plain constructor, or, if a defaulted field was absent, through Kotlin's defaults
 * constructor, which it finds by reflection once and caches. Writing emits every field in a fixed
 * order.
 */
package com.telritec.fitbuddy.data.database

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExerciseLogJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExerciseLog>() {
  /**
   * selectName returns the index of the matching name, and each branch in fromJson is keyed to
   * that index, so reordering this list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "activityName",
      "timestamp", "dateString", "caloriesBurned", "durationMinutes", "iconTopic",
      "healthConnectRecordId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "activityName")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "timestamp")

  /**
   * Same lookup as stringAdapter; the difference lies in fromJson, which rejects null after
   * stringAdapter reads but accepts it after this one.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "iconTopic")

  /**
   * Two threads may both find this empty and each look the constructor up; either write stores an
   * equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ExerciseLog>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ExerciseLog").append(')') }

  override fun fromJson(reader: JsonReader): ExerciseLog {
    // A non-null placeholder, because newInstance cannot pass null into the int parameter; while
    // bit 0 of mask0 stays set, the defaults constructor uses its own default instead.
    var id: Int? = 0
    var activityName: String? = null
    var timestamp: Long? = null
    var dateString: String? = null
    var caloriesBurned: Int? = null
    var durationMinutes: Int? = null
    var iconTopic: String? = null
    var healthConnectRecordId: String? = null
    // Starts with all bits set; reading id clears bit 0 (0x1), iconTopic bit 6 (0x40) and
    // healthConnectRecordId bit 7 (0x80), and a set bit makes the defaults constructor apply that
    // parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name runs its branch again, so the later value wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = intAdapter.fromJson(reader)
          // An explicit JSON null for a required field fails here at once, while an absent one is
          // caught only after endObject.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
            }
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          activityName = stringAdapter.fromJson(reader)
          if (activityName == null) {
            throw Util.unexpectedNull("activityName", "activityName", reader)
            }
        }
        2 -> {
          timestamp = longAdapter.fromJson(reader)
          if (timestamp == null) {
            throw Util.unexpectedNull("timestamp", "timestamp", reader)
            }
        }
        3 -> {
          dateString = stringAdapter.fromJson(reader)
          if (dateString == null) {
            throw Util.unexpectedNull("dateString", "dateString", reader)
            }
        }
        4 -> {
          caloriesBurned = intAdapter.fromJson(reader)
          if (caloriesBurned == null) {
            throw Util.unexpectedNull("caloriesBurned", "caloriesBurned", reader)
            }
        }
        5 -> {
          durationMinutes = intAdapter.fromJson(reader)
          if (durationMinutes == null) {
            throw Util.unexpectedNull("durationMinutes", "durationMinutes", reader)
            }
        }
        6 -> {
          iconTopic = nullableStringAdapter.fromJson(reader)
          // An explicit null still clears the bit, so it overrides any default, while an absent
          // key keeps the default.
          mask0 = mask0 and (0x40.inv())
        }
        7 -> {
          healthConnectRecordId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x80.inv())
        }
      }
    }
    reader.endObject()
    // Worked value: -1 with bits 0, 6 and 7 cleared is 0xFFFFFF3E, reached only when id, iconTopic
    // and healthConnectRecordId all appeared.
    if (mask0 == 0xffffff3e.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ExerciseLog(
          id = id as Int,
          activityName = activityName ?: throw Util.missingProperty("activityName", "activityName", reader),
          timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
          dateString = dateString ?: throw Util.missingProperty("dateString", "dateString", reader),
          caloriesBurned = caloriesBurned ?: throw Util.missingProperty("caloriesBurned", "caloriesBurned", reader),
          durationMinutes = durationMinutes ?: throw Util.missingProperty("durationMinutes", "durationMinutes", reader),
          iconTopic = iconTopic,
          healthConnectRecordId = healthConnectRecordId
      )
    }
    // Some defaulted parameters were absent: reflectively invoke the synthetic defaults
    // constructor with the mask, caching it for later calls.
    var constructorToUse = constructorRef
    if (constructorToUse == null) {
      // The eight property types come first, then the Int mask and the marker type that Kotlin
      // appends to a defaults constructor; this list must change whenever ExerciseLog's
      // constructor does.
      constructorToUse = ExerciseLog::class.java.getDeclaredConstructor(Int::class.java,
          String::class.java, Long::class.java, String::class.java, Int::class.java,
          Int::class.java, String::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
    }
    // The trailing null fills the marker parameter, and mask0 tells the constructor which
    // arguments to replace with defaults.
    val result = constructorToUse.newInstance(
        id,
        activityName ?: throw Util.missingProperty("activityName", "activityName", reader),
        timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        dateString ?: throw Util.missingProperty("dateString", "dateString", reader),
        caloriesBurned ?: throw Util.missingProperty("caloriesBurned", "caloriesBurned", reader),
        durationMinutes ?: throw Util.missingProperty("durationMinutes", "durationMinutes", reader),
        iconTopic,
        healthConnectRecordId,
        mask0,
        null
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ExerciseLog?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, and both nullable string fields are always
    // passed to the writer.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("activityName")
    stringAdapter.toJson(writer, value_.activityName)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.name("dateString")
    stringAdapter.toJson(writer, value_.dateString)
    writer.name("caloriesBurned")
    intAdapter.toJson(writer, value_.caloriesBurned)
    writer.name("durationMinutes")
    intAdapter.toJson(writer, value_.durationMinutes)
    writer.name("iconTopic")
    nullableStringAdapter.toJson(writer, value_.iconTopic)
    writer.name("healthConnectRecordId")
    nullableStringAdapter.toJson(writer, value_.healthConnectRecordId)
    writer.endObject()
  }
}
