/*
 * Builds the settings screen, where each row's click handler reports a tracking event and then
 * opens a screen, a route, a dialog or a web page, or flips a stored preference. Cache size,
 * upgrade status, notification permission, the personalization flags and login state are read into
 * the rows during setup and on each resume. Click handlers write changes back to
 * ConfigPresenter.kv and set the switches to match. Turning off the personalized-content switch
 * needs a confirmation dialog, and turning it on or off restarts the app. isOpenPush records the
 * notification permission when the activity is first created and survives recreation through the
 * saved state, so onResumeSafely can call viewModel.updateNotice once that permission has since
 * been turned off.
 */
package com.jz.jzdj.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.callbacks.ActionObserver
import app.callbacks.UiObserver
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.upgrade.UpgradeLauncher
import com.jz.jzdj.databinding.ActivitySettingBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.push.PushManager
import com.jz.jzdj.ui.dialog.LogoutDialog
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.jz.jzdj.ui.viewmodel.NewVipRechargeViewModel
import com.jz.jzdj.ui.viewmodel.SettingViewModel
import com.jz.jzdj.upload.UploadWorkActivity
import com.lib.base_module.User
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showToast
import com.lib.common.ext.startActivity
import com.lib.dsbridge.ui.WebActivity
import app.device.ChannelHelper
import app.device.FileUtils
import app.device.NotificationHelper
import java.math.BigDecimal
import kotlinx.coroutines.launch
import app.ui.callbacks.CustomerServiceObserver
import app.ui.callbacks.SettingClickListener
import app.log.PageSourceTracker
import ext.onClick

@Route(path = "/app/setting")
class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>(R.layout.activity_setting) {

    /**
     * The same page name is passed as the page argument in most EventTracker.report calls below.
     */
    override fun getLabel(): String =
        "page_setting"

    companion object {
        @JvmField
        val noneFlag = 0
    }

    var logoutDialog: LogoutDialog? = null

    /**
     * Created in initView; initObserver reaches it through ?., so its status observer is attached
     * only if initView has already run.
     */
    private var vipRechargeViewModel: NewVipRechargeViewModel?=null

    /**
     * Notification permission as it stood when this activity was first created; nothing later in
     * this class changes it.
     */
    private var isOpenPush: Boolean = false

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun initData() {
        lifecycleScope.launch {
            // The third argument is false here, unlike the click handler below, so this check only
            // updates the hint and gives no feedback when nothing is found.
            val resource = UpgradeLauncher.checkUpgrade(this@SettingActivity, true, false)
            if (resource) {
                // The hint flags a newer version, or stays empty when there is none.
                binding.slUpdate.setHint(getString(R.string.setting_new_version_hint))
            } else {
                binding.slUpdate.setHint("")
            }
        }
    }

