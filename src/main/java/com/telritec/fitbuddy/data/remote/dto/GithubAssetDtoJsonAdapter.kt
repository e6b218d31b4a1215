/*
 * Converts between GithubAssetDto and JSON objects that carry "name" and "browser_download_url",
 * and both fields are required when reading. Reading walks the object's keys once, matches each
 * against the options table, and builds the DTO after the closing brace. Writing emits both keys
 * in a fixed order.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GithubAssetDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GithubAssetDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "browser_download_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * If a key appears twice, its last value wins. An explicit JSON null on either key throws
   * immediately through unexpectedNull, while an absent key throws only after endObject, through
   * missingProperty.
   */
  public override fun fromJson(reader: JsonReader): GithubAssetDto {
    var name: String? = null
    var downloadUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        1 -> {
          downloadUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("downloadUrl",
              "browser_download_url", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GithubAssetDto(
      name = name ?: throw Util.missingProperty("name", "name", reader),
      downloadUrl = downloadUrl ?: throw Util.missingProperty("downloadUrl",
          "browser_download_url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GithubAssetDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer,
        value_.name)
    writer.name("browser_download_url")
    stringAdapter.toJson(writer, value_.downloadUrl)
    writer.endObject()
  }

  /**
   * Capacity 36 is exactly the length of "GeneratedJsonAdapter(GithubAssetDto)": 21 + 14 + 1
   * characters.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GithubAssetDto").append(')') }
}
