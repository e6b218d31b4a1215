/*
 * The backup file's cipher: the backup JSON, gzip-compressed, inside a BackupEnvelope. With a
 * password the key comes from PBKDF2 (HMAC-SHA256, a random salt) and the data is sealed with
 * AES-256-GCM under a random IV; without one the compressed data is only Base64-encoded (enc
 * "none"). A wrong password fails GCM's tag check.
 */
package com.telritec.fitbuddy.data.backup.crypto

import com.squareup.moshi.Moshi
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.util.Base64
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/** The envelope is encrypted and no password, or a wrong one, was given. */
class BackupPasswordException(message: String) : Exception(message)

class BackupCipher(moshi: Moshi = Moshi.Builder().build()) {
    private val adapter = moshi.adapter(BackupEnvelope::class.java)
    private val random = SecureRandom()

    fun encrypt(json: String, password: CharArray?): String = adapter.toJson(seal(json, password))

    fun seal(json: String, password: CharArray?): BackupEnvelope {
        val packed = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(json.toByteArray()) } }.toByteArray()
        if (password == null || password.all { it.isWhitespace() }) {
            return BackupEnvelope(FORMAT, "none", compression = "gzip", ciphertext = encode(packed))
        }
        val salt = ByteArray(16).also(random::nextBytes)
        val iv = ByteArray(12).also(random::nextBytes)
        val cipher = Cipher.getInstance(AES).apply { init(Cipher.ENCRYPT_MODE, key(password, salt, ITERATIONS), GCMParameterSpec(128, iv)) }
        return BackupEnvelope(FORMAT, "aes-256-gcm", KDF, ITERATIONS, encode(salt), encode(iv), "gzip", encode(cipher.doFinal(packed)))
    }

    /** The envelope in [text], or null when it is no backup envelope. */
    fun open(text: String): BackupEnvelope? = runCatching { adapter.fromJson(text) }.getOrNull()

    fun isEncrypted(envelope: BackupEnvelope) = envelope.enc != "none"

    /** The backup JSON; [BackupPasswordException] for a missing or wrong password, any other exception for damaged data. */
    fun decrypt(envelope: BackupEnvelope, password: CharArray?): String {
        var packed = Base64.getDecoder().decode(envelope.ciphertext)
        if (isEncrypted(envelope)) {
            if (password == null) throw BackupPasswordException("Password required")
            val cipher = Cipher.getInstance(AES).apply {
                init(Cipher.DECRYPT_MODE, key(password, decode(envelope.salt), envelope.iterations ?: ITERATIONS), GCMParameterSpec(128, decode(envelope.iv)))
            }
            packed = try {
                cipher.doFinal(packed)
            } catch (e: AEADBadTagException) {
                throw BackupPasswordException("Incorrect password")
            }
        }
        return if (envelope.compression == "gzip") GZIPInputStream(ByteArrayInputStream(packed)).use { String(it.readBytes()) } else String(packed)
    }

    private fun key(password: CharArray, salt: ByteArray, iterations: Int) =
        SecretKeySpec(SecretKeyFactory.getInstance(KDF).generateSecret(PBEKeySpec(password, salt, iterations, 256)).encoded, "AES")

    private fun encode(bytes: ByteArray) = Base64.getEncoder().encodeToString(bytes)

    private fun decode(text: String?) = Base64.getDecoder().decode(text ?: throw IllegalArgumentException("Missing cipher field"))

    companion object {
        const val FORMAT = 1
        const val KDF = "PBKDF2WithHmacSHA256"
        const val ITERATIONS = 120_000
        const val AES = "AES/GCM/NoPadding"
    }
}
