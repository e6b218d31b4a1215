/*
 * Converts ArchitectureDto to and from JSON, handing each value to an adapter taken from Moshi at
 * construction. fromJson accepts keys in any order and records the ones it saw in a bit mask. If a
 * key was missing, it builds the object through the Kotlin defaults constructor, which is looked
 * up by reflection and cached in constructorRef. toJson always writes both keys, even when a value
 * is null.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import unnamed.JsonAdapterUtils
import unnamed.NoAnnotations
import unnamed.NullCheckGuard
import java.lang.reflect.Constructor

class ArchitectureDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ArchitectureDto>() {
    /**
     * The key order fixes the indices selectName returns: 0 for input_modalities, 1 for modality,
     * and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("input_modalities", "modality")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            NoAnnotations.EMPTY,
            "inputModalities",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, NoAnnotations.EMPTY, "modality")

    @Volatile
    private var constructorRef: Constructor<ArchitectureDto>? = null

    override fun fromJson(reader: JsonReader): ArchitectureDto {
        var inputModalities: List<String>? = null
        var modality: String? = null
        // Each set bit marks a parameter still waiting for its default; reading both keys clears
        // bits 0 and 1 of -1, giving -4.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    inputModalities = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    modality = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    // Discards unknown keys with their values, so extra fields in the payload do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields present: no defaults needed.
        if (mask == -4) {
            return ArchitectureDto(
                inputModalities = inputModalities,
                modality = modality,
            )
        } else {
            val _constructor =
                constructorRef
                    ?: ArchitectureDto::class.java.getDeclaredConstructor(
                        java.util.List::class.java,
                        java.lang.String::class.java,
                        kotlin.Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            // Arguments come first, then the mask, then a null marker; if only modality was read,
            // the mask is -3, so bit 0 makes inputModalities take its default of null.
            return _constructor.newInstance(
                inputModalities,
                modality,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ArchitectureDto?,
    ) {
        // A null value is passed to NullCheckGuard.fail; if that call returns, nothing is written.
        if (value_ == null) {
            NullCheckGuard.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("input_modalities")
        nullableListOfStringAdapter.toJson(writer, value_.inputModalities)
        writer.name("modality")
        nullableStringAdapter.toJson(writer, value_.modality)
        writer.endObject()
    }

    override fun toString(): String = JsonAdapterUtils.sizedString(37, "GeneratedJsonAdapter(ArchitectureDto)")
}
