package com.jz.jzdj.app.presenter

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.data.response.DeliveryUserDialogBean
import com.jz.jzdj.ui.dialog.DeliveryUserTipDialog
import com.lib.base_module.User
import com.lib.common.ext.getMainScope
import app.misc.DismissOnClickListener
import app.misc.DismissResumer
import app.misc.ThreeOnClickListener
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object DeliveryUserPresent {
    var showDialogLiveData = MutableLiveData(false)
    var dialogBean: DeliveryUserDialogBean? = null
    var tipDialogEnabled = true

    /** A user that came through an ad delivery channel (the server sent a dialog) whose tip dialog is still due. */
    val isDeliveryUser: Boolean
        get() = dialogBean != null && tipDialogEnabled

    /**
     * Suspends until the activity is next resumed, then yields whether the current user is logged
     * in. A missing user counts as not logged in.
     */
    suspend fun awaitLoginResult(activity: FragmentActivity) = suspendCancellableCoroutine<Boolean> { continuation ->
        activity.lifecycleScope.launchWhenResumed {//activity恢复后返回用户是否已登录
            val user=User.get()
            continuation.resume(user?.isLogin ?: false)
        }
    }

    //弹窗关闭后返回结果码
    suspend fun showTipDialog(activity: FragmentActivity) = suspendCancellableCoroutine<Int> { continuation ->
        tipDialogEnabled = false
        // One IntRef is shared by the dismiss resumer and both click listeners, so all three read
        // and write the same value.
        val dismissHelper = Ref.IntRef()
        val tipDialog = DeliveryUserTipDialog(activity)
        // Added before show, so pausing the activity while the dialog is up dismisses it and the
        // dismiss listener runs.
        activity.lifecycle.addObserver(TipDialogLifecycleObserver(tipDialog, activity))
        tipDialog.setOnDismissListener(DismissResumer(continuation, dismissHelper))
        tipDialog.closeClickListener = ThreeOnClickListener(dismissHelper)
        tipDialog.commitClickListener = DismissOnClickListener(dismissHelper, tipDialog)
        tipDialog.show()
    }

    fun startShowDialogTimer() {
        getMainScope()
            .launch {
                // A missing bean or delay counts as zero, so the dialog flag is set at once. For
                // example, 5 seconds gives a 5000 ms wait.
                val duration = (dialogBean?.delaySeconds ?: 0L) * 1000L
                delay(duration)
                showDialogLiveData.value = true
            }
    }
}
