package unnamed

/*
 * The bodies of the "analyzing" solar-system animation (Theme.showParticles builds them once,
 * OrbitalRingRenderer and Theme.drawGlowingSegment draw them). Positions and sizes are fractions of
 * the canvas, times in the animation's time units.
 */

/** A background star: its twinkle (speed, phase), its depth (parallax and streak speed), alpha and colour. */
class Star(
    @JvmField val x: Float,
    @JvmField val y: Float,
    @JvmField val radius: Float,
    @JvmField val twinkleSpeed: Double,
    @JvmField val twinklePhase: Double,
    @JvmField val depth: Float,
    @JvmField val alpha: Float,
    @JvmField val color: Long,
)

/** A shooting star: start point, direction, the period it repeats with, its offset in that period, trail length and peak alpha. */
class Meteor(
    @JvmField val startX: Float,
    @JvmField val startY: Float,
    @JvmField val dirX: Float,
    @JvmField val dirY: Float,
    @JvmField val period: Double,
    @JvmField val offset: Double,
    @JvmField val length: Float,
    @JvmField val alpha: Float,
)

/** A planet: its orbit's radii, angular speed and phase, colour, size and whether it has rings. */
class Orbiter(
    @JvmField val radiusX: Float,
    @JvmField val radiusY: Float,
    @JvmField val angularSpeed: Double,
    @JvmField val phase: Double,
    @JvmField val color: Long,
    @JvmField val scale: Float,
    @JvmField val ringed: Boolean,
)

/** A planet's look before its orbit is worked out: size, starting phase and rings. */
class SampleConfig(@JvmField val scale: Float, @JvmField val phase: Double, @JvmField val ringed: Boolean)
