package particles

import android.graphics.Rect
import emission.Emission

/**
 * Base class that allows the creation of custom particle emitter
 * Each particle emitter must keep track of its state and when
 * [generate] is called, it may return a set of particles
 * when there are particles to launch or an empty list if nothing
 * must be launched this frame.
 */
abstract class ParticleEmitter {

    /**
     * Returns a set of particles to add to the launch system
     * The bounds of the view are passed as a [Rect] to allow
     * the emitter to compute the position or velocity of its particles
     */
    abstract fun generate(
        deltaSeconds: Float,
        party: Emission,
        rect: Rect
    ): List<Particle>

    /**
     * Returns true when we no longer require the particle
     * system to run.
     */
    abstract fun isFinished(): Boolean
}
