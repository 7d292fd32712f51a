/*
 * Click handler for the debug screen that chooses a log-type label. It reads the tapped label,
 * stores it in SPUtils and pushes it into the activity's observable logTagValue.
 */
package app.listeners

import android.view.View
import android.widget.TextView
import com.jz.jzdj.ui.activity.DebugActivity
import com.lib.common.util.SPUtils

/**
 * 文件日志保存格式点击
 */
class DebugLogClickListener(private val activity: DebugActivity): View.OnClickListener {

    override fun onClick(child: View) {
        // The clicked view must be a TextView, because its text is the chosen type.
        var child = child as TextView
        var startType = child.text.toString()
        // 若点击的是原有类型，则无类型
        if (startType == activity.logTagValue.value) {
            startType = ""
        }
        // Stores the choice before updating the activity's value, so both hold the same string.
        SPUtils.putString(startType, "http_file_log_state")
        activity.logTagValue.value = startType
    }
}
