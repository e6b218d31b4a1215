/*
 * Converts GeminiModelDto to and from JSON objects with the keys name, displayName, description
 * and supportedGenerationMethods. fromJson collects the values in any order and ignores unknown
 * keys. It requires name and tracks in mask0 which of the three optional keys appeared. When all
 * three appeared it calls the primary constructor. Otherwise it calls Kotlin's synthetic
 * default-argument constructor, which is looked up by reflection once and cached in
 * constructorRef. toJson writes the four keys in a fixed order.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION")
class GeminiModelDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GeminiModelDto>() {
    /**
     * The indices selectName returns follow this order, and each index matches one branch of the
     * when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "displayName",
        "description", "supportedGenerationMethods")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "name"
    )

    /**
     * Shared by displayName and description; the "displayName" label only shows up in error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "displayName"
    )

    /**
     * Built for the parameterized type List<String>, so each array element is read as a string.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "supportedGenerationMethods")

    @Volatile
    private var constructorRef: Constructor<GeminiModelDto>? = null

    override fun fromJson(reader: JsonReader): GeminiModelDto {
        var name: String? = null
        var displayName: String? = null
        var description: String? = null
        var supportedGenerationMethods: List<String>? = null
        // Bits 1, 2 and 3 stand for displayName, description and supportedGenerationMethods. A bit
        // is cleared when its key is read, even if the value is JSON null. A bit left set makes
        // the synthetic constructor use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        // An explicit null name is rejected here; a missing name is reported only
                        // after endObject.
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                1 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    supportedGenerationMethods = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 is every bit set except bits 1 to 3, so this holds only when all three
        // optional keys were present.
        if (mask0 == 0xfffffff1.toInt()) {
            return GeminiModelDto(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                displayName = displayName,
                description = description,
                supportedGenerationMethods = supportedGenerationMethods,
            )
        } else {
            // Example: {"name":"models/gemini-pro"} leaves mask0 at -1, so this constructor gives
            // all three optional parameters their declared null defaults. A concurrent first call
            // may repeat the lookup before the cached value is seen.
            val localConstructor: Constructor<GeminiModelDto> = this.constructorRef
                ?: GeminiModelDto::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also {
                        this.constructorRef = it
                }
            return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                displayName,
                description,
                supportedGenerationMethods,
                mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GeminiModelDto?) {
        if (value == null) {
            // Only non-null values are written; nullable callers need nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("name")
            stringAdapter.toJson(writer, value.name)
            writer.name("displayName")
            nullableStringAdapter.toJson(writer, value.displayName)
            writer.name("description")
            nullableStringAdapter.toJson(writer, value.description)
            writer.name("supportedGenerationMethods")
            nullableListOfStringAdapter.toJson(writer, value.supportedGenerationMethods)
            writer.endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(GeminiModelDto)"
}
