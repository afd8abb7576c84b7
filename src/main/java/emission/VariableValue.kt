package emission

/**
 * A particle size factor: [base] varied by up to [variance] of itself, times the width or height
 * factor; 0 when not [enabled].
 */
data class VariableValue(
    val enabled: Boolean = true,
    val base: Float = 1f,
    val variance: Float = 0f,
    val widthFactor: Float = 1f,
    val heightFactor: Float = 1f,
)
