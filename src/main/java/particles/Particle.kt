/*
 * Holds one particle's state. Constructor values come from the creating emitter, while angle,
 * spin, size, age, alpha and alive start at fixed values and are var so that other code can update
 * them.
 */
package particles

import models.Shape
import models.Vec2

class Particle(
    var position: Vec2,
    val color: Int,
    val initialSize: Float,
    val speed: Float,
    val shape: Shape,
    var lifetimeMillis: Long = -1L,
    val fadeOut: Boolean = true,
    var acceleration: Vec2 = Vec2(0.0f, 0.0f),
    var velocity: Vec2 = Vec2(0.0f, 0.0f),
    var friction: Float,
    val widthScale: Float = 1.0f,
    val heightScale: Float = 1.0f,
    val scale: Float
) {
    var angle = 0.0f
    var spin = 0.0f
    var currentSize = initialSize
    var maxSpeed = 60.0f
    var gravity = Vec2(0.0f, 0.02f)
    var age = 0
    var alpha = 255
    var alive = true
}
