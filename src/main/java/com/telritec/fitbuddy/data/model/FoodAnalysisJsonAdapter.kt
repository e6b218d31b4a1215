/*
 * Converts FoodAnalysis to and from a JSON object with six snake_case keys, passing each value to
 * a child adapter taken from the Moshi instance at construction. fromJson matches keys by position
 * in a fixed options list, gathers values into locals and records which keys appeared in a
 * bitmask. When all six appeared it calls the primary constructor; otherwise it reflectively calls
 * Kotlin's defaults constructor and caches that lookup. toJson writes every key in a fixed order
 * and refuses a null value.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FoodAnalysisJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FoodAnalysis>() {
  /**
   * Order matters: selectName returns a key's index in this list, and the when branches in
   * fromJson depend on those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("meal_name", "foods", "dish_name",
      "macros", "ingredients", "icon_topic")

  /**
   * One adapter is shared by meal_name, dish_name and icon_topic, since all three hold nullable
   * strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mealName")

  private val nullableListOfFoodItemAnalysisAdapter: JsonAdapter<List<FoodItemAnalysis>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FoodItemAnalysis::class.java),
      emptySet(), "foods")

  private val nullableMacrosAdapter: JsonAdapter<Macros?> = moshi.adapter(Macros::class.java,
      emptySet(), "macros")

  private val nullableListOfIngredientAdapter: JsonAdapter<List<Ingredient>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Ingredient::class.java),
      emptySet(), "ingredients")

  @Volatile
  private var constructorRef: Constructor<FoodAnalysis>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FoodAnalysis").append(')') }

  override fun fromJson(reader: JsonReader): FoodAnalysis {
    var mealName: String? = null
    var foods: List<FoodItemAnalysis>? = null
    var dishName: String? = null
    var macros: Macros? = null
    var ingredients: List<Ingredient>? = null
    var iconTopic: String? = null
    // Starts with all bits set; bit i is cleared once the key at options index i is read, even
    // when its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index into options, or -1 for an unlisted name, which is then skipped
      // together with its value.
      when (reader.selectName(options)) {
        0 -> {
          mealName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          foods = nullableListOfFoodItemAnalysisAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          dishName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          macros = nullableMacrosAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          ingredients = nullableListOfIngredientAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          iconTopic = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the low six bits cleared, meaning every key was read. Example: input
    // with only foods and macros leaves -1 with bits 2 and 8 cleared, which is 0xfffffff5, so the
    // reflective branch runs.
    return if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FoodAnalysis(
          mealName = mealName,
          foods = foods,
          dishName = dishName,
          macros = macros,
          ingredients = ingredients,
          iconTopic = iconTopic
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FoodAnalysis> = this.constructorRef ?:
          FoodAnalysis::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          String::class.java, Macros::class.java, List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The defaults constructor takes the six values, then the mask, where a set bit makes Kotlin
      // use that parameter's default (null here), then a marker argument passed as null.
      localConstructor.newInstance(
          mealName,
          foods,
          dishName,
          macros,
          ingredients,
          iconTopic,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FoodAnalysis?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null, in options order; whether null pairs
    // appear depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("meal_name")
    nullableStringAdapter.toJson(writer, value_.mealName)
    writer.name("foods")
    nullableListOfFoodItemAnalysisAdapter.toJson(writer, value_.foods)
    writer.name("dish_name")
    nullableStringAdapter.toJson(writer, value_.dishName)
    writer.name("macros")
    nullableMacrosAdapter.toJson(writer, value_.macros)
    writer.name("ingredients")
    nullableListOfIngredientAdapter.toJson(writer, value_.ingredients)
    writer.name("icon_topic")
    nullableStringAdapter.toJson(writer, value_.iconTopic)
    writer.endObject()
  }
}
