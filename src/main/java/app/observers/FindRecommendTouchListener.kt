/*
 * Turns a leftward drag on the tab RecyclerView into setting the fragment's viewModel.tabsVisible
 * to true, but only when the drag starts while the recommend tab is the last fully visible item.
 * The first DOWN or MOVE after a reset records the start point and decides whether the swipe is
 * armed. Later moves measure the distance from that point, and UP or CANCEL clear both fields. It
 * always returns false, so the list still handles every touch itself.
 */
package app.observers

import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.filing.SharedFlags
import com.jz.jzdj.findtab.view.FindFragment
import utils.dpToPxInt
import kotlin.math.pow
import kotlin.math.sqrt

class FindRecommendTouchListener(val fragment: FindFragment) : OnTouchListener {

    /**
     * (-1, -1) means no gesture has started; the next DOWN or MOVE records a new start point.
     */
    var startPoint: Point = Point(-1, -1)
    var swipeArmed = false

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // While SharedFlags.visibilityLiveData is true, no state is read or reset.
        if (SharedFlags.visibilityLiveData.value == true) return false
        val touchX = event.rawX.toInt()
        val touchY = event.rawY.toInt()

        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (startPoint.x == -1 && startPoint.y == -1) {
                    // A left swipe is only tracked when the recommend tab is the last fully visible item
                    val layoutManager = (v as RecyclerView).layoutManager as LinearLayoutManager
                    val lastVisibleItemPosition: Int
                    lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    swipeArmed = false
                    if (lastVisibleItemPosition != -1) {
                        val lastItemIndex = fragment.tabs.size - 1
                        swipeArmed = lastVisibleItemPosition == lastItemIndex &&
                                    fragment.tabs[lastItemIndex].tab ==
                                        FindFragment.FindTab.TAB_RECOMMEND.type
                    }
                    startPoint.set(touchX, touchY)
                } else if (swipeArmed) {
                    val deltaX = touchX - startPoint.x
                    val deltaY = touchY - startPoint.y
                    // Straight-line distance, so vertical movement counts too, e.g. deltaX -30 and
                    // deltaY 40 give 50 px.
                    val distance = sqrt(
                        deltaX.toDouble().pow(2.0) +
                                deltaY.toDouble().pow(2.0))
                    // Only a leftward drag can fire, whatever its vertical part.
                    if (deltaX < 0) {
                        if (distance > 40.dpToPxInt()) {
                            fragment.viewModel.tabsVisible.value = true
                            // Disarming makes the swipe fire at most once per gesture.
                            swipeArmed = false
                        }
                    }
                }
                return false
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                swipeArmed = false
                startPoint.set(-1, -1)
                return false
            }
        }
        return false
    }

}
