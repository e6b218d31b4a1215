package unnamed

import com.telritec.fitbuddy.data.database.WaterDrinkKind

/** WaterKindGrid's button actions: each hands its drink kind to the grid's tap or long-press callback. */
class KindCallbackLambda(private val kind: Int, private val callback: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // 10/11 water, 12/13 bottle, 14/15 coffee, 16/17 tea (tap, then long press).
        val drink = when (kind) {
            10, 11 -> WaterDrinkKind.WATER
            12, 13 -> WaterDrinkKind.BOTTLE
            14, 15 -> WaterDrinkKind.COFFEE
            16, 17 -> WaterDrinkKind.TEA
            else -> throw NoWhenBranchMatchedException()
        }
        (callback as (Any?) -> Any?).invoke(drink)
    }
}
