/*
 * Reads and writes ResponseMessage as JSON with "role", "content" and "reasoning_content", all
 * through one nullable string adapter. Only reasoning_content has a constructor default, so only
 * that member is tracked in the mask, and an absent role or content simply stays null. toJson
 * writes all three names in a fixed order.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("role", "content",
      "reasoning_content")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "role")

  @Volatile
  private var constructorRef: Constructor<ResponseMessage>? = null

  override fun fromJson(reader: JsonReader): ResponseMessage {
    var role: String? = null
    var content: String? = null
    var reasoningContent: String? = null
    // Only bit 2 is used, matching reasoning_content's place as the third constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // role and content leave the mask alone because they have no defaults; missing values
        // reach the constructor as null.
        0 -> role = nullableStringAdapter.fromJson(reader)
        1 -> content = nullableStringAdapter.fromJson(reader)
        2 -> {
          reasoningContent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1 and clearing bit 2 gives 0xfffffffb, which means reasoning_content was
    // present and the plain constructor is used; {"role":"assistant"} alone keeps the mask at -1
    // and goes to the defaults constructor.
    return if (mask0 == 0xfffffffb.toInt()) {
      ResponseMessage(
          role = role,
          content = content,
          reasoningContent = reasoningContent,
      )
    } else {
      val localConstructor: Constructor<ResponseMessage> = this.constructorRef ?:
          ResponseMessage::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask and a null marker.
      localConstructor.newInstance(
          role,
          content,
          reasoningContent,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: ResponseMessage?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("role")
    nullableStringAdapter.toJson(writer, `value`.role)
    writer.name("content")
    nullableStringAdapter.toJson(writer, `value`.content)
    writer.name("reasoning_content")
    nullableStringAdapter.toJson(writer, `value`.reasoningContent)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ResponseMessage").append(')')
    }
}
