/*
 * Moshi root of the donors JSON; withRosterIndices stamps each donor with its list position.
 */
package com.telritec.fitbuddy.data.donors

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DonorsFile(
    val updatedAt: String = "",
    val donors: List<DonorEntry> = emptyList(),
) {
    /**
     * Returns a copy in which the first donor gets index 0.
     */
    internal fun withRosterIndices(): DonorsFile =
        copy(
            donors = donors.mapIndexed { index, entry ->
                DonorEntry.withRosterIndex(entry, index)
            },
        )
}
