package models

import android.graphics.drawable.Drawable

/** How a particle is drawn. */
interface Shape {
    /** A particle drawn with [drawable]; the emitter gives each particle its own copy. */
    data class DrawableShape(val drawable: Drawable) : Shape
}
