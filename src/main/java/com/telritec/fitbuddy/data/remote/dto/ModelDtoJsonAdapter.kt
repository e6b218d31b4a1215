/*
 * Reads and writes ModelDto as a JSON object with the keys id, name, architecture and pricing, and
 * hands each value to an adapter taken from the Moshi instance. While reading, fromJson records in
 * a bit mask which optional keys appeared. When all three did, it calls the constructor directly;
 * otherwise a cached reflective constructor applies the class defaults to the keys that were
 * missing.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ModelDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ModelDto>() {
    /**
     * The order of these names sets the case numbers in fromJson: 0 is id, 1 is name, 2 is
     * architecture and 3 is pricing.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "architecture", "pricing")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableArchitectureDtoAdapter: JsonAdapter<ArchitectureDto?> =
        moshi.adapter(ArchitectureDto::class.java, emptySet(), "architecture")
    private val nullablePricingDtoAdapter: JsonAdapter<PricingDto?> =
        moshi.adapter(PricingDto::class.java, emptySet(), "pricing")

    override fun fromJson(reader: JsonReader): ModelDto {
        var id: String? = null
        var name: String? = null
        var architecture: ArchitectureDto? = null
        var pricing: PricingDto? = null

        // All bits start set, and bits 1, 2 and 3 are cleared when name, architecture or pricing
        // is read, so a bit still set marks a field left to its default; id has no bit because it
        // has no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id fails here at once, while an id that is absent fails only
                // after the whole object is read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                1 -> { name = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 2.inv() }
                2 -> { architecture = nullableArchitectureDtoAdapter.fromJson(reader); mask0 = mask0 and 4.inv() }
                3 -> { pricing = nullablePricingDtoAdapter.fromJson(reader); mask0 = mask0 and 8.inv() }
                -1 -> reader.run { skipName(); skipValue() }
            }
        }
        reader.endObject()

        // -15 is -1 with bits 1 to 3 cleared, meaning every optional key appeared; for example,
        // with only id and name present mask0 is -3, bits 2 and 3 stay set, and the other branch
        // lets the constructor default architecture and pricing to null.
        return if (mask0 == -15) {
            ModelDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name, architecture = architecture, pricing = pricing
            )
        } else {
            // The constructor is looked up once and kept in constructorRef; its trailing Int and
            // marker parameters receive the mask and a null, which tell it which arguments to
            // replace with defaults.
            @Suppress("UNCHECKED_CAST")
            val ctor = this.constructorRef ?: ModelDto::class.java.getDeclaredConstructor(
                String::class.java, String::class.java,
                ArchitectureDto::class.java, PricingDto::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            ctor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
                name, architecture, pricing, mask0, null)
        }
    }

    /**
     * Volatile so that a constructor cached by one thread is visible to other threads.
     */
    @Volatile private var constructorRef: Constructor<ModelDto>? = null

    override fun toJson(writer: JsonWriter, value_: ModelDto?) {
        // A null ModelDto is rejected here, so callers that must write nulls have to wrap the
        // adapter.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, value_.id)
        writer.name("name"); nullableStringAdapter.toJson(writer, value_.name)
        writer.name("architecture"); nullableArchitectureDtoAdapter.toJson(writer, value_.architecture)
        writer.name("pricing"); nullablePricingDtoAdapter.toJson(writer, value_.pricing)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ModelDto)"
}
