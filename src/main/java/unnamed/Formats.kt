package unnamed

/** Number formats of the water tracker's texts. */
object Formats {
    /** A drink amount: "750 ml" below a litre, else litres with at most two decimals ("1.5 L"). */
    @JvmStatic
    fun formatAmount(ml: Int): String = if (ml < 1000) "$ml ml" else formatQuantity(ml / 1000.0) + " L"
}
