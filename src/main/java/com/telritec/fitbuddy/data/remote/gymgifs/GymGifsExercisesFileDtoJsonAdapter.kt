/*
 * Reads and writes the top-level exercises object, handing each element of the exercises array to
 * the GymGifsExerciseDto adapter that Moshi supplies. fromJson records in a bit mask which of
 * count and exercises appeared. When both appeared it calls the constructor directly; otherwise it
 * uses the cached defaults constructor, so a missing count becomes 0 and a missing array becomes
 * empty.
 */
package com.telritec.fitbuddy.data.remote.gymgifs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GymGifsExercisesFileDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GymGifsExercisesFileDto>() {
  /**
   * A key's position picks its branch in fromJson: count is 0, exercises is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "exercises")

  /**
   * Uses the primitive int adapter, so a JSON null for count fails instead of falling back to 0.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "count")

  private val listOfGymGifsExerciseDtoAdapter: JsonAdapter<List<GymGifsExerciseDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GymGifsExerciseDto::class.java),
      emptySet(), "exercises")

  @Volatile
  private var constructorRef: Constructor<GymGifsExercisesFileDto>? = null

  override fun fromJson(reader: JsonReader): GymGifsExercisesFileDto {
    var mask0 = -1
    // Starts at 0 rather than null, but when the key is absent the constructor's default still
    // decides the value, because bit 0 stays set.
    var count: Int? = 0
    var exercises: List<GymGifsExerciseDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          exercises = listOfGymGifsExerciseDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("exercises", "exercises",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // Both properties were present: call the primary constructor directly.
    return if (mask0 == 0xfffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST") GymGifsExercisesFileDto(
        count = count as Int,
        exercises = exercises as List<GymGifsExerciseDto>,
      )
    } else {
      // Cached the same way as in the exercise adapter; mask0 tells Kotlin which of the two
      // arguments to replace with their defaults.
      val localConstructor: Constructor<GymGifsExercisesFileDto> = this.constructorRef ?:
          GymGifsExercisesFileDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType,
          com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      localConstructor.newInstance(
          /* count = */ count,
          /* exercises = */ exercises,
          /* mask0 = */ mask0,
          /* DefaultConstructorMarker = */ null
      )
    }
  }

  /**
   * Writes count and then the exercises array, each element going through the element adapter; a
   * null value is rejected.
   */
  override fun toJson(writer: JsonWriter, value_: GymGifsExercisesFileDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("exercises")
    listOfGymGifsExerciseDtoAdapter.toJson(writer, value_.exercises)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GymGifsExercisesFileDto").append(')') }
}
