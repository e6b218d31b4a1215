/*
 * Converts ProgressChatSession objects to and from JSON with Moshi. fromJson reads keys in any
 * order into locals and clears one mask bit for each property it sees. When all six were seen it
 * calls the constructor directly; otherwise it calls the cached reflective defaults constructor so
 * the data class defaults fill the gaps. toJson writes the six properties in declaration order.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProgressChatSessionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProgressChatSession>() {
    /**
     * The indices 0 to 5 that selectName returns follow this order, as do the mask bit positions
     * used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("messages",
        "metricsContextFull", "summary", "recommendations", "bodyScore", "lastMessageAtEpochMs")

    private val listOfProgressChatSessionMessageAdapter:
            JsonAdapter<List<ProgressChatSessionMessage>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, ProgressChatSessionMessage::class.java), emptySet(), "messages")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "metricsContextFull")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "summary")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "recommendations")

    /**
     * Uses the boxed Integer type so bodyScore can hold a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "bodyScore")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "lastMessageAtEpochMs")

    @Volatile
    private var constructorRef: Constructor<ProgressChatSession>? = null

    override fun fromJson(reader: JsonReader): ProgressChatSession {
        var messages: List<ProgressChatSessionMessage>? = null
        var metricsContextFull: String? = null
        var summary: String? = null
        var recommendations: List<String>? = null
        var bodyScore: Int? = null
        // Starts at 0L rather than null, so the reflective call below gets a non-null value for
        // its primitive long parameter when the key is absent. Bit 5 then stays set, and the
        // constructor uses its own default.
        var lastMessageAtEpochMs: Long? = 0L
        // Bits 0 to 5 stand for messages through lastMessageAtEpochMs in order. Each is cleared
        // when its key is read, even when summary or bodyScore holds an explicit null.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Unlike summary and bodyScore, an explicit JSON null here is rejected with
                    // unexpectedNull rather than falling back to the empty-list default.
                    messages = listOfProgressChatSessionMessageAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("messages", "messages", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    metricsContextFull = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("metricsContextFull", "metricsContextFull",
                              reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    summary = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    recommendations = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("recommendations", "recommendations", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    bodyScore = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    lastMessageAtEpochMs = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastMessageAtEpochMs",
                              "lastMessageAtEpochMs", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has exactly the low six bits clear, so this branch needs every key to have
        // appeared. The non-null assertions hold because each non-null property was checked as it
        // was read.
        if (mask == 0xffffffc0.toInt()) {
            return ProgressChatSession(messages!!, metricsContextFull!!, summary, recommendations!!,
                    bodyScore, lastMessageAtEpochMs!!)
        } else {
            // The synthetic constructor takes the six values, an int bitmask and a marker; a set
            // bit selects that parameter's default. Example: JSON holding only messages and
            // summary leaves mask 0xfffffffa, so metricsContextFull, recommendations, bodyScore
            // and lastMessageAtEpochMs take their declared defaults.
            val localConstructor: Constructor<ProgressChatSession> = this.constructorRef ?:
                ProgressChatSession::class.java.getDeclaredConstructor(List::class.java,
                String::class.java, String::class.java, List::class.java,
                Int::class.javaObjectType, Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also({
                this.constructorRef = it
                })
            // Absent properties are passed as null or 0L here; their mask bits are still set, so
            // the constructor replaces them with defaults.
            return localConstructor.newInstance(
                messages,
                metricsContextFull,
                summary,
                recommendations,
                bodyScore,
                lastMessageAtEpochMs,
                mask,
                null
            )
        }
    }

    /**
     * Emits every property, defaults included, in declaration order; a null session must go
     * through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ProgressChatSession?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("messages")
            listOfProgressChatSessionMessageAdapter.toJson(writer, value_.messages)
            writer.name("metricsContextFull")
            stringAdapter.toJson(writer, value_.metricsContextFull)
            writer.name("summary")
            nullableStringAdapter.toJson(writer, value_.summary)
            writer.name("recommendations")
            listOfStringAdapter.toJson(writer, value_.recommendations)
            writer.name("bodyScore")
            nullableIntAdapter.toJson(writer, value_.bodyScore)
            writer.name("lastMessageAtEpochMs")
            longAdapter.toJson(writer, value_.lastMessageAtEpochMs)
            writer.endObject()
        }
    }

    /**
     * 41 is the length of "GeneratedJsonAdapter(ProgressChatSession)": 21 + 19 + 1 characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ProgressChatSession").append(')')
    }
}
