package unnamed

/**
 * Today's summary the home-screen widgets draw (TodaySummaryLoader.loadSummary): calories eaten and
 * burned against the calorie target, the quick-add presets, whether water tracking is on, the water
 * drunk against its goal (in total and as water, coffee and tea, the glass's layers), and the water
 * and bottle amounts one tap adds. The no-argument state is the one without data (open the app).
 */
data class WidgetState(
    @JvmField val caloriesEaten: Int = 0,
    @JvmField val caloriesBurned: Int = 0,
    @JvmField val calorieGoal: Int = 2_000,
    @JvmField val presets: List<Any> = emptyList(),
    @JvmField val hasData: Boolean = false,
    @JvmField val consumedMl: Int = 0,
    @JvmField val goalMl: Int = 0,
    @JvmField val firstDrinkMl: Int = 0,
    @JvmField val secondDrinkMl: Int = 0,
    @JvmField val thirdDrinkMl: Int = 0,
    @JvmField val waterStep: Int = 0,
    @JvmField val bottleStep: Int = 0,
) {
    /** The share of the calorie target eaten, 0 to 1; 0 without a target (as the water glass's percent). */
    fun progress(): Float = if (calorieGoal <= 0) 0f else (caloriesEaten.toFloat() / calorieGoal).coerceIn(0f, 1f)
}
