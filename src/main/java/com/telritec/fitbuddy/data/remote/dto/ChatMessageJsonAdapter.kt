/*
 * Reads and writes ChatMessage, delegating the role to a String adapter and the content to a
 * List<ContentPart> adapter from Moshi. Both properties are required and have no defaults, so
 * there is no mask or reflective constructor. Parsing fails if a key is missing or its value is
 * JSON null, and unknown keys are skipped.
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

class ChatMessageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChatMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("role", "content")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, NoAnnotations.EMPTY, "role")

    private val listOfContentPartAdapter: JsonAdapter<List<ContentPart>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ContentPart::class.java),
            NoAnnotations.EMPTY,
            "content",
        )

    /**
     * Locals start as null to mark "not yet seen"; a key that appears twice keeps the later value.
     */
    override fun fromJson(reader: JsonReader): ChatMessage {
        var role: String? = null
        var content: List<ContentPart>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for role throws at once through Util.unexpectedNull
                    // instead of being treated as missing.
                    role =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("role", "role", reader)
                }

                1 -> {
                    // The list adapter decodes each element with whatever adapter Moshi supplies
                    // for ContentPart.
                    content =
                        listOfContentPartAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("content", "content", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key that never appeared is reported through Util.missingProperty, naming role before
        // content.
        return ChatMessage(
            role = role ?: throw Util.missingProperty("role", "role", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ChatMessage?,
    ) {
        // A null value is passed to NullCheckGuard.fail; if that call returns, the writer is left
        // untouched.
        if (value_ == null) {
            NullCheckGuard.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("role")
        stringAdapter.toJson(writer, value_.role)
        writer.name("content")
        listOfContentPartAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    override fun toString(): String = JsonAdapterUtils.sizedString(33, "GeneratedJsonAdapter(ChatMessage)")
}
