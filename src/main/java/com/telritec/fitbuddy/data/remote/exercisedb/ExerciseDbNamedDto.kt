/*
 * Wraps a single required name string read from a JSON object.
 */
package com.telritec.fitbuddy.data.remote.exercisedb

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExerciseDbNamedDto(val name: String)
