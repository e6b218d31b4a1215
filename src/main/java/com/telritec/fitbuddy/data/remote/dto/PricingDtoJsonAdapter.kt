/*
 * Converts PricingDto to and from a JSON object with string members "prompt" and "completion",
 * both handled by one shared nullable string adapter. Which members are present is recorded in a
 * mask, and the mask decides between the direct constructor and a cached reflective defaults
 * constructor.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PricingDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PricingDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("prompt", "completion")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "prompt")

  @Volatile
  private var constructorRef: Constructor<PricingDto>? = null

  override fun fromJson(reader: JsonReader): PricingDto {
    var prompt: String? = null
    var completion: String? = null
    // Bit 0 marks prompt and bit 1 marks completion; a cleared bit means the member was present,
    // even if its value was JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          prompt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          completion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"prompt":"0.1"} clears only bit 0 and leaves 0xfffffffe, so the else branch
    // runs and completion takes its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      PricingDto(
          prompt = prompt,
          completion = completion,
      )
    } else {
      val localConstructor: Constructor<PricingDto> = this.constructorRef ?:
          PricingDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing mask tells the constructor which parameters to default, and the final null
      // fills the marker slot.
      localConstructor.newInstance(
          prompt,
          completion,
          mask0,
          null,
      )
    }
  }

  /**
   * Both names are written even when their values are null; the writer's own null setting decides
   * how they appear.
   */
  override fun toJson(writer: JsonWriter, `value`: PricingDto?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prompt")
    nullableStringAdapter.toJson(writer, `value`.prompt)
    writer.name("completion")
    nullableStringAdapter.toJson(writer, `value`.completion)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PricingDto").append(')')
    }
}
