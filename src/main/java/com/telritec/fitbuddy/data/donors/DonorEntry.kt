/*
 * Holds one Moshi-parsed donor and derives cleaned views of its raw fields. The getters trim
 * values and turn blank strings into null, so callers need no separate blank checks. rosterIndex
 * is skipped by JSON and set afterwards through the companion helper.
 */
package com.telritec.fitbuddy.data.donors

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DonorEntry(
    val hash: String = "",
    val name: String? = null,
    val photoUrl: String? = null,
    val linkUrl: String? = null,
    val tags: List<String> = emptyList(),
    val donations: List<DonationRecord> = emptyList(),
    /** Zero-based order in [DonorsFile.donors]; -1 until assigned. */
    @Json(ignore = true) val rosterIndex: Int = -1,
) {
    val trimmedName: String?
        get() = name?.trim()?.takeIf { it.isNotEmpty() }

    /** Trimmed, lowercase hash. */
    val lowerCaseHash: String
        get() = hash.trim().lowercase()

    /**
     * Tags are lowercased, and blank ones are dropped after trimming, so [" A ", " "] becomes
     * ["a"].
     */
    val normalizedTags: List<String>
        get() = tags
            .map { it.trim().lowercase() }
            .filter { it.isNotEmpty() }

    val trimmedLinkUrl: String?
        get() = linkUrl?.trim()?.takeIf { it.isNotEmpty() }

    companion object {
        internal fun withRosterIndex(entry: DonorEntry, rosterIndex: Int): DonorEntry =
            entry.copy(rosterIndex = rosterIndex)
    }
}
