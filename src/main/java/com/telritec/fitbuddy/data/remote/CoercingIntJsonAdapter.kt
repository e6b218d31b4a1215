package com.telritec.fitbuddy.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import unnamed.NumberConversions

/**
 * Tolerant Int adapter: reads JSON numbers as Double and coerces them to Int,
 * so integer fields also accept fractional numbers.
 */
internal object CoercingIntJsonAdapter : JsonAdapter<Int>() {
    /**
     * nextDouble also accepts fractional values such as 2.0, which then pass through
     * NumberConversions.coerceToInt.
     */
    override fun fromJson(reader: JsonReader): Int = NumberConversions.coerceToInt(reader.nextDouble())

    override fun toJson(writer: JsonWriter, value: Int?) {
        if (value == null) writer.nullValue() else writer.value(value)
    }

    /**
     * Annotated types are left to other adapters. Int and Integer both map here, wrapped in
     * nullSafe so a JSON null yields null instead of reaching fromJson.
     */
    val FACTORY: JsonAdapter.Factory = JsonAdapter.Factory { type, annotations, _ ->
        if (annotations.isNotEmpty()) return@Factory null
        when (Types.getRawType(type)) {
            Int::class.java, Integer::class.java -> CoercingIntJsonAdapter.nullSafe()
            else -> null
        }
    }
}
