/*
 * Converts JSON objects to FdroidPackageVersionDto and back, reading versionName and versionCode
 * through Moshi's string and int adapters. fromJson clears one mask bit for each key it sees. If
 * both keys appear, it builds the object directly; otherwise it calls the cached defaults
 * constructor so the missing values take their Kotlin defaults. toJson always writes both keys in
 * a fixed order and refuses a null object.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FdroidPackageVersionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FdroidPackageVersionDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("versionName",
            "versionCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "versionName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "versionCode")

    @Volatile
    private var constructorRef: Constructor<FdroidPackageVersionDto>? = null

    public override fun fromJson(reader: JsonReader): FdroidPackageVersionDto {
        var versionName: String? = null
        // Zero, not null, because the defaults constructor's int parameter cannot receive null
        // through reflection.
        var versionCode: Int? = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails here rather than using the default, and a repeated key
                    // keeps its last value.
                    versionName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("versionName", "versionName", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    versionCode = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("versionCode", "versionCode", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // Every property was present, so the defaults constructor is not needed.
        if (mask0 == 0xfffffffc.toInt()) {
            return FdroidPackageVersionDto(
                versionName = versionName!!,
                versionCode = versionCode!!
            )
        } else {
            // Example: with only versionCode present, mask0 is 0xfffffffd. Bit 0 is still set, so
            // versionName becomes the empty string even though null is passed.
            val localConstructorRef = this.constructorRef
            return (localConstructorRef ?:
                    FdroidPackageVersionDto::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
                    }).newInstance(versionName, versionCode, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: FdroidPackageVersionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("versionName")
        stringAdapter.toJson(writer, value_.versionName)
        writer.name("versionCode")
        intAdapter.toJson(writer, value_.versionCode)
        writer.endObject()
    }

    /**
     * 45 is 21 + 23 + 1, the exact length of the built text.
     */
    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("FdroidPackageVersionDto").append(')') }
}
