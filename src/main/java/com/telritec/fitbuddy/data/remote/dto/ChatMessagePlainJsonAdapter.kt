/*
 * Reads and writes a ChatMessagePlain as a JSON object with "role" and "content" strings, using
 * one shared String adapter for both. fromJson keeps each field in a local and skips names it does
 * not know. It builds the message only after the object closes, so the two fields may appear in
 * either order.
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

/**
 * [JsonAdapter] for [ChatMessagePlain] in the form Moshi's code generator produces.
 */
class ChatMessagePlainJsonAdapter(moshi: Moshi) : JsonAdapter<ChatMessagePlain>() {
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, NoAnnotations.EMPTY, "role")

    /**
     * The order of these names sets the indices that selectName returns: 0 is "role" and 1 is
     * "content". Reordering them means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("role", "content")

    override fun toString(): String {

        return JsonAdapterUtils.buildWithCapacity(38, "GeneratedJsonAdapter(ChatMessagePlain)")
    }

    override fun fromJson(reader: JsonReader): ChatMessagePlain {
        var role: String? = null
        var content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, while a field that never appears is
                // caught later by missingProperty. For example, {"role":null} fails at this
                // branch, and {"content":"hi"} fails when the message is built.
                0 ->
                    role = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("role", "role", reader)
                1 ->
                    content = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("content", "content", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChatMessagePlain(
            role = role ?: throw Util.missingProperty("role", "role", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ChatMessagePlain?) {
        if (value == null) {
            NullCheckGuard.reportNull("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("role")
            stringAdapter.toJson(writer, value.role)
            writer.name("content")
            stringAdapter.toJson(writer, value.content)
            writer.endObject()
        }
    }
}
