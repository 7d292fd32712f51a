/*
 * Obtains the device's OAID through the MSA identifier SDK, caches it in global SPUtils storage
 * and publishes it through a LiveData. initSDK loads the native library, installs a certificate
 * taken first from storage and otherwise from the packaged asset, then calls getOaid; the SDK
 * reports the result to onSupport on this object, which stores the value and posts it. When the
 * certificate is missing or rejected, updateCert fetches a new one from the server, saves it and
 * re-enters initSDK, and each of these two paths is limited by its own retry counter. On limited
 * devices the SDK's permission request leads back to getOaid once it is granted.
 */
package com.jz.jzdj.app.util

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IPermissionCallbackListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.jz.jzdj.data.response.MsaOaidCertBean
import com.jz.jzdj.http.autoCatchMainScope
import com.lib.base_module.api.ResParser
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import com.lib.common.util.XLog
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.utils.TypeUtil
import utils.appContext
import app.log2.logDebug
import app.log2.logVerbose
import app.log2.logWarn

object MsaOaidHelper : IIdentifierListener {

    const val TAG = "MsaOaidHelper"

    /**
     * Within this object it is only updated through updateMsaOaidLd; postValue hands the value to
     * observers asynchronously on the main thread.
     */
    val msaOaidLd = MutableLiveData<String>()

    /**
     * Volatile so that a value written in onSupport is seen by readers on other threads; until
     * then it holds whatever SPUtils returned for the stored key.
     */
    @Volatile
    var msaOaid:String

    init {
        // 先从sp中获取msa oaid
        msaOaid = SPUtils.getGlobal("", "msa_oaid")
        logDebug("sp中获取的msaoaid = $msaOaid")
        // A blank stored value is not posted, so observers see nothing until onSupport delivers a
        // real OAID.
        msaOaid.takeIf { !it.isBlank() }?.let {
            updateMsaOaidLd(it)
        }
    }

    /**
     * Reads the asset named after the package plus .cert.pem line by line and re-adds the line
     * breaks, because PEM text is line-based; returns null when the asset cannot be opened or
     * read.
     */
    private fun loadPemContentFromAssetFile(context: Context): String? {
        try {
            logDebug("load oaid pem frome assent:" + appContext.packageName + ".cert.pem")
            val reader = BufferedReader(InputStreamReader(context.assets.open(appContext.packageName + ".cert.pem"), Charsets.UTF_8))
            // use closes the reader on both the return path and the exception path.
            reader.use { bufferedReader ->
                val stringBuilder = StringBuilder()
                var line: String?
                while (bufferedReader.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                    stringBuilder.append('\n')
                }
                return stringBuilder.toString()
            }
        } catch (e: IOException) {
            logWarn("loadPemFromAssetFile: loadPemFromAssetFile failed", TAG)
        }
        return null
    }

    /**
     * 获取匿名设备标识符(OAID)
     */
    fun getOaid() {
        // The last argument registers this object as the listener, so results arrive in onSupport;
        // the returned code only tells whether that callback will come.
        val errCode = MdidSdkHelper.InitSdk(appContext, false, true, false, false, MsaOaidHelper)
        onMsaOaidInitResult(errCode)
    }

    /**
     * Maps the init code to a log line; only the certificate-invalid code starts a recovery,
     * through updateCert, and every other code is only logged.
     */
    private fun onMsaOaidInitResult(it: Int) {
        when (it) {
            1008611 -> {
                logWarn("onMsaOaidInitResult: 不支持的设备厂商, SDK内部不会回调onSupport", TAG)
            }

            1008612 -> {
                logWarn("onMsaOaidInitResult: 不支持的设备, SDK内部不会回调onSupport", TAG)
            }

            1008613 -> {
                logWarn("onMsaOaidInitResult: 加载配置文件出错, SDK内部不会回调onSupport", TAG)
            }

            1008614 -> {
                logVerbose("onMsaOaidInitResult: 获取接口是异步的，SDK内部会回调onSupport", TAG)
            }

            1008615 -> {
                logWarn("onMsaOaidInitResult: sdk调用出错, SSDK内部不会回调onSupport", TAG)
            }

            1008616 -> {
                logWarn("onMsaOaidInitResult: 证书未初始化或证书无效，SDK内部不会回调onSupport", TAG)
                updateCert()
            }

            1008610 -> {
                logVerbose("onMsaOaidInitResult: 获取接口是同步的，SDK内部会回调onSupport", TAG)
            }

            else -> {
                XLog.logByArgs(4, 7, "onMsaOaidInitResult: sdk版本高可能出现的情况，无法确定是否调用onSupport，不影响成功的OAID获取", TAG)
            }
        }
    }

    /**
     * Budget for initSDK runs shared by every retry path; once it goes negative initSDK returns at
     * once, and nothing in this object resets it.
     */
    var tryIniTime = 10

    /**
     * Budget for certificate fetches, counted the same way as tryIniTime.
     */
    var tryCertTime = 10

