package unnamed

/** Whether a workout is being saved, and why the last save failed. */
data class SavingState(val isSaving: Boolean = false, val errorMessage: String? = null)
