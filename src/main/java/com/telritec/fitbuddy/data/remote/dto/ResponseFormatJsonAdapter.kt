/*
 * Maps ResponseFormat to a one-member JSON object and back. It uses a non-null string adapter, so
 * a JSON null for "type" is rejected rather than stored.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseFormatJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseFormat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  @Volatile
  private var constructorRef: Constructor<ResponseFormat>? = null

  override fun fromJson(reader: JsonReader): ResponseFormat {
    var type: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null result throws through Util.unexpectedNull, naming the field, so type is never
          // null once its bit is cleared.
          type = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of 0xfffffffe means "type" was read, so the cast holds; an object without "type"
    // leaves the mask at -1, and the defaults constructor supplies "json_object".
    return if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST") ResponseFormat(
        type = type as String,
      )
    } else {
      // The constructor is cached across calls in the volatile constructorRef, so reflection runs
      // only on a first miss or on concurrent first misses.
      val localConstructor: Constructor<ResponseFormat> = this.constructorRef ?:
          ResponseFormat::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      localConstructor.newInstance(
          type,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: ResponseFormat?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    // The type is written whatever its value, including when it equals the default.
    stringAdapter.toJson(writer, `value`.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ResponseFormat").append(')')
    }
}
