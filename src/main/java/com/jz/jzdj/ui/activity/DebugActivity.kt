/*
 * Debug screen that stays hidden behind a password dialog and then lets testers inspect and change
 * app settings. Most sections pair a MutableLiveData field with an observer: a click writes the
 * setting through its presenter or LogSwitch, reads the stored value back into the LiveData, and
 * the observer repaints labels or selection. Other sections copy device and user info to the
 * clipboard, open typed or sample URLs, reset first-launch flags, and send a typed message. Photo
 * capture runs from imgPick through a cache file exposed by getFeedbackImageUri, and the result
 * callback reloads that same Uri.
 */
package com.jz.jzdj.ui.activity

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.children
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import click.clicks
import app.device.DeviceHelper
import app.log2.ViewUtils
import app.log2.appContext
import app.walle.WalleReader
import com.jz.ad.JzAGGAds
import com.jz.dldj.R
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.app.presenter.ServerConfig
import com.jz.jzdj.app.presenter.ADConfigPresent
import com.jz.jzdj.app.util.FeishuMessageUtils
import com.jz.jzdj.app.util.MsaOaidHelper
import com.jz.jzdj.databinding.ActivityDebugBinding
import com.jz.jzdj.ui.viewmodel.DebugViewModel
import com.lib.base_module.User
import com.lib.base_module.api.NetUrl
import com.lib.common.ext.showToast
import com.lib.common.ext.toJson
import com.lib.common.util.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Debug page built on the floating-view base activity, bound to DebugViewModel and the generated
 * binding of activity_debug.
 */
class DebugActivity : BaseFloatViewActivity<DebugViewModel, ActivityDebugBinding>(R.layout.activity_debug) {

    /**
     * Starts as NetUrl.isProdEnvironment, then holds the last environment tapped; its observer
     * keeps exactly one of the two environment labels selected.
     */
    val prodEnvironment = MutableLiveData<Boolean>()
    /**
     * Mirrors ServerConfig.isLocalTime, re-read after each tap on the local-time pair.
     */
    val serverTimeEnabled = MutableLiveData<Boolean>()
    /**
     * Mirrors LogSwitch.isLogSwitchEnabled, re-read after each tap on the log pair.
     */
    val logEnabled = MutableLiveData<Boolean>()
    /**
     * Holds LogSwitch.adLogEnabled and drives only the ad log label pair.
     */
    val switchEnabled = MutableLiveData<Boolean>()
    /**
     * Forced A/B group as stored by ABTestPresenter; null means no group is forced and selects the
     * none label.
     */
    val abTestValue = MutableLiveData<String>()
    /**
     * HTTP file log state string from LogSwitch; it is empty when disabled and holds a user id
     * when enabled from this screen.
     */
    val logTagValue = MutableLiveData<String>()

