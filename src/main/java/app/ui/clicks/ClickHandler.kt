/*
 * A single click listener whose behaviour is chosen by kind. For each kind, owner is cast to the
 * type that branch expects. A mismatched owner throws ClassCastException when the click happens.
 */
package app.ui.clicks

import android.view.View
import android.widget.TextView
import app.log.PageSourceTracker
import privacy.PrivacyDialog
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.DebugActivity
import com.jz.jzdj.ui.activity.young.YoungModeIntroduceActivity
import com.lib.common.util.SPUtils

class ClickHandler(val kind: Int, val owner: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Login close: a click event is reported with the current page source, then the login
            // page is quit and the activity is finished, in that order.
            0 -> {
                with(owner as BaseAuthUiHelper) {
                    val pageSource = PageSourceTracker.getPageSource("")
                    EventTracker.report(
                        "page_one_key_login_close_button_click",
                        pageSource,
                        ActionType.EVENT_TYPE_CLICK,
                        null,
                    )
                    authHelper.quitLoginPage()
                    activity.finish()
                }
            }

            1 -> {
                with(owner as DebugActivity) {
                    // v must be a non-null TextView here. The setting becomes true only when the
                    // text equals that exact label, and any other text stores false.
                    val tv = v as TextView
                    val isEnabled = tv.text.toString() == "开启"
                    SPUtils.put(isEnabled, "is_show_ad_logcat_log")
                    switchEnabled.value = isEnabled
                }
            }

            // The close click is reported under fixed event and page keys before the activity
            // finishes.
            2 -> {
                with(owner as YoungModeIntroduceActivity) {
                    EventTracker.report(
                        "page_adolescent_not_open_close_click",
                        "page_adolescent",
                        ActionType.EVENT_TYPE_CLICK,
                        null,
                    )
                    finish()
                }
            }

            else -> {
                // Every kind other than 0, 1 or 2, including negative values, lands here and
                // reports true to the dialog's listener, if one is set.
                with(owner as PrivacyDialog) {
                    listener?.onResult(true)
                }
            }
        }
    }
}
