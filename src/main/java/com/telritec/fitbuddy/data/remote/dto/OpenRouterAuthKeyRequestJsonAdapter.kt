/*
 * Converts OpenRouterAuthKeyRequest to and from a JSON object whose keys match its property names.
 * fromJson reads all three values through one non-null String adapter, so a JSON null for any of
 * them throws. Once the object ends, it requires that code and code_verifier were present. Only
 * code_challenge_method may be left out, and mask0 records whether it was. That choice leads
 * either to a direct constructor call or to a cached reflective one that supplies the default.
 * toJson writes the three keys in order.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OpenRouterAuthKeyRequestJsonAdapter(moshi: Moshi) :
            JsonAdapter<OpenRouterAuthKeyRequest>() {
            private val options: JsonReader.Options = JsonReader.Options.of(
                "code", "code_verifier",
                "code_challenge_method"
            )

            /**
             * A JSON null comes back as null from this adapter, and each read in fromJson turns
             * that into an unexpectedNull error.
             */
            private val stringAdapter: JsonAdapter<String> = moshi.adapter(
                String::class.java,
                emptySet(),
                "code"
            )

            @Volatile
            private var constructorRef: Constructor<OpenRouterAuthKeyRequest>? = null

            override fun fromJson(reader: JsonReader): OpenRouterAuthKeyRequest {
                // code and code_verifier start as null and set no mask bit, so a null after the
                // loop means the key never appeared.
                var code: String? = null
                var code_verifier: String? = null
                var code_challenge_method: String? = null
                var mask0 = -1
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.selectName(options)) {
                        0 -> {
                            // Rejects an explicit JSON null at once; a missing key is only caught
                            // after endObject, by missingProperty.
                            code = stringAdapter.fromJson(reader) ?: throw
                                    Util.unexpectedNull("code", "code", reader)
                        }
                        1 -> {
                            code_verifier = stringAdapter.fromJson(reader) ?: throw
                                    Util.unexpectedNull("code_verifier", "code_verifier", reader)
                        }
                        2 -> {
                            code_challenge_method = stringAdapter.fromJson(reader) ?: throw
                                    Util.unexpectedNull(
                                        "code_challenge_method", "code_challenge_method", reader
                                    )
                            // The bit is cleared only after a non-null value was stored, so
                            // code_challenge_method!! in the direct call cannot fail.
                            mask0 = mask0 and 0x4.inv()
                        }
                        -1 -> {
                            reader.skipName()
                            reader.skipValue()
                        }
                    }
                }
                reader.endObject()
                // Only code_challenge_method has a default, so only its bit is tracked in mask0.
                if (mask0 == 0xFFFFFFFB.toInt()) {
                    // Example: {"code":"a","code_verifier":"b","code_challenge_method":"x"} leaves
                    // 0xFFFFFFFB and lands here. Without the method key, mask0 stays -1, so the
                    // else branch passes null with bit 0x4 set and the constructor uses S256.
                    return OpenRouterAuthKeyRequest(
                        code = code ?: throw Util.missingProperty("code", "code", reader),
                        code_verifier = code_verifier ?: throw Util.missingProperty(
                            "code_verifier", "code_verifier", reader
                        ),
                        code_challenge_method = code_challenge_method!!
                    )
                } else {
                    // The required values are checked again before the reflective call, so a
                    // missing code or code_verifier fails with missingProperty on this path too.
                    val localConstructor = constructorRef ?: OpenRouterAuthKeyRequest::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).apply{ constructorRef = this }
                    return localConstructor.newInstance(
                        code ?: throw Util.missingProperty("code", "code", reader),
                        code_verifier ?: throw Util.missingProperty(
                            "code_verifier", "code_verifier",
                            reader
                        ),
                        code_challenge_method, mask0,
                        null
                    )
                }
            }

            /**
             * All three properties are non-null, so each key is always written with a string
             * value.
             */
            override fun toJson(writer: JsonWriter, value_: OpenRouterAuthKeyRequest?): Unit {
                if (value_ == null) {
                    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                writer.name("code")
                stringAdapter.toJson(writer, value_.code)
                writer.name("code_verifier")
                stringAdapter.toJson(writer, value_.code_verifier)
                writer.name("code_challenge_method")
                stringAdapter.toJson(writer, value_.code_challenge_method)
                writer.endObject()
            }

            /**
             * A capacity of 46 equals the exact length of
             * GeneratedJsonAdapter(OpenRouterAuthKeyRequest).
             */
            override fun toString(): String = buildString(46) {
                append("GeneratedJsonAdapter(").append("OpenRouterAuthKeyRequest").append(')')
            }
        }
