/*
 * The units shown for body weight and height: METRIC (kg, cm) or IMPERIAL (lb).
 */
package unnamed

enum class UnitSystem {
    METRIC,
    IMPERIAL,
}

/**
 * The unit system the screens read while composing (Kotlin: LocalUnitSystem.current, Java:
 * composer.consume(LocalUnitSystem.local)); METRIC where nothing provides one.
 */
object LocalUnitSystem {
    @JvmField
    val local: androidx.compose.runtime.ProvidableCompositionLocal<UnitSystem> =
        androidx.compose.runtime.staticCompositionLocalOf { UnitSystem.METRIC }

    val current: UnitSystem
        @androidx.compose.runtime.Composable @androidx.compose.runtime.ReadOnlyComposable get() = local.current
}