    /**
     * 从接口获取证书，成功后重新初始化SDK，失败则延迟重试
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun updateCert() {
        // Pre-decrement: starting from 10 this allows ten fetches, with counter values 9 down to
        // 0; the eleventh call sees -1 and stops.
        when (--tryCertTime >= 0) {
            true -> {
                logWarn("initMSAOAID: 尝试从接口中获取证书:$tryCertTime", TAG)
            }

            false -> {
                logDebug("initMSAOAID: 尝试从接口中获取证书达上限")
                return
            }
        }

        autoCatchMainScope.launch {
            kotlin.runCatching {
                // Resolves the Java type of the bean for ResParser; when TypeUtil reports an
                // actual type that differs from the declared one, the parser is wrapped in
                // OkResponseParser.
                val type = typeOf<MsaOaidCertBean>().javaType
                val actualType = TypeUtil.getActualType(type) ?: type
                val parser = ResParser<Any>(actualType)
                @Suppress("UNCHECKED_CAST")
                val certBean = RxHttp.get("v1/config/oaid_cert")
                    .toAwait((if (actualType == type) parser else OkResponseParser(parser)) as Parser<MsaOaidCertBean>)
                    .await()
                // Only saving is needed here, because initSDK reads the certificate back from this
                // same key before falling back to the asset.
                SPUtils.putGlobal(certBean.content, "msa_oaid_new_cert")
            }.isSuccess.also {
                when (it) {
                    true -> {
                        // This run spends one unit of tryIniTime, so a certificate fetched after
                        // that budget is used up is stored but not applied.
                        initSDK()
                    }

                    false -> {
                        delay(1000)
                        updateCert()
                    }
                }
            }
        }
    }

    /**
     * Skips posting when the value equals the current one, so repeated deliveries of the same OAID
     * do not wake observers.
     */
    private fun updateMsaOaidLd(new: String) {
        if (new != msaOaidLd.value) {
            msaOaidLd.postValue(new)
        }
    }

    /**
     * 初始化SDK
     */
    fun initSDK() {
        // Same pre-decrement rule as updateCert: ten runs, with counter values 9 down to 0.
        when (--tryIniTime >= 0) {
            true -> {
                logDebug("initMSAOAID: 尝试初始化sdk : $tryIniTime")
            }

            false -> {
                logDebug("initMSAOAID: 尝试初始化sdk达上限")
                return
            }
        }

        //先加载so库,在进行证书文件的操作
        System.loadLibrary("msaoaidsec")

        // 使用保存在sp中的证书文件，均没有获取到则使用assets里面打进apk包的证书文件
        val certText: String? = SPUtils.getGlobal("", "msa_oaid_new_cert").takeIf { it.isBlank().not() }
            ?: loadPemContentFromAssetFile(appContext)
        val certResult: Boolean

        when (certText) {
            // The empty case can only come from the asset, because a blank stored certificate is
            // already replaced by the asset lookup.
            null, "" -> {
                "注意：未能找到oaid证书".showToast()
                certResult = false
            }

            else -> {
                //try catch防止SO库未加载异常
                certResult = try {
                    // Returns whether the SDK accepted the PEM text; the UnsatisfiedLinkError path
                    // ends the run without scheduling a retry.
                    MdidSdkHelper.InitCert(appContext, certText)
                } catch (e: UnsatisfiedLinkError) {
                    e.printStackTrace()
                    Log.e(TAG, "initMSAOAID: 证书初始化失败，catch异常 so库报错，e = $e")
                    return
                }
            }
        }

        logDebug("initMSAOAID: 初始化证书结果 = $certResult")
        // A false result, which includes a missing certificate, triggers a server fetch; only an
        // accepted certificate goes on to request the OAID.
        when (certResult) {
            false -> {
                logWarn("initMSAOAID: 证书初始化失败，非catch异常", TAG)
                updateCert()
                return
            }

            true -> getOaid()
        }
    }

    /**
     * Nothing is stored when the supplier is null or the device reports no support.
     */
    override fun onSupport(supplier: IdSupplier?) {
        if (supplier == null) {
            logWarn("onSupport: 获取oaid结果为null", TAG)
            return
        }

        if (supplier.isSupported()) {
            when (supplier.isLimited()) {
                // 非有限的设备（正常获取流程）
                false -> {
                    // Stored before being assigned and posted, so the init block on the next start
                    // reads it back from the same key.
                    val newMsaOaid = supplier.oaid
                    // 存入sp
                    SPUtils.putGlobal(newMsaOaid, "msa_oaid")
                    logDebug("onSupport: msaOaid写入sp， = $newMsaOaid")
                    msaOaid = newMsaOaid
                    updateMsaOaidLd(newMsaOaid)
                    logDebug("onSupport: 获取到了oaid = $msaOaid")
                }

                // 有限的设备，无法直接获取oaid，需要请求系统权限
                true -> {
                    // When the permission cannot be requested, the limited case ends without an
                    // OAID.
                    if (supplier.isSupportRequestOAIDPermission) {
                        MdidSdkHelper.requestOAIDPermission(appContext, PermissionCallback())
                    }
                }
            }
        }
    }

    /**
     * 如果是有限设备的错误消息，并且可以申请系统权限：正常流程申请，然后拿到ID
     */
    class PermissionCallback : IPermissionCallbackListener {
        override fun onGranted(permissions: Array<out String>?) {
            logDebug("onGranted: 用户授权获取oaid")
            // Granting re-runs getOaid, so the SDK delivers its result to onSupport again.
            getOaid()
        }
        /**
         * Denial, whether for now or for good, is only logged and no retry is scheduled.
         */
        override fun onDenied(permissions: MutableList<String>?) {
            logWarn("onDenied: 用户本次不允许获取oaid权限", TAG)
        }
        override fun onAskAgain(permissions: MutableList<String>?) {
            logWarn("onAskAgain: 用户永久不允许获取oaid权限", TAG)
        }
    }
}
