/*
 * Drives the barrage input UI. It mirrors the controller's enabled state into LiveData. trySend
 * runs the login gate, turns barrages on if needed and posts the message through BarrageModel. It
 * then reports the outcome through sendResult, or a limit tip through tipFlow. eventFlow carries
 * string signals for the UI, such as a login toast or a request to show the soft keyboard again.
 */
package com.jz.jzdj.app.player.barrage.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.callbacks.DateTimeFormatHelper
import barrage2.BarrageResult
import com.jz.dldj.R
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.barrage.data.BarrageInputData
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import rxhttp.wrapper.exception.ParseException
import utils.getAppContext

class BarrageInputViewModel : BaseViewModel() {
    /**
     * Seeded from the controller's current value, so observers have a state before the status flow
     * emits.
     */
    val barrageEnabled = MutableLiveData(BarragePlayController.barrageEnabled)

    val eventFlow = DateTimeFormatHelper.createSharedFlow<String>()

    val tipFlow = DateTimeFormatHelper.createSharedFlow<String>()

    // 弹幕发送结果
    val sendResult = MutableLiveData<BarrageResult>()

    val model = BarrageModel()

    init {
        // distinctUntilChanged drops repeated statuses. Collection stops when viewModelScope is
        // cancelled.
        BarragePlayController.barrageStatusFlow
            .distinctUntilChanged()
            .onEach {
                barrageEnabled.value = it
            }.launchIn(viewModelScope)
    }

    /**
     * Example: offsetMilliSeconds 12345 is sent as offset_seconds 12 (integer division) and
     * offset_milli_seconds 12345.
     */
    fun trySend(content: String, data: BarrageInputData) {
        val isLogin = User.isLogin()
        if (!isLogin) {
            // Only signals a toast. Execution still continues to openLogin, which is also called
            // for logged-in users.
            eventFlow.tryEmit("login_toast")
        }
        // Everything below runs only inside the callback passed to openLogin.
        LoginOneKeyActivity
            .openLogin(28) {
                viewModelScope.launch {
                    // 弹幕未开启时先打开
                    if (!BarragePlayController.barrageEnabled) {
                        BarragePlayController.toggle()
                        // A user who started logged out with barrages off gets barrages switched
                        // on and a soft-input request, but the message is not sent.
                        if (!isLogin) {
                            eventFlow.tryEmit("show_soft_input_after_login")
                            return@launch
                        }
                    }
                    viewModelScope.launch {
                        val params = hashMapOf<String, Any>(
                            "theater_parent_id" to data.parentId,
                            "theater_id" to data.theaterId,
                            "theater_no" to data.theaterNum,
                            "offset_seconds" to data.offsetMilliSeconds / 1000,
                            "offset_milli_seconds" to data.offsetMilliSeconds,
                            "content" to content
                        )
                        model.send(params).apply {
                            getOrNull()?.let { result ->
                                sendResult.value = BarrageResult(content, result)
                            }
                            val error = exceptionOrNull()
                            // Only a ParseException with this code becomes a tip, preferring its
                            // message over the localized default. Other failures are not surfaced.
                            if (error is ParseException && error.errorCode == "300000000") {
                                tipFlow.tryEmit(
                                    error.message ?: getAppContext().getString(R.string.barrage_send_limit_default_tip)
                                )
                            }
                        }
                    }
                }
            }
    }

}
