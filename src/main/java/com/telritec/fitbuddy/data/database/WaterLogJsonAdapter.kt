/*
 * Converts WaterLog to and from a JSON object with Moshi. fromJson matches keys against a fixed
 * options table and records in mask0 which defaulted parameters, id and drinkKind, were present.
 * It then builds the object with either the primary constructor or, through reflection, the
 * defaults constructor. toJson writes all five fields in a fixed order.
 */
package com.telritec.fitbuddy.data.database

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import unnamed.CanvasUtils
import unnamed.Errors

class WaterLogJsonAdapter(moshi: Moshi) : JsonAdapter<WaterLog>() {
    @Volatile
    private var constructorRef: Constructor<WaterLog>? = null

    /**
     * The position of each name is the number matched in fromJson's when, so reordering these
     * names changes which field each value lands in.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "amountMl", "drinkKind", "timestamp", "dateString")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "drinkKind")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "timestamp")

    public override fun toString(): String = CanvasUtils.build(30, "GeneratedJsonAdapter(WaterLog)")

    public override fun fromJson(reader: JsonReader): WaterLog {
        // The starting value of 0 is not what a missing id yields: when id is absent, bit 0 of
        // mask0 stays set and the constructor default applies.
        var id: Int? = 0
        reader.beginObject()
        var amountMl: Int? = null
        var drinkKind: String? = null
        var timestamp: Long? = null
        var dateString: String? = null
        // A cleared bit marks a parameter with a default value that was read from the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for any field throws unexpectedNull rather than
                    // falling back to a default. A key given twice is read twice, and the later
                    // value wins.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> amountMl = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amountMl", "amountMl", reader)
                2 -> {
                    drinkKind = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("drinkKind", "drinkKind", reader)
                    // 0xfffffffb clears bit 2, drinkKind's bit, just as 0xfffffffe cleared bit 0
                    // for id; bits 1, 3 and 4 are never touched.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> timestamp = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                4 -> dateString = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateString", "dateString", reader)
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 2 cleared is 0xfffffffa, so this branch runs only when both id and
        // drinkKind were read. If drinkKind is absent, mask0 stays 0xfffffffe and the else branch
        // runs.
        if (mask0 == 0xfffffffa.toInt()) {
            // Every defaulted parameter was present, so the primary constructor can be used
            return WaterLog(
                id as Int,
                amountMl ?: throw Util.missingProperty("amountMl", "amountMl", reader),
                drinkKind as String,
                timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                dateString ?: throw Util.missingProperty("dateString", "dateString", reader)
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the missing values
            val localConstructor: Constructor<WaterLog> = this.constructorRef
                ?: WaterLog::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // mask0 tells the constructor which parameters still take defaults, and the trailing
            // null fills the marker slot. amountMl, timestamp and dateString are required in both
            // branches.
            return localConstructor.newInstance(
                id,
                amountMl ?: throw Util.missingProperty("amountMl", "amountMl", reader),
                drinkKind,
                timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                dateString ?: throw Util.missingProperty("dateString", "dateString", reader),
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: WaterLog?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("id")
            intAdapter.toJson(writer, value_.id)
            writer.name("amountMl")
            intAdapter.toJson(writer, value_.amountMl)
            writer.name("drinkKind")
            stringAdapter.toJson(writer, value_.drinkKind)
            writer.name("timestamp")
            longAdapter.toJson(writer, value_.timestamp)
            writer.name("dateString")
            stringAdapter.toJson(writer, value_.dateString)
            writer.endObject()
            return
        }
        // A null WaterLog is rejected; nullable values need the nullSafe wrapper named in the
        // message.
        Errors.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
