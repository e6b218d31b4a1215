/*
 * Converts ExerciseUsage to and from JSON with Moshi. Reading collects each known field into a
 * local variable and records in a bit mask which defaulted fields were present. The mask decides
 * whether the normal constructor can be used or the reflective constructor that fills in defaults.
 * Writing always emits all six fields in a fixed order.
 */
package com.telritec.fitbuddy.data.database

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ExerciseUsageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExerciseUsage>() {
  /**
   * The position of each name here is the index selectName returns, and the branches in fromJson
   * depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "exerciseId",
      "lastUsedAt", "useCount", "isFavorite")

  /**
   * One Int adapter serves both id and useCount.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "exerciseId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "lastUsedAt")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isFavorite")

  @Volatile
  private var constructorRef: Constructor<ExerciseUsage>? = null

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ExerciseUsage").append(')') }

  public override fun fromJson(reader: JsonReader): ExerciseUsage {
    // id and isFavorite start as placeholders. If their keys are absent, the defaults constructor
    // replaces these values with the class defaults.
    var id: Int? = 0
    var name: String? = null
    var exerciseId: String? = null
    var lastUsedAt: Long? = null
    var useCount: Int? = null
    var isFavorite: Boolean? = false
    // Bits cleared for each defaulted property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the matching option index, or -1 for a key not in options.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a non-null field is rejected here. Omitting the key is
          // handled later through the mask.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> {
          // Unlike the other fields, a JSON null is accepted for exerciseId.
          exerciseId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> lastUsedAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUsedAt",
            "lastUsedAt", reader)
        4 -> useCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useCount",
            "useCount", reader)
        5 -> {
          isFavorite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFavorite",
              "isFavorite", reader)
          mask0 = mask0 and 0x20.inv()
        }
      }
    }
    reader.endObject()
    // The value -38 is -1 with bits 0x1 (id), 0x4 (exerciseId) and 0x20 (isFavorite) cleared: -1
    // AND NOT 0x25 = -38. That happens only when all three defaulted keys appeared, so no defaults
    // are needed.
    if (mask0 == -38) {
      return ExerciseUsage(
        id = id as Int,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        exerciseId = exerciseId,
        lastUsedAt = lastUsedAt ?: throw Util.missingProperty("lastUsedAt", "lastUsedAt", reader),
        useCount = useCount ?: throw Util.missingProperty("useCount", "useCount", reader),
        isFavorite = isFavorite as Boolean,
      )
    }
    // Some defaulted properties were absent: use the synthetic defaults constructor.
    val localConstructor: Constructor<ExerciseUsage> = this.constructorRef
        ?: ExerciseUsage::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
            String::class.java, Long::class.java, Int::class.java, Boolean::class.java,
            Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask's bits that are still set tell the constructor which parameters take their
    // defaults. For example, if only id is missing, the mask is -1 AND NOT 0x24 = -37, and bit 0
    // selects the default id. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
      id,
      name ?: throw Util.missingProperty("name", "name", reader),
      exerciseId,
      lastUsedAt ?: throw Util.missingProperty("lastUsedAt", "lastUsedAt", reader),
      useCount ?: throw Util.missingProperty("useCount", "useCount", reader),
      isFavorite,
      mask0,
      null,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ExerciseUsage?): Unit {
    // Null input is refused, because this adapter writes only non-null values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, and exerciseId is passed through even when it is
    // null.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("exerciseId")
    nullableStringAdapter.toJson(writer, value_.exerciseId)
    writer.name("lastUsedAt")
    longAdapter.toJson(writer, value_.lastUsedAt)
    writer.name("useCount")
    intAdapter.toJson(writer, value_.useCount)
    writer.name("isFavorite")
    booleanAdapter.toJson(writer, value_.isFavorite)
    writer.endObject()
  }
}
