/*
 * Backs a bank-card selection screen: it loads the banks the server supports, submits a card bind
 * or sign request to one of three form endpoints, and polls whether a bind succeeded. Each call
 * runs in a coroutine and follows the same steps: build the request, set its domain, resolve the
 * response type, pick a parser and await it. Results reach observers only through LiveData
 * postValue, and failures post null or false. The file-level opt-in is needed because
 * typeOf().javaType is experimental in the Kotlin standard library.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.jz.jzdj.ui.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import call.AwaitFactory
import com.jz.jzdj.GlobalManager
import com.jz.jzdj.data.response.member.BindCardResult
import com.jz.jzdj.data.response.member.SimpleBank
import com.jz.jzdj.data.response.member.SupportBankList
import com.lib.base_module.User
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import app.init.AppConfig
import http.HttpRequest
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import parser.ParserWrapper
import app.network.convert.TypeUtils

/**
 * Every request is launched in viewModelScope, so pending calls are cancelled when this ViewModel
 * is cleared.
 */
class SelectBankCardViewModel : BaseViewModel() {

    val pageState = MutableLiveData("state_normal")

    /** 服务端支持的银行列表 */
    val supportBanks = MutableLiveData<List<SimpleBank>?>()

    /** 过滤后的银行列表 */
    val filteredBanks = MutableLiveData<List<SimpleBank>?>()

    /** 选中的银行 */
    val selectedBank = MutableLiveData<SimpleBank?>()

    /** 绑卡结果 */
    val bindCardResult = MutableLiveData<BindCardResult?>()

    /** 绑卡状态查询结果（是否已绑定） */
    val isBound = MutableLiveData<Boolean>()
    var agreementAccepted = false
    /**
     * 加载支持绑卡的银行列表
     * /v1/pay/suning_bank_list
     */
    fun getBackList() {
        // postValue is used because the result may arrive off the main thread; observers receive
        // it on the main thread.
        viewModelScope.launch {
            // runCatching routes any exception thrown by the request or the parser into onFailure.
            runCatching {
                val request = HttpRequest.get("v1/pay/suning_bank_list")
                request.setDomainToMainIfAbsent()
                val type = typeOf<SupportBankList>().javaType
                // When getActualType returns null, the declared type is used, so the two types
                // differ only when a distinct actual type was found.
                val actualType = TypeUtils.getActualType(type) ?: type
                // The parser is wrapped in ParserWrapper only when actualType differs from the
                // declared type; otherwise it is passed as is.
                val parser = ResParser<SupportBankList>(actualType)
                // 实际类型与声明类型不同时需包装解析器
                AwaitFactory.toAwait(request, if (actualType != type) ParserWrapper(parser) else parser)
                    .await()
            }.onSuccess { supportBankList ->
                supportBanks.postValue((supportBankList as SupportBankList).banks)
            }.onFailure {
                // Posting null on failure lets observers tell a failed load apart from a server
                // that returned an empty bank list.
                supportBanks.postValue(null)
            }
        }
    }

