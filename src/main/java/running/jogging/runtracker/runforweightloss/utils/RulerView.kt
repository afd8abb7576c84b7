package running.jogging.runtracker.runforweightloss.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/** Horizontal ruler: dragging it left or right moves the chosen value one step per tick. */
class RulerView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /** Told the value whenever a drag changes it. */
    fun interface OnChooseValueChangeListener {
        fun onChooseValueChange(value: Float)
    }

    var value = 0f
        private set
    private var min = 0f
    private var max = 0f
    private var step = 1f
    private var lastX = 0f
    private var listener: OnChooseValueChangeListener? = null
    private val tickSpacing = 12 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 2 * resources.displayMetrics.density }

    fun setValues(selected: Float, min: Float, max: Float, step: Float) {
        this.min = min
        this.max = max
        this.step = step
        value = selected.coerceIn(min, max)
        invalidate()
    }

    fun setChooseValueChangeListener(listener: OnChooseValueChangeListener) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> lastX = event.x
            MotionEvent.ACTION_MOVE -> {
                val ticks = ((lastX - event.x) / tickSpacing).toInt()
                if (ticks != 0) {
                    lastX -= ticks * tickSpacing
                    val next = ((value + ticks * step - min) / step).roundToInt() * step + min
                    val chosen = next.coerceIn(min, max)
                    if (chosen != value) {
                        value = chosen
                        invalidate()
                        listener?.onChooseValueChange(value)
                    }
                }
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val center = width / 2f
        val bottom = height.toFloat()
        paint.color = Color.GRAY
        var i = -(center / tickSpacing).toInt() - 1
        while (i * tickSpacing <= center + tickSpacing) {
            val tickValue = value + i * step
            if (tickValue in min..max) {
                val x = center + i * tickSpacing
                canvas.drawLine(x, bottom, x, bottom * if (i % 5 == 0) 0.4f else 0.7f, paint)
            }
            i++
        }
        paint.color = Color.rgb(0x12, 0xBD, 0x7A)
        canvas.drawLine(center, bottom, center, 0f, paint)
    }
}
