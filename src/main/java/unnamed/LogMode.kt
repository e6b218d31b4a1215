package unnamed

/** How a food picked from the saved foods and presets is used. */
enum class LogMode { LOG_TO_DAY }
