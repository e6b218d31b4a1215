/*
 * Converts a MealFood to and from a JSON object with Moshi, reading each field through a
 * type-specific adapter chosen by its position in a fixed name list. fromJson gathers the values
 * in any key order, then builds the object in one of two ways. If every property the constructor
 * can default was present, it calls the constructor directly. Otherwise it passes a bitmask to
 * Kotlin's synthetic defaults constructor through cached reflection, so only the missing
 * properties take their defaults. toJson always writes all twelve names in the same order.
 */
package com.telritec.fitbuddy.data.database

import com.telritec.fitbuddy.data.model.LoggedIngredient
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MealFoodJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MealFood>() {
  /**
   * selectName returns the position of the matching key in this list, and the branches in fromJson
   * depend on it; reordering or inserting a name here shifts every branch number.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "mealLogId", "name", "servings", "orderIndex",
      "calories", "proteinG", "carbsG", "fatsG", "ingredients", "presetId", "barcode")

  /**
   * Shared by id, mealLogId, orderIndex and calories, none of which may be null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "servings")

  private val nullableListOfLoggedIngredientAdapter: JsonAdapter<List<LoggedIngredient>?> =
      moshi.adapter<List<LoggedIngredient>?>(Types.newParameterizedType(List::class.java,
      LoggedIngredient::class.java), emptySet(), "ingredients")

  /**
   * Uses the boxed Integer type so a JSON null can be read into presetId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "presetId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "barcode")

  /**
   * Looked up on the first fromJson call that needs defaults, then reused by later calls; it is
   * volatile so other threads see the stored value.
   */
  @Volatile
  private var constructorRef: Constructor<MealFood>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"MealFood"})"

  override fun fromJson(reader: JsonReader): MealFood {
    var id: Int? = 0
    var mealLogId: Int? = null
    var name: String? = null
    var servings: Double? = null
    var orderIndex: Int? = 0
    var calories: Int? = null
    var proteinG: Double? = null
    var carbsG: Double? = null
    var fatsG: Double? = null
    var ingredients: List<LoggedIngredient>? = null
    var presetId: Int? = null
    var barcode: String? = null
    // Starts with all bits set. Only the five properties the constructor can default have bits
    // here: id 0x1, orderIndex 0x10, ingredients 0x200, presetId 0x400, barcode 0x800. Clearing a
    // bit records that the JSON supplied that property.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips both the key and its value so the reader stays positioned on the next key.
          reader.skipValue()
        }
        0 -> {
          id = intAdapter.fromJson(reader)
          if (id == null) {
            // An explicit JSON null for a non-null property fails here, with a different error
            // from an absent key, which only fails after the whole object has been read.
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          mealLogId = intAdapter.fromJson(reader)
          if (mealLogId == null) {
            throw Util.unexpectedNull("mealLogId", "mealLogId", reader)
          }
        }
        2 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        3 -> {
          servings = doubleAdapter.fromJson(reader)
          if (servings == null) {
            throw Util.unexpectedNull("servings", "servings", reader)
          }
        }
        4 -> {
          orderIndex = intAdapter.fromJson(reader)
          if (orderIndex == null) {
            throw Util.unexpectedNull("orderIndex", "orderIndex", reader)
          }
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          calories = intAdapter.fromJson(reader)
          if (calories == null) {
            throw Util.unexpectedNull("calories", "calories", reader)
          }
        }
        6 -> {
          proteinG = doubleAdapter.fromJson(reader)
          if (proteinG == null) {
            throw Util.unexpectedNull("proteinG", "proteinG", reader)
          }
        }
        7 -> {
          carbsG = doubleAdapter.fromJson(reader)
          if (carbsG == null) {
            throw Util.unexpectedNull("carbsG", "carbsG", reader)
          }
        }
        8 -> {
          fatsG = doubleAdapter.fromJson(reader)
          if (fatsG == null) {
            throw Util.unexpectedNull("fatsG", "fatsG", reader)
          }
        }
        9 -> {
          ingredients = nullableListOfLoggedIngredientAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null overrides the
          // constructor default rather than falling back to it.
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          presetId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          barcode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
      }
    }
    reader.endObject()
    // The constant is -1 with exactly the five tracked bits cleared, so it matches only when all
    // five properties appeared. For example, JSON with the required fields plus only presetId
    // leaves the mask at 0xFFFFFBFF, which takes the reflective branch.
    if (mask0 == 0xFFFFF1EE.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MealFood(
        id = id!!,
        mealLogId = mealLogId ?: throw Util.missingProperty("mealLogId", "mealLogId", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        servings = servings ?: throw Util.missingProperty("servings", "servings", reader),
        orderIndex = orderIndex!!,
        calories = calories ?: throw Util.missingProperty("calories", "calories", reader),
        proteinG = proteinG ?: throw Util.missingProperty("proteinG", "proteinG", reader),
        carbsG = carbsG ?: throw Util.missingProperty("carbsG", "carbsG", reader),
        fatsG = fatsG ?: throw Util.missingProperty("fatsG", "fatsG", reader),
        ingredients = ingredients,
        presetId = presetId,
        barcode = barcode
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MealFood> = this.constructorRef ?:
          MealFood::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, Double::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, List::class.java, Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The constructor uses the set bits of mask0 to decide which parameters get defaults and
      // ignores the values passed for them. Required properties missing from the JSON still throw
      // before the call.
      return localConstructor.newInstance(
          id,
          mealLogId ?: throw Util.missingProperty("mealLogId", "mealLogId", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          servings ?: throw Util.missingProperty("servings", "servings", reader),
          orderIndex,
          calories ?: throw Util.missingProperty("calories", "calories", reader),
          proteinG ?: throw Util.missingProperty("proteinG", "proteinG", reader),
          carbsG ?: throw Util.missingProperty("carbsG", "carbsG", reader),
          fatsG ?: throw Util.missingProperty("fatsG", "fatsG", reader),
          ingredients,
          presetId,
          barcode,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Non-null properties go through non-null adapters. Whether null ingredients, presetId or
   * barcode appear as JSON null or are left out depends on the writer's null-serialization
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: MealFood?) {
    // Only a non-null MealFood can be written; a nullable value has to go through nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("mealLogId")
    intAdapter.toJson(writer, value_.mealLogId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("servings")
    doubleAdapter.toJson(writer, value_.servings)
    writer.name("orderIndex")
    intAdapter.toJson(writer, value_.orderIndex)
    writer.name("calories")
    intAdapter.toJson(writer, value_.calories)
    writer.name("proteinG")
    doubleAdapter.toJson(writer, value_.proteinG)
    writer.name("carbsG")
    doubleAdapter.toJson(writer, value_.carbsG)
    writer.name("fatsG")
    doubleAdapter.toJson(writer, value_.fatsG)
    writer.name("ingredients")
    nullableListOfLoggedIngredientAdapter.toJson(writer, value_.ingredients)
    writer.name("presetId")
    nullableIntAdapter.toJson(writer, value_.presetId)
    writer.name("barcode")
    nullableStringAdapter.toJson(writer, value_.barcode)
    writer.endObject()
  }
}
