/*
 * Converts ChatResponse to and from JSON with the keys choices, error and message. fromJson
 * records which keys appeared in mask0, one bit each. It uses the plain constructor only when all
 * three were present, and otherwise uses the cached default-argument constructor so that missing
 * fields get their declared defaults. toJson always writes the three keys in order.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChatResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("choices", "error", "message")

    private val listOfChoiceAdapter: JsonAdapter<List<Choice>> = moshi.adapter<List<Choice>>(Types.newParameterizedType(List::class.java, Choice::class.java), emptySet(), "choices")

    private val nullableChatErrorDtoAdapter: JsonAdapter<ChatErrorDto?> = moshi.adapter(ChatErrorDto::class.java, emptySet(), "error")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<ChatResponse>? = null

    override fun fromJson(reader: JsonReader): ChatResponse {
      var choices: List<Choice>? = null
      var error: ChatErrorDto? = null
      var message: String? = null
      // Bit 0 is choices, bit 1 is error and bit 2 is message; a set bit means the key was not
      // seen.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // An explicit null for choices throws rather than becoming an empty list; only a missing
          // key gets the default.
          0 -> {
                // choices
                choices = listOfChoiceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("choices", "choices", reader)
                mask0 = mask0 and 0xfffffffe.toInt()
          }
          1 -> {
                // error
                error = nullableChatErrorDtoAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffd.toInt()
          }
          2 -> {
                // message
                message = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffb.toInt()
          }
          -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
          }
        }
      }
      reader.endObject()
      // 0xfffffff8 means all three keys were read, so choices was assigned non-null. For example,
      // a body with only an error leaves mask0 at 0xfffffffd, so the reflective path runs and
      // choices becomes an empty list.
      if (mask0 == 0xfffffff8.toInt()) {
                // Constructor supports all parameters so no reflection.
        @Suppress("UNCHECKED_CAST")
        return ChatResponse(
                    choices = choices!!,
                    error = error,
                    message = message
                )
      } else {
                // Reflective constructor call.
        val localConstructor: Constructor<ChatResponse> = this.constructorRef ?: ChatResponse::class.java.getDeclaredConstructor(List::class.java, ChatErrorDto::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // choices may still be null here; its set bit makes the constructor ignore it and use the
        // default.
        return localConstructor.newInstance(
                    choices,
                    error,
                    message,
                    mask0,
                    null
                )
      }
    }

    override fun toJson(writer: JsonWriter, value_: ChatResponse?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("choices")
      listOfChoiceAdapter.toJson(writer, value_.choices)
      // Null error and message values are passed to the writer, which emits or drops them
      // according to its serializeNulls setting.
      writer.name("error")
      nullableChatErrorDtoAdapter.toJson(writer, value_.error)
      writer.name("message")
      nullableStringAdapter.toJson(writer, value_.message)
      writer.endObject()
    }

    override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ChatResponse").append(')')
    }
}
