/*
 * The units shown for body weight and height: METRIC (kg, cm) or IMPERIAL (lb).
 */
package unnamed

enum class UnitSystem {
    METRIC,
    IMPERIAL,
}
