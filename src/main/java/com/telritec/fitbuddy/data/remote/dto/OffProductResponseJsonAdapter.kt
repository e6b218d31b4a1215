/*
 * Converts OffProductResponse to and from a JSON object with the keys status and product. status
 * goes through a non-null Int adapter and product through the OffProduct adapter, and each key
 * found clears a bit in mask0. When both keys are present the constructor is called directly;
 * otherwise a cached reflective constructor supplies defaults for the missing ones. toJson writes
 * both keys in order.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OffProductResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OffProductResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "product")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "status"
    )

    private val nullableOffProductAdapter: JsonAdapter<OffProduct?> =
        moshi.adapter(OffProduct::class.java, emptySet(), "product")

    @Volatile
    private var constructorRef: Constructor<OffProductResponse>? = null

    override fun fromJson(reader: JsonReader): OffProductResponse {
        // Starts at 0 and is only ever replaced by a non-null value, so status!! below cannot
        // throw.
        var status: Int? = 0
        var product: OffProduct? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for status throws rather than falling back to 0, because the
                    // property is a non-null Int; only an absent key gets the default.
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    product = nullableOffProductAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A set bit in mask0 marks a property that was absent; the synthetic constructor applies its default.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            // Reached only when bits 0x1 and 0x2 were both cleared. Example: a body of
            // {"status":1} alone leaves 0xFFFFFFFE, so the else branch runs and product takes its
            // default.
            return OffProductResponse(status!!, product)
        } else {
            val localConstructor = constructorRef ?: OffProductResponse::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                OffProduct::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply{ constructorRef = this }
            // status and mask0 go through reflection as boxed Integers and are unboxed into the
            // primitive int parameters; the trailing null fills the marker.
            return localConstructor.newInstance(status, product, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OffProductResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("product")
        nullableOffProductAdapter.toJson(writer, value_.product)
        writer.endObject()
    }

    /**
     * A capacity of 40 equals the exact length of GeneratedJsonAdapter(OffProductResponse).
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("OffProductResponse").append(')')
    }
}
