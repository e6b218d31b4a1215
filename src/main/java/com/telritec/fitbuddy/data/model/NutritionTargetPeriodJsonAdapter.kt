/*
 * Converts NutritionTargetPeriod to and from a JSON object with the keys from, kcal, proteinG,
 * carbsG and fatsG. fromJson accepts the keys in any order and stores each in a nullable local. An
 * explicit JSON null throws as soon as it is read, while an absent key throws only after the whole
 * object has been consumed. toJson always writes all five keys in a fixed order.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NutritionTargetPeriodJsonAdapter(moshi: Moshi) : JsonAdapter<NutritionTargetPeriod>() {
    /**
     * selectName returns each key's position in this list, so the when branches in fromJson depend
     * on this exact order: 0 is "from" and 4 is "fatsG".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "from", "kcal", "proteinG", "carbsG", "fatsG"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "from"
    )
    /**
     * This one Int adapter reads and writes all four numeric fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "kcal"
    )

    override fun fromJson(reader: JsonReader): NutritionTargetPeriod {
        // Each local stays null until its key is read, which lets the constructor call below tell
        // a missing key from a present one; a duplicate key simply overwrites the earlier value.
        var from: String? = null
        var kcal: Int? = null
        var proteinG: Int? = null
        var carbsG: Int? = null
        var fatsG: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> from = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("from", "from", reader)
                1 -> kcal = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("kcal", "kcal", reader)
                2 -> proteinG = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("proteinG", "proteinG", reader)
                3 -> carbsG = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("carbsG", "carbsG", reader)
                4 -> fatsG = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fatsG", "fatsG", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Checks run in argument order, so {"from":"x","kcal":2000} fails on proteinG first.
        return NutritionTargetPeriod(
            from = from ?: throw Util.missingProperty("from", "from", reader),
            kcal = kcal ?: throw Util.missingProperty("kcal", "kcal", reader),
            proteinG = proteinG ?: throw Util.missingProperty("proteinG", "proteinG", reader),
            carbsG = carbsG ?: throw Util.missingProperty("carbsG", "carbsG", reader),
            fatsG = fatsG ?: throw Util.missingProperty("fatsG", "fatsG", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: NutritionTargetPeriod?) {
        // Null is rejected here; a caller that needs null support must wrap the adapter with
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("from"); stringAdapter.toJson(writer, value.from)
        writer.name("kcal"); intAdapter.toJson(writer, value.kcal)
        writer.name("proteinG"); intAdapter.toJson(writer, value.proteinG)
        writer.name("carbsG"); intAdapter.toJson(writer, value.carbsG)
        writer.name("fatsG"); intAdapter.toJson(writer, value.fatsG)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NutritionTargetPeriod)"
}
