/*
 * The region's wording for the food log (the Region setting: "Personalises food log examples,
 * portion units, staples, and coaching"): the hints of the barcode scanner, the meal description
 * dialog and the food name field, and the notes the AI prompts carry about local portions.
 * FoodLogScreenUtils and ActionDispatcher's ask-portion pick one object by the region's ordinal.
 */
package unnamed

interface PromptSource {
    fun barcodeHint(): String
    fun mealDescriptionHint(): String
    fun foodNameHint(): String
    /** Portion units and staples of the region, handed to the AI with each food prompt. */
    fun promptNotes(): String
}

object IndiaPromptSource : PromptSource {
    override fun barcodeHint() = "Scan the barcode on a packet, e.g. biscuits or namkeen"
    override fun mealDescriptionHint() = "e.g. 2 rotis, 1 katori dal and a cup of chai"
    override fun foodNameHint() = "e.g. Paneer butter masala"
    override fun promptNotes() = "Portions in katori, roti, cup and grams; home-cooked Indian staples (dal, rice, roti, sabzi) are common."
}

object UkPromptSource : PromptSource {
    override fun barcodeHint() = "Scan the barcode on a pack, e.g. crisps or a sandwich"
    override fun mealDescriptionHint() = "e.g. beans on toast and a cup of tea with milk"
    override fun foodNameHint() = "e.g. Jacket potato with cheese"
    override fun promptNotes() = "Portions in grams, slices, pints and mugs; UK staples and supermarket products are common."
}

object UsPromptSource : PromptSource {
    override fun barcodeHint() = "Scan the barcode on a package, e.g. a cereal box"
    override fun mealDescriptionHint() = "e.g. a turkey sandwich, a bag of chips and a soda"
    override fun foodNameHint() = "e.g. Chicken burrito bowl"
    override fun promptNotes() = "Portions in cups, ounces, slices and pieces; US restaurant and grocery foods are common."
}

object OtherPromptSource : PromptSource {
    override fun barcodeHint() = "Scan the barcode on a packaged food"
    override fun mealDescriptionHint() = "e.g. a bowl of rice with grilled chicken and salad"
    override fun foodNameHint() = "e.g. Vegetable omelette"
    override fun promptNotes() = "Portions in grams, millilitres and common household measures."
}
