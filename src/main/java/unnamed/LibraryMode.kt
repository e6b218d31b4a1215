package unnamed

/** Why the food library is open: to pick a food for the meal being built, or to manage it. */
enum class LibraryMode { PICK_FOR_MEAL, MANAGE_LIBRARY }
