package com.telritec.fitbuddy.data.model

/** An exercise animation offered for the exercise being edited: the catalog name it matched and its GIF. */
data class GifSuggestion(
    val matchedName: String,
    val gifUrl: String,
)
