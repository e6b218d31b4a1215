/*
 * Reads and writes a ParsedWorkoutExercise as a JSON object with snake_case keys. It uses one
 * shared adapter per value type, created from the Moshi instance passed in. fromJson collects each
 * known key into a local variable and tracks which optional keys appeared in a bit mask. It then
 * picks either the plain constructor or a cached reflective constructor that applies defaults.
 * toJson always writes all eight keys in one fixed order.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ParsedWorkoutExerciseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParsedWorkoutExercise>() {
    /**
     * The position of each key here is the index selectName returns, so the cases 0 to 7 in
     * fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "equipment",
            "sets", "reps", "weight_kg", "duration_minutes", "distance_km", "duration_seconds")

    /**
     * name and equipment share this adapter; the third argument is only the property label used in
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "sets")

    /**
     * Uses the boxed Double type so that a JSON null reads as null instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "weightKg")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "durationMinutes")

    @Volatile
    private var constructorRef: Constructor<ParsedWorkoutExercise>? = null

    override fun fromJson(reader: JsonReader): ParsedWorkoutExercise {
        var name: String? = null
        var equipment: String? = null
        var sets: Int? = null
        var reps: Int? = null
        var weightKg: Double? = null
        var durationMinutes: Int? = null
        var distanceKm: Double? = null
        var durationSeconds: Int? = null
        // A set bit i means constructor parameter i takes its default. Bits 4 to 7 (weight_kg,
        // duration_minutes, distance_km, duration_seconds) are cleared once the key is read, even
        // if its value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for any key not in options, including a key in the wrong case.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required key fails here with unexpectedNull, while an
                    // absent key fails later with missingProperty.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                1 -> {
                    equipment = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("equipment", "equipment", reader)
                }
                2 -> {
                    sets = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sets",
                            "sets", reader)
                }
                3 -> {
                    reps = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reps",
                            "reps", reader)
                }
                4 -> {
                    weightKg = nullableDoubleAdapter.fromJson(reader)
                    // For example, -1 (0xffffffff) and 0xffffffef leaves 0xffffffef, which clears
                    // only bit 4.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    durationMinutes = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    distanceKm = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    durationSeconds = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff8f has bits 4, 5 and 6 cleared and bit 7 set. This means weight_kg,
        // duration_minutes and distance_km were read but duration_seconds was not, so the plain
        // constructor leaves durationSeconds at its declared default.
        if (mask0 == 0xffffff8f.toInt()) {
            return ParsedWorkoutExercise(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                equipment = equipment ?: throw Util.missingProperty("equipment", "equipment",
                    reader),
                sets = sets ?: throw Util.missingProperty("sets", "sets", reader),
                reps = reps ?: throw Util.missingProperty("reps", "reps", reader),
                weightKg = weightKg,
                durationMinutes = durationMinutes,
                distanceKm = distanceKm
            )
        } else {
            // The lookup matches the eight property types, then an int mask and the marker type.
            val localConstructor = this.constructorRef ?:
                ParsedWorkoutExercise::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Double::class.javaObjectType, Int::class.javaObjectType, Double::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Example: if only weight_kg was read, mask0 is 0xffffffef. Bits 5 to 7 stay set, so
            // durationMinutes, distanceKm and durationSeconds take their defaults even though null
            // is passed for them.
            return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                equipment ?: throw Util.missingProperty("equipment", "equipment", reader),
                sets ?: throw Util.missingProperty("sets", "sets", reader),
                reps ?: throw Util.missingProperty("reps", "reps", reader),
                weightKg,
                durationMinutes,
                distanceKm, durationSeconds,
                mask0,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ParsedWorkoutExercise?) {
        // A null value is rejected here; callers that can hold null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("equipment")
        stringAdapter.toJson(writer, value_.equipment)
        writer.name("sets")
        intAdapter.toJson(writer, value_.sets)
        writer.name("reps")
        intAdapter.toJson(writer, value_.reps)
        writer.name("weight_kg")
        // A null optional value is handed to the writer as a JSON null, in the same key order that
        // options uses.
        nullableDoubleAdapter.toJson(writer, value_.weightKg)
        writer.name("duration_minutes")
        nullableIntAdapter.toJson(writer, value_.durationMinutes)
        writer.name("distance_km")
        nullableDoubleAdapter.toJson(writer, value_.distanceKm)
        writer.name("duration_seconds")
        nullableIntAdapter.toJson(writer, value_.durationSeconds)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ParsedWorkoutExercise").append(')') }
}
