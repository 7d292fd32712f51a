/*
 * Drives bank-password screens: setting, resetting and verifying the password, checking an SMS
 * code, paying by bank card, and loading the account. Each method builds a request inside the
 * onRequest block of an rxHttpRequest or rxHttpRequestCallBack builder, awaits the parsed body and
 * publishes it to a LiveData that the UI observes. The methods that send passwords first
 * AES-encrypt them and Base64-encode the result. Both setBankPwd and resetBankPwd write to
 * setPwdResult. getPwdCodeCallBack and userInfoCallBack instead return what the builder returns
 * and fill its iAwaitLiveData.
 */
package com.jz.jzdj.ui.viewmodel

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import app.api.UserApi
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.member.PayBankResultBean
import com.jz.jzdj.data.response.member.SetBankPwdBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean
import com.lib.common.ext.showToast
import rxhttp.wrapper.utils.getActualTypeIfResponse
import http.HttpRequest
import rxhttp.toAwait
import parser.ParserWrapper
import utils.getApiMessage
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in is required because typeOf<T>().javaType, used by every request here to choose a
 * parser, is experimental stdlib API.
 */
@OptIn(ExperimentalStdlibApi::class)
class SettingPWDModel : BaseViewModel(){
    /**
     * 设置银行密码
     */
    val setPwdResult = MutableLiveData<SetBankPwdBean?>()

    /**
     * 校验旧密码结果
     */
    val verifyResult = MutableLiveData<SetBankPwdBean?>()

    /**
     * 校验手机验证码
     */
    val phoneCodeResult = MutableLiveData<SetBankPwdBean?>()

    /**
     * 支付信息
     */
    val payResult = MutableLiveData<PayBankResultBean?>()

    /**
     * 设置银行密码
     */
 fun setBankPwd(password: String) {
     // The plain password never leaves this block; only its encrypted, Base64 form is posted, and
     // the parsed bean goes to setPwdResult.
     rxHttpRequestCallBack<SetBankPwdBean> {
         onRequest = {
             setPwdResult?.let { liveData ->
                 // AES 密钥 = 配置密钥 + 固定后缀
                 val secretKey = ConfigPresenter.apiKeyBytes
                 // The AES key is the configured key bytes with the UTF-8 bytes of a fixed suffix
                 // appended. The total length must be 16, 24 or 32 bytes, or cipher.init throws.
                 val keySpec = SecretKeySpec(secretKey + "KEY_PART".toByteArray(Charsets.UTF_8), "AES")
                 // ECB takes no IV, so the same password and key always give the same ciphertext.
                 // PKCS7 pads to whole 16-byte blocks, so a 6-character ASCII password becomes 16
                 // encrypted bytes.
                 val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
                 cipher.init(Cipher.ENCRYPT_MODE, keySpec)
                 val encryptedBytes = cipher.doFinal(password.toByteArray(Charsets.UTF_8))
                 // Base64.DEFAULT wraps long output and ends it with a newline, so 16 encrypted
                 // bytes become 24 characters plus a trailing newline in the form field.
                 val encryptedString  = Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
                 val request = HttpRequest.postForm("v1/bank/password/set")
                 request.setDomainToMainIfAbsent()
                 val params = request.add("password", encryptedString, true)
                 val type = typeOf<SetBankPwdBean>().javaType
                 // If the declared type is not a response wrapper, getActualTypeIfResponse gives
                 // null and the declared type itself is parsed.
                 val actualType = type.getActualTypeIfResponse() ?: type
                 val parser = ResParser<SetBankPwdBean>(actualType)
                 // 响应类型被包装时，用包装解析器处理
                 val result = params.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
                 liveData.value = result

             }
         }
         // The request code repeats the endpoint path, as it does in every builder in this class.
         requestCode = "v1/bank/password/set"
         loadingType      = 1
         loadingMessage      = "设置中....."
     }
 }
    /**
     * 银行卡密码支付
     */
    fun bankPwdPay(bankCardId:Int,password: String,order_id: String) {
        // Encrypts the password with the same key and cipher steps as setBankPwd. It posts the
        // card id and order id beside it and publishes the parsed payment result to payResult.
        rxHttpRequest {
            onRequest = {
                val secretKey = ConfigPresenter.apiKeyBytes
                val keySpec = SecretKeySpec(secretKey + "KEY_PART".toByteArray(Charsets.UTF_8), "AES")
                val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
                cipher.init(Cipher.ENCRYPT_MODE, keySpec)
                val encryptedBytes = cipher.doFinal(password.toByteArray(Charsets.UTF_8))
                val encryptedString  = Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
                val request = HttpRequest.postForm("v1/vip/bankcard/pay")
                request.setDomainToMainIfAbsent()
                val params = request.add("password", encryptedString, true)
                    .add("bank_card_id", bankCardId, true)
                    .add("order_id", order_id, true)
                val type = typeOf<PayBankResultBean>().javaType
                val actualType = type.getActualTypeIfResponse() ?: type
                val parser = ResParser<PayBankResultBean>(actualType)
                val result: PayBankResultBean = params.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
                payResult?.value = result
            }
            // A failed payment resets payingFlag to false, which lets the UI leave its paying
            // state.
            onError = {
                payingFlag.value = false
            }
            requestCode     = "v1/vip/bankcard/pay"
            loadingType     = 1
            loadingMessage  = "支付中....."
        }
    }

