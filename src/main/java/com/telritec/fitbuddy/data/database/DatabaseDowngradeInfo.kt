package com.telritec.fitbuddy.data.database

/**
 * `onDiskVersion` is the schema version that's already on disk (newer than the running app),
 * and `appVersion` is the version this build expects.
 */
data class DatabaseDowngradeInfo(
    val onDiskVersion: Int,
    val appVersion: Int,
)
