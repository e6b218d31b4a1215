package unnamed

/** The four alpha levels AppTheme tints its primary colour with. */
class TintLevels(@JvmField val first: Float, @JvmField val second: Float, @JvmField val third: Float, @JvmField val fourth: Float)

/** AppTheme's primary colour (packed) with its tint levels. */
class TintPalette(@JvmField val primary: Long, @JvmField val levels: TintLevels)
