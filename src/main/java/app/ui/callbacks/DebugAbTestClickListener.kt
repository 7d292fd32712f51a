package app.ui.callbacks

import android.view.View
import android.widget.TextView
import com.jz.jzdj.ui.activity.DebugActivity
import com.lib.common.util.SPUtils

/**
 * Debug-only AB test force bucket selector.
 *
 * Persists selected experiment code to SPUtils and refreshes the LiveData state.
 */
class DebugAbTestClickListener(
    val activity: DebugActivity,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val tvText = (v as TextView).text.toString()
        // Tapping the value that is already forced clears it to an empty string; any other text
        // becomes the forced value.
        val newForce = if (tvText == activity.abTestValue.value) {
            // tapping again deselects (clears the force value)
            ""
        } else {
            tvText
        }
        // The value is stored before the LiveData changes, so the two always match.
        SPUtils.putGlobal(newForce, "ab_test_force")
        activity.abTestValue.value = newForce
    }
}
