/*
 * Offers several candidate plans and picks one of them by id.
 */
package com.telritec.fitbuddy.data.model

data class TargetPlanOptions(
    val candidates: List<TargetPlanCandidate>,
    val defaultCandidateId: String,
) {
    /**
     * Falls back to the first candidate when the default id matches none, and throws when
     * candidates is empty.
     */
    val defaultPlan: TargetPlanResponse
        get() = candidates.firstOrNull { it.id == defaultCandidateId }?.plan
            ?: candidates.first().plan

    fun planFor(candidateId: String): TargetPlanResponse? {
        return candidates.firstOrNull { it.id == candidateId }?.plan
    }
}
