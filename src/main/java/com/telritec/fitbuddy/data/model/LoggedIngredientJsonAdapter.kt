/*
 * Converts LoggedIngredient to and from a JSON object with Moshi, using seven fixed keys. fromJson
 * reads fields in any order into nullable locals, skips unknown keys, and builds the object only
 * after the closing brace, failing if any key is absent or null. toJson writes all seven keys in a
 * fixed order and refuses a null value. The delegate adapters are looked up once at construction
 * and reused for every call.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoggedIngredientJsonAdapter(moshi: Moshi) : JsonAdapter<LoggedIngredient>() {
  /**
   * The order here gives the indices 0 to 6 that selectName returns and that the when branches
   * below match, so reordering one requires reordering the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "quantity", "unitWeightG",
      "kcalPer100", "proteinPer100", "carbsPer100", "fatsPer100")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * One Double adapter serves quantity and all four per-100 nutrient fields.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "quantity")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "unitWeightG")

  override fun fromJson(reader: JsonReader): LoggedIngredient {
    // A local that is still null after the loop means its key never appeared; an explicit JSON
    // null is rejected earlier by unexpectedNull.
    var name: String? = null
    var quantity: Double? = null
    var unitWeightG: Int? = null
    var kcalPer100: Double? = null
    var proteinPer100: Double? = null
    var carbsPer100: Double? = null
    var fatsPer100: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> quantity = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
            "quantity", reader)
        2 -> unitWeightG = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitWeightG",
            "unitWeightG", reader)
        3 -> kcalPer100 = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kcalPer100",
            "kcalPer100", reader)
        4 -> proteinPer100 = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("proteinPer100",
            "proteinPer100", reader)
        5 -> carbsPer100 = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carbsPer100",
            "carbsPer100", reader)
        6 -> fatsPer100 = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fatsPer100",
            "fatsPer100", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, so a nested object or array under an unknown key
          // is passed over.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All seven fields are required. For input with only name and quantity, the first missing
    // field checked, unitWeightG, is the one reported.
    return LoggedIngredient(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        unitWeightG = unitWeightG ?: throw Util.missingProperty("unitWeightG", "unitWeightG", reader),
        kcalPer100 = kcalPer100 ?: throw Util.missingProperty("kcalPer100", "kcalPer100", reader),
        proteinPer100 = proteinPer100 ?: throw Util.missingProperty("proteinPer100", "proteinPer100",
            reader),
        carbsPer100 = carbsPer100 ?: throw Util.missingProperty("carbsPer100", "carbsPer100",
            reader),
        fatsPer100 = fatsPer100 ?: throw Util.missingProperty("fatsPer100", "fatsPer100", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoggedIngredient?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("quantity")
    doubleAdapter.toJson(writer, value_.quantity)
    writer.name("unitWeightG")
    intAdapter.toJson(writer, value_.unitWeightG)
    writer.name("kcalPer100")
    doubleAdapter.toJson(writer, value_.kcalPer100)
    writer.name("proteinPer100")
    doubleAdapter.toJson(writer, value_.proteinPer100)
    writer.name("carbsPer100")
    doubleAdapter.toJson(writer, value_.carbsPer100)
    writer.name("fatsPer100")
    doubleAdapter.toJson(writer, value_.fatsPer100)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LoggedIngredient)"
}