    override fun initView() {
        vipRechargeViewModel = ViewModelProvider(this).get(NewVipRechargeViewModel::class.java)
        vipRechargeViewModel?.getVipStatus()


        mToolbar.visibility = View.GONE
        binding.customToolbar.setCenterTitle("设置")
        binding.customToolbar.setCenterTitleColor(ColorUtils.getColor(R.color.black))
        binding.customToolbar.setBackTintColor(ColorUtils.getColor(R.color.black))


        binding.slUpdate.setTitle("版本号v${AppUtils.getAppVersionName()}")


        binding.slCache.setHint(getCacheSize())

        // Default true applies when the key was never written; the toggle handler below reads the
        // same key with the same default, so switch and stored value agree.
        val spvipBean = ConfigPresenter.kv.decodeBool("personalize_ad_status", true)
        binding.slbPersonalizeAd.isChecked = spvipBean
        binding.slbPersonalizeContent.isChecked = ConfigPresenter.isPersonalizeContentEnabled()


        binding.slCache.onClick {
            //清除缓存
            if (binding.slCache.getHint() != "0kb") {
                clearCache()

                EventTracker.report(
                    "page_setting_click_clear_buffer", "page_setting", ActionType.EVENT_TYPE_CLICK, null
                )
                binding.slCache.setHint("0kb")
            }
        }

        //账号与安全
        binding.siUser.onClick {


            EventTracker.report(
                "page_setting_click_account_security", "page_setting", ActionType.EVENT_TYPE_CLICK, null
            )


            // Opening account security goes through LoginOneKeyActivity.openLogin, with the
            // AccountSafeActivity launch passed as its callback.
            LoginOneKeyActivity.openLogin(8) {
                AccountSafeActivity::class.java.startActivity()
            }

        }

        //青少年模式
        binding.siTeenager.onClick {
            EventTracker.report(
                "page_setting_adolescent_mode_click", "page_setting", ActionType.EVENT_TYPE_CLICK, null
            )

            // A logged-in user always lands on the introduce page. Otherwise, after the login
            // callback, the main page is chosen only when cachedStatus is exactly true; null or
            // false both go to introduce.
            if (User.isLogin()) {
                RouterJump.getRouteURL("/app/young/introduce").routerBy()
            } else {
                LoginOneKeyActivity.openLogin(35) {
                    if (YoungModeHelper.cachedStatus == true) {
                        RouterJump.getRouteURL("/app/young/main").routerBy()
                    } else {
                        RouterJump.getRouteURL("/app/young/introduce").routerBy()
                    }
                }
            }
        }


        //上传剧
        binding.ugc.onClick {
            EventTracker.report("", "page_setting", ActionType.EVENT_TYPE_CLICK, null)
            UploadWorkActivity::class.java.startActivity()
        }

        //关于我们
        binding.slAbout.onClick {
            EventTracker.report(
                "page_setting_click_about", "page_setting", ActionType.EVENT_TYPE_CLICK, null
            )
            AboutUsActivity::class.java.startActivity()
        }
        //联系客服
        binding.slCustom.onClick {
            EventTracker.report(
                "page_setting_click_contect_servicer", "page_setting", ActionType.EVENT_TYPE_CLICK, null
            )
            // The first argument joins user_id and mobile with "+", with an empty mobile when it
            // is null; if User.get() is null, the id part becomes the text "null". The call may
            // return null, in which case nothing is observed.
            val data = viewModel.requestBotToken(
                "${User.get()?.user_id}+${User.get()?.mobile ?: ""}",
                ChannelHelper.getChannel(),
                "用户ID：${User.get()?.user_id}" +
                         "平台名称：${AppUtils.getAppName()}v${AppUtils.getAppVersionName()}"
            )
            data?.observe(this, CustomerServiceObserver())
        }
        //版本号更新
        binding.slUpdate.onClick {
            EventTracker.report(
                "page_setting_click_version", "page_setting", ActionType.EVENT_TYPE_CLICK, null
            )
            lifecycleScope.launch {
                val startUpdateResponse = UpgradeLauncher.checkUpgrade(this@SettingActivity, true, true)
                // With showNoUpdate set, UpgradeLauncher gives the feedback for both outcomes.
                if (!startUpdateResponse) {
                    // Only the failure case needs handling here, clearing any stale new-version
                    // hint left by initData.
                    binding.slUpdate.setHint("")
                }
            }
        }
        //清除隐私反馈
        binding.slFeedBack.onClick {
            EventTracker.report(
                "page_setting_click_clear_feedback", "page_setting", ActionType.EVENT_TYPE_CLICK, null
            )
            this.startActivity(Intent(this, WebActivity::class.java).apply {
                this.putExtra("url", ConstantChange.URL_PRIVACY_FEEDBACK)
            })
        }

        // Each switch handler below sets isChecked itself from the stored or system state instead
        // of relying on the tap.
        binding.slbNotice.setNoAutoFitTouch(true)
        binding.slbNotice.onClick {
            // The reported button_status is the state before the tap. An enabled permission sends
            // the user to system settings; a disabled one is requested, and the switch is then
            // re-read from the system. onResumeSafely re-reads it again after a return from
            // settings.
            val isOpenNotification = NotificationUtils.areNotificationsEnabled()
            EventTracker.report(
                "page_setting_notification_click",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue(if (isOpenNotification) "open" else "close", "button_status")
            }
            if (isOpenNotification) {
                NotificationHelper.openNotificationSettings(this)
            } else {
                lifecycleScope.launch {
                    checkNotificationPermission(true)
                    binding.slbNotice.isChecked = NotificationUtils.areNotificationsEnabled()
                }
            }
        }

        binding.slbPersonalizeAd.setNoAutoFitTouch(true)
        binding.slbPersonalizeAd.onClick {
            // Reads the current stored value, reports the target state ("off" when it is on now),
            // then stores and shows the inverse. For example, a stored true becomes false and the
            // switch unchecks.
            val openTag = ConfigPresenter.kv.decodeBool("personalize_ad_status", true)
            EventTracker.report(
                "page_setting_individuation_switch_ad_click",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue("click", "action")
                putValue(if (openTag) "off" else "on", "individuation_switch")
            }
            ConfigPresenter.kv.encode("personalize_ad_status", !openTag)
            binding.slbPersonalizeAd.isChecked = !openTag

        }

        binding.slbPersonalizeContent.setNoAutoFitTouch(true)
        binding.slbPersonalizeContent.onClick {
            val isEnable = ConfigPresenter.isPersonalizeContentEnabled()
            // Turning off goes through the confirmation dialog from getCancelPersonalizeDialog.
            // Turning on happens at once: the LiveData is posted, the flag is persisted and the
            // switch checked, all before relaunchApp is called.
            if (isEnable) {
                // It is open
                // 需要确认
                getCancelPersonalizeDialog().show(supportFragmentManager, "cancel_personalize_dialog")
            } else {
                EventTracker.report(
                    "page_setting_individuation_switch_content_click",
                    PageSourceTracker.getPageSource(""),
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    putValue("click", "action")
                    putValue("on", "individuation_switch")
                }
                ConfigPresenter.personalizeLiveData.postValue(true)
                ConfigPresenter.kv.encode("personalize_content_status", true)
                binding.slbPersonalizeContent.isChecked = true
                AppUtils.relaunchApp(false)
            }
        }

        binding.tvLogout.onClick {
            EventTracker.report(
                "page_setting_click_logoff", "page_setting", ActionType.EVENT_TYPE_CLICK, null
            )
            // The dialog is created on the first tap only and the same instance is shown on later
            // taps.
            logoutDialog.let {
                if (this.logoutDialog == null) {
                    this.logoutDialog = LogoutDialog(this, SettingClickListener(this))
                }
                this.logoutDialog?.show()
            }
        }

        binding.slAutoBuy.onClick {
            RouterJump.getRouteURL("/app/autoBuyRecord").routerBy()
        }

        binding.autoBuy.onClick{
            RouterJump.getRouteURL("/app/setting/renewal").routerBy()
            EventTracker.report("auto_renew_manage_click", "page_setting", ActionType.EVENT_TYPE_CLICK) {
                // Reports entrance 1 for this settings entry point.
                val entrance=1
                putValue(entrance,"entrance")
            }
        }

    }
    
