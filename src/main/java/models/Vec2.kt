package models

/** A 2D point or velocity in view pixels. */
data class Vec2(var x: Float, var y: Float)
