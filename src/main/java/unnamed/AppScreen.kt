package unnamed

/** The main screen shown: the dashboard, or the review of a meal before it is saved. */
enum class AppScreen { DASHBOARD, MEAL_REVIEW }
