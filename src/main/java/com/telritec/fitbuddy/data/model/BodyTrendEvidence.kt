/*
 * The body readings behind a target plan (TargetPlanningContext): how many weights fall in the window,
 * the days they span and the weight change over them (null with fewer than two).
 */
package com.telritec.fitbuddy.data.model

data class BodyTrendEvidence(
    val windowDays: Int,
    val sampleCount: Int,
    val spanDays: Int,
    val weightChangeKg: Double?,
)