    /**
     * 银行卡签约
     * - bankCode 银行代码
     * - bankCardType 银行卡类型
     * - productId 产品ID（可空），为空时只绑卡（cardless_bind）
     * - idCard 身份证号（可空）
     * - holderName 持卡人姓名（可空）
     * - signPay 有 productId 时，为 true 走 cardless_sign_pay，否则走 cardless_bind_pay
     */
    fun bindCard(
        bankCode: String,
        bankCardType: Int,
        productId: String? = null,
        idCard: String? = null,
        holderName: String? = null,
        signPay: Boolean = false
    ) {

        viewModelScope.launch {
            runCatching {
                // Endpoint choice: if productId is null or "", the request goes to cardless_bind
                // and signPay is ignored. If productId is "p1", signPay=true selects
                // cardless_sign_pay and false selects cardless_bind_pay.
                if (productId.isNullOrEmpty()) {
                    val request = HttpRequest.postForm("v1/vip/bankcard/cardless_bind")
                    request.setDomainToMainIfAbsent()
                    val params = request
                        .add("bank_code", bankCode, true)
                        .add("bank_card_type", bankCardType, true)
                        .add("id_card", idCard, true)
                        .add("name", holderName, true)
                    val type = typeOf<BindCardResult>().javaType
                    val actualType = TypeUtils.getActualType(type) ?: type
                    val parser = ResParser<BindCardResult>(actualType)
                    AwaitFactory.toAwait(params, if (actualType != type) ParserWrapper(parser) else parser)
                        .await()
                } else  {
                    // signPay is read only on this branch, where productId is non-empty.
                    if (signPay) {
                        // 签约支付
                        val request = HttpRequest.postForm("v1/vip/bankcard/cardless_sign_pay")
                        request.setDomainToMainIfAbsent()
                        val params = request
                            .add("bank_code", bankCode, true)
                            .add("bank_card_type", bankCardType, true)
                            .add("product_id", productId, true)
                            .add("id_card", idCard, true)
                            .add("name", holderName, true)
                        val type = typeOf<BindCardResult>().javaType
                        val actualType = TypeUtils.getActualType(type) ?: type
                        val parser = ResParser<BindCardResult>(actualType)
                        AwaitFactory.toAwait(params, if (actualType != type) ParserWrapper(parser) else parser)
                            .await()
                    } else {
                        // 绑卡并支付
                        val request = HttpRequest.postForm("v1/vip/bankcard/cardless_bind_pay")
                        request.setDomainToMainIfAbsent()
                        val params = request
                            .add("bank_code", bankCode, true)
                            .add("bank_card_type", bankCardType, true)
                            .add("product_id", productId, true)
                            .add("id_card", idCard, true)
                            .add("name", holderName, true)
                        val type = typeOf<BindCardResult>().javaType
                        val actualType = TypeUtils.getActualType(type) ?: type
                        val parser = ResParser<BindCardResult>(actualType)
                        AwaitFactory.toAwait(params, if (actualType != type) ParserWrapper(parser) else parser)
                            .await()
                    }
                }
            }.onSuccess {
                // The awaited value from whichever branch ran is cast to BindCardResult before it
                // is posted.
                bindCardResult.postValue(it as BindCardResult)
            }.onFailure {
                // Concatenating with "" turns the nullable exception message into a String for the
                // toast.
                Toast.makeText(AppConfig.getContext(), "" + it.message, Toast.LENGTH_SHORT).show()
                // Posting null after the toast still notifies observers, so a screen waiting on
                // bindCardResult is not left pending.
                bindCardResult.postValue(null)
            }
        }

    }

    /**
     * 查询绑卡结果
     * /v1/vip/bankcard/bind_state
     */
    fun queryBindState(msgId: String) {
        viewModelScope.launch {
            runCatching {
                val request = HttpRequest.postForm("v1/vip/bankcard/bind_state")
                request.setDomainToMainIfAbsent()
                val params = request.add("msg_id", msgId, true)
                // The bind-state endpoint's payload is parsed as a plain Int rather than a
                // response object.
                val type = typeOf<Int>().javaType
                val actualType = TypeUtils.getActualType(type) ?: type
                val parser = ResParser<Int>(actualType)
                AwaitFactory.toAwait(params, if (actualType != type) ParserWrapper(parser) else parser)
                    .await()
            }.onSuccess { result ->
                val state = (result as Number).toInt()
                // This also runs when User.get() returns null, because a null identity is not
                // equal to 1.
                if (User.get()?.user_identity != 1) {
                    val globalVM = GlobalManager.globalViewModel
                    globalVM.refreshUser()
                }

                isBound.postValue(state == 1)
            }.onFailure {
                // A failed query is reported the same way as "not bound", so observers cannot tell
                // the two apart.
                isBound.postValue(false)
            }
        }
    }
}
