/*
 * Converts ExercisePreset objects to and from JSON objects through Moshi, using per-type adapters
 * fetched once from the Moshi instance. fromJson reads fields in any order into locals and records
 * in a bitmask which defaulted parameters appeared. It then builds the object with the normal
 * constructor or, if any defaulted field was absent, with a reflectively found defaults
 * constructor cached across calls. toJson always writes all eight properties in a fixed order.
 */
package com.telritec.fitbuddy.data.database

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ExercisePresetJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExercisePreset>() {
  /**
   * The index of each name here is what selectName returns in fromJson, so the when branches 0 to
   * 7 must stay in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "equipment",
      "createdAt", "loggingMode", "gifUrl", "catalogExerciseId", "instructions")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "createdAt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "loggingMode")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "instructions")

  @Volatile
  private var constructorRef: Constructor<ExercisePreset>? = null

  public override fun fromJson(reader: JsonReader): ExercisePreset {
    var id: Int? = 0
    var name: String? = null
    var equipment: String? = null
    var createdAt: Long? = null
    var loggingMode: String? = null
    var gifUrl: String? = null
    var catalogExerciseId: String? = null
    var instructions: List<String>? = null
    // All bits start set; reading id clears bit 0, and reading loggingMode, gifUrl,
    // catalogExerciseId or instructions clears bits 4 to 7, so a bit still set marks a parameter
    // left to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An id present as JSON null is rejected here, while an absent id keeps the placeholder
          // 0.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        2 -> {
          equipment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("equipment",
              "equipment", reader)
        }
        3 -> {
          createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
              "createdAt", reader)
        }
        4 -> {
          // An explicit JSON null still clears the bit, so the property becomes null instead of
          // its declared default.
          loggingMode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          gifUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          catalogExerciseId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          instructions = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff0e is -1 with bits 0 and 4 to 7 cleared, meaning every defaulted field appeared;
    // JSON with only id, name, equipment and createdAt leaves mask0 at 0xfffffffe, fails this test
    // and takes the reflective branch.
    if (mask0 == 0xffffff0e.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ExercisePreset(
          id = id!!,
          name = name ?: throw Util.missingProperty("name", "name", reader),
          equipment = equipment ?: throw Util.missingProperty("equipment", "equipment", reader),
          createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          loggingMode = loggingMode,
          gifUrl = gifUrl,
          catalogExerciseId = catalogExerciseId,
          instructions = instructions
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ExercisePreset> = this.constructorRef ?:
          ExercisePreset::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
          String::class.java, Long::class.java, String::class.java, String::class.java,
          String::class.java, List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Set bits in mask0 make the defaults constructor ignore those arguments and use defaults;
      // required fields are checked first and throw if absent.
      return localConstructor.newInstance(
          id,
          name ?: throw Util.missingProperty("name", "name", reader),
          equipment ?: throw Util.missingProperty("equipment", "equipment", reader),
          createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          loggingMode,
          gifUrl,
          catalogExerciseId,
          instructions,
          mask0,
          null
      )
    }
  }

  /**
   * Null properties are written as explicit JSON nulls instead of being left out.
   */
  public override fun toJson(writer: JsonWriter, value_: ExercisePreset?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("equipment")
    stringAdapter.toJson(writer, value_.equipment)
    writer.name("createdAt")
    longAdapter.toJson(writer, value_.createdAt)
    writer.name("loggingMode")
    nullableStringAdapter.toJson(writer, value_.loggingMode)
    writer.name("gifUrl")
    nullableStringAdapter.toJson(writer, value_.gifUrl)
    writer.name("catalogExerciseId")
    nullableStringAdapter.toJson(writer, value_.catalogExerciseId)
    writer.name("instructions")
    nullableListOfStringAdapter.toJson(writer, value_.instructions)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ExercisePreset").append(')') }
}
