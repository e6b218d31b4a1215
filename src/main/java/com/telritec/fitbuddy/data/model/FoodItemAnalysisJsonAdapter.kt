/*
 * Converts FoodItemAnalysis to and from a JSON object, with one delegate adapter for each field.
 * fromJson records in a bit mask which of the defaulted fields appeared. It then calls either the
 * primary constructor or a reflected Kotlin default-arguments constructor, which is cached in
 * constructorRef.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import unnamed.CanvasUtils
import unnamed.NullChecks

class FoodItemAnalysisJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FoodItemAnalysis>() {
    /**
     * The key order sets the indices that selectName returns: 0 for name, 1 for servings and 2 for
     * ingredients, while unknown keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "servings",
        "ingredients")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "servings")

    private val nullableListOfIngredientAdapter: JsonAdapter<List<Ingredient>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Ingredient::class.java),
            emptySet(), "ingredients")

    @Volatile
    private var constructorRef: Constructor<FoodItemAnalysis>? = null

    override fun toString(): String = CanvasUtils.stringWithCapacity(38, "GeneratedJsonAdapter(FoodItemAnalysis)")

    override fun fromJson(reader: JsonReader): FoodItemAnalysis? {
        // All bits start set. Bit 1 (value 2) is cleared when servings appears and bit 2 (value 4)
        // when ingredients appears, even if ingredients is an explicit null.
        var bits = -1
        var localName: String? = null
        var localServings: Double = 0.0
        var localIngredients: List<Ingredient>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> localName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)
                1 -> {
                    localServings = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("servings",
                                "servings", reader)
                    bits = bits and 2.inv()
                }
                2 -> {
                    localIngredients = nullableListOfIngredientAdapter.fromJson(reader)
                    bits = bits and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -7 is -1 with the bits for 2 and 4 cleared, so both defaulted fields were present and
        // the primary constructor receives the values that were read.
        if (bits == -7) {
            return FoodItemAnalysis(
                name = localName ?: throw Util.missingProperty("name", "name", reader),
                servings = localServings,
                ingredients = localIngredients,
            )
        }
        // Otherwise the bits still set tell the default-arguments constructor which parameters
        // take their defaults. With only name present, bits stays -1, so servings becomes 1.0
        // rather than the local 0.0.
        val mc = constructorRef ?: FoodItemAnalysis::class.java.getDeclaredConstructor(String::class.java,
            Double::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return mc.newInstance(localName ?: throw Util.missingProperty("name", "name",
            reader), localServings, localIngredients, bits, null)
    }

    override fun toJson(writer: JsonWriter, value_: FoodItemAnalysis?) {
        // A null value is passed to reportNull, and if that call returns, nothing is written.
        val v = value_ ?: run {
            NullChecks.reportNull("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, v.name)
        writer.name("servings")
        doubleAdapter.toJson(writer, v.servings)
        writer.name("ingredients")
        nullableListOfIngredientAdapter.toJson(writer, v.ingredients)
        writer.endObject()
    }
}
