package unnamed

/** What a scanned barcode's product is for: saving it to the library, or adding it to the meal. */
enum class ScanPurpose { SAVE_FOOD, ADD_TO_MEAL }
