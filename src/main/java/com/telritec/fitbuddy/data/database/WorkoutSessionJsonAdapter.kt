/*
 * Converts WorkoutSession to and from JSON objects with Moshi, using per-type adapters obtained
 * once from the Moshi instance. Reading accepts the seven properties in any order and records in a
 * bit mask which defaulted parameters were present. It then calls either the primary constructor
 * or Kotlin's defaults-aware constructor, which is found by reflection and cached. Writing emits
 * all seven properties in a fixed order.
 */
package com.telritec.fitbuddy.data.database

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WorkoutSessionJsonAdapter(moshi: Moshi) : JsonAdapter<WorkoutSession>() {
    @Volatile
    private var constructorRef: Constructor<WorkoutSession>? = null

    /**
     * The order of names here fixes the indexes that selectName returns, and the when branches in
     * fromJson depend on them: 0 is id through 6 exerciseLogId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "timestamp", "dateString", "durationMinutes", "caloriesBurned", "exerciseLogId"
    )
    /**
     * intAdapter is shared by id, durationMinutes and caloriesBurned; stringAdapter is shared by
     * name and dateString.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "name")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, kotlin.collections.emptySet(), "timestamp")
    /**
     * javaObjectType requests the boxed Integer adapter, so exerciseLogId can carry null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "exerciseLogId")

    override fun fromJson(reader: JsonReader): WorkoutSession {
        // id and caloriesBurned start at 0 only to fill their slots; if they are absent, their
        // mask bit stays set and the constructor uses the declared default instead.
        var id: Int? = 0
        var name: String? = null
        var timestamp: Long? = null
        var dateString: String? = null
        var durationMinutes: Int? = null
        var caloriesBurned: Int? = 0
        var exerciseLogId: Int? = null
        // A cleared bit marks a parameter with a default value that was read from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a non-null property throws unexpectedNull right away instead
                    // of failing later at construction.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                3 -> dateString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateString", "dateString", reader)
                4 -> durationMinutes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("durationMinutes", "durationMinutes", reader)
                5 -> {
                    caloriesBurned = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("caloriesBurned", "caloriesBurned", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    // An explicit null is accepted and still clears bit 6, so it overrides the
                    // default for exerciseLogId.
                    exerciseLogId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Unknown names are skipped along with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All parameters with defaults were present, so the primary constructor can be used
        if (mask0 == -98) {
            // -98 is -1 with bits 0, 5 and 6 cleared (1 + 32 + 64 = 97 taken away); the as Int
            // casts hold because those slots were read.
            return WorkoutSession(
                id = id as Int,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                dateString = dateString ?: throw Util.missingProperty("dateString", "dateString", reader),
                durationMinutes = durationMinutes ?: throw Util.missingProperty("durationMinutes", "durationMinutes", reader),
                caloriesBurned = caloriesBurned as Int,
                exerciseLogId = exerciseLogId
            )
        }
        // Otherwise the synthetic constructor is used. It takes two extra trailing parameters: the
        // Int mask, whose set bits tell Kotlin which arguments to replace with defaults, and a
        // marker passed as null. For example, JSON without caloriesBurned leaves bit 5 set, so
        // mask0 is -66 and the placeholder 0 is ignored.
        val localConstructor: Constructor<WorkoutSession> = this.constructorRef
            ?: WorkoutSession::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Long::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // On either path, a missing name, timestamp, dateString or durationMinutes throws
        // missingProperty.
        return localConstructor.newInstance(
            id,
            name ?: throw Util.missingProperty("name", "name", reader),
            timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            dateString ?: throw Util.missingProperty("dateString", "dateString", reader),
            durationMinutes ?: throw Util.missingProperty("durationMinutes", "durationMinutes", reader),
            caloriesBurned,
            exerciseLogId,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: WorkoutSession?) {
        // A null session is rejected rather than written as JSON null; wrapping with nullSafe is
        // how to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in the same order as options, and exerciseLogId goes through the boxed
        // adapter because it may be null.
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("dateString")
        stringAdapter.toJson(writer, value_.dateString)
        writer.name("durationMinutes")
        intAdapter.toJson(writer, value_.durationMinutes)
        writer.name("caloriesBurned")
        intAdapter.toJson(writer, value_.caloriesBurned)
        writer.name("exerciseLogId")
        nullableIntAdapter.toJson(writer, value_.exerciseLogId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"WorkoutSession"})"
}
