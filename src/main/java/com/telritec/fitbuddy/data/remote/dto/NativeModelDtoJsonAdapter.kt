/*
 * Converts between JSON objects and NativeModelDto values for Moshi. fromJson reads the keys name,
 * model and capabilities in any order, skips unknown keys, and records in a bitmask which keys
 * appeared. toJson writes all three back under the same names. Both delegate adapters come from
 * the supplied Moshi instance. The reflective constructor is looked up only on the first read that
 * misses a key, and is then reused.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NativeModelDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NativeModelDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "model", "capabilities")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "capabilities")

  @Volatile
  private var constructorRef: Constructor<NativeModelDto>? = null

  override fun fromJson(reader: JsonReader): NativeModelDto {
    var name: String? = null
    var model: String? = null
    var capabilities: List<String>? = null
    // Every bit starts set, and bit i is cleared when options index i is read, even if that key's
    // value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          model = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          capabilities = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only a mask of 0xfffffff8, with all three low bits cleared, means every key was present. For
    // example, {"name":"x"} leaves the mask at 0xfffffffe, so the default-argument path runs with
    // bits 1 and 2 still set.
    if (mask0 == 0xfffffff8.toInt()) {
      return NativeModelDto(
          name = name,
          model = model,
          capabilities = capabilities,
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // Kotlin's default-argument constructor takes the values, the mask and a marker, and each
        // set bit tells it to replace that argument with its declared default.
        localConstructor = NativeModelDto::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      return localConstructor.newInstance(
          name,
          model,
          capabilities,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NativeModelDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("model")
    nullableStringAdapter.toJson(writer, value_.model)
    writer.name("capabilities")
    nullableListOfStringAdapter.toJson(writer, value_.capabilities)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("NativeModelDto").append(')') }
}
