/*
 * Converts ExerciseDbNamedDto to and from a JSON object whose only recognised key is a required
 * name string; every other key is skipped.
 */
package com.telritec.fitbuddy.data.remote.exercisedb

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExerciseDbNamedDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExerciseDbNamedDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * No defaults mask is needed because the only property is required. A null name fails inside
     * the loop, and an absent name fails after endObject.
     */
    override fun fromJson(reader: JsonReader): ExerciseDbNamedDto {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
            }
        }
        reader.endObject()
        return ExerciseDbNamedDto(
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * A null DTO throws instead of writing JSON null; wrapping with nullSafe() lets null values
     * through.
     */
    override fun toJson(writer: JsonWriter, `value`: ExerciseDbNamedDto?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, `value`.name)
        writer.endObject()
    }

    /**
     * The capacity of 40 covers the 21-character prefix, the 18-character class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ExerciseDbNamedDto").append(')')
        }
}
