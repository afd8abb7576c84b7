/*
 * Checks the burst emitter's timing and particle setup. emitter() builds a fresh emitter with a
 * one-second duration, a 0.25 s interval, a factor of 2f and a fixed Random seed, so counts and
 * random picks repeat on every run. Each generate call takes the elapsed seconds, an emission and
 * the 200 by 100 bounds, and returns the particles for that step. The emitter keeps leftover time
 * between calls, so calls on one emitter must come in the order the tests use.
 */
package library

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import emission.Emission
import emission.Position
import models.Shape
import models.Vec2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import particles.BurstEmitter
import particles.Duration
import particles.EmitterConfig
import java.util.Random
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ParticlesTest {
    private val drawable = ColorDrawable(Color.RED)
    private val bounds = Rect(0, 0, 200, 100)

    /**
     * One particle kind, one shape and one colour; the position defaults to the centre of the
     * bounds.
     */
    private fun emission(position: Position = Position.Relative(0.5, 0.5)) = Emission(
        particles = listOf(Emission.ParticleKind(size = 10f, speed = 2f)),
        position = position,
        shapes = listOf(Shape.DrawableShape(drawable)),
        colors = listOf(Color.BLUE),
        minSpeed = 4f,
    )

    private fun emitter() = BurstEmitter(EmitterConfig(Duration(1, TimeUnit.SECONDS)).apply { interval = 0.25f }, 2f, Random(7))

    @Test
    fun burstEmitsOneParticlePerInterval() {
        val emitter = emitter()
        // 0.625 s holds two full 0.25 s intervals, so two particles come out and 0.125 s is kept
        // for the next call.
        val first = emitter.generate(0.625f, emission(), bounds)
        assertEquals(2, first.size)
        val p = first[0]
        // Relative(0.5, 0.5) of a 200 by 100 box is (100, 50), and the expected size of 20 is
        // twice the kind's size of 10.
        assertEquals(Vec2(100f, 50f), p.position)
        assertEquals(20f, p.initialSize)
        assertEquals(Color.BLUE, p.color)
        assertEquals(Vec2(4f, 0f), p.velocity)
        // Each particle gets its own drawable, separate from the template and from the other
        // particles.
        assertNotSame(drawable, (p.shape as Shape.DrawableShape).drawable)
        assertNotSame((first[1].shape as Shape.DrawableShape).drawable, (p.shape as Shape.DrawableShape).drawable)
    }

    @Test
    fun remainderCarriesOverAndEmissionStops() {
        val emitter = emitter()
        emitter.generate(0.625f, emission(), bounds)
        // The kept 0.125 s plus this 0.125 s makes one interval; the next 0.25 s gives the fourth
        // and last particle of the one-second burst, after which the emitter is finished and
        // yields nothing.
        assertEquals(1, emitter.generate(0.125f, emission(), bounds).size)
        assertFalse(emitter.isFinished())
        assertEquals(1, emitter.generate(0.25f, emission(), bounds).size)
        assertTrue(emitter.isFinished())
        assertTrue(emitter.generate(0.5f, emission(), bounds).isEmpty())
    }

    @Test
    fun longFirstFrameIsClampedToTheDuration() {
        val emitter = emitter()
        // A 5 s step is cut to the 1 s duration, which gives 1 / 0.25 = 4 particles.
        assertEquals(4, emitter.generate(5f, emission(), bounds).size)
        assertTrue(emitter.isFinished())
    }

    @Test
    fun betweenLandsInsideItsBox() {
        // The box runs from (10, 10) to 0.1 and 0.3 of 200 by 100, which is (20, 30).
        val box = Position.Between(Position.Absolute(10f, 10f), Position.Relative(0.1, 0.3))
        emitter().generate(1f, emission(box), bounds).forEach {
            assertTrue(it.position.toString(), it.position.x in 10f..20f && it.position.y in 10f..30f)
        }
    }
}
