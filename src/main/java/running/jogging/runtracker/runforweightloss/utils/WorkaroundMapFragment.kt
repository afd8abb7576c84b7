/*
 * Puts a FrameLayout around the map's own view and sees each dispatched touch there before the map
 * does. Only presses and releases call the listener, and every event is still passed on, so the
 * map's gestures work whether or not a listener is set.
 */
package running.jogging.runtracker.runforweightloss.utils

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.maps.SupportMapFragment

/**
 * A map fragment that reports the start and end of each touch on the map, so that a scrolling
 * parent can be told to leave the drag to the map.
 */
class WorkaroundMapFragment : SupportMapFragment() {

    interface OnMapTouchListener {
        fun onMapTouch()
    }

    var mapTouchListener: OnMapTouchListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The wrapper built here becomes the fragment's view, so the map's own view sits one level
        // down as its only child.
        val wrapper = TouchableWrapper(inflater.context)
        wrapper.addView(super.onCreateView(inflater, container, savedInstanceState))
        return wrapper
    }

    private inner class TouchableWrapper(context: Context) : FrameLayout(context) {
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_UP) {
                mapTouchListener?.onMapTouch()
            }
            return super.dispatchTouchEvent(event)
        }
    }
}
