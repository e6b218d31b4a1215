package com.telritec.fitbuddy.data.backup.crypto

import com.squareup.moshi.JsonClass

// The on-disk backup format; the fields outside `ciphertext` stay readable without decrypting.
@JsonClass(generateAdapter = true)
data class BackupEnvelope(
    val fitbuddyBackup: Int,
    val enc: String,
    val kdf: String? = null,
    val iterations: Int? = null,
    val salt: String? = null,
    val iv: String? = null,
    val compression: String? = null,
    val ciphertext: String
)
