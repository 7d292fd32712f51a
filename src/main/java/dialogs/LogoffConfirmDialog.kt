package dialogs

import android.app.Activity
import com.jz.jzdj.ui.dialog.DialogAlertOne
import widget.SelectedTextHelper

/**
 * The log-off warning opened from the log-off page: cancel just closes it, confirm runs
 * [dismissListener], which starts the log-off.
 */
class LogoffConfirmDialog(private val activity: Activity) {

    @JvmField
    var dismissListener: SelectedTextHelper.OnSelectedTextClickListener? = null

    fun show() {
        DialogAlertOne(
            activity, "", "请谨慎考虑，注销后将无法找回所有剧集订阅，播放记录、个人等级，精彩评论等数据",
            objCallback = { if (it == 1) dismissListener?.onClick() },
            leftTitle = "取消", rightTitle = "确定"
        ).show()
    }
}
