/*
 * Converts Ingredient objects to and from JSON objects with snake_case keys. Reading matches each
 * key to its index in options and hands the value to a shared string, double or int adapter. It
 * throws on explicit nulls and skips unknown keys. Once the object closes, it calls the plain
 * constructor if quantity was present, and otherwise a reflective constructor with a bitmask, so
 * Ingredient's own default for quantity applies. Writing always emits all seven keys in a fixed
 * order, and the cached constructor is the only state kept between calls.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IngredientJsonAdapter(moshi: Moshi) : JsonAdapter<Ingredient>() {
    /**
     * selectName returns the position of the matched key in this list, and fromJson's branches 0
     * to 6 rely on that order, so reordering these names would route values to the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "quantity", "weight_g",
            "calories", "protein_g", "carbs_g", "fats_g")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "quantity")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "weightG")

    /**
     * The constructor is looked up lazily and cached here, and the volatile field lets other
     * threads see it. Two threads racing the first lookup both store an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Ingredient>? = null

    override fun fromJson(reader: JsonReader): Ingredient {
        var name: String? = null
        // If the key is absent, 0.0 is what gets passed, and the still-set mask bit tells the
        // constructor to use its own default instead.
        var quantity: Double? = 0.0
        var weightG: Int? = null
        var calories: Int? = null
        var proteinG: Double? = null
        var carbsG: Double? = null
        var fatsG: Double? = null
        // Each set bit marks a defaultable parameter that should take its default. Bit 1 (value 2)
        // belongs to quantity, the second parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    quantity = doubleAdapter.fromJson(reader)
                    if (quantity == null) {
                        throw Util.unexpectedNull("quantity", "quantity", reader)
                    }
                    // Clearing bit 1 records that quantity was supplied: -1 and -3 gives -3, so
                    // the constructor must not replace it with its default.
                    mask0 = mask0 and -3
                }
                2 -> {
                    weightG = intAdapter.fromJson(reader)
                    if (weightG == null) {
                        throw Util.unexpectedNull("weightG", "weight_g", reader)
                    }
                }
                3 -> {
                    calories = intAdapter.fromJson(reader)
                    if (calories == null) {
                        throw Util.unexpectedNull("calories", "calories", reader)
                    }
                }
                4 -> {
                    proteinG = doubleAdapter.fromJson(reader)
                    if (proteinG == null) {
                        throw Util.unexpectedNull("proteinG", "protein_g", reader)
                    }
                }
                5 -> {
                    carbsG = doubleAdapter.fromJson(reader)
                    if (carbsG == null) {
                        throw Util.unexpectedNull("carbsG", "carbs_g", reader)
                    }
                }
                6 -> {
                    fatsG = doubleAdapter.fromJson(reader)
                    if (fatsG == null) {
                        throw Util.unexpectedNull("fatsG", "fats_g", reader)
                    }
                }
                -1 -> {
                    // An unknown key such as {"id": 5} is consumed and ignored rather than
                    // rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 equals -3 only when quantity was read, which is the only case the plain
        // constructor can serve. quantity cannot be null here because a null value already threw
        // above.
        if (mask0 == -3) {
            if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            } else {
                return Ingredient(
                        name = name,
                        quantity = quantity!!,
                        weightG = weightG ?: throw Util.missingProperty("weightG", "weight_g",
                                reader),
                        calories = calories ?: throw Util.missingProperty("calories", "calories",
                                reader),
                        proteinG = proteinG ?: throw Util.missingProperty("proteinG", "protein_g",
                                reader),
                        carbsG = carbsG ?: throw Util.missingProperty("carbsG", "carbs_g", reader),
                        fatsG = fatsG ?: throw Util.missingProperty("fatsG", "fats_g", reader)
                )
            }
        } else {
            // Finds the constructor that takes the seven properties plus an int mask and a marker
            // argument. It is stored so later objects without quantity avoid the reflective
            // lookup.
            val localConstructor: Constructor<Ingredient> = this.constructorRef ?:
                    Ingredient::class.java.getDeclaredConstructor(String::class.java,
                    Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Arguments are evaluated in order, so a missing required key throws missingProperty
            // before the constructor runs. The final null fills the marker slot.
            return localConstructor.newInstance(
                    name ?: throw Util.missingProperty("name", "name", reader),
                    quantity,
                    weightG ?: throw Util.missingProperty("weightG", "weight_g", reader),
                    calories ?: throw Util.missingProperty("calories", "calories", reader),
                    proteinG ?: throw Util.missingProperty("proteinG", "protein_g", reader),
                    carbsG ?: throw Util.missingProperty("carbsG", "carbs_g", reader),
                    fatsG ?: throw Util.missingProperty("fatsG", "fats_g", reader),
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null. Callers wanting nulls must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Ingredient?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        // quantity is always written, so JSON produced here reads back through the
        // direct-constructor path.
        writer.name("quantity")
        doubleAdapter.toJson(writer, value.quantity)
        writer.name("weight_g")
        intAdapter.toJson(writer, value.weightG)
        writer.name("calories")
        intAdapter.toJson(writer, value.calories)
        writer.name("protein_g")
        doubleAdapter.toJson(writer, value.proteinG)
        writer.name("carbs_g")
        doubleAdapter.toJson(writer, value.carbsG)
        writer.name("fats_g")
        doubleAdapter.toJson(writer, value.fatsG)
        writer.endObject()
    }

    /**
     * Gives a fixed label naming Ingredient for use in logs and error messages.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Ingredient").append(')')
    }
}
