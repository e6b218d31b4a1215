/*
 * Reads and writes ChatErrorDto with one adapter per field, both obtained from Moshi. fromJson
 * clears a mask bit for each recognised key and skips unknown keys. When both keys appear, it
 * calls the primary constructor; otherwise it calls the cached defaults constructor so that
 * missing fields keep their declared defaults. toJson writes message and then code, including
 * nulls.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.JsonAdapterUtils
import unnamed.NoAnnotations
import unnamed.NullCheckGuard
import java.lang.reflect.Constructor

class ChatErrorDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChatErrorDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message", "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, NoAnnotations.EMPTY, "message")

    /**
     * Requesting the boxed Integer type gives an adapter whose fromJson can yield null for a JSON
     * null code.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, NoAnnotations.EMPTY, "code")

    @Volatile
    private var constructorRef: Constructor<ChatErrorDto>? = null

    override fun fromJson(reader: JsonReader): ChatErrorDto {
        var message: String? = null
        var code: Int? = null
        // Starts with every bit set; message clears bit 0 and code clears bit 1, so a missing key
        // leaves its bit set.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields present: no defaults needed.
        if (mask == -4) {
            return ChatErrorDto(
                message = message,
                code = code,
            )
        } else {
            // Looked up once and reused; the signature is String, Integer, the int mask and the
            // defaults marker.
            val _constructor =
                constructorRef
                    ?: ChatErrorDto::class.java.getDeclaredConstructor(
                        java.lang.String::class.java,
                        java.lang.Integer::class.java,
                        kotlin.Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            // With only message present, the mask is -3; bit 1 is still set, so code takes its
            // default of null.
            return _constructor.newInstance(
                message,
                code,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ChatErrorDto?,
    ) {
        // Serialising null directly reaches NullCheckGuard.fail; callers that may pass null should
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            NullCheckGuard.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    override fun toString(): String = JsonAdapterUtils.sizedString(34, "GeneratedJsonAdapter(ChatErrorDto)")
}
