/*
 * The chosen setting for the app's colour palette; AppSettings starts with BRAND.
 */
package unnamed

enum class ColorTheme {
    BRAND,
}