    /**
     * A null Uri means nothing was picked, so the preview keeps its old image.
     */
    val pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { binding.ivPickedImg.setImageURI(it) }
    }
    /**
     * The camera writes into the file behind getFeedbackImageUri and reports true on success; only
     * then is that same Uri reloaded into the preview.
     */
    val takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        if (it) {
            binding.ivPickedImg.setImageURI(getFeedbackImageUri())
        }
    }

    override fun initData() {
        // The whole layout stays hidden until the password dialog is confirmed; cancelling closes
        // the screen, so no control is reachable without the password.
        ViewUtils.hide(binding.root)
        // 此处授权页面
        lifecycleScope.launchWhenResumed {
            // Launched with launchWhenResumed so the dialog fragment is shown only while the
            // activity is resumed.
            val dialog = PwdDialog()
            dialog.confirmAction = {
                ViewUtils.show(binding.root)
            }
            dialog.cancelAction = {
                finish()
            }
            dialog.show(supportFragmentManager, "pwdInput")
        }
    }

    override fun registerEventBus() = false

    override fun showToolBar() = true

    override fun initView() {

        mToolbar.setCenterTitle("调试")

        // Seeded from the current network setting so the observer paints the right label when the
        // screen starts.
        prodEnvironment.value = NetUrl.isProdEnvironment

        prodEnvironment.observe(this) {
            binding.envProdTv.isSelected = it
            binding.envTestTv.isSelected = !it
        }

        // 切换环境
        val envClickListener = View.OnClickListener { view ->
            SPUtils.putGlobal(view == binding.envProdTv, "custom_environment_is_prod")
            // The same boolean just saved under custom_environment_is_prod is pushed to the
            // LiveData: tapping prod stores true, tapping test stores false.
            prodEnvironment.value = view == binding.envProdTv
        }
        binding.envProdTv.setOnClickListener(envClickListener)
        binding.envTestTv.setOnClickListener(envClickListener)

        // 日志开关
        logEnabled.value = LogSwitch.isLogSwitchEnabled()
        logEnabled.observe(this) {
            // The pair swaps text instead of selection: with logging on the first label reads 开启
            // and the second 关闭, and with logging off they are reversed.
            binding.logOpenTv.text = if (it) "开启" else "关闭"
            binding.logCloseTv.text = if (it) "关闭" else "开启"
        }

        // Acts on the tapped label's text: if logging is on, tapping the label reading 关闭 calls
        // closeLogSwitch, then both labels flip.
        val logClickListener = View.OnClickListener { view ->
            if ((view as TextView).text.toString() == "开启") LogSwitch.openLogSwitch() else LogSwitch.closeLogSwitch()
            // Read back from LogSwitch instead of assuming the requested state, so the labels show
            // what took effect.
            logEnabled.value = LogSwitch.isLogSwitchEnabled()
        }
        binding.logOpenTv.setOnClickListener(logClickListener)
        binding.logCloseTv.setOnClickListener(logClickListener)

        // ============== 设备和用户信息 =================

        listOf(binding.userIdTv, binding.deviceIdTv, binding.oaidTv, binding.msaOaidTv, binding.gitCommitTv).forEach {
            // 点击复制文本
            it.setOnClickListener { view ->
                val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Each row copies whatever text it shows when tapped, including the values filled
                // in below.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("debug", (view as TextView).text))
                showToast("已复制")
            }
        }

        // Left empty when no user is stored.
        binding.userIdTv.text = User.get()?.user_id

        binding.deviceIdTv.text = DeviceHelper.getDeviceId()

        binding.oaidTv.text = ConfigPresenter.getOaid()

        binding.msaOaidTv.text = MsaOaidHelper.msaOaid

        binding.gitCommitTv.text = "a5f5812e28b"

        // Switch指示器
        binding.buglySwitchTv.setOnClickListener {
            // Only flips the selected look; nothing is saved.
            it.isSelected = !it.isSelected
        }

        // 广告调试界面
        binding.adTestTv.setOnClickListener {
            AdTestActivity.start(this)
        }

        // 分享测试
        binding.shareTestTv.setOnClickListener {
            // The toggle lives only in the view's selected flag and resets when the screen is
            // recreated.
            it.isSelected = !it.isSelected
            if (it.isSelected) showToast("分享功能开启")
            else showToast("分享功能关闭")
        }

        binding.clearUrlTv.setOnClickListener {
            binding.urlEt.setText("")
        }

        binding.openUrlTv.setOnClickListener {
            val url = binding.urlEt.text.toString()
            // An empty box shows a prompt and opens nothing.
            if (url.isEmpty()) {
                showToast("链接为空，请输入链接")
            } else {
                BaseWebActivity.Launcher.start("", url, null)
            }
        }

        // Sample links fill the URL box instead of opening; children that are not TextView get no
        // listener.
        binding.llExampleWeb.children.forEach { child ->
            if (child is TextView) {
                child.setOnClickListener {
                    binding.urlEt.setText(child.text)
                }
            }
        }

        // Sample scheme links are opened right away as ACTION_VIEW intents built from their text.
        binding.llExampleScheme.children.forEach { child ->
            if (child is TextView) {
                child.setOnClickListener {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(child.text.toString())))
                }
            }
        }

        binding.appSettingsTv.setOnClickListener {
            // Opens the system details page for this app's own package.
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            )
        }

        binding.takePhotoTv.setOnClickListener {
            imgPick()
        }

        // The save option is shown only while random UUID is on; both flags persist in global
        // preferences.
        binding.randomUuidIv.isSelected = SPUtils.getGlobal(false, "sp_key_new_random_uuid")
        ViewUtils.setVisible(binding.randomUuidSaveLayout, binding.randomUuidIv.isSelected)
        binding.randomUuidIv.setOnClickListener {
            it.isSelected = !it.isSelected
            SPUtils.putGlobal(it.isSelected, "sp_key_new_random_uuid")
            ViewUtils.setVisible(binding.randomUuidSaveLayout, it.isSelected)
        }

        // Saved independently: turning random UUID off hides this option but leaves its stored
        // value as it was.
        binding.randomUuidSaveIv.isSelected = SPUtils.getGlobal(false, "sp_key_new_random_uuid_save")
        binding.randomUuidSaveIv.setOnClickListener {
            it.isSelected = !it.isSelected
            SPUtils.putGlobal(it.isSelected, "sp_key_new_random_uuid_save")
        }

        // ====================================
        // 设置walle信息
        val theaterId = WalleReader.getTheaterId(appContext) ?: "0"
        // A missing theater id shows as 0 and a missing channel as default.
        val badaCName = WalleReader.getWalleInfo(appContext)?.channel ?: "default"
        val infoMap = toJson(WalleReader.getWalleInfo(appContext)?.infoMap)
        binding.walleInfoTv.text = "Walle读取：\n channel = ${badaCName} \n" +
            " theaterId = ${theaterId} " + "\n infoMap = ${infoMap}"

        abTestValue.value = ABTestPresenter.getForcedGroup()
        // At most one group label is selected: null selects none, otherwise the label whose text
        // equals the stored group.
        abTestValue.observe(this) { group ->
            binding.abTestNoneTv.isSelected = group == null
            binding.abTestGroupATv.isSelected = group == binding.abTestGroupATv.text.toString()
            binding.abTestGroupBTv.isSelected = group == binding.abTestGroupBTv.text.toString()
            binding.abTestGroupCTv.isSelected = group == binding.abTestGroupCTv.text.toString()
        }

        val abTestClickListener = View.OnClickListener { view ->
            val group = if (view == binding.abTestNoneTv) null else (view as TextView).text.toString()
            ABTestPresenter.setForcedGroup(group)
            // Read back after setting, so the highlight follows the stored group rather than the
            // tapped label.
            abTestValue.value = ABTestPresenter.getForcedGroup()
        }
        binding.abTestGroupBTv.setOnClickListener(abTestClickListener)
        binding.abTestNoneTv.setOnClickListener(abTestClickListener)
        binding.abTestGroupATv.setOnClickListener(abTestClickListener)
        binding.abTestGroupCTv.setOnClickListener(abTestClickListener)

        // =================== 显示广告log===============
        switchEnabled.value = LogSwitch.adLogEnabled.value
        // Same swapped-text pattern as the log pair, applied to the ad log labels.
        switchEnabled.observe(this) {
            binding.adLogOpenTv.text = if (it) "开启" else "关闭"
            binding.adLogCloseTv.text = if (it) "关闭" else "开启"
        }
        val adLogClickListener = View.OnClickListener { view ->
            if ((view as TextView).text.toString() == "开启") LogSwitch.openAdLogSwitch() else LogSwitch.closeAdLogSwitch()
            // Re-read from LogSwitch after the change so the labels match the stored ad log state.
            switchEnabled.value = LogSwitch.adLogEnabled.value
        }
        binding.adLogOpenTv.setOnClickListener(adLogClickListener)
        binding.adLogCloseTv.setOnClickListener(adLogClickListener)

        binding.clearFirst.clicks {
            // Restores first-launch markers: is_first_open to true, is_show_new_login_dialog to 0,
            // and both new-user red packet flags to false.
            ConfigPresenter.kv.encode("is_first_open", true)
            ConfigPresenter.kv.encode("is_show_new_login_dialog", 0)
            SPUtils.putGlobal(false, "new_user_red_packet_cant_show")
            SPUtils.putGlobal(false, "new_user_red_packet_dialog_showed")
            showToast("用户第一次打开&用户今天首次打开变量以及重置")
        }

        //设置使用本地时间
        serverTimeEnabled.value = ServerConfig.isLocalTime
        serverTimeEnabled.observe(this) {
            binding.localTimeOpenTv.text = if (it) "开启" else "关闭"
            binding.localTimeCloseTv.text = if (it) "关闭" else "开启"
        }
        val localTimeClickListener = View.OnClickListener { view ->
            ServerConfig.setLocalTime((view as TextView).text.toString() == "开启")
            // Read back from ServerConfig so the labels match the stored local-time flag.
            serverTimeEnabled.value = ServerConfig.isLocalTime
        }
        binding.localTimeOpenTv.setOnClickListener(localTimeClickListener)
        binding.localTimeCloseTv.setOnClickListener(localTimeClickListener)

        // Fixed text, not read from the build.
        binding.debugTv.text = "true"

        binding.forceLogTv.setOnClickListener {
            LogSwitch.forceLog()
        }
        // ======================AD=====================
        binding.adVersionTv.text = JzAGGAds.getInstance().versionInfoString

        // 刷新当前广告配置
        binding.refreshAdConfigTv.setOnClickListener {
            // Asks for a fresh ad config on each tap; no result is shown here.
            ADConfigPresent.updateAdConfig()
        }

        // =================HTTP日志===================
        logTagValue.value = LogSwitch.httpFileLogState
        binding.httpLogTagTv.setOnClickListener {
        }
        logTagValue.observe(this) {
            binding.httpLogTagTv.text = it
        }

        val httpLogClickListener = View.OnClickListener { view ->
            if (view == binding.httpLogOpenTv) {
                showToast("Http文件打印已开启")
                // Enabling stores the current user id, or an empty string when no user is stored;
                // disabling stores an empty string.
                LogSwitch.setHttpFileLogState(User.get()?.user_id ?: "")
            } else {
                showToast("Http文件打印已关闭")
                LogSwitch.setHttpFileLogState("")
            }
            logTagValue.value = LogSwitch.httpFileLogState
            // The state label comes from isHttpFileLogEnabled, set after each tap and once at
            // startup below.
            binding.httpLogStateTv.text = if (LogSwitch.isHttpFileLogEnabled()) "开启" else "关闭"
        }
        binding.httpLogOpenTv.setOnClickListener(httpLogClickListener)
        binding.httpLogCloseTv.setOnClickListener(httpLogClickListener)

        binding.httpLogStateTv.text = if (LogSwitch.isHttpFileLogEnabled()) "开启" else "关闭"


        binding.sendFeishu.clicks {
            val message = binding.feishuContentEt.text.toString()
            if (message.isEmpty()) {
                showToast("请输入飞书内容")
            } else {
                // Success clears the input and shows a toast; failure only shows a toast, so the
                // text stays for another try.
                FeishuMessageUtils.sendFeishuMessage(
                    message,
                    {
                        binding.feishuContentEt.setText("")
                        showToast("发送成功")
                    },
                    {
                        showToast("发送失败")
                    }
                )
            }

        }

    }

    /**
     * 申请相机权限后拍照
     */
    fun imgPick() {
        // Runs in the lifecycle scope so the permission check can suspend; the activity's own
        // lifecycle ends the job if the screen goes away.
        lifecycleScope.launch {
            val permissionsGranted = checkPermissions(arrayOf(Manifest.permission.CAMERA), true)
            if (permissionsGranted) {
                // The file is created on the IO dispatcher before launching; createNewFile leaves
                // an existing file in place.
                withContext(Dispatchers.IO) {
                    // 创建拍照用的临时文件
                    File(cacheDir, "feedbackImg.png").createNewFile()
                }
                // Built from the same cache file name as the result callback, so capture and
                // preview use one file.
                takePictureLauncher.launch(getFeedbackImageUri())
            } else {
                showToast("请授权相机权限")

            }
        }
    }

    /**
     * The authority is the package name plus .provider and must match the app's FileProvider,
     * whose paths must cover cacheDir or getUriForFile throws.
     */
    fun getFeedbackImageUri(): Uri {
        // 实现获取图片的文件路径和名称
        val authority = "$packageName.provider"
        val file = File(cacheDir, "feedbackImg.png")
        return FileProvider.getUriForFile(this, authority, file)
    }

    companion object {
        /** Request code of this screen's observers and clicks (none is used). */
        const val defaultCode = 0
    }
}
