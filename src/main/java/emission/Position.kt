package emission

/** Where particles start in the emitter's bounds. */
sealed class Position {
    /** A point in pixels. */
    data class Absolute(val x: Float, val y: Float) : Position()

    /** A point as fractions (0 to 1) of the bounds' width and height. */
    data class Relative(val x: Double, val y: Double) : Position()

    /** Any point in the box between two positions. */
    data class Between(val first: Position, val second: Position) : Position()
}
