package unnamed

/**
 * Where a photo or edited food from the food log goes: logged as a meal at once, into the meal
 * being built, or into the meal under review.
 */
enum class CameraTarget { LOG_MEAL, MEAL_BUILDER, MEAL_REVIEW }
