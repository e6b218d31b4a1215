package unnamed


/**
 * The brand colours AppTheme builds its light and dark schemes from: the key colours (primary,
 * primary container, secondary, tertiary, error) of the app's own light and dark palettes in
 * ColorSchemes, as packed Color values.
 */
object BrandColors {
    @JvmField val lightPrimary = ColorSchemes.lightScheme.primary.packed
    @JvmField val lightPrimaryContainer = ColorSchemes.lightScheme.primaryContainer.packed
    @JvmField val lightSecondary = ColorSchemes.lightScheme.secondary.packed
    @JvmField val lightTertiary = ColorSchemes.lightScheme.tertiary.packed
    @JvmField val darkPrimary = ColorSchemes.darkScheme.primary.packed
    @JvmField val darkPrimaryContainer = ColorSchemes.darkScheme.primaryContainer.packed
    @JvmField val darkSecondary = ColorSchemes.darkScheme.secondary.packed
    @JvmField val darkTertiary = ColorSchemes.darkScheme.tertiary.packed
    @JvmField val error = ColorSchemes.lightScheme.error.packed
}

private val androidx.compose.ui.graphics.Color.packed get() = value.toLong()
