/*
 * Pairs one target plan with the id used to pick it among several.
 */
package com.telritec.fitbuddy.data.model

data class TargetPlanCandidate(
    val id: String,
    val plan: TargetPlanResponse,
)
