/*
 * Converts LadderFile to and from JSON with Moshi, using one field adapter per value type.
 * fromJson accepts keys in any order and records the ones it read in a bit mask. If all five keys
 * were read, it calls the primary constructor directly. Otherwise it goes through the
 * default-arguments constructor, so missing keys take the data class defaults. toJson always
 * writes all five keys in a fixed order.
 */
package com.telritec.fitbuddy.data.settings

import com.telritec.fitbuddy.data.settings.FailoverLadders.LadderFile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FailoverLadders_LadderFileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LadderFile>() {
    /**
     * The order matters because selectName returns the index of the matched name, and the when
     * branches in fromJson depend on these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version", "updated", "source",
            "text", "photo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "updated")

    private val mapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "text")

    // Cached default-arguments constructor, used when some fields are missing.
    @Volatile
    private var constructorRef: Constructor<LadderFile>? = null

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("FailoverLadders.LadderFile").append(')') }

    override fun fromJson(reader: JsonReader): LadderFile {
        // A missing value stays at its placeholder of 0 or null, and the mask makes the
        // constructor replace it with the default. So an absent version ends as 1, not 0.
        var version: Int? = 0
        var updated: String? = null
        var source: String? = null
        var text: Map<String, List<String>>? = null
        var photo: Map<String, List<String>>? = null
        // Each cleared bit marks a field that was read from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected for version, text and photo but accepted
                    // for updated and source. If a key repeats, the later value overwrites the
                    // earlier one.
                    version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                            "version", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    updated = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    text = mapOfStringListOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("text", "text", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    photo = mapOfStringListOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("photo", "photo", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading all five keys clears bits 0 to 4 of -1, which leaves -32. Reading only version
        // and text leaves -10, so that case takes the constructor path below.
        if (mask0 == -32) {
            // All fields present: use the primary constructor.
            return LadderFile(
                version = version!!,
                updated = updated,
                source = source,
                text = text!!,
                photo = photo!!
            )
        }
        // Some fields missing: let the default-arguments constructor fill them in.
        val localConstructor: Constructor<LadderFile> = this.constructorRef
                ?: LadderFile::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
                        String::class.java, Map::class.java, Map::class.java, Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Each bit still set in mask0 tells the constructor to use the default for that parameter,
        // and the trailing null fills the marker parameter.
        return localConstructor.newInstance(version, updated, source, text, photo, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: LadderFile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        // A null updated or source is passed to the nullable adapter, and the writer's null
        // handling decides whether it appears in the output.
        writer.name("updated")
        nullableStringAdapter.toJson(writer, value_.updated)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)
        writer.name("text")
        mapOfStringListOfStringAdapter.toJson(writer, value_.text)
        writer.name("photo")
        mapOfStringListOfStringAdapter.toJson(writer, value_.photo)
        writer.endObject()
    }
}