    /**
     * In this class payingFlag is written only by bankPwdPay's error handler, and only to false.
     * It is read only by callers.
     */
    val payingFlag = MutableLiveData<Boolean>()

    /**
     * 发送验证码
     */
    fun getPwdCodeCallBack(mobile: String): MutableLiveData<Any>? = rxHttpRequestCallBack<Any>{
        // The SMS result is stored in the builder's iAwaitLiveData, and the builder's return value
        // is what this method hands back.
        onRequest = {
            iAwaitLiveData?.let { liveData ->
                liveData.value = UserApi.sendSmsCode(mobile).await()
            }
        }
        requestCode      = "user/v1/sms/code"
        // Unlike the other password calls, a failed send shows the server message as a toast.
        onError          = { showToast(it.getApiMessage())   }
        loadingType      = 1
        loadingMessage   = "正在发送验证码....."
    }

    /**
     * 校验手机验证码
     */
    fun pwdPhoneCodeCheck(mobile: String,mobileCode: String) {
        rxHttpRequestCallBack<SetBankPwdBean> {
            onRequest = {
                phoneCodeResult?.let{
                    // The phone number and code are sent in plain form fields; nothing in this
                    // request is encrypted.
                    val request = HttpRequest.postForm("/v1/bank/password/verify_code")
                    request.setDomainToMainIfAbsent()
                    val params = request.add("mobile", mobile, true)
                        .add("code", mobileCode, true)
                    val type = typeOf<SetBankPwdBean>().javaType
                    val actualType = type.getActualTypeIfResponse() ?: type
                    val parser = ResParser<SetBankPwdBean>(actualType)
                    val result = params.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
                    it.value = result
                }
            }
            requestCode = "/v1/bank/password/verify_code"
            loadingType      = 1
            loadingMessage      = "校验中....."
        }
    }

    /**
     * 设置银行密码
     */
    fun resetBankPwd(password: String) {
        // Encrypts the password the same way as setBankPwd and publishes to the same setPwdResult.
        // Observers of that LiveData therefore cannot tell a reset from a first-time set.
        rxHttpRequest {
            onRequest = {
                setPwdResult?.let{
                    val secretKey = ConfigPresenter.apiKeyBytes
                    val keySpec = SecretKeySpec(secretKey + "KEY_PART".toByteArray(Charsets.UTF_8), "AES")
                    val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
                    cipher.init(Cipher.ENCRYPT_MODE, keySpec)
                    val encryptedBytes = cipher.doFinal(password.toByteArray(Charsets.UTF_8))
                    val encryptedString  = Base64.encodeToString(encryptedBytes, Base64.DEFAULT)

                    val request = HttpRequest.postForm("v1/bank/password/reset")
                    request.setDomainToMainIfAbsent()
                    // The reset endpoint expects the encrypted value under new_password rather
                    // than password.
                    val params = request.add("new_password", encryptedString, true)
                    val type = typeOf<SetBankPwdBean>().javaType
                    val actualType = type.getActualTypeIfResponse() ?: type
                    val parser = ResParser<SetBankPwdBean>(actualType)
                    val result = params.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
                    it.value = result

                }
            }
            requestCode      = "v1/bank/password/reset"
            loadingType      = 1
            loadingMessage   = "设置中....."
        }
    }

    /**
     * 获取用户信息
     */
    fun userInfoCallBack(): MutableLiveData<UserBean>? = rxHttpRequestCallBack<UserBean> {
        // A GET with no parameters; the parsed account is placed in the builder's iAwaitLiveData.
        onRequest = {
            iAwaitLiveData?.let { liveData ->
                val request = HttpRequest.get("user/v1/account/detail")
                request.setDomainToMainIfAbsent()
                val type = typeOf<UserBean>().javaType
                val actualType = type.getActualTypeIfResponse() ?: type
                val parser = ResParser<UserBean>(actualType)
                val result = request.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
                liveData.value = result

            }
        }
        // No loading type or message is set here, unlike the password requests.
        requestCode      = "user/v1/account/detail"
    }

    /**
     * 修改银行密码，提交老密码校验
     */
    fun verifyOldPwd(oldPassword: String) {
        // Encrypts the old password with the same key and cipher as the other password calls, and
        // publishes the server's verdict to verifyResult, separate from setPwdResult.
        rxHttpRequestCallBack<SetBankPwdBean> {
            onRequest = {
                val secretKey = ConfigPresenter.apiKeyBytes
                val keySpec = SecretKeySpec(secretKey + "KEY_PART".toByteArray(Charsets.UTF_8), "AES")
                val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
                cipher.init(Cipher.ENCRYPT_MODE, keySpec)
                val encryptedBytes = cipher.doFinal(oldPassword.toByteArray(Charsets.UTF_8))
                val encryptedString  = Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
                val request = HttpRequest.postForm("v1/bank/password/verify")
                request.setDomainToMainIfAbsent()
                val params = request.add("password", encryptedString, true)
                val type = typeOf<SetBankPwdBean>().javaType
                val actualType = type.getActualTypeIfResponse() ?: type
                val parser = ResParser<SetBankPwdBean>(actualType)
                val result: SetBankPwdBean = params.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
                verifyResult?.value = result
            }
            requestCode      = "v1/bank/password/verify"
            loadingType      = 1
            loadingMessage   = "校验中....."
        }
    }
}
