/*
 * Converts Macros to and from a JSON object with the keys calories, protein_g, carbs_g and fats_g.
 * Reading matches each key against the options table and keeps each value in a nullable local. It
 * skips unknown keys and builds Macros only after the object closes. Writing always emits all four
 * keys in a fixed order. One int adapter and one shared double adapter do the scalar conversion.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MacrosJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Macros>() {
    /**
     * selectName returns an index into this list, and the when branches in fromJson depend on that
     * order. Reordering these strings without reordering the branches would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("calories", "protein_g",
        "carbs_g", "fats_g")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "calories")

    /**
     * This single double adapter serves protein, carbs and fats alike.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "proteinG")

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun fromJson(reader: JsonReader): Macros {
        // Null here means "key not seen yet", so a value still null after the loop marks an absent
        // key.
        var caloriesValue: Int? = null
        var proteinGValue: Double? = null
        var carbsGValue: Double? = null
        var fatsGValue: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // calories was declared non-null, so fail
                    caloriesValue = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("calories", "calories", reader)
                }
                1 -> {
                    // proteinG was declared non-null, so fail
                    proteinGValue = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("proteinG", "protein_g", reader)
                }
                2 -> {
                    // carbsG was declared non-null, so fail
                    carbsGValue = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("carbsG", "carbs_g", reader)
                }
                3 -> {
                    // fatsG was declared non-null, so fail
                    fatsGValue = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("fatsG", "fats_g", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects and arrays included, so
                    // {"calories":200,"note":{"x":1},...} still parses.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key given as JSON null has already thrown inside the loop. Here a key that never
        // appeared throws missingProperty, so all four keys are required.
        return Macros(
            calories = caloriesValue ?: throw Util.missingProperty("calories", "calories", reader),
            proteinG = proteinGValue ?: throw Util.missingProperty("proteinG", "protein_g", reader),
            carbsG = carbsGValue ?: throw Util.missingProperty("carbsG", "carbs_g", reader),
            fatsG = fatsGValue ?: throw Util.missingProperty("fatsG", "fats_g", reader)
        )
    }

    /**
     * A null Macros throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Macros?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("calories")
        intAdapter.toJson(writer, value_.calories)
        writer.name("protein_g")
        doubleAdapter.toJson(writer, value_.proteinG)
        writer.name("carbs_g")
        doubleAdapter.toJson(writer, value_.carbsG)
        writer.name("fats_g")
        doubleAdapter.toJson(writer, value_.fatsG)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type.
     */
    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Macros").append(')')
        }
}
