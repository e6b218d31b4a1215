/*
 * Converts ChatRequestPlain to and from a JSON object with the keys model, messages, temperature,
 * max_tokens and enable_thinking, handing each value to a Moshi adapter for its type. fromJson
 * reads the object once, keeping each known field in a local and clearing a bit in mask0 for each
 * optional field it sees. It then builds the result directly when all three optional fields were
 * read, and otherwise through the cached default-argument constructor. toJson writes all five keys
 * in a fixed order.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatRequestPlainJsonAdapter(moshi: Moshi) : JsonAdapter<ChatRequestPlain>() {

    /**
     * The index of each name is what selectName returns, and the when branches in fromJson match 0
     * to 4 against it, so reordering these names would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("model", "messages", "temperature", "max_tokens", "enable_thinking")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "model")

    private val listOfChatMessagePlainAdapter: JsonAdapter<List<ChatMessagePlain>> = moshi.adapter<List<ChatMessagePlain>>(Types.newParameterizedType(List::class.java, ChatMessagePlain::class.java), emptySet(), "messages")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "temperature")

    /**
     * Uses the object type rather than the primitive so a JSON null reads as null instead of
     * failing; the Boolean adapter below works the same way.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "maxTokens")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enableThinking")

    /**
     * Looked up on the first object that lacks an optional field, then reused; Volatile makes the
     * cached reference visible across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ChatRequestPlain>? = null

    override fun fromJson(reader: JsonReader): ChatRequestPlain {
      var model: String? = null
      var messages: List<ChatMessagePlain>? = null
      // Starts at 0.0 so that a primitive value can still be passed when temperature is absent;
      // its mask bit then stays set and the constructor uses the declared default instead.
      var temperature: Double? = 0.0
      var maxTokens: Int? = null
      var enableThinking: Boolean? = null
      // All bits set means every defaulted parameter is still missing: bit 2 is temperature, bit 3
      // max_tokens and bit 4 enable_thinking, while a missing model or messages throws instead.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
                // model
                model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model", reader)
          }
          1 -> {
                // messages
                messages = listOfChatMessagePlainAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages", "messages", reader)
          }
          2 -> {
                // temperature
                temperature = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("temperature", "temperature", reader)
                mask0 = mask0 and 0x00000004.inv()
          }
          3 -> {
                // maxTokens
                maxTokens = nullableIntAdapter.fromJson(reader)
                // The bit is cleared even when the value read is null, so an explicit null
                // replaces the default rather than falling back to it.
                mask0 = mask0 and 0x00000008.inv()
          }
          4 -> {
                // enableThinking
                enableThinking = nullableBooleanAdapter.fromJson(reader)
                mask0 = mask0 and 0x00000010.inv()
          }
          -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
          }
        }
      }
      reader.endObject()
      // 0xffffffe3 is -1 with bits 2 to 4 cleared. For example, a body with only model, messages
      // and temperature leaves mask0 at 0xfffffffb, so the reflective branch runs and maxTokens
      // and enableThinking take their defaults.
      if (mask0 == 0xffffffe3.toInt()) {
                // Constructor supports all parameters so no reflection.
        @Suppress("UNCHECKED_CAST")
        return ChatRequestPlain(
                    model = model ?: throw Util.missingProperty("model", "model", reader),
                    messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
                    temperature = temperature!!,
                    maxTokens = maxTokens,
                    enableThinking = enableThinking
                )
      } else {
                // Reflective constructor call.
        val localConstructor: Constructor<ChatRequestPlain> = this.constructorRef ?: ChatRequestPlain::class.java.getDeclaredConstructor(String::class.java, List::class.java, Double::class.javaPrimitiveType, Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the looked-up signature: the five values, then mask0, whose set bits
        // select defaults, then null for the marker parameter.
        return localConstructor.newInstance(
                    model ?: throw Util.missingProperty("model", "model", reader),
                    messages ?: throw Util.missingProperty("messages", "messages", reader),
                    temperature,
                    maxTokens,
                    enableThinking,
                    mask0,
                    null
                )
      }
    }

    override fun toJson(writer: JsonWriter, value_: ChatRequestPlain?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("model")
      stringAdapter.toJson(writer, value_.model)
      writer.name("messages")
      listOfChatMessagePlainAdapter.toJson(writer, value_.messages)
      writer.name("temperature")
      doubleAdapter.toJson(writer, value_.temperature)
      // These keys are written even when the value is null; whether they appear in the output then
      // depends on the writer's serializeNulls setting.
      writer.name("max_tokens")
      nullableIntAdapter.toJson(writer, value_.maxTokens)
      writer.name("enable_thinking")
      nullableBooleanAdapter.toJson(writer, value_.enableThinking)
      writer.endObject()
    }

    /**
     * 38 is the exact length of the result: 21 characters for the prefix, 16 for the type name and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ChatRequestPlain").append(')')
    }
}
