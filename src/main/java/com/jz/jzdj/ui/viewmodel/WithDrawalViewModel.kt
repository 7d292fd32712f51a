/*
 * Holds the withdrawal screen's state in LiveData fields and fills them from network calls, each
 * launched by rxHttpRequest, whose onRequest block sets a field once its response arrives. Setting
 * the balance through updateCashRemain stores it and then fetches the amount options for that
 * balance into moneyInfo. withDrawal posts an order into withDrawOrder and sends failures to an
 * optional callback. authBind alone suspends, turning its callback-based request into a single
 * Resource result.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.UserApi
import app.device.DeviceHelper as DeviceUtils
import app.log2.ErrorMessage
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.data.response.AuthBindData
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.WithDrawOrderBean
import com.jz.jzdj.data.response.WithDrawalBindInfo
import com.jz.jzdj.data.response.WithDrawalMoneyInfo
import com.jz.jzdj.data.response.WithDrawalMoneyInfoBean
import com.jz.jzdj.http.DefaultHttpClient
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.HttpRequest
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.user.UserBean
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import net.norderel.await
import kotlin.coroutines.resume

class WithDrawalViewModel: BaseViewModel() {
    val userInfo = MutableLiveData<UserBean>()
    val bindInfo = MutableLiveData<WithDrawalBindInfo>()
    val moneyInfo = MutableLiveData<WithDrawalMoneyInfoBean?>()
    val withDrawOrder = MutableLiveData<WithDrawOrderBean?>()
    val redCircle = MutableLiveData<Any?>()
    var selectedMoneyInfo: WithDrawalMoneyInfo? = null
    /** The cash left to withdraw, in cents. */
    var cashRemain = 0

    /** The balance (cents) is known: kept, and the amounts it can be withdrawn in are loaded for it. */
    fun updateCashRemain(cents: Int) {
        // Stored before the fetch starts, so cashRemain already matches the amount the request
        // sends as cash_amount.
        cashRemain = cents
        getWithDrawalInfo(cents)
    }

    init {
        // 该实例创建后未被保存
        MutableLiveData<Any>()
    }

    /**
     * 加载初始化数据
     */
    fun loadInitialData() = rxHttpRequest {
        loadingType = 2
        onRequest = {
            val userDeferred = async<UserBean> { HttpRequest.get("user/v1/account/detail").await() }
            val bindInfoDeferred = async<WithDrawalBindInfo> { HttpRequest.postForm("v1/cash/bindInfo").addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin", true).await() }
            userInfo.value = userDeferred.await()
            bindInfo.value = bindInfoDeferred.await()
        }
    }

    /** Reloads the account's balance after a withdrawal. */
    fun queryMoney() = rxHttpRequest {
        onRequest = {
            userInfo.value = HttpRequest.get("user/v1/account/detail").await<UserBean>()
        }
        requestCode = "user/v1/account/detail"
    }

    fun bindInfo() = rxHttpRequest {
        loadingType = 2
        onRequest = {
            bindInfo.value = HttpRequest.postForm("v1/cash/bindInfo")
                .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin", true)
                .await<WithDrawalBindInfo>()
        }
        requestCode = "v1/cash/bindInfo"
    }

    /**
     * Suspends until the request's success or error block resumes it, so exactly one of the two
     * results is delivered.
     */
    suspend fun authBind(authCode: String) = suspendCancellableCoroutine<Resource<AuthBindData>> { cot ->
        rxHttpRequest {
            onRequest = {
                cot.resume(Resource.success(HttpRequest.postForm("v1/cash/oauth_bind")
                    .add("type", 2, true)
                    .add("auth_code", authCode, true)
                    .await<AuthBindData>()))
            }
            // Errors become Resource.fail(-1, message) instead of being thrown, so callers must
            // check the Resource rather than catch.
            onError = {
                cot.resume(Resource.fail(-1, ErrorMessage.getMessage(it)))
            }
        }
    }


    fun getWithDrawalInfo(cashAmount: Int) = rxHttpRequest {
        loadingType = 2
        onRequest = {
            val isCheckin7 = ABTestPresenter.getGroup("newuser_checkin_7days", "A")
            val hgGroup = ABTestPresenter.getGroup("hg_benchmark", "M")
            moneyInfo.value = HttpRequest.get("v2/cash/config/info")
                .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin", true)
                .add("device_id", DeviceUtils.getDeviceId(), true)
                .add("test_group", isCheckin7, true)
                .add("hg_benchmark_group", hgGroup, true)
                .add("cash_amount", cashAmount, true)
                .await<WithDrawalMoneyInfoBean>().apply {
                    //清空微信提现选项
                    weixin = arrayListOf()
                    //支付宝列表中只保留第一个可选且已选中的项为选中状态
                    if (alipay?.isNotEmpty() == true) {
                        // Every option after the first one that is both selectable and checked is
                        // unchecked, and earlier options keep their flag; for example, three
                        // selectable options that are unchecked, checked, checked end up
                        // unchecked, checked, unchecked.
                        var isChecked = false
                        alipay!!.forEach {
                            if (isChecked) {
                                it.checked = false
                            } else {
                                if (it.canSelect == true && it.checked) {
                                    isChecked = true
                                }
                            }
                        }
                    }
                }
        }
        requestCode = "v2/cash/config/info"
    }

    /**
     * subAmountState is sent as sub_stage and subAmount as sub_stage_amount; this is the only
     * request here sent through the encrypt client.
     */
    fun withDrawal(amount: Int, stage: Int, subAmount: Int, subAmountState: Int, onError: ((error: String) -> Unit)?) = rxHttpRequest {
        onRequest = {
            val isCheckin7 = ABTestPresenter.getGroup("newuser_checkin_7days", "A")
            val hgGroup = ABTestPresenter.getGroup("hg_benchmark", "M")
            withDrawOrder.value = HttpRequest.postForm("v3/cash/withdrawal")
                .setOkClient(DefaultHttpClient.getEncryptClient())
                .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin", true)
                .add("type", 2, true)
                .add("amount", amount, true)
                .add("stage", stage, true)
                .add("test_group", isCheckin7, true)
                .add("hg_benchmark_group", hgGroup, true)
                .add("sub_stage", subAmountState, true)
                .add("sub_stage_amount", subAmount, true)
                .await<WithDrawOrderBean>()
        }
        // The onError parameter shadows the builder's property of the same name, so the property
        // must be reached through this.
        this.onError = {
            onError?.invoke(ErrorMessage.getMessage(it))
        }
        requestCode = "v3/cash/withdrawal"
    }

    fun cancelRedCircle() = rxHttpRequest {
        // Whatever the server returns is posted unchanged, so observers react to the call
        // finishing, not to a particular value.
        onRequest = {
            redCircle.value = HttpRequest.postForm("v1/red_dot").await<Any>()
        }
        requestCode = "v1/red_dot"
    }

    fun report() = rxHttpRequest {
        onRequest = {
            UserApi.reportGameAddiction(DeviceUtils.getDeviceId(), User.get()?.link_id, User.get()?.user_id ?: "0").await()
        }
    }
}
