package emission

import models.Shape

/** What one burst emits: particle kinds, start position, looks, speed and direction. */
data class Emission(
    val particles: List<ParticleKind>,
    val position: Position,
    val shapes: List<Shape>,
    val colors: List<Int>,
    val lifetimeMillis: Long = 2000L,
    val fadeOut: Boolean = true,
    /** -1 gives every particle [minSpeed]. */
    val minSpeed: Float = 0f,
    val maxSpeed: Float = -1f,
    /** Degrees; 0 points right and 90 down. */
    val angle: Int = 0,
    /** Degrees spread evenly around [angle]. */
    val spread: Int = 0,
    val friction: Float = 0.99f,
    val scale: VariableValue = VariableValue(),
) {
    /** Size in pixels before the emitter's scale, and a speed varied by up to [speedVariance] of itself. */
    data class ParticleKind(val size: Float, val speed: Float = 1f, val speedVariance: Float = 0f)
}