    /**
     * Runs on every resume, so returning from system settings or a login screen refreshes the
     * notification switch and the logout button.
     */
    override fun onResumeSafely() {
        super.onResumeSafely()

        EventTracker.report(
            "page_setting_view",
            "page_setting",
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue(PageSourceTracker.getSecondPageSource(), "from_page")
        }

        PushManager.syncPushSwitch()
        // Calls updateNotice only when notifications were enabled at first creation but are
        // disabled now.
        if (!NotificationUtils.areNotificationsEnabled() && isOpenPush) {
            viewModel.updateNotice()
        }
        binding.slbNotice.isChecked = NotificationUtils.areNotificationsEnabled()

        // A null user counts as logged out. INVISIBLE hides the button but keeps its layout space.
        if (User.get()?.isLogin() == true){
            binding.tvLogout.visibility = View.VISIBLE
        }else{
            binding.tvLogout.visibility = View.INVISIBLE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saving the flag lets a recreated activity keep the value from first creation instead of
        // re-reading the current permission in onCreate.
        outState.putBoolean("isOpenPush", isOpenPush)
        super.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no saved state, the current permission is used. When saved state exists,
        // onSaveInstanceState has always written the key.
        isOpenPush = savedInstanceState?.getBoolean("isOpenPush") ?: NotificationUtils.areNotificationsEnabled()
    }

    override fun initObserver() {
        super.initObserver()
        // The numeric arguments are passed through to ActionObserver and UiObserver unchanged.
        viewModel.userLiveData.observe(this, ActionObserver(6, this))
        vipRechargeViewModel?.vipStatusLiveData?.observe(this, UiObserver(4, this))
    }

    // Size of the internal and (when mounted) external cache, formatted as MB, GB or TB
    private fun getCacheSize(): String {
        // Internal cache is always counted; external cache is added only while storage is mounted,
        // and a null externalCacheDir adds 0.
        var cacheSize = FileUtils.getDirSize(cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += externalCacheDir?.let { FileUtils.getDirSize(it) } ?: 0L

        }
        // "0kb" is the exact string the cache click handler compares against.
        if (cacheSize == 0L) {
            return "0kb"
        } else {
            // Bytes are divided by 1024 in whole numbers before the conversion, so any remainder
            // under 1 KB is dropped. For example, 500 bytes gives 0 KB and "0.00MB", which is not
            // "0kb", so tapping still clears.
            val kiloBytes = (cacheSize / 1024).toDouble()
            val megaBytes = kiloBytes / 1024
            val gigaBytes = megaBytes / 1024
            // Sizes under 1024 MB are shown in MB. For example, 1,572,864 bytes becomes 1536 KB,
            // then 1.5 MB, then "1.50MB"; 3,221,225,472 bytes becomes 3072 MB, then 3 GB, which is
            // shown as "3.00GB".
            if (gigaBytes < 1) {
                return BigDecimal(megaBytes.toString())
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB"
            }
            val teraBytes = gigaBytes / 1024
            if (teraBytes < 1) {
                return BigDecimal(gigaBytes.toString())
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB"
            }
            return BigDecimal.valueOf(teraBytes)
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "TB"
        }
    }

    /**
     * Internal cache is always deleted; the external cache and the two named databases are deleted
     * only while external storage is mounted.
     */
    private fun clearCache() {
        FileUtils.deleteDir(cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            FileUtils.deleteDir(externalCacheDir)
            this@SettingActivity.deleteDatabase("webview.db")
            this@SettingActivity.deleteDatabase("webviewCache.db")
        }
    }


    /**
     * A new dialog is built on each call. Cancel only dismisses it. Confirm dismisses it, reports
     * "off", posts false, persists false and unchecks the switch before relaunching, matching the
     * enable path with the values reversed.
     */
    private fun getCancelPersonalizeDialog(): BaseDialogFragment {
        return CommonDialog.newInstance {
            title = "确定关闭吗?"
            message = "关闭后无法看到个性化推荐内容，并重启应用，" + "可能会影响你的看剧体验"
            hasCloseButton = true
            fullWidth = true
            cancelButton = "取消" to {
                it?.dismiss()
            }
            confirmButton = "确定" to {
                it?.dismiss()
                EventTracker.report(
                    "page_setting_individuation_switch_content_click",
                    PageSourceTracker.getPageSource(""),
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    putValue("click", "action")
                    putValue("off", "individuation_switch")
                }
                ConfigPresenter.personalizeLiveData.postValue(false)
                ConfigPresenter.kv.encode("personalize_content_status", false)
                binding.slbPersonalizeContent.isChecked = false
                AppUtils.relaunchApp(false)
            }
        }
    }

}
