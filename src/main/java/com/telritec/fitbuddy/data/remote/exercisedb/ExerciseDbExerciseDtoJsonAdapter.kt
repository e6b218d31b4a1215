/*
 * Converts ExerciseDbExerciseDto to and from JSON using a streaming reader and writer. fromJson
 * matches each key against a fixed options table and passes the value to one of three child
 * adapters, which are taken from the Moshi instance at construction. It also records in a bitmask
 * which optional fields appeared. If all six optional fields arrived, it calls the public
 * constructor; otherwise it reflectively calls the constructor that takes a defaults mask, and
 * caches that constructor in a volatile field shared across calls. toJson writes the properties
 * back in a fixed order.
 */
package com.telritec.fitbuddy.data.remote.exercisedb

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExerciseDbExerciseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExerciseDbExerciseDto>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("exerciseId", "name",
        "gifUrl", "targetMuscles", "bodyParts", "equipments", "secondaryMuscles", "instructions")

    /**
     * One String adapter serves both required fields, exerciseId and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "exerciseId")

    /**
     * Same String type, but kept separate for gifUrl, whose null result is accepted as a value
     * rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "gifUrl")

    /**
     * A single List<String> adapter reads and writes all five list properties.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "targetMuscles")

    @Volatile
    private var constructorRef: Constructor<ExerciseDbExerciseDto>? = null

    override fun fromJson(reader: JsonReader): ExerciseDbExerciseDto {
        var exerciseId: String? = null
        var name: String? = null
        var gifUrl: String? = null
        var targetMuscles: List<String>? = null
        var bodyParts: List<String>? = null
        var equipments: List<String>? = null
        var secondaryMuscles: List<String>? = null
        var instructions: List<String>? = null
        // Starts with every bit set. Reading an optional field clears the bit at its parameter
        // position (gifUrl bit 2 through instructions bit 7), so any bit still set marks a
        // parameter that should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped along with their values, whatever their
                    // shape, so extra fields in the payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required field present as null fails here at once; a required field that never
                // appears is caught only after the loop by missingProperty.
                0 -> exerciseId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exerciseId", "exerciseId", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> {
                    gifUrl = nullableStringAdapter.fromJson(reader)
                    // Clears only bit 2: starting from -1, reading gifUrl alone leaves mask0 at
                    // 0xFFFFFFFB.
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    targetMuscles = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetMuscles", "targetMuscles", reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    bodyParts = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyParts", "bodyParts", reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    equipments = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("equipments", "equipments", reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    secondaryMuscles = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondaryMuscles", "secondaryMuscles", reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    instructions = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instructions", "instructions", reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
            }
        }
        reader.endObject()
        // Bits 0 and 1 are never touched because the required fields are not in the mask, so mask0
        // equals 0xFFFFFF03 only when bits 2 to 7 have all been cleared. That means every list was
        // read and is non-null, which makes the !! assertions below hold.
        if (mask0 == 0xFFFFFF03.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ExerciseDbExerciseDto(
                exerciseId = exerciseId ?: throw Util.missingProperty("exerciseId", "exerciseId", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                gifUrl = gifUrl,
                targetMuscles = targetMuscles!!,
                bodyParts = bodyParts!!,
                equipments = equipments!!,
                secondaryMuscles = secondaryMuscles!!,
                instructions = instructions!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ExerciseDbExerciseDto> = this.constructorRef ?:
                ExerciseDbExerciseDto::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, List::class.java, List::class.java,
                    List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask goes in as the extra int argument, and the constructor substitutes the
            // declared default for every parameter whose bit is still set. For example, a payload
            // without instructions leaves bit 7 set, so instructions becomes an empty list even
            // though null is passed for it here.
            return localConstructor.newInstance(
                exerciseId ?: throw Util.missingProperty("exerciseId", "exerciseId", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                gifUrl,
                targetMuscles,
                bodyParts,
                equipments,
                secondaryMuscles,
                instructions,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all eight properties in declaration order through the same child adapters used for
     * reading.
     */
    override fun toJson(writer: JsonWriter, `value`: ExerciseDbExerciseDto?) {
        if (`value` == null) {
            // A null DTO is rejected rather than written as JSON null; callers that need nulls
            // must wrap this adapter with nullSafe(), as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("exerciseId")
        stringAdapter.toJson(writer, `value`.exerciseId)
        writer.name("name")
        stringAdapter.toJson(writer, `value`.name)
        writer.name("gifUrl")
        nullableStringAdapter.toJson(writer, `value`.gifUrl)
        writer.name("targetMuscles")
        listOfStringAdapter.toJson(writer, `value`.targetMuscles)
        writer.name("bodyParts")
        listOfStringAdapter.toJson(writer, `value`.bodyParts)
        writer.name("equipments")
        listOfStringAdapter.toJson(writer, `value`.equipments)
        writer.name("secondaryMuscles")
        listOfStringAdapter.toJson(writer, `value`.secondaryMuscles)
        writer.name("instructions")
        listOfStringAdapter.toJson(writer, `value`.instructions)
        writer.endObject()
    }

    /**
     * The capacity of 43 equals the length of the resulting text: 21 characters for the prefix, 21
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ExerciseDbExerciseDto").append(')')
        }
}
