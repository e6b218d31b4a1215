package com.telritec.fitbuddy.data.database

/**
 * Signals that the on-disk database schema version is newer than the running app's schema.
 */
class DatabaseDowngradeRequiredException(
    val onDiskVersion: Int,
    val appVersion: Int,
) : IllegalStateException(
    "Database schema $onDiskVersion is newer than this app ($appVersion); wipe required to continue."
)
