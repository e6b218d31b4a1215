/*
 * Converts between JSON objects and CustomExerciseResponse using Moshi. fromJson walks the keys
 * through the options table and records in a bit mask whether logging_mode appeared. It then calls
 * either the normal constructor or a cached reflective default-argument constructor. toJson always
 * writes all three keys in a fixed order.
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

class CustomExerciseResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CustomExerciseResponse>() {
  /**
   * Key order fixes the indexes selectName returns: 0 canonical_name, 1 equipment, 2 logging_mode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("canonical_name", "equipment",
      "logging_mode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "canonicalName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loggingMode")

  /**
   * Filled on first use; concurrent first calls only repeat the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CustomExerciseResponse>? = null

  override fun fromJson(reader: JsonReader): CustomExerciseResponse {
    var canonicalName: String? = null
    var equipment: String? = null
    var loggingMode: String? = null
    // All bits start set, and a set bit tells the default-argument constructor to use that
    // parameter's default; bit 2 is loggingMode.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null fails here, while an absent key fails after endObject with
        // missingProperty.
        0 -> canonicalName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canonicalName", "canonical_name", reader)
        1 -> equipment = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("equipment", "equipment", reader)
        2 -> {
          loggingMode = this.nullableStringAdapter.fromJson(reader)
          // Cleared even when the value is null, so an explicit null is kept instead of being
          // defaulted.
          _mask0 = _mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 2 (value 4) cleared is -5, which means logging_mode was seen and no default is
    // needed.
    if (_mask0 == -5) {
      return CustomExerciseResponse(
        canonicalName = canonicalName ?: throw Util.missingProperty("canonicalName", "canonical_name", reader),
        equipment = equipment ?: throw Util.missingProperty("equipment", "equipment", reader),
        /* loggingMode = */ loggingMode
      )
    } else {
      // Parameters are the three properties, the mask and a marker; with mask -1 bit 2 stays set,
      // so loggingMode gets its default.
      val localConstructor: Constructor<CustomExerciseResponse> = this.constructorRef ?:
          CustomExerciseResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        canonicalName ?: throw Util.missingProperty("canonicalName", "canonical_name", reader),
        equipment ?: throw Util.missingProperty("equipment", "equipment", reader),
        loggingMode,
        _mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CustomExerciseResponse?) {
    if (value_ == null) {
      NullChecks.throwNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("canonical_name")
    this.stringAdapter.toJson(writer, value_.canonicalName)
    writer.name("equipment")
    this.stringAdapter.toJson(writer, value_.equipment)
    writer.name("logging_mode")
    this.nullableStringAdapter.toJson(writer, value_.loggingMode)
    writer.endObject()
  }

  /**
   * 44 equals the label's character count.
   */
  override fun toString(): String = CanvasUtils.stringOfCapacity(44, "GeneratedJsonAdapter(CustomExerciseResponse)")
}
