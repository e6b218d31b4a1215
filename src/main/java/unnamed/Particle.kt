package unnamed

/**
 * One drifting dot of the wave card's particle field: built once by WaveCard (48 of them, from a
 * seeded random), drawn by DrawLambda. startX and baseY are fractions of the card's width and
 * height, speed the horizontal travel rate, phase the offset of its sine drift and pulse, radius
 * its size and color its packed Color.
 */
data class Particle(
    @JvmField val startX: Float,
    @JvmField val baseY: Float,
    @JvmField val speed: Float,
    @JvmField val phase: Float,
    @JvmField val radius: Float,
    @JvmField val color: Long,
)
