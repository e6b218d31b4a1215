package unnamed

/**
 * Why the food library is open: to pick a food for the meal being built, to log a picked food to
 * the day (the "saved_food" route), or to manage the library (a pick does nothing).
 */
enum class LibraryMode { PICK_FOR_MEAL, LOG_TO_DAY, MANAGE_LIBRARY }
