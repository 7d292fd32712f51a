/*
 * Forwards a click to the callback only when more than the interval has passed since the last
 * forwarded click.
 */
package ui.state

import android.view.View
import java.util.concurrent.TimeUnit

/**
 * 点击事件委托类
 * 带有限制event间隔的功能
 * @param intervalTime 点击间隔
 */
class ThrottleClickListener(
    private val intervalTime: Long,
    private val mUnit: TimeUnit,
    var callback: (view: View) -> Unit,
) : View.OnClickListener {

    /**
     * Starting at zero lets the first click through.
     */
    private var lastClickTime =
        0L // 上次点击的时间

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis() // 当前的时间
        // For example, with a 1 SECONDS interval, clicks at t, t+800 ms and t+1200 ms forward the
        // first and third. A dropped click does not move lastClickTime.
        if ((currentTime - lastClickTime) > mUnit.toMillis(intervalTime)) { // 允许点击
            lastClickTime = currentTime
            callback.invoke(v)
        }
    }
}
