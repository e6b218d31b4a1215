/*
 * Converts OffProduct to and from a JSON object with the keys product_name, brands, serving_size
 * and nutriments. fromJson reads the keys in any order and hands each value to a nullable String
 * or OffNutriments adapter. It records in mask0 which keys it has seen, then either calls the
 * constructor directly or uses a cached reflective constructor that fills in defaults. toJson
 * writes all four keys in a fixed order.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OffProductJsonAdapter(moshi: Moshi) : JsonAdapter<OffProduct>() {
    /**
     * The order of these names fixes the indices that selectName returns, so branches 0 to 3 in
     * fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("product_name", "brands", "serving_size", "nutriments")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "productName"
    )

    private val nullableOffNutrimentsAdapter: JsonAdapter<OffNutriments?> =
        moshi.adapter(OffNutriments::class.java, emptySet(), "nutriments")

    @Volatile
    private var constructorRef: Constructor<OffProduct>? = null

    override fun fromJson(reader: JsonReader): OffProduct {
        var productName: String? = null
        var brands: String? = null
        var servingSize: String? = null
        var nutriments: OffNutriments? = null
        // All 32 bits start set, and each key that is read clears its own bit: 0x1 for
        // product_name through 0x8 for nutriments.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    productName = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // stays null while a missing key gets the default.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    brands = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    servingSize = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    nutriments = nullableOffNutrimentsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // selectName returned -1 for an unknown key without consuming it, so the name
                    // is skipped first and then its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A set bit in mask0 marks a property that was absent; the synthetic constructor applies its default.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            // 0xFFFFFFF0 means the low four bits were all cleared. Example: a body with only
            // product_name and nutriments leaves 0xFFFFFFF6, so the else branch runs with the
            // brands and serving_size bits set.
            return OffProduct(
                productName,
                brands,
                servingSize,
                nutriments
            )
        } else {
            // Matches Kotlin's default-argument constructor: the four properties, an int mask,
            // then a marker parameter that receives null.
            val localConstructor = constructorRef ?: OffProduct::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                OffNutriments::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply{ constructorRef = this }
            return localConstructor.newInstance(
                productName,
                brands,
                servingSize,
                nutriments, mask0,
                null
            )
        }
    }

    /**
     * Null properties are still passed to the delegate adapters, so whether their keys appear
     * depends on how the writer handles nulls.
     */
    override fun toJson(writer: JsonWriter, value_: OffProduct?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_name")
        nullableStringAdapter.toJson(writer, value_.productName)
        writer.name("brands")
        nullableStringAdapter.toJson(writer, value_.brands)
        writer.name("serving_size")
        nullableStringAdapter.toJson(writer, value_.servingSize)
        writer.name("nutriments")
        nullableOffNutrimentsAdapter.toJson(writer, value_.nutriments)
        writer.endObject()
    }

    /**
     * A capacity of 32 equals the exact length of GeneratedJsonAdapter(OffProduct).
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("OffProduct").append(')')
    }
}
