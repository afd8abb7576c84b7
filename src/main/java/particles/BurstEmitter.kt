package particles

import android.graphics.Rect
import emission.Emission
import emission.Position
import emission.VariableValue
import models.Shape
import models.Vec2
import java.util.Random
import kotlin.math.cos
import kotlin.math.sin

/**
 * A [ParticleEmitter] that emits particles in bursts over time.
 * It follows a defined [EmitterConfig] to control the number
 * of particles, their interval, and the total lifetime of the emitter.
 * Particles are generated based on random properties, including
 * their position, velocity, color, and shape.
 *
 * @property emitterConfig The configuration for the particle emitter.
 * @property scale The scale factor applied to the particle size.
 * @property random An optional [Random] instance for generating random values.
 */
class BurstEmitter(
    private val emitterConfig: EmitterConfig,
    private val scale: Float,
    private val random: Random = Random()
) : ParticleEmitter() {

    private var elapsedMillis = 0.0f
    private var accumulator = 0.0f
    private var emittedCount = 0

    /**
     * Generates a list of particles to emit based on the
     * time delta and the emission settings.
     * @param deltaSeconds The time since the last update in seconds.
     * @param party The emission configuration defining particle properties.
     * @param bounds The rectangular area where particles can be emitted.
     * @return A list of generated particles, or an empty list if no particles are emitted.
     */
    override fun generate(deltaSeconds: Float, party: Emission, bounds: Rect): List<Particle> {
        // accumulator counts seconds and is compared directly with interval, so interval is read
        // as seconds here.
        accumulator += deltaSeconds
        val delayMillis = emitterConfig.interval
        val emitterDurationMillis = emitterConfig.durationMillis.toFloat()

        //if necessary, prevent fast forwarding
        val durationSeconds = emitterDurationMillis / 1000.0f
        // Only on the first frame, if one delta already exceeds the whole duration, the backlog is
        // clamped to the duration. For example, 2000 ms and a 5 s first frame leave 2 s.
        val catchingUp = elapsedMillis == 0.0f && deltaSeconds > durationSeconds
        if (catchingUp) {
            accumulator = durationSeconds
        }
        var particles = emptyList<Particle>()
        // A durationMillis of 0 emits indefinitely. Otherwise emission stops once elapsed time
        // reaches the duration.
        if (accumulator >= delayMillis && (emitterConfig.durationMillis == 0L || elapsedMillis < emitterDurationMillis)) {
            // One particle per whole interval waited. With accumulator 0.35 and interval 0.1, that
            // is 3 particles.
            val burstsNumber = (accumulator / delayMillis).toInt()
            particles = (1..burstsNumber).map {
                ++ emittedCount

                val particleCount = party.particles.size
                // party.particles, shapes and colors must be non-empty, because nextInt(0) throws
                // IllegalArgumentException.
                val nextInt = random.nextInt(particleCount)
                val particleSpec = party.particles[nextInt]
                val point = resolvePosition(party.position, bounds)
                val emitLocation = Vec2(point.x, point.y)

                val particleSize = particleSpec.size * scale
                // Adds up to speedVariance of the base speed. With speed 10 and variance 0.5, the
                // result is between 10 and 15.
                val particleVelocity = random.nextFloat() * particleSpec.speedVariance * particleSpec.speed

                val particleSpeed = particleSpec.speed + particleVelocity

                val particleShape = run {
                    val shapesCount = party.shapes.size
                    val nextInt = random.nextInt(shapesCount)
                    val shape = party.shapes[nextInt]
                    if (shape is Shape.DrawableShape) {
                        val drawable = shape.drawable
                        // mutate gives each particle its own drawable state, so alpha or bounds
                        // changes do not leak between particles. Without a constant state, the
                        // shared drawable is used.
                        shape.copy(drawable = drawable.constantState?.newDrawable()?.mutate() ?: drawable)
                    } else {
                        shape
                    }
                }

                val color = run {
                    val nextInt = random.nextInt(party.colors.size)
                    party.colors[nextInt]
                }


                val lifeTimeMillis = party.lifetimeMillis
                val fadeOut = party.fadeOut

                val speed = run {
                    // A maxSpeed of -1 means a fixed speed of minSpeed, with no random draw.
                    if (party.maxSpeed == -1.0f) {
                        party.minSpeed
                    } else {
                        party.minSpeed + (party.maxSpeed - party.minSpeed) * random.nextFloat()
                    }
                }


// Define the spread and randomize the emission angle around party.angle
                val angleDegrees = if (party.spread != 0) {
                    // The angle is spread evenly around party.angle. With angle 90 and spread 40,
                    // it falls between 70 and 110 degrees.
                    val minAngle = party.angle - party.spread / 2
                    val maxAngle = party.angle + party.spread / 2
                    minAngle + (maxAngle - minAngle) * random.nextDouble()
                } else {
                    party.angle.toDouble()
                }
                val angleRadians = Math.toRadians(angleDegrees)

// Calculate x and y components of velocity based on the angle
                val velocityX = cos(angleRadians).toFloat() * speed
                // View y grows downward, so positive angles send particles down the screen.
                val velocityY = sin(angleRadians).toFloat() * speed


                Particle(
                    position = emitLocation,
                    color = color,
                    initialSize = particleSize,
                    speed = particleSpeed,
                    shape = particleShape,
                    lifetimeMillis = lifeTimeMillis,
                    fadeOut = fadeOut,
                    velocity = Vec2(velocityX, velocityY),
                    friction = party.friction,
                    heightScale = randomize(party.scale) * party.scale.heightFactor,
                    widthScale = randomize(party.scale) * party.scale.widthFactor,
                    scale = scale,
                )
            }
            // The remainder below one interval carries into the next frame, so no time is lost
            // between bursts.
            accumulator %= delayMillis
        }

        //continue the emission
        elapsedMillis += deltaSeconds * 1000.0f

        return particles
    }

    /**
     * Resolves the given [Position] into an absolute position within the given bounds.
     *
     * @param position The [Position] to resolve.
     * @param bounds The bounds to resolve the position within.
     * @return The resolved absolute position.
     */
    private fun resolvePosition(position: Position, bounds: Rect): Position.Absolute {
        // Relative coordinates are fractions of the bounds size, not offset by bounds.left or top.
        // 0.5 of a 1080 width gives 540.
        return when (position) {
            is Position.Absolute -> Position.Absolute(position.x, position.y)
            is Position.Relative -> Position.Absolute(
                x = position.x.toFloat() * bounds.width().toFloat(),
                y = position.y.toFloat() * bounds.height().toFloat()
            )

            is Position.Between -> {
                // Recursively resolve each relative position contained in the `between` range
                val start = resolvePosition(position.first, bounds)
                val end = resolvePosition(position.second, bounds)

                // x and y take separate random draws, so the point lands anywhere in the box
                // between start and end.
                val randomX = start.x + (end.x - start.x) * random.nextFloat()
                val randomY = start.y + (end.y - start.y) * random.nextFloat()

                return Position.Absolute(randomX, randomY)
            }
        }
    }

    /**
     * Returns the base value randomly varied by up to its variance,
     * or 0 when the value is disabled.
     */
    private fun randomize(range: VariableValue): Float {
        return if (range.enabled) {
            // The factor lies in [-1, 1). With base 2 and variance 0.5, the result falls between 1
            // and 3.
            val random = random.nextFloat() * 2f - 1f
            range.base + range.variance * range.base * random
        } else {
            0f
        }
    }

    /**
     * With durationMillis 0 this never returns true.
     */
    override fun isFinished(): Boolean {
        // Stop when the emitter duration is over (if durationMillis > 0)
        return emitterConfig.durationMillis > 0 && elapsedMillis >= emitterConfig.durationMillis
    }
}
