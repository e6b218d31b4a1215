/*
 * Reads and writes OpenRouterAuthKeyResponse as a JSON object with "key" and "error" members. Each
 * value goes through a nullable adapter taken from the Moshi instance. fromJson records which
 * members appeared in a bit mask and uses it to pick a constructor, while toJson always writes
 * both names.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OpenRouterAuthKeyResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OpenRouterAuthKeyResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "error")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "key")

  private val nullableOpenRouterAuthErrorBodyAdapter: JsonAdapter<OpenRouterAuthErrorBody?> =
      moshi.adapter(OpenRouterAuthErrorBody::class.java, emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<OpenRouterAuthKeyResponse>? = null

  override fun fromJson(reader: JsonReader): OpenRouterAuthKeyResponse {
    var key: String? = null
    var error: OpenRouterAuthErrorBody? = null
    // Every bit starts set, and reading a member clears its bit (key is bit 0, error is bit 1); a
    // repeated member just overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          key = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          error = nullableOpenRouterAuthErrorBodyAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Names outside options, such as "code", are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both members seen the mask is 0xfffffffc and the plain constructor runs; with only
    // "key" the mask stays 0xfffffffe, so the defaults constructor fills error from its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      OpenRouterAuthKeyResponse(
          key = key,
          error = error,
      )
    } else {
      // The constructor is looked up once by reflection and cached in the volatile field;
      // concurrent first calls may each look it up and store equal results.
      val localConstructor: Constructor<OpenRouterAuthKeyResponse> =
          this.constructorRef ?:
              OpenRouterAuthKeyResponse::class.java.getDeclaredConstructor(
                  String::class.java, OpenRouterAuthErrorBody::class.java, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER,
              ).also { this.constructorRef = it }
      localConstructor.newInstance(
          key,
          error,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: OpenRouterAuthKeyResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    nullableStringAdapter.toJson(writer, `value`.key)
    writer.name("error")
    nullableOpenRouterAuthErrorBodyAdapter.toJson(writer, `value`.error)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("OpenRouterAuthKeyResponse").append(')')
    }
}
