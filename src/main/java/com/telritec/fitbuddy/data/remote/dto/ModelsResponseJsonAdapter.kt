/*
 * Reads and writes ModelsResponse as a JSON object with the list keys data and models, and decodes
 * each through a list adapter built from Moshi for a parameterized List type. fromJson records in
 * a bit mask which keys appeared. When both did it calls the constructor directly; otherwise a
 * cached reflective constructor fills any absent list with its empty default.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ModelsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ModelsResponse>() {
    /**
     * Index 0 maps to data and 1 to models in fromJson; any other key yields -1, and its value is
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "models")
    private val listOfModelDtoAdapter: JsonAdapter<List<ModelDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ModelDto::class.java),
            emptySet(), "data")
    private val listOfNativeModelDtoAdapter: JsonAdapter<List<NativeModelDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NativeModelDto::class.java),
            emptySet(), "models")

    override fun fromJson(reader: JsonReader): ModelsResponse {
        var data: List<ModelDto>? = null
        var models: List<NativeModelDto>? = null
        // Bit 0 is cleared when data is read and bit 1 when models is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present but holds null is an error rather than a fall back to
                    // the empty default.
                    data = listOfModelDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    models = listOfNativeModelDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("models", "models", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> reader.run { skipName(); skipValue() }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared; for example, a body with only data leaves mask0 at
        // -2, so models takes the default emptyList().
        return if (mask0 == -4) {
            // Both lists are non-null here, since each case either assigned its list or threw.
            ModelsResponse(requireNotNull(data), requireNotNull(models))
        } else {
            @Suppress("UNCHECKED_CAST")
            val ctor = this.constructorRef ?: ModelsResponse::class.java.getDeclaredConstructor(
                List::class.java, List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // The mask and the trailing null tell the constructor which list arguments to replace
            // with defaults, so the null passed for an absent list is not used.
            ctor.newInstance(data, models, mask0, null)
        }
    }

    /**
     * Cached after the first lookup and volatile so other threads see it.
     */
    @Volatile private var constructorRef: Constructor<ModelsResponse>? = null

    override fun toJson(writer: JsonWriter, value_: ModelsResponse?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data"); listOfModelDtoAdapter.toJson(writer, value_.data)
        writer.name("models"); listOfNativeModelDtoAdapter.toJson(writer, value_.models)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ModelsResponse)"
}
