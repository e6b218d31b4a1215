/*
 * Converts a SavedFood to and from a JSON object with Moshi, handing each property to a
 * type-specific adapter taken from the supplied Moshi instance. fromJson reads keys in any order,
 * keeps the latest value for each property, and records in a bitmask which of the optional
 * properties (id, barcode, ingredients, lastUsedAt, iconTopic) were present. When all five appear
 * it calls the SavedFood constructor directly. Otherwise it calls, by reflection, the Kotlin
 * constructor that fills in defaults, and caches that constructor for later calls.
 */
package com.telritec.fitbuddy.data.database

import com.telritec.fitbuddy.data.model.LoggedIngredient
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SavedFoodJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavedFood>() {
  /**
   * selectName returns a key's position in this list, or -1 for any other key, so the order here
   * must match the when branches in fromJson and the bit positions of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
      "calories", "proteinG", "carbsG", "fatsG", "createdAt", "barcode", "ingredients",
      "lastUsedAt", "iconTopic")

  /**
   * Shared by id and calories; the doubleAdapter and nullableStringAdapter below are likewise
   * reused for several properties of the same type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "proteinG")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "createdAt")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "barcode")

  private val nullableListOfLoggedIngredientAdapter: JsonAdapter<List<LoggedIngredient>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LoggedIngredient::class.java),
      emptySet(), "ingredients")

  @Volatile
  private var constructorRef: Constructor<SavedFood>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("SavedFood").append(')') }

  override fun fromJson(reader: JsonReader): SavedFood {
    var id = 0
    var name: String? = null
    var calories: Int? = null
    var proteinG: Double? = null
    var carbsG: Double? = null
    var fatsG: Double? = null
    var createdAt: Long? = null
    var lastUsedAt = 0L
    var barcode: String? = null
    var ingredients: List<LoggedIngredient>? = null
    var iconTopic: String? = null
    // Starts as all ones; each optional key that is read clears its constructor-parameter bit (0,
    // 7, 8, 9, 10), and any bit still set marks a parameter that needs its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, or the next hasNext and selectName
          // would land on the unread value.
          reader.skipValue()
        }
        0 -> {
            // An explicit JSON null is rejected here with unexpectedNull, while an absent required
            // key fails later with missingProperty.
            id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> calories = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("calories",
            "calories", reader)
        3 -> proteinG = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("proteinG",
            "proteinG", reader)
        4 -> carbsG = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carbsG",
            "carbsG", reader)
        5 -> fatsG = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fatsG", "fatsG",
            reader)
        6 -> createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "createdAt", reader)
        7 -> {
          barcode = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 7).inv()
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          ingredients = nullableListOfLoggedIngredientAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 8).inv()
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
            lastUsedAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUsedAt",
                "lastUsedAt", reader)
            // $mask = $mask and (1 shl 9).inv()
            mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          iconTopic = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 10).inv()
          mask0 = mask0 and 0xfffffbff.toInt()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0, 7, 8, 9 and 10 from all ones gives 0xfffff87e. For example, if lastUsedAt
    // is missing, bit 9 stays set, mask0 is 0xfffffa7e, and decoding takes the reflective path
    // instead.
    if (mask0 == 0xfffff87e.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SavedFood(
          id = id,
          name = name ?: throw Util.missingProperty("name", "name", reader),
          calories = calories ?: throw Util.missingProperty("calories", "calories",
              reader),
          proteinG = proteinG ?: throw Util.missingProperty("proteinG", "proteinG",
              reader),
          carbsG = carbsG ?: throw Util.missingProperty("carbsG", "carbsG", reader),
          fatsG = fatsG ?: throw Util.missingProperty("fatsG", "fatsG", reader),
          createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt",
              reader),
          barcode = barcode,
          ingredients = ingredients,
          lastUsedAt = lastUsedAt,
          iconTopic = iconTopic
      )
    }
    // Some defaults are missing, invoke the synthetic defaults constructor reflectively
    val localConstructor: Constructor<SavedFood> = this.constructorRef ?:
        SavedFood::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
        Int::class.java, Double::class.java, Double::class.java, Double::class.java,
        Long::class.java, String::class.java, List::class.java, Long::class.java, String::class.java,
        Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The lookup result is stored before it is used, so only the first decode that needs
        // defaults pays for getDeclaredConstructor.
        this.constructorRef = it
      }
    // The last two arguments are the default mask, whose set bits tell the constructor which
    // parameters to replace with their declared defaults, and a null marker that fills the
    // constructor's extra marker parameter.
    return localConstructor.newInstance(
        id,
        name ?: throw Util.missingProperty("name", "name", reader),
        calories ?: throw Util.missingProperty("calories", "calories", reader),
        proteinG ?: throw Util.missingProperty("proteinG", "proteinG", reader),
        carbsG ?: throw Util.missingProperty("carbsG", "carbsG", reader),
        fatsG ?: throw Util.missingProperty("fatsG", "fatsG", reader),
        createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        barcode,
        ingredients,
        lastUsedAt,
        iconTopic,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: SavedFood?) {
    // Callers that need to write null must wrap this adapter with nullSafe(), which handles null
    // before it reaches here.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("calories")
    intAdapter.toJson(writer, value.calories)
    writer.name("proteinG")
    doubleAdapter.toJson(writer, value.proteinG)
    writer.name("carbsG")
    doubleAdapter.toJson(writer, value.carbsG)
    writer.name("fatsG")
    doubleAdapter.toJson(writer, value.fatsG)
    writer.name("createdAt")
    longAdapter.toJson(writer, value.createdAt)
    // Nullable fields go through the nullable adapter; whether a null value keeps its key in the
    // output depends on the writer's serializeNulls setting.
    writer.name("barcode")
    nullableStringAdapter.toJson(writer, value.barcode)
    writer.name("ingredients")
    nullableListOfLoggedIngredientAdapter.toJson(writer, value.ingredients)
    writer.name("lastUsedAt")
    longAdapter.toJson(writer, value.lastUsedAt)
    writer.name("iconTopic")
    nullableStringAdapter.toJson(writer, value.iconTopic)
    writer.endObject()
  }
}
