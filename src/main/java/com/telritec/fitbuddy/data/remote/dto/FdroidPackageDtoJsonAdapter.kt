/*
 * Converts JSON objects to FdroidPackageDto and back through Moshi. fromJson checks each key
 * against options and reads each known value with a delegate adapter. It records which keys were
 * seen in a bit mask, then either calls the plain constructor or a Kotlin defaults constructor
 * that fills in the missing properties. toJson writes all three properties in a fixed order, and
 * the list property hands each element to whatever adapter Moshi supplies for
 * FdroidPackageVersionDto. The defaults constructor is looked up by reflection once and kept in
 * constructorRef for later partial objects.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FdroidPackageDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FdroidPackageDto>() {
    /**
     * The key order here fixes the indexes selectName returns: 0 for packageName, 1 for
     * suggestedVersionCode and 2 for packages; the when branches below rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("packageName",
            "suggestedVersionCode", "packages")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "packageName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "suggestedVersionCode")

    private val listOfFdroidPackageVersionDtoAdapter:
            JsonAdapter<List<FdroidPackageVersionDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            FdroidPackageVersionDto::class.java), emptySet(), "packages")

    @Volatile
    private var constructorRef: Constructor<FdroidPackageDto>? = null

    public override fun fromJson(reader: JsonReader): FdroidPackageDto {
        var packageName: String? = null
        // Starts at 0 rather than null because the defaults constructor takes a primitive int, and
        // reflection cannot pass null into it even when the default will be used.
        var suggestedVersionCode: Int? = 0
        var packages: List<FdroidPackageVersionDto>? = null
        // All bits set means every property still needs its default. Each key read clears its bit:
        // bit 0 is packageName, bit 1 is suggestedVersionCode and bit 2 is packages.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped along with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here instead of falling back to the
                    // default; only an absent key uses the default. A repeated key overwrites the
                    // earlier value.
                    packageName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("packageName", "packageName", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    suggestedVersionCode = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("suggestedVersionCode",
                            "suggestedVersionCode", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    packages = listOfFdroidPackageVersionDtoAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("packages", "packages", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // Every property was present, so the defaults constructor is not needed.
        if (mask0 == 0xfffffff8.toInt()) {
            return FdroidPackageDto(
                packageName = packageName!!,
                suggestedVersionCode = suggestedVersionCode!!,
                packages = packages!!
            )
        } else {
            // Example: a body with only packageName leaves mask0 as 0xfffffffe. Bits 1 and 2 tell
            // the defaults constructor to use 0 and emptyList(), ignoring the passed
            // suggestedVersionCode and the null packages. The trailing null fills the marker
            // parameter.
            val localConstructorRef = this.constructorRef
            return (localConstructorRef ?:
                    FdroidPackageDto::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
                    packageName, suggestedVersionCode, packages, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: FdroidPackageDto?) {
        if (value_ == null) {
            // Null objects are refused; callers that need null output must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written, defaults included, so output always carries all three keys.
        writer.name("packageName")
        stringAdapter.toJson(writer, value_.packageName)
        writer.name("suggestedVersionCode")
        intAdapter.toJson(writer, value_.suggestedVersionCode)
        writer.name("packages")
        listOfFdroidPackageVersionDtoAdapter.toJson(writer, value_.packages)
        writer.endObject()
    }

    /**
     * 38 is the exact length of the built text: 21 characters for the prefix, 16 for the class
     * name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("FdroidPackageDto").append(')') }
}
