package unnamed

/** Whether a workout is being saved, why the last save failed, and whether a new workout was logged (its editor closes). */
data class SavingState @JvmOverloads constructor(val isSaving: Boolean = false, val errorMessage: String? = null, val saved: Boolean = false)
