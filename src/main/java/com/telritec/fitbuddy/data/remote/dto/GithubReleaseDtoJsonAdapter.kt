/*
 * Reads and writes GithubReleaseDto as JSON, mapping snake_case keys such as "tag_name" and
 * "html_url" to its properties. fromJson fills one local per key and records in a bitmask which
 * defaulted fields were present. It then calls either the plain constructor or Kotlin's synthetic
 * defaults constructor, which is looked up by reflection and cached in constructorRef. tagName,
 * name and htmlUrl are required, body may be null or absent, and draft, prerelease and assets take
 * their declared defaults when absent.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GithubReleaseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GithubReleaseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tag_name", "name", "body",
      "html_url", "draft", "prerelease", "assets")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "tagName")

  /**
   * Unlike stringAdapter, its result is not checked for null, so an explicit JSON null for body is
   * stored as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "body")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "draft")

  private val listOfGithubAssetDtoAdapter: JsonAdapter<List<GithubAssetDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GithubAssetDto::class.java),
      emptySet(), "assets")

  /**
   * If two threads miss this cache at the same time, each resolves the constructor itself and
   * stores it; either stored value refers to the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GithubReleaseDto>? = null

  public override fun fromJson(reader: JsonReader): GithubReleaseDto {
    // Starts with every bit set. Bits 0x10, 0x20 and 0x40 stand for parameters 4, 5 and 6 (draft,
    // prerelease, assets) and are cleared when that key is read, so a bit that stays set tells the
    // defaults constructor to use the declared default.
    var mask0 = -1
    reader.beginObject()
    var tagName: String? = null
    var name: String? = null
    var body: String? = null
    var htmlUrl: String? = null
    var draft: Boolean = false
    var prerelease: Boolean = false
    var assets: List<GithubAssetDto>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          tagName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagName", "tag_name",
              reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
          body = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          htmlUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("htmlUrl",
              "html_url", reader)
        }
        4 -> {
          draft = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("draft", "draft",
              reader)
          mask0 = mask0 and (0x10.inv())
        }
        5 -> {
          prerelease = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prerelease",
              "prerelease", reader)
          mask0 = mask0 and (0x20.inv())
        }
        6 -> {
          assets = listOfGithubAssetDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assets",
              "assets", reader)
          mask0 = mask0 and (0x40.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -113 is -1 with bits 0x70 cleared, which means all three defaulted keys were present, so the
    // primary constructor can be called directly. assets!! cannot fail here because bit 0x40 is
    // cleared only after assets gets a non-null list.
    if (mask0 == -113) {
      return GithubReleaseDto(
        tagName = tagName ?: throw Util.missingProperty("tagName", "tag_name", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        body = body,
        htmlUrl = htmlUrl ?: throw Util.missingProperty("htmlUrl", "html_url", reader),
        draft = draft,
        prerelease = prerelease,
        assets = assets!!
      )
    } else {
      // Example: JSON without "assets" leaves mask0 at -1 & ~0x10 & ~0x20 = -49, so this branch
      // runs, and the still-set 0x40 bit makes the constructor use emptyList() in place of the
      // null assets passed in. The trailing null fills the DefaultConstructorMarker slot.
      val localConstructor: Constructor<GithubReleaseDto> = this.constructorRef ?:
          GithubReleaseDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          tagName ?: throw Util.missingProperty("tagName", "tag_name", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          body,
          htmlUrl ?: throw Util.missingProperty("htmlUrl", "html_url", reader),
          draft,
          prerelease,
          assets,
          mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GithubReleaseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tag_name")
    stringAdapter.toJson(writer,
        value_.tagName)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.name("html_url")
    stringAdapter.toJson(writer, value_.htmlUrl)
    writer.name("draft")
    booleanAdapter.toJson(writer, value_.draft)
    writer.name("prerelease")
    booleanAdapter.toJson(writer, value_.prerelease)
    writer.name("assets")
    listOfGithubAssetDtoAdapter.toJson(writer, value_.assets)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GithubReleaseDto").append(')') }
}
