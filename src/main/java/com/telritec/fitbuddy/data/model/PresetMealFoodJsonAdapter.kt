/*
 * Converts PresetMealFood objects to and from JSON objects with Moshi. Each property is handed to
 * an adapter for its type, fetched once from the Moshi instance. fromJson gathers fields into
 * locals and uses a bitmask to record which of the three optional properties appeared. When all
 * three appeared it calls the primary constructor; otherwise it calls the reflective Kotlin
 * defaults constructor so the declared defaults fill the gaps. toJson writes all nine properties
 * in a fixed order, and the reflectively found constructor is cached across calls.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PresetMealFoodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PresetMealFood>() {
    /**
     * The key order here fixes the indices that selectName returns and that the when branches in
     * fromJson match, so reordering one without the other sends values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "servings",
        "calories", "proteinG", "carbsG", "fatsG", "ingredients", "savedFoodId", "barcode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * One adapter reads servings, proteinG, carbsG and fatsG; the name passed is just that of the
     * first property using it.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "servings")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "calories")

    private val nullableListOfLoggedIngredientAdapter: JsonAdapter<List<LoggedIngredient>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LoggedIngredient::class.java),
        emptySet(), "ingredients")

    /**
     * Built from the boxed Integer type rather than the primitive, so an explicit JSON null can be
     * read into savedFoodId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "savedFoodId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "barcode")

    /**
     * Volatile so a constructor cached by one thread is visible to others; concurrent first calls
     * may each look it up, which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<PresetMealFood>? = null

    override fun fromJson(reader: JsonReader): PresetMealFood {
        var name: String? = null
        var servings: Double? = null
        var calories: Int? = null
        var proteinG: Double? = null
        var carbsG: Double? = null
        var fatsG: Double? = null
        var ingredients: List<LoggedIngredient>? = null
        var savedFoodId: Int? = null
        var barcode: String? = null
        // Starts with every bit set; reading ingredients, savedFoodId or barcode clears bit 6, 7
        // or 8, matching the positions of those parameters in the constructor.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped with their values, so extra fields in the JSON do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with a JSON null fails here through unexpectedNull, whereas an
                // absent key is only reported after the loop through missingProperty.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                      "name", reader)
                1 -> servings = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                      "servings", "servings", reader)
                2 -> calories = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("calories",
                      "calories", reader)
                3 -> proteinG = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                      "proteinG", "proteinG", reader)
                4 -> carbsG = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carbsG",
                      "carbsG", reader)
                5 -> fatsG = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fatsG",
                      "fatsG", reader)
                6 -> {
                    // An explicit JSON null still clears the bit, so null is passed as given
                    // rather than replaced by the declared default.
                    ingredients = nullableListOfLoggedIngredientAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    savedFoodId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    barcode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffe3f is every bit set except 6, 7 and 8, so this branch runs only when all three
        // optional keys were read.
        if (mask == 0xfffffe3f.toInt()) {
            return PresetMealFood(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                servings = servings ?: throw Util.missingProperty("servings", "servings", reader),
                calories = calories ?: throw Util.missingProperty("calories", "calories", reader),
                proteinG = proteinG ?: throw Util.missingProperty("proteinG", "proteinG", reader),
                carbsG = carbsG ?: throw Util.missingProperty("carbsG", "carbsG", reader),
                fatsG = fatsG ?: throw Util.missingProperty("fatsG", "fatsG", reader),
                ingredients = ingredients,
                savedFoodId = savedFoodId,
                barcode = barcode
            )
        } else {
            // Looks up the synthetic constructor that takes the nine values plus an int bitmask
            // and a marker; a set bit tells it to use that parameter's default. Example: JSON with
            // the six required keys and barcode leaves mask 0xfffffeff, so ingredients and
            // savedFoodId get their declared defaults.
            val localConstructor: Constructor<PresetMealFood> = this.constructorRef ?:
                PresetMealFood::class.java.getDeclaredConstructor(String::class.java,
                Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType, List::class.java, Int::class.javaObjectType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
                also({
                    this.constructorRef = it
                })
            // Required values are still checked before the reflective call, so a missing name
            // fails with missingProperty.
            return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                servings ?: throw Util.missingProperty("servings", "servings", reader),
                calories ?: throw Util.missingProperty("calories", "calories", reader),
                proteinG ?: throw Util.missingProperty("proteinG", "proteinG", reader),
                carbsG ?: throw Util.missingProperty("carbsG", "carbsG", reader),
                fatsG ?: throw Util.missingProperty("fatsG", "fatsG", reader),
                ingredients,
                savedFoodId,
                barcode,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PresetMealFood?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Writes every property in constructor order, the optional ones included, passing null
            // optionals to the nullable adapters.
            writer.beginObject()
            writer.name("name")
            stringAdapter.toJson(writer, value_.name)
            writer.name("servings")
            doubleAdapter.toJson(writer, value_.servings)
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
            writer.name("savedFoodId")
            nullableIntAdapter.toJson(writer, value_.savedFoodId)
            writer.name("barcode")
            nullableStringAdapter.toJson(writer, value_.barcode)
            writer.endObject()
        }
    }

    /**
     * The capacity 36 equals the length of "GeneratedJsonAdapter(PresetMealFood)": 21 + 14 + 1
     * characters.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PresetMealFood").append(')')
    }
}
