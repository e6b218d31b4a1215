/*
 * Converts between JSON objects and OffNutriments values for Moshi, covering energy, protein,
 * carbohydrate and fat figures per serving and per 100 g. fromJson matches eight keys to nullable
 * Double properties, records each key it sees in a bitmask, and then picks either the plain
 * constructor or the default-argument one. toJson writes all eight keys through one shared Double
 * adapter. The constructor reference is cached across reads on this adapter instance.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OffNutrimentsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OffNutriments>() {
  /**
   * The key order fixes the indices that selectName returns, and index i maps to mask bit 1 shl i.
   * Inserting or reordering a key therefore means changing both the when branches and the bit
   * values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("energy-kcal_serving",
      "energy-kcal_100g", "proteins_serving", "proteins_100g", "carbohydrates_serving",
      "carbohydrates_100g", "fat_serving", "fat_100g")

  /**
   * A single nullable Double adapter serves all eight keys, and a JSON null gives a null property.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "energyKcalServing")

  /**
   * This is filled on the first read that lacks a key. If two threads race, each looks up the same
   * constructor, so either stored value works.
   */
  @Volatile
  private var constructorRef: Constructor<OffNutriments>? = null

  override fun fromJson(reader: JsonReader): OffNutriments {
    var energyKcalServing: Double? = null
    var energyKcal100g: Double? = null
    var proteinsServing: Double? = null
    var proteins100g: Double? = null
    var carbsServing: Double? = null
    var carbs100g: Double? = null
    var fatServing: Double? = null
    var fat100g: Double? = null
    // Bits 0 to 7 stay set for keys not yet seen, and an explicit null still clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          energyKcalServing = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          energyKcal100g = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          proteinsServing = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          proteins100g = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          carbsServing = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          carbs100g = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          fatServing = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          fat100g = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of 0xffffff00 means all eight low bits were cleared. For example, a body holding only
    // energy-kcal_100g and proteins_100g leaves the mask at 0xfffffff5, with bits 1 and 3 cleared,
    // so the other six properties go through the default-argument path.
    if (mask0 == 0xffffff00.toInt()) {
      return OffNutriments(
          energyKcalServing = energyKcalServing,
          energyKcal100g = energyKcal100g,
          proteinsServing = proteinsServing,
          proteins100g = proteins100g,
          carbsServing = carbsServing,
          carbs100g = carbs100g,
          fatServing = fatServing,
          fat100g = fat100g,
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The parameter types must match the default-argument constructor exactly: eight boxed
        // Doubles, the int mask and the marker class. Any mismatch makes getDeclaredConstructor
        // throw NoSuchMethodException.
        localConstructor = OffNutriments::class.java.getDeclaredConstructor(Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
            Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      return localConstructor.newInstance(
          energyKcalServing,
          energyKcal100g,
          proteinsServing,
          proteins100g,
          carbsServing,
          carbs100g,
          fatServing,
          fat100g,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OffNutriments?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null, and the writer's serializeNulls setting
    // decides whether a null pair reaches the output.
    writer.beginObject()
    writer.name("energy-kcal_serving")
    nullableDoubleAdapter.toJson(writer, value_.energyKcalServing)
    writer.name("energy-kcal_100g")
    nullableDoubleAdapter.toJson(writer, value_.energyKcal100g)
    writer.name("proteins_serving")
    nullableDoubleAdapter.toJson(writer, value_.proteinsServing)
    writer.name("proteins_100g")
    nullableDoubleAdapter.toJson(writer, value_.proteins100g)
    writer.name("carbohydrates_serving")
    nullableDoubleAdapter.toJson(writer, value_.carbsServing)
    writer.name("carbohydrates_100g")
    nullableDoubleAdapter.toJson(writer, value_.carbs100g)
    writer.name("fat_serving")
    nullableDoubleAdapter.toJson(writer, value_.fatServing)
    writer.name("fat_100g")
    nullableDoubleAdapter.toJson(writer, value_.fat100g)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OffNutriments").append(')') }
}
