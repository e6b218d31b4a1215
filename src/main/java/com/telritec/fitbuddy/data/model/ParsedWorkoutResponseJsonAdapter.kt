/*
 * Converts ParsedWorkoutResponse to and from a JSON object whose only recognised key is
 * "exercises", passing the list to the shared exercise-list adapter. fromJson records in a bit
 * mask whether the key appeared. It then picks the primary constructor or a reflective defaults
 * constructor, which is cached in a volatile field. toJson always writes the key.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParsedWorkoutResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParsedWorkoutResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("exercises")

    private val listOfParsedWorkoutExerciseAdapter: JsonAdapter<List<ParsedWorkoutExercise>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ParsedWorkoutExercise::class.java),
            emptySet(), "exercises")

    /**
     * Volatile so a constructor stored by one thread is seen by others; threads racing here may
     * each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<ParsedWorkoutResponse>? = null

    override fun fromJson(reader: JsonReader): ParsedWorkoutResponse {
        var result0: List<ParsedWorkoutExercise>? = null
        // Starts with all bits set; reading "exercises" clears bit 0, so -1 becomes 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for "exercises" throws instead of being stored.
                    result0 = listOfParsedWorkoutExerciseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exercises", "exercises", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when "exercises" was read, so the primary constructor gets a non-null list.
        if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ParsedWorkoutResponse(
                exercises = result0 as List<ParsedWorkoutExercise>,
            )
        } else {
            // Fall back to the synthetic defaults constructor, looked up once and cached
            val localConstructor: Constructor<ParsedWorkoutResponse> = this.constructorRef
                ?: ParsedWorkoutResponse::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // Bit 0 is still set here, so the constructor uses the property's default for
            // exercises and ignores the null result0.
            @Suppress("UNCHECKED_CAST")
            return localConstructor.newInstance(
                result0,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ParsedWorkoutResponse?) {
        // Null values are rejected.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("exercises")
        listOfParsedWorkoutExerciseAdapter.toJson(writer, value_.exercises)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ParsedWorkoutResponse").append(')')
    }
}
