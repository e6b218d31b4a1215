/*
 * Converts GeminiModelsResponse to and from a JSON object whose only key is models, an array of
 * GeminiModelDto. Each element is read by the adapter Moshi resolves for that type. fromJson skips
 * unknown keys and uses mask0 to record whether models appeared. That choice decides between the
 * primary constructor and the cached synthetic default-argument constructor. toJson writes models
 * back as an array.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

@Suppress("unused", "DEPRECATION")
class GeminiModelsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GeminiModelsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("models")

    private val listOfGeminiModelDtoAdapter: JsonAdapter<List<GeminiModelDto>> =
        moshi.adapter<List<GeminiModelDto>>(Types.newParameterizedType(List::class.java,
            GeminiModelDto::class.java), emptySet(), "models")

    @Volatile
    private var constructorRef: Constructor<GeminiModelsResponse>? = null

    override fun fromJson(reader: JsonReader): GeminiModelsResponse {
        var models: List<GeminiModelDto>? = null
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
                    models = listOfGeminiModelDtoAdapter.fromJson(reader)
                    // JSON "models": null is rejected rather than replaced by the empty-list
                    // default.
                    if (models == null) {
                        throw Util.unexpectedNull("models", "models", reader)
                    }
                    // Clearing bit 0 tells the constructor choice below that models was supplied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Reached only after models was read as non-null, so requireNonNull cannot fail here.
        if (mask0 == 0xfffffffe.toInt()) {
            return GeminiModelsResponse(models = Objects.requireNonNull(models)!!)
        } else {
            val localConstructor: Constructor<GeminiModelsResponse> = this.constructorRef
                ?: GeminiModelsResponse::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also { this.constructorRef = it }
            // Example: {} leaves mask0 at -1; with bit 0 set, the constructor ignores the null
            // models argument and uses emptyList().
            return localConstructor.newInstance(models, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: GeminiModelsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("models")
            listOfGeminiModelDtoAdapter.toJson(writer, value.models)
            writer.endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(GeminiModelsResponse)"
}
