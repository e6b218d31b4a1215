/*
 * Converts Choice to and from JSON with the keys message and error. Only error has a declared
 * default, so it is the only field tracked in mask0. fromJson builds the result directly when
 * error was present, and otherwise through the cached default-argument constructor. toJson writes
 * both keys every time.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChoiceJsonAdapter(moshi: Moshi) : JsonAdapter<Choice>() {

    private val options: JsonReader.Options = JsonReader.Options.of("message", "error")

    private val nullableResponseMessageAdapter: JsonAdapter<ResponseMessage?> = moshi.adapter(ResponseMessage::class.java, emptySet(), "message")

    private val nullableChatErrorDtoAdapter: JsonAdapter<ChatErrorDto?> = moshi.adapter(ChatErrorDto::class.java, emptySet(), "error")

    @Volatile
    private var constructorRef: Constructor<Choice>? = null

    override fun fromJson(reader: JsonReader): Choice {
      var message: ResponseMessage? = null
      var error: ChatErrorDto? = null
      // Only bit 1, for error, is ever cleared; message has no default and so no bit that matters.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // A missing or null message stays null and is passed on as is, because the property is
          // nullable and has no default.
          0 -> {
                // message
                message = nullableResponseMessageAdapter.fromJson(reader)
          }
          1 -> {
                // error
                error = nullableChatErrorDtoAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffd.toInt()
          }
          -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
          }
        }
      }
      reader.endObject()
      // 0xfffffffd is -1 with bit 1 cleared. For example, a body with only a message leaves mask0
      // at -1, so the reflective path runs and error takes its null default.
      if (mask0 == 0xfffffffd.toInt()) {
                // Constructor supports all parameters so no reflection.
        @Suppress("UNCHECKED_CAST")
        return Choice(
                    message = message,
                    error = error
                )
      } else {
                // Reflective constructor call.
        val localConstructor: Constructor<Choice> = this.constructorRef ?:
                Choice::class.java.getDeclaredConstructor(ResponseMessage::class.java, ChatErrorDto::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
        // Arguments are the two values, then mask0, then null for the marker parameter, matching
        // the signature looked up above.
        return localConstructor.newInstance(
                    message,
                    error,
                    mask0,
                    null
                )
      }
    }

    override fun toJson(writer: JsonWriter, value_: Choice?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("message")
      nullableResponseMessageAdapter.toJson(writer, value_.message)
      writer.name("error")
      nullableChatErrorDtoAdapter.toJson(writer, value_.error)
      writer.endObject()
    }

    override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Choice").append(')')
    }
}
