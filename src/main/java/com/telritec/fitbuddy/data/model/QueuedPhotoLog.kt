package com.telritec.fitbuddy.data.model

/**
 * A meal photo log queued for later analysis: its photo files (names in the queue folder), the note
 * written with it and when it was queued. The queue keeps these in photo_queue/index.json.
 */
data class QueuedPhotoLog(
    val id: String,
    val photoFiles: List<String>? = null,
    val note: String? = null,
    val createdAt: Long = 0L,
)

/** The queue file's content: the queued logs in order. */
data class QueuedPhotoIndex(val items: List<QueuedPhotoLog> = emptyList())
