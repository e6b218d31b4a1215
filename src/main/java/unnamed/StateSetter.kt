package unnamed

import androidx.compose.runtime.MutableState

/** One-argument callbacks that set a compose state to the value they get (a dropdown's expanded flag, ...). */
class StateSetter(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) = when (kind) {
        // SettingsScreen's dropdowns: day start (22; SettingsReminderScreen's too), language (23), water goal (24) opened or closed;
        // SettingsComposablesKt.LanguageDropdown's (16), SettingsComposablesKt.PickerDropdown's (17) and ModelSelectionSection's (20).
        // IngredientMealContent: the saved meals' search text (8).
        // FoodFormLambda's forms: the scanned product's name, calories, protein, carbs, fats (6, 7, 8, 4, 5) and the saved food's (9-13).
        // ProviderSettingsContent's key lists, URLs and model fields (0-5, 23-29).
        // MealDraftContent2's cloud connection form: the database and collection names (19, 20).
        0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 16, 17, 19, 20, 22, 23, 24, 25, 26, 27, 28, 29 -> (target as MutableState<Any?>).value = value
        else -> throw NoWhenBranchMatchedException()
    }
}
