package unnamed

/** Where a photo taken from the food log goes. */
enum class CameraTarget { LOG_MEAL }
