/*
 * Reads and writes WorkoutExercise as a JSON object with Moshi, one key per constructor property.
 * fromJson matches keys by their position in options and fills one local per property. For each
 * property that has a default, it clears that property's bit in mask0 once the key is read. When
 * all of those bits are cleared it calls the plain constructor; otherwise it calls the Kotlin
 * defaults constructor through reflection, passing mask0 so that every property whose key never
 * arrived takes its default. toJson writes all eleven keys back in a fixed order.
 */
package com.telritec.fitbuddy.data.database

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WorkoutExerciseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WorkoutExercise>() {
  /**
   * selectName returns the index of a key in this list, or -1 for an unknown key, so the order
   * here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "sessionId", "name", "sets", "reps", "weightKg",
      "orderIndex", "equipment", "durationMinutes", "distanceKm", "durationSeconds")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The nullable adapters accept a JSON null, while intAdapter and stringAdapter reject one with
   * unexpectedNull.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "weightKg")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "durationMinutes")

  /**
   * Filled on the first fallback call and reused after that; volatile makes the stored reference
   * visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<WorkoutExercise>? = null

  override fun fromJson(reader: JsonReader): WorkoutExercise {
    // The 0 for id and orderIndex is only a filler: if the key is missing, its mask bit stays set
    // and the defaults constructor replaces this argument with the declared default.
    var _id: Int? = 0

    var _sessionId: Int? = null

    var _name: String? = null

    var _sets: Int? = null

    var _reps: Int? = null

    var _weightKg: Double? = null

    var _orderIndex: Int? = 0

    var _equipment: String? = null

    var _durationMinutes: Int? = null

    var _distanceKm: Double? = null

    var _durationSeconds: Int? = null

    // Starts with every bit set; bit n stands for the constructor parameter at position n,
    // counting from 0, and is cleared only for defaulted ones, e.g. orderIndex at position 6
    // clears 0x40.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _id = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 1.inv()
        }
        // Required properties have no mask bit; if their key is missing, the local stays null and
        // missingProperty is thrown when the object is built.
        1 -> _sessionId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sessionId", "sessionId", reader)
        2 -> _name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        3 -> _sets = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sets", "sets", reader)
        4 -> _reps = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("reps", "reps", reader)
        5 -> {
          // An explicit JSON null still clears the bit, so the property becomes null rather than
          // its default.
          _weightKg = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          _orderIndex = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("orderIndex", "orderIndex", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          _equipment = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("equipment", "equipment", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          _durationMinutes = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          _distanceKm = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          _durationSeconds = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff81e has bits 0 and 5–10 cleared (0x7E1), so every parameter with a default was present
    // and the plain constructor suffices.
    if (mask0 == 0xfffff81e.toInt()) {
      return WorkoutExercise(
        id = _id as Int,
        sessionId = _sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
        name = _name ?: throw Util.missingProperty("name", "name", reader),
        sets = _sets ?: throw Util.missingProperty("sets", "sets", reader),
        reps = _reps ?: throw Util.missingProperty("reps", "reps", reader),
        weightKg = _weightKg,
        orderIndex = _orderIndex as Int,
        equipment = _equipment as String,
        durationMinutes = _durationMinutes,
        distanceKm = _distanceKm,
        durationSeconds = _durationSeconds,
      )
    } else {
      // The signature is the eleven fields, then the int mask, then the marker. It must match
      // WorkoutExercise's declared order and types.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WorkoutExercise> = this.constructorRef ?:
          WorkoutExercise::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Double::class.javaObjectType, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaObjectType, Double::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // Example: a JSON object with only sessionId, name, sets and reps leaves mask0 at -1, so id,
      // weightKg, orderIndex, equipment and the last three properties all take their defaults; the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
        _id, _sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
            _name ?: throw Util.missingProperty("name", "name", reader), _sets ?:
            throw Util.missingProperty("sets", "sets", reader), _reps ?:
            throw Util.missingProperty("reps", "reps", reader), _weightKg, _orderIndex, _equipment,
            _durationMinutes, _distanceKm, _durationSeconds, mask0, null
      )
    }
  }

  /**
   * Writes every key, nullable ones included, in the same order as options, passing each through
   * the same adapter that fromJson uses for it.
   */
  override fun toJson(writer: JsonWriter, `value_`: WorkoutExercise?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, `value_`.id)
    writer.name("sessionId")
    intAdapter.toJson(writer, `value_`.sessionId)
    writer.name("name")
    stringAdapter.toJson(writer, `value_`.name)
    writer.name("sets")
    intAdapter.toJson(writer, `value_`.sets)
    writer.name("reps")
    intAdapter.toJson(writer, `value_`.reps)
    writer.name("weightKg")
    nullableDoubleAdapter.toJson(writer, `value_`.weightKg)
    writer.name("orderIndex")
    intAdapter.toJson(writer, `value_`.orderIndex)
    writer.name("equipment")
    stringAdapter.toJson(writer, `value_`.equipment)
    writer.name("durationMinutes")
    nullableIntAdapter.toJson(writer, `value_`.durationMinutes)
    writer.name("distanceKm")
    nullableDoubleAdapter.toJson(writer, `value_`.distanceKm)
    writer.name("durationSeconds")
    nullableIntAdapter.toJson(writer, `value_`.durationSeconds)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("WorkoutExercise").append(')') }
}
