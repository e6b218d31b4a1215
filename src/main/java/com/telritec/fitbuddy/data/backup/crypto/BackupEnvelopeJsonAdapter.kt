/*
 * Converts a BackupEnvelope to and from a JSON object with Moshi, handing each value to an adapter
 * for its type. fromJson reads keys in any order into local variables and rejects a null or
 * missing required field. It records in a bitmask which optional fields appeared, then builds the
 * object either through the primary constructor or through a cached constructor that fills in
 * declared defaults. toJson writes all eight keys in a fixed order.
 */
package com.telritec.fitbuddy.data.backup.crypto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BackupEnvelopeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BackupEnvelope>() {

    /**
     * selectName returns the position of a key in this list, so the order here must match the
     * branch numbers in fromJson; a key not in the list gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "fitbuddyBackup",
        "enc",
        "kdf",
        "iterations",
        "salt",
        "iv",
        "compression",
        "ciphertext",
    )

    /**
     * The primitive Int type makes this adapter reject a JSON null, which the check in fromJson
     * then reports with the field name.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "fitbuddyBackup")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "enc")

    /**
     * One nullable String adapter serves kdf, salt, iv and compression; the name given is only
     * used in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "kdf")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "iterations")

    /**
     * The constructor is looked up on first use and reused; if two calls start together, each may
     * do the lookup once.
     */
    @Volatile
    private var constructorRef: Constructor<BackupEnvelope>? = null

    override fun fromJson(reader: JsonReader): BackupEnvelope {
        var fitbuddyBackup: Int? = null
        var enc: String? = null
        var kdf: String? = null
        var iterations: Int? = null
        var salt: String? = null
        var iv: String? = null
        var compression: String? = null
        var ciphertext: String? = null
        // Cleared bits mark optional properties that were present in the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Branch numbers follow the options list: 0 and 1 are required and throw on an
                // explicit null.
                0 ->
                    fitbuddyBackup = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fitbuddyBackup", "fitbuddyBackup", reader)

                1 ->
                    enc = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enc", "enc", reader)

                2 -> {
                    // An explicit JSON null still clears the bit, so the field is set to null
                    // rather than left to its default.
                    kdf = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    iterations = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    salt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    iv = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    compression = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 ->
                    ciphertext = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ciphertext", "ciphertext", reader)

                -1 -> {
                    // Unknown keys are dropped along with their values, so extra fields in a
                    // backup do not cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing bits 4, 8, 16, 32 and 64 (124 in total) from -1 gives -125, so this branch runs
        // only when all five optional keys were present.
        return if (mask == -125) {
            BackupEnvelope(
                fitbuddyBackup = fitbuddyBackup
                    ?: throw Util.missingProperty("fitbuddyBackup", "fitbuddyBackup", reader),
                enc = enc
                    ?: throw Util.missingProperty("enc", "enc", reader),
                kdf = kdf,
                iterations = iterations,
                salt = salt,
                iv = iv,
                compression = compression,
                ciphertext = ciphertext
                    ?: throw Util.missingProperty("ciphertext", "ciphertext", reader),
            )
        } else {
            // Reached when an optional key is absent; for example, JSON without kdf and iv gives
            // mask -1 with 8, 16 and 64 cleared, which is -89. The extra Int and marker parameters
            // select the constructor that applies defaults.
            val ctor = constructorRef ?: BackupEnvelope::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

            // Bits still set in mask tell the constructor which optional parameters should take
            // their declared defaults instead of the passed values.
            ctor.newInstance(
                fitbuddyBackup ?: throw Util.missingProperty("fitbuddyBackup", "fitbuddyBackup", reader),
                enc ?: throw Util.missingProperty("enc", "enc", reader),
                kdf,
                iterations,
                salt,
                iv,
                compression,
                ciphertext ?: throw Util.missingProperty("ciphertext", "ciphertext", reader),
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BackupEnvelope?) {
        // The adapter does not accept a null envelope; wrapping it in nullSafe is the way to allow
        // one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Key names and order here match the options list, so JSON written by this method can be
        // read back by fromJson.
        writer.name("fitbuddyBackup")
        intAdapter.toJson(writer, value.fitbuddyBackup)
        writer.name("enc")
        stringAdapter.toJson(writer, value.enc)
        writer.name("kdf")
        nullableStringAdapter.toJson(writer, value.kdf)
        writer.name("iterations")
        nullableIntAdapter.toJson(writer, value.iterations)
        writer.name("salt")
        nullableStringAdapter.toJson(writer, value.salt)
        writer.name("iv")
        nullableStringAdapter.toJson(writer, value.iv)
        writer.name("compression")
        nullableStringAdapter.toJson(writer, value.compression)
        writer.name("ciphertext")
        stringAdapter.toJson(writer, value.ciphertext)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BackupEnvelope)"
}
