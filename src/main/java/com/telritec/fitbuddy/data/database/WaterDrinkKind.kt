/*
 * Lists the drink presets with their default millilitre amounts and maps stored names back to
 * values, folding BOTTLE into WATER when logged.
 */
package com.telritec.fitbuddy.data.database

enum class WaterDrinkKind(
    val defaultMl: Int,
) {
    WATER(250),
    BOTTLE(500),
    COFFEE(150),
    TEA(200),
    CUSTOM(0),
    ;

    /** BOTTLE is a quick-add preset for 500 ml and is logged as WATER. */
    val logKind: WaterDrinkKind
        get() = when (this) {
            BOTTLE -> WATER
            else -> this
        }

    companion object {
        /**
         * Matches names ignoring case; any unrecognised name becomes CUSTOM, whose default amount
         * is 0.
         */
        fun fromStored(raw: String): WaterDrinkKind = entries.firstOrNull { it.name.equals(raw, ignoreCase = true) }
            ?: CUSTOM
    }
}
