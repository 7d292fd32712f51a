/*
 * Runs the device-based account login and the mini-program "hold" check that comes before it, then
 * starts the work that follows login. checkClipboard is the only place that sets holdState to 0
 * and fills clipText, from the channel name or clipboard text, and persists both. accountLogin
 * sends clipText with the device login, so checkClipboard has to run first for it to take effect.
 * The returned pop_config reaches saveConfig, which acts only while holdState is 0.
 * awaitAccountLogin merges concurrent callers into one shared Deferred, and doOnUserInit runs
 * after login without being awaited.
 */
package com.jz.jzdj.app

import android.content.ClipboardManager
import android.content.Context
import app.api.UserApi
import utils.logWarn
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonParser
import com.jz.jzdj.GlobalManager
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.outlink.defaultOutLinkInfo
import com.jz.jzdj.app.outlink.saveOutLinkInfo
import com.jz.jzdj.app.presenter.NewABTestRequester
import com.jz.jzdj.app.util.MsaOaidHelper
import com.jz.jzdj.data.response.MiniProgramConfig
import com.jz.jzdj.http.autoCatchMainScope
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.SplashActivity
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.lib.base_module.User
import com.lib.base_module.api.AppHosts
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.user.UserBean
import com.lib.common.ext.gson
import com.lib.common.ext.mainScope
import com.lib.common.util.SPUtils
import debuglog.discard
import app.device.ChannelHelper
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.norderel.NetConfig
import app.outlink.OutLinkInfo

object AccountLoginManager {
    // 渠道名称，用来判断使用小程序账号登录
    private val CHANNEL_NAME = "mini_program"

    private val CLIP_KEYWORD = "MiniProgram"

    /**
     * -1 is the stored default, 0 means a hold is needed and 1 means none or already handled;
     * checkClipboard returns early once the value is 0 or 1, so the check runs once and the stored
     * result carries over restarts.
     */
    var holdState = SPUtils.get(-1, "mini_program_hold")

    // 剪切板文本存在为需要承接
    private var clipText = SPUtils.get("", "mini_program_hold_text")


    /**
     * Ends the hold and clears the clipboard text and parsed config, persisting both so later
     * logins send an empty clip text and saveConfig ignores further configs.
     */
    fun resetHold(){
        holdState = 1
        clipText = ""
        miniProgramConfig = null
        SPUtils.put(holdState, "mini_program_hold")
        SPUtils.put(clipText, "mini_program_hold_text")
    }

