/*
 * Pairs an id with the name shown for it.
 */
package com.telritec.fitbuddy.data.model

data class ModelOption(
    val id: String,
    val displayName: String,
)
