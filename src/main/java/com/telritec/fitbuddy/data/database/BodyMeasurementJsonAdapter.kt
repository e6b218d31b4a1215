/*
 * Converts BodyMeasurement objects to and from JSON objects with eight keys through Moshi.
 * fromJson reads the keys in any order into locals and records in a bit mask which defaulted
 * constructor parameters were supplied. It then builds the object either with the ordinary
 * constructor or, when defaults are needed, with a reflectively found constructor that takes the
 * mask. toJson writes the same eight keys in a fixed order. Per-type adapters are resolved once
 * from the Moshi instance and shared by both directions.
 */
package com.telritec.fitbuddy.data.database

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BodyMeasurementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BodyMeasurement>() {

    /**
     * The key order here fixes the indices selectName returns in fromJson, so reordering names
     * requires reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "timestamp", "dateString", "weightKg", "bodyFatPct", "bmr", "muscleMassKg", "healthConnectRecordId")

    /**
     * Each adapter serves every property of its type; muscleMassKg reuses nullableDoubleAdapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "timestamp")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dateString")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "weightKg")

    /**
     * javaObjectType gives the boxed type, so this adapter accepts JSON null instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "bodyFatPct")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "bmr")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "healthConnectRecordId")

    @Volatile
    private var constructorRef: Constructor<BodyMeasurement>? = null

    override fun fromJson(reader: JsonReader): BodyMeasurement {
        // id starts at 0 so it has a value when the key is absent; its mask bit then stays set and
        // the constructor default is used instead.
        var id: Int = 0

        // Required fields stay null until read; a null left after parsing means the key was absent
        // and leads to missingProperty.
        var timestamp: Long? = null
        var dateString: String? = null
        var weightKg: Double? = null
        var bodyFatPct: Double? = null
        var bmr: Int? = null
        var muscleMassKg: Double? = null
        var healthConnectRecordId: String? = null

        // One bit per constructor parameter; a cleared bit means the value was read from JSON
        // instead of taking the constructor's default.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
        when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null for id throws rather than falling back to the default.
                    id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x1.inv()
                }

                // Required keys clear no mask bit because they have no default; a JSON null throws
                // unexpectedNull here.
                1 -> timestamp = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "timestamp", "timestamp", reader
                )

                2 -> dateString = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dateString", "dateString", reader
                )

                3 -> weightKg = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "weightKg", "weightKg", reader
                )

                // Reading a nullable key, even as null, clears its bit so the explicit value
                // overrides the default; each bit sits at the parameter's position, e.g. 0x20 is
                // bit 5, matching bodyFatPct as the sixth newInstance argument.
                4 -> {
                    bodyFatPct = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                5 -> {
                    bmr = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                6 -> {
                    muscleMassKg = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                7 -> {
                    healthConnectRecordId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }

                -1 -> {
                    // Unknown keys are skipped whole, name and value, so extra properties don't
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -1 minus 1+32+512+16384+1048576 (bits 0x1, 0x20, 0x200, 0x4000, 0x100000) gives
        // -1065506, so this matches only when all five defaulted keys were read.
        if (mask0 == -1065506) {
            // Every defaulted JSON property was present, so the regular constructor can be used.
            return BodyMeasurement(
                id = id,
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                dateString = dateString ?: throw Util.missingProperty("dateString", "dateString", reader),
                weightKg = weightKg ?: throw Util.missingProperty("weightKg", "weightKg", reader),
                bodyFatPct = bodyFatPct,
                bmr = bmr,
                muscleMassKg = muscleMassKg,
                healthConnectRecordId = healthConnectRecordId
            )
        }

        // Some defaults are needed: go through the synthetic defaults constructor.
        val localConstructor: Constructor<BodyMeasurement> = this.constructorRef
            ?: BodyMeasurement::class.java.getDeclaredConstructor(
                Int::class.java,
                Long::class.java,
                String::class.java,
                Double::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Parameters absent from JSON are passed null with their mask bits still set, so the
        // constructor supplies their defaults; the last null fills the marker parameter.
        return localConstructor.newInstance(
            id,
            timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            dateString ?: throw Util.missingProperty("dateString", "dateString", reader),
            weightKg ?: throw Util.missingProperty("weightKg", "weightKg", reader),
            null,
            bodyFatPct,
            null,
            null,
            null,
            bmr,
            null,
            null,
            null,
            null,
            muscleMassKg,
            null,
            null,
            null,
            null,
            null,
            healthConnectRecordId,
            mask0,
            null
        )
    }

    /**
     * Always writes all eight keys in a fixed order; nullable fields go through the nullable
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value_: BodyMeasurement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("timestamp")
        this.longAdapter.toJson(writer, value_.timestamp)
        writer.name("dateString")
        this.stringAdapter.toJson(writer, value_.dateString)
        writer.name("weightKg")
        this.doubleAdapter.toJson(writer, value_.weightKg)
        writer.name("bodyFatPct")
        this.nullableDoubleAdapter.toJson(writer, value_.bodyFatPct)
        writer.name("bmr")
        this.nullableIntAdapter.toJson(writer, value_.bmr)
        writer.name("muscleMassKg")
        this.nullableDoubleAdapter.toJson(writer, value_.muscleMassKg)
        writer.name("healthConnectRecordId")
        this.nullableStringAdapter.toJson(writer, value_.healthConnectRecordId)
        writer.endObject()
    }

    /**
     * Capacity 37 is exactly the length of the two appended pieces.
     */
    override fun toString(): String = buildString(capacity = 37) {
        append("GeneratedJsonAdapter")
        append("(BodyMeasurement)")
    }
}
