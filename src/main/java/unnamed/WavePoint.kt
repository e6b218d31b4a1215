package unnamed

/**
 * One point of a wave strand (WaveRenderer.createWavePoint): its position, its depth (the cosine
 * of its angle: below 0 behind the other strand) and its progress along the strand (0 to 1).
 */
data class WavePoint(
    @JvmField val x: Float,
    @JvmField val y: Float,
    @JvmField val depth: Float,
    @JvmField val progress: Float,
)
