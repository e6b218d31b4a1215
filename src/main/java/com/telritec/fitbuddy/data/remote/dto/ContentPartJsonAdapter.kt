/*
 * Converts ContentPart objects to and from JSON objects with the keys type, text and image_url.
 * fromJson reads the keys in any order and skips unknown ones. It records in a bit mask which
 * optional keys appeared, then builds the object with either the plain constructor or Kotlin's
 * default-argument constructor, which is found by reflection once and then cached. toJson writes
 * all three keys in a fixed order.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentPartJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContentPart>() {
    /**
     * Each name's position here is the index selectName returns in fromJson, so reordering these
     * names sends values into the wrong branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "text", "image_url")

    /**
     * The last argument of each moshi.adapter call only labels the property in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "type"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "text"
    )

    private val nullableImageUrlAdapter: JsonAdapter<ImageUrl?> =
        moshi.adapter<ImageUrl?>(ImageUrl::class.java, emptySet(), "imageUrl")

    @Volatile
    private var constructorRef: Constructor<ContentPart>? = null

    override fun fromJson(reader: JsonReader): ContentPart {
        var type: String? = null
        var text: String? = null
        var imageUrl: ImageUrl? = null
        // A set bit i tells the synthetic constructor that parameter i takes its declared default.
        // All bits start set, and reading text or image_url clears bit 1 or bit 2, even when the
        // JSON value is null.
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
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        // A type that is present but null fails here; an absent type fails after
                        // the object ends, with missingProperty.
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }

                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    imageUrl = nullableImageUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is every bit set except bits 1 and 2, so this branch runs only when both
        // optional keys were read.
        if (mask0 == 0xfffffff9.toInt()) {
            return ContentPart(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                text = text,
                imageUrl = imageUrl,
            )
        } else {
            // Example: {"type":"text","text":"hi"} leaves mask0 at 0xfffffffd, so bit 2 stays set
            // and imageUrl gets its default while text is "hi". The trailing null fills the marker
            // parameter.
            val localConstructor: Constructor<ContentPart> = this.constructorRef ?: ContentPart::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, ImageUrl::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also { this.constructorRef = it }
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                text,
                imageUrl,
                mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ContentPart?) {
        if (value == null) {
            // Only non-null values are accepted; to write null, callers wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("type")
            stringAdapter.toJson(writer, value.type)
            writer.name("text")
            nullableStringAdapter.toJson(writer, value.text)
            writer.name("image_url")
            nullableImageUrlAdapter.toJson(writer, value.imageUrl)
            writer.endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContentPart)"
}