    /**
     *
     * 读取剪切板判断是否需要承接
     * 1、检查渠道名称
     * 2、标记将剪切板信息带给接口
     */
    fun checkClipboard() {
        // For non-Xy apps holdState is left untouched, so saveConfig also stays inactive.
        if (ConstantChange.isNotXyApp()) {
            return
        }
        if (holdState >= 0) {
            return
        }

        // Only the first clip item is read, coerced to text; any exception while reading yields an
        // empty string.
        val text = try {
            val clipboard = Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = clipboard.primaryClip
            if (clip != null && clip.itemCount > 0) {
                clip.getItemAt(0).coerceToText(Utils.getApp()) ?: ""
            } else {
                ""
            }.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        discard("小程序承接剪切板内容：$text")
        // Text is kept only when it contains "MiniProgram", e.g. "open MiniProgram 42" is kept
        // while "hello" becomes "".
        clipText = if (text.contains(CLIP_KEYWORD)) {
            text
        } else {
            ""
        }

        val channelName = ConfigPresenter.getChannelOrDefault()
        discard("读取到的渠道名称$channelName:${channelName.contains(CHANNEL_NAME)} ")
        // A hold is needed if either signal matches, e.g. channel "huawei" with empty clip gives
        // 1, while channel "mini_program_a" or matching clip text gives 0.
        if (!channelName.contains(CHANNEL_NAME) && clipText.isEmpty()) {
            holdState = 1
        } else {
            discard("符合渠道要求或者剪切板有识别内容： channel:${channelName} clip:${clipText}")
            holdState = 0
        }
        SPUtils.put(holdState, "mini_program_hold")
        SPUtils.put(clipText, "mini_program_hold_text")
    }

    /**
     * Set at most once per hold by saveConfig and cleared only by resetHold.
     */
    var miniProgramConfig : MiniProgramConfig? = null

    /**
     * An empty config or a JSON parse failure ends the hold through resetHold, and a config
     * already parsed is never replaced.
     */
    fun saveConfig(config:String?){
        if (holdState!=0){
            return
        }
        discard("小程序承接弹窗配置获取$config")
        if (config.isNullOrEmpty()) {
            resetHold()
            return
        }
        if (miniProgramConfig!=null) {
            return
        }
        try {
            miniProgramConfig = gson.fromJson(config, MiniProgramConfig::class.java)
            discard("config json:$miniProgramConfig")
        } catch (e: Exception) {
            e.printStackTrace()
            resetHold()
        }
    }

    /**
     * Volatile so a caller reading it outside the lock sees the Deferred that another caller
     * stored.
     */
    @Volatile
    private var loginDeferred: Deferred<UserBean?>? = null

    /**
     * 账号登录
     * @param [retry] 账号登录失败时，是否重试
     */
    suspend fun accountLogin(retry: Boolean): UserBean? {
        // Any exception in this block, including a failed cast of the login result to UserBean,
        // skips to the delay and retry path below.
        try {
            //等待oaid获取
            awaitOaid()
            //获取年龄模式信息
            YoungModeHelper.requestYoungModeStatus()
            val device_id = ChannelHelper.getDeviceId()
            val bean = UserApi.loginByDevice(device_id,clipText).await() as UserBean
            saveConfig(bean.pop_config)
            User.set(bean)
            // Launched without awaiting, so the bean is returned before doOnUserInit finishes.
            autoCatchMainScope.launch {
                doOnUserInit(bean)
            }
            // 获取是否需要登录的标识
            mainScope.launch {
                try {
                    withContext(Dispatchers.IO) {
                        val request = okhttp3.Request.Builder()
                            .url(AppHosts.BFF_URL + "v1/config/common_config")
                            .get()
                            .build()
                        val response = NetConfig.okHttpClient.newCall(request).execute()
                        val responseData = response.body?.charStream()?.use { reader ->
                            val jsonObject = JsonParser.parseReader(reader).asJsonObject
                            val data =
                                jsonObject.get("data").asJsonObject.get("common_config").asJsonObject
                            // The JSON element is read through toString and then toInt, so a
                            // numeric 1 becomes 1; any failure along
                            // data.common_config.is_require_login is caught below and
                            // isRequireLogin keeps its old value.
                            val is_require_login = data.get("is_require_login").toString()
                            GlobalManager.globalViewModel.isRequireLogin = is_require_login.toInt()
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return bean
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //登录失败，重试一下
        delay(500L)
        // At most two attempts: accountLogin(true) fails, waits 500 ms and calls
        // accountLogin(false), which on failure waits another 500 ms and returns null.
        if (retry) {
            return accountLogin(false)
        } else {
            return null
        }
    }

    /**
     * 合并多次调用，
     */
    suspend fun awaitAccountLogin(): UserBean? = withContext(NonCancellable) {
        // A new login starts only when none exists or the previous one is no longer active
        // (completed or cancelled); callers arriving meanwhile await the same in-flight Deferred.
        // NonCancellable keeps a cancelled caller from cancelling the shared login.
        synchronized(this@AccountLoginManager){
            if (loginDeferred==null || loginDeferred?.isActive != true) {
                loginDeferred = async { accountLogin(true) }
            }
        }
        loginDeferred?.await()
    }

    //oaid同步等待获取(100ms - 5s)
    suspend fun awaitOaid() {
        // One immediate read, then while empty up to 50 more reads 100 ms apart, about 5 s in
        // total; it returns even if the OAID is still empty.
        var maxWaitTimes = 50 //最多等5秒
        var oaid = ConfigPresenter.getOaid()
        MsaOaidHelper.msaOaid //确保触发获取
        if (oaid.isNullOrEmpty() && maxWaitTimes > 0) {
            delay(100L)
            while (true) {
                logWarn("account login oaid retry time rest:${maxWaitTimes} ", "oaid_state")
                oaid = ConfigPresenter.getOaid()
                MsaOaidHelper.msaOaid //确保触发获取
                maxWaitTimes--
                if(oaid.isNullOrEmpty() && maxWaitTimes>0){
                    delay(100L)
                }else{
                    break
                }
            }
        }
        logWarn("account login oaid state:${oaid} ", "oaid_state")
    }

    /**
     * Defaults missing user fields to 0 or "". An out-link that has a target is saved and sets the
     * delivery_teenager_dialog flag. Otherwise, while that flag is unset, the channel name is
     * parsed for a drama target.
     */
    private fun doOnUserInit(user: UserBean?) {
        //设置已经init用户了
        SPUtils.put(false, "INSTALL_FIRST_OPEN")

        val outLinkInfo = if(user==null)defaultOutLinkInfo else{

            val outLinkInfo = defaultOutLinkInfo

            //更新正常登录信息
            OutLinkInfo(
                theaterParentId = user.theater_parent_id ?: 0,
                setId = user.set_id ?: 0,
                schema = user.scheme ?: "",
                refreshTime = 0, //绝对有效期
                welfarePageSource = user.welfare_page_source ?: 0
            )
        }
        if(outLinkInfo.hasTarget){
            ConfigPresenter.getKV().encode("delivery_teenager_dialog",true)
            saveOutLinkInfo(outLinkInfo)
        } else if (!ConfigPresenter.getKV().decodeBool("delivery_teenager_dialog", false)) {
            run<Unit> parse@{
                //尝试从渠道名称中解析渠道剧信息，存在的话，对应的处理
                try {
                    val channelOrDefault = ConfigPresenter.getChannelOrDefault()
                    // 解析 "type" 参数
                    if (channelOrDefault.contains("id") && channelOrDefault.contains("type")) {
                        // E.g. "ch_type11_id205_tid30" gives type "11", id "205" and tid "30", and
                        // "ch_type1_id88" gives type "1" and id "88". An absent tid group appears
                        // as "" in groupValues[3].
                        val regex = Regex("type(\\d+)_id(\\d+)(?:_tid(\\d+))?")
                        val matchResult = regex.find(channelOrDefault)
                        if (matchResult != null) {
                            val typeValue = matchResult.groupValues[1]  // type 部分
                            val idValue= matchResult.groupValues[2]   // id 部分
                            val tidValue = matchResult.groupValues[3]
                            // Type 1 saves the id as theaterParentId. Type 11 saves the id as
                            // setId, with tid as theaterParentId when present, or 0 otherwise.
                            if (typeValue=="1" && idValue.isNotEmpty()) {
                                saveOutLinkInfo(
                                    OutLinkInfo(
                                        theaterParentId = idValue.toInt(),
                                        setId = 0,
                                        schema = "",
                                        refreshTime = 0,
                                        welfarePageSource = 0,
                                    )
                                )
                                // Returning from parse skips the flag write at the end of the
                                // block, so the flag is set there only when no channel target was
                                // saved.
                                return@parse
                            }else if(typeValue == "11"&&idValue.isNotEmpty()){
                                if(tidValue.isNotEmpty()){
                                    saveOutLinkInfo(
                                        OutLinkInfo(
                                            theaterParentId = tidValue.toInt(),
                                            setId = idValue.toInt(),
                                            schema = "",
                                            refreshTime = 0,
                                            welfarePageSource = 0,
                                        )
                                    )
                                }else{
                                    saveOutLinkInfo(
                                        OutLinkInfo(
                                            theaterParentId = 0,
                                            setId = idValue.toInt(),
                                            schema = "",
                                            refreshTime = 0,
                                            welfarePageSource = 0,
                                        )
                                    )
                                }
                                return@parse
                            }
                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
                ConfigPresenter.getKV().encode("delivery_teenager_dialog",true)
            }
        }


        //获取本地广告配置
        AppInitHelper.initAdConfig()

        //以下是请求新的ab测试配置的操作，优先请求
        if(MainActivity.isAlive){
            // The AB config is requested only while MainActivity is alive or the splash is
            // showing; otherwise this path requests nothing.
            logWarn("doOnUserInit:尝试更新abtest", "ab_test")
            NewABTestRequester.updateNewABConfig()
        }else if(SplashActivity.splashShowing){
            logWarn("doOnUserInit:尝试更新abtest", "ab_test")
            NewABTestRequester.updateNewABConfig()
        }
    }
}
