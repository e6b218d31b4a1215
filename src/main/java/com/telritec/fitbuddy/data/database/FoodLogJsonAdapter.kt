/*
 * Converts FoodLog objects to and from JSON objects with Moshi, one key per property. fromJson
 * reads the keys in any order, ignores unknown ones and rejects explicit nulls on required fields.
 * When both defaulted properties (id and iconTopic) were present, it builds the object through the
 * primary constructor. Otherwise it uses the defaults constructor, which is found by reflection
 * and cached. toJson writes all nine keys in a fixed order, and both directions share delegate
 * adapters resolved once from the given Moshi instance.
 */
package com.telritec.fitbuddy.data.database

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FoodLogJsonAdapter(moshi: Moshi) : JsonAdapter<FoodLog>() {

    /**
     * Key table for selectName: a key's position here is the index that the when branches in
     * fromJson match on, so reordering it changes which field each value lands in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "dishName",
            "timestamp",
            "dateString",
            "calories",
            "proteinG",
            "carbsG",
            "fatsG",
            "iconTopic"
    )

    /**
     * Each delegate adapter is looked up once and reused for every property of its type; for
     * example, intAdapter serves both id and calories.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dishName")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "timestamp")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "proteinG")
    /**
     * Unlike stringAdapter, this adapter accepts a JSON null, because iconTopic is the only
     * nullable property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "iconTopic")

    /**
     * Holds the defaults constructor, looked up on first use and reused afterwards; it is volatile
     * so a value stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<FoodLog>? = null

    override fun fromJson(reader: JsonReader): FoodLog {
        // id starts at 0 rather than null, so it stays non-null even when the key is absent.
        var id: Int? = 0
        var dishName: String? = null
        var timestamp: Long? = null
        var dateString: String? = null
        var calories: Int? = null
        var proteinG: Double? = null
        var carbsG: Double? = null
        var fatsG: Double? = null
        var iconTopic: String? = null
        // A set bit means the property was absent and should take its default: bit 0 for id and
        // bit 8 for iconTopic. All bits start set.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // An explicit JSON null for a required property throws here, while a missing
                    // key is caught only after the whole object has been read.
                    if (id == null) { throw Util.unexpectedNull("id", "id", reader) }
                    mask = mask and 1.inv()
                }
                1 -> {
                    dishName = stringAdapter.fromJson(reader)
                    if (dishName == null) { throw Util.unexpectedNull("dishName", "dishName", reader) }
                }
                2 -> {
                    timestamp = longAdapter.fromJson(reader)
                    if (timestamp == null) { throw Util.unexpectedNull("timestamp", "timestamp", reader) }
                }
                3 -> {
                    dateString = stringAdapter.fromJson(reader)
                    if (dateString == null) { throw Util.unexpectedNull("dateString", "dateString", reader) }
                }
                4 -> {
                    calories = intAdapter.fromJson(reader)
                    if (calories == null) { throw Util.unexpectedNull("calories", "calories", reader) }
                }
                5 -> {
                    proteinG = doubleAdapter.fromJson(reader)
                    if (proteinG == null) { throw Util.unexpectedNull("proteinG", "proteinG", reader) }
                }
                6 -> {
                    carbsG = doubleAdapter.fromJson(reader)
                    if (carbsG == null) { throw Util.unexpectedNull("carbsG", "carbsG", reader) }
                }
                7 -> {
                    fatsG = doubleAdapter.fromJson(reader)
                    if (fatsG == null) { throw Util.unexpectedNull("fatsG", "fatsG", reader) }
                }
                8 -> {
                    iconTopic = nullableStringAdapter.fromJson(reader)
                    // An explicit null still counts as present, so a JSON null replaces
                    // iconTopic's default.
                    mask = mask and 0x100.inv()
                }
                -1 -> {
                    // selectName returns -1 for keys not in options; both the name and its value
                    // are skipped, so extra keys never fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both defaulted properties (id and iconTopic) were read, so the primary constructor is used.
        if (mask == -258) {
            // id began as 0 and nulls were rejected when read, so this assertion cannot fail.
            val idInt = id!!
            // A required property that never appeared throws missingProperty, naming the first
            // absent one in this order.
            val dishNameNonNull = dishName ?: throw Util.missingProperty("dishName", "dishName", reader)
            val timestampNonNull = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
            val dateStringNonNull = dateString ?: throw Util.missingProperty("dateString", "dateString", reader)
            val caloriesInt = calories ?: throw Util.missingProperty("calories", "calories", reader)
            val proteinGDouble = proteinG ?: throw Util.missingProperty("proteinG", "proteinG", reader)
            val carbsGDouble = carbsG ?: throw Util.missingProperty("carbsG", "carbsG", reader)
            val fatsGDouble = fatsG ?: throw Util.missingProperty("fatsG", "fatsG", reader)
            return FoodLog(idInt, dishNameNonNull, timestampNonNull, dateStringNonNull, caloriesInt, proteinGDouble, carbsGDouble, fatsGDouble, iconTopic)
        } else {
            // Missing defaulted properties are filled in by the synthetic defaults constructor.
            val localConstructor: Constructor<FoodLog> = this.constructorRef ?:
                FoodLog::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        Long::class.javaPrimitiveType, 
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
                
            // The synthetic constructor takes the nine values, then the mask telling it which
            // values to replace with defaults, then a null marker. With mask -2, id is taken as
            // read and iconTopic gets its default.
            return localConstructor.newInstance(
                    id,
                    dishName ?: throw Util.missingProperty("dishName", "dishName", reader),
                    timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                    dateString ?: throw Util.missingProperty("dateString", "dateString", reader),
                    calories ?: throw Util.missingProperty("calories", "calories", reader),
                    proteinG ?: throw Util.missingProperty("proteinG", "proteinG", reader),
                    carbsG ?: throw Util.missingProperty("carbsG", "carbsG", reader),
                    fatsG ?: throw Util.missingProperty("fatsG", "fatsG", reader),
                    iconTopic,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FoodLog?) {
        // Null values are rejected here; an adapter wrapped with nullSafe handles them before this
        // point.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("dishName")
        stringAdapter.toJson(writer, value_.dishName)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("dateString")
        stringAdapter.toJson(writer, value_.dateString)
        writer.name("calories")
        intAdapter.toJson(writer, value_.calories)
        writer.name("proteinG")
        doubleAdapter.toJson(writer, value_.proteinG)
        writer.name("carbsG")
        doubleAdapter.toJson(writer, value_.carbsG)
        writer.name("fatsG")
        doubleAdapter.toJson(writer, value_.fatsG)
        writer.name("iconTopic")
        nullableStringAdapter.toJson(writer, value_.iconTopic)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter")
        append('(')
        append("FoodLog")
        append(')')
    }
}
