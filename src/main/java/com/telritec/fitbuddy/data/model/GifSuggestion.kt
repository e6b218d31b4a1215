package com.telritec.fitbuddy.data.model

/** An exercise animation offered for a logged exercise: the catalog name it matched, its GIF, and the exercise's own name. */
data class GifSuggestion(
    val matchedName: String,
    val gifUrl: String,
    val exerciseName: String = matchedName,
)
