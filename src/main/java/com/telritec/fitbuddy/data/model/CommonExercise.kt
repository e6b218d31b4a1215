/*
 * An exercise offered in the picker: its name and equipment. buildExercisePickerList turns the
 * saved presets into that list, one entry per name (first preset wins, names compared without
 * case), sorted by name.
 */
package com.telritec.fitbuddy.data.model

data class CommonExercise(
    val name: String,
    val equipment: String,
)

fun buildExercisePickerList(presets: List<Pair<String, String>>): List<CommonExercise> =
    presets.filter { it.first.isNotBlank() }
        .distinctBy { it.first.trim().lowercase() }
        .map { CommonExercise(it.first.trim(), it.second) }
        .sortedBy { it.name.lowercase() }
