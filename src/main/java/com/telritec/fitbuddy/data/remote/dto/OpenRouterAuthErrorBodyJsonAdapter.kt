/*
 * Converts OpenRouterAuthErrorBody to and from a JSON object with two optional keys, message and
 * code. fromJson skips unknown keys, reads message as a nullable String and code as a nullable
 * boxed Int, and clears a bit in mask0 for each key it sees. With both keys present the
 * constructor is called directly. Otherwise a reflective constructor, looked up once and cached,
 * lets absent keys take their defaults. toJson writes both keys in order.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OpenRouterAuthErrorBodyJsonAdapter(moshi: Moshi) : JsonAdapter<OpenRouterAuthErrorBody>()
        {
            private val options: JsonReader.Options = JsonReader.Options.of("message", "code")

            private val nullableStringAdapter: JsonAdapter<String?> =
                moshi.adapter(String::class.java, emptySet(), "message")

            /**
             * javaObjectType asks for the boxed Integer adapter, so a JSON null for code is stored
             * as null instead of throwing.
             */
            private val nullableIntAdapter: JsonAdapter<Int?> =
                moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

            @Volatile
            private var constructorRef: Constructor<OpenRouterAuthErrorBody>? = null

            override fun fromJson(reader: JsonReader): OpenRouterAuthErrorBody {
                var message: String? = null
                var code: Int? = null
                // Bit 0x1 tracks message and 0x2 tracks code; since both defaults are null, an
                // absent key and an explicit null give the same result.
                var mask0 = -1
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.selectName(options)) {
                        0 -> {
                            message = nullableStringAdapter.fromJson(reader)
                            mask0 = mask0 and 0x1.inv()
                        }
                        1 -> {
                            code = nullableIntAdapter.fromJson(reader)
                            mask0 = mask0 and 0x2.inv()
                        }
                        -1 -> {
                            reader.skipName()
                            reader.skipValue()
                        }
                    }
                }
                reader.endObject()
                // A set bit in mask0 marks a property that was absent; the synthetic constructor applies its default.
                if (mask0 == 0xFFFFFFFC.toInt()) {
                    // Reached only when mask0 is 0xFFFFFFFC. For example, a body holding just
                    // "message" leaves 0xFFFFFFFE and takes the reflective path instead.
                    return OpenRouterAuthErrorBody(
                        message,
                        code
                    )
                } else {
                    // The parameter types must match the constructor exactly: a boxed Integer for
                    // the nullable code and a primitive int for the mask.
                    val localConstructor = constructorRef ?: OpenRouterAuthErrorBody::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).apply{ constructorRef = this }
                    return localConstructor.newInstance(
                        message,
                        code, mask0,
                        null
                    )
                }
            }

            override fun toJson(writer: JsonWriter, value_: OpenRouterAuthErrorBody?): Unit {
                if (value_ == null) {
                    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                writer.name("message")
                nullableStringAdapter.toJson(writer, value_.message)
                writer.name("code")
                nullableIntAdapter.toJson(writer, value_.code)
                writer.endObject()
            }

            /**
             * A capacity of 45 equals the exact length of
             * GeneratedJsonAdapter(OpenRouterAuthErrorBody).
             */
            override fun toString(): String = buildString(45) {
                append("GeneratedJsonAdapter(").append("OpenRouterAuthErrorBody").append(')')
            }
        }
