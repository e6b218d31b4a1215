/*
 * Converts ChatRequest to and from JSON, holding one adapter per property type. fromJson reads
 * fields into locals and uses a bitmask to record which of the three defaulted properties were
 * present. If all three were present, it calls the primary constructor. Otherwise it calls the
 * Kotlin synthetic default constructor through reflection, so each missing property gets its
 * declared default. toJson writes the five names in a fixed order.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import unnamed.JsonAdapterUtils
import unnamed.NoAnnotations
import unnamed.NullCheckGuard

/**
 * [JsonAdapter] for [ChatRequest] in the form Moshi's code generator produces.
 */
class ChatRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ChatRequest>() {
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, NoAnnotations.EMPTY, "model")

    private val listOfChatMessageAdapter: JsonAdapter<List<ChatMessage>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ChatMessage::class.java), NoAnnotations.EMPTY, "messages")

    private val nullableResponseFormatAdapter: JsonAdapter<ResponseFormat?> =
        moshi.adapter(ResponseFormat::class.java, NoAnnotations.EMPTY, "responseFormat")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, NoAnnotations.EMPTY, "temperature")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, NoAnnotations.EMPTY, "enableThinking")

    /**
     * Indices match the when branches below. For indices 2 to 4, reading field n clears bit 1 shl
     * n in the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "model", "messages",
        "response_format", "temperature", "enable_thinking"
    )

    @Volatile
    private var constructorRef: Constructor<ChatRequest>? = null

    override fun toString(): String {

        return JsonAdapterUtils.buildWithCapacity(33, "GeneratedJsonAdapter(ChatRequest)")
    }

    override fun fromJson(reader: JsonReader): ChatRequest {
        var model: String? = null
        var messages: List<ChatMessage>? = null
        var responseFormat: ResponseFormat? = null
        // This 0.0 is used only when "temperature" was read. Otherwise bit 3 stays set, and the
        // synthetic constructor ignores this value and applies 0.2.
        var temperature = 0.0
        var enableThinking: Boolean? = null

        // Every bit starts set, which means every parameter uses its default. Only bits 2, 3 and 4
        // are ever cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    model = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("model", "model", reader)
                1 ->
                    messages = listOfChatMessageAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("messages", "messages", reader)
                2 -> {
                    // A JSON null is accepted and kept, so {"response_format":null} gives a null
                    // field instead of the default ResponseFormat().
                    responseFormat = nullableResponseFormatAdapter.fromJson(reader)
                    // mask cleared when the property is explicitly set - even to null
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    temperature = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("temperature", "temperature", reader)
                    // mask cleared when the property is explicitly set - even to null
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    enableThinking = nullableBooleanAdapter.fromJson(reader)
                    // mask cleared when the property is explicitly set - even to null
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

        // All defaulted properties were present, so the primary constructor can be used directly.
        if (mask0 == 0xFFFFFFE3.toInt()) {
            return ChatRequest(
                model = model ?: throw Util.missingProperty("model", "model", reader),
                messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
                responseFormat = responseFormat,
                temperature = temperature,
                enableThinking = enableThinking
            )
        }

        // Synthetic constructor that fills in defaults for the bits still set in the mask.
        val constructorRef =
            this.constructorRef ?:
            ChatRequest::class.java.getDeclaredConstructor(
                String::class.java, List::class.java, ResponseFormat::class.java,
                Double::class.javaPrimitiveType, Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Allocate arguments AFTER validating any required parameters
        val modelArg = model ?: throw Util.missingProperty("model", "model", reader)
        val messagesArg = messages ?: throw Util.missingProperty("messages", "messages", reader)
        val responseFormatArg = responseFormat
        val temperatureArg = temperature
        val enableThinkingArg = enableThinking
        // The bits still set tell the synthetic constructor which parameters to replace with their
        // declared defaults.
        val maskArg = mask0
        val markerArg = null

        @Suppress("UNCHECKED_CAST") // List<ChatMessage>
        val arguments = arrayOfNulls<Any?>(7)
        arguments[0] = modelArg
        arguments[1] = messagesArg
        arguments[2] = responseFormatArg
        arguments[3] = temperatureArg
        arguments[4] = enableThinkingArg
        arguments[5] = maskArg
        arguments[6] = markerArg
        // The array order must match the types passed to getDeclaredConstructor: the five
        // properties, then the int mask, then the marker. If ChatRequest's parameters change, that
        // lookup fails.
        return constructorRef.newInstance(*arguments)
    }

    override fun toJson(writer: JsonWriter, value: ChatRequest?) {
        if (value == null) {
            NullCheckGuard.reportNull("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Names are written in the same order as options, and nullable values go to their
            // adapters unchanged.
            writer.beginObject()
            writer.name("model")
            stringAdapter.toJson(writer, value.model)
            writer.name("messages")
            listOfChatMessageAdapter.toJson(writer, value.messages)
            writer.name("response_format")
            nullableResponseFormatAdapter.toJson(writer, value.responseFormat)
            writer.name("temperature")
            doubleAdapter.toJson(writer, value.temperature)
            writer.name("enable_thinking")
            nullableBooleanAdapter.toJson(writer, value.enableThinking)
            writer.endObject()
        }
    }
}
