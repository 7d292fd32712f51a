/*
 * Runs the cold-start screen: on a first launch it runs the privacy-consent flow, and otherwise it
 * waits briefly for account login and then loads the splash ad, finally routing to the main tab or
 * to young mode. Two observable flags, passSplashAd and readyToMain, each call tryJumpToMain when
 * set to true, and privacyDialogShown also satisfies that gate. The jumped flag makes the route
 * happen at most once, whichever path arrives first. After consent, readiness comes from the
 * AB-test request finishing or timing out. A jump deferred by an ad click is completed in
 * onResumeSafely.
 */
package com.jz.jzdj.ui.activity

import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.WindowManager
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import app.listeners.SplashAdListener
import com.jz.ad.JzAGGAds
import com.jz.ad.core.LoadParams
import com.jz.dldj.R
import com.jz.jzdj.GlobalManager
import com.jz.jzdj.app.AccountLoginManager
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.ext.doOnTimeoutException
import com.jz.jzdj.app.ext.observeWithTimeout
import com.jz.jzdj.app.presenter.NewABTestRequester
import com.jz.jzdj.app.presenter.SplashPageTrack
import com.jz.jzdj.databinding.ActivitySplashBinding
import com.jz.jzdj.http.autoCatchMainScope
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.young.YoungModeActivity
import com.jz.jzdj.ui.dialog.PrivacyCancleDialog
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.jz.remote.config.rc.RemoteConfig
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.showToast
import com.lib.common.ext.startActivity
import com.lib.common.util.SPUtils
import com.ss.ttvideoengine.source.strategy.CodecStrategy
import com.umeng.commonsdk.UMConfigure
import utils.logWarn
import delegate.observableValue
import app.device2.ApiLevelFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import privacy.PrivacyDialog
import app.misc.SignChecker
import app.init.AppConfig
import app.log.PageSourceTracker
import app.log.WalleChannelReader

class SplashActivity : BaseActivity<BaseViewModel, ActivitySplashBinding>(R.layout.activity_splash) {
  /**
   * Public so code holding the activity can set it; only a change to true attempts the jump, and
   * false does nothing.
   */
  var passSplashAd: Boolean by observableValue(false) { newValue: Boolean ->
    if (newValue) {
      tryJumpToMain(this)
    }
  }
  /**
   * Set only through markReadyToMain; true triggers the same jump attempt as passSplashAd.
   */
  private var readyToMain: Boolean by observableValue(false) { newValue: Boolean ->
    if (newValue) {
      tryJumpToMain(this)
    }
  }
  /**
   * Set before the signature check, so a failed check still leaves it true and every later jump
   * attempt does nothing.
   */
  private var jumped = false

  // 是否进入了隐私协议流程（弹窗或极简模式）
  private var privacyDialogShown = false

  /**
   * Read only in onCreate, to decide whether the androidx splash screen is installed.
   */
  private val splashScreenConfig = ApiLevelFlags()
  val pageTrack = SplashPageTrack()

  // 需要跳转的链接
  private var targetUrl = ""

  private val adShowTime by lazy { 0L }

  // 点击了开屏广告，回到本页时再跳转首页
  var pendingAdShow = false

  // 页面处于 onPause 状态
  var paused = false

  // 开屏广告超时任务，点击广告后取消
  var adTimeoutJob: Job? = null

  companion object {
    /**
     * Stays true from initView until onDestroy; being in the companion, it can be read without an
     * instance.
     */
    var splashShowing: Boolean = false

    /**
     * While the privacy flow is active, privacyDialogShown alone lets a call through, regardless
     * of the other two flags.
     */
    private fun tryJumpToMain(activity: SplashActivity) {
      if ((activity.passSplashAd || activity.readyToMain || activity.privacyDialogShown) && !activity.jumped) {
        activity.jumped = true
        activity.pageTrack.reportJumpToMain()
        if (!SignChecker.verifySignature()) {
          showToast("请通过正版渠道下载" + activity.getString(R.string.app_name))
          Throwable("")
          return
        }
        // The H.265 hardware probe is stored as 1 or 0. If the probe throws, the exception is
        // swallowed and nothing is stored.
        if (!YoungModeHelper.isYoungModeOn()) {
          try {
            SPUtils.putGlobal(
              if (CodecStrategy.Decoder.isSupport(CodecStrategy.Dimension.h265_HARDWARE)) 1 else 0,
              "IS_SUPPORT_H265",
            )
          } catch (e: Exception) {
          }
          // A positive channel theater id replaces targetUrl with the play-detail route; for
          // example, id 42 gives theater_id "42" and from_type "99". Zero or a negative id keeps
          // the URL taken from the intent.
          val theaterId = ConfigPresenter.getChannelTheater()
          if (theaterId > 0) {
            EventTracker.report("theater_open_action", "page_splash", ActionType.EVENT_TYPE_ACTION) {
              putValue(theaterId, "theater_id")
              putValue("walle", "source")
            }
            activity.targetUrl =
              RouterJump.getRouteURL(
                "/home/playDetail",
                mapOf(
                  "theater_id" to theaterId.toString(),
                  "from_type" to "99"
                ),
              )
          }

          // exportUrl is added only when targetUrl is non-empty, so the main page receives no
          // empty link.
          val bundle = Bundle().apply {
            if (!TextUtils.isEmpty(activity.targetUrl)) {
              putString("exportUrl", activity.targetUrl)
            }
          }
          logWarn("splash jumpToMainActivity :${System.currentTimeMillis()}", "anr debug")
          val initPage = RemoteConfig.getValue("", "init_page") as String
          // The remote init_page value picks the tab by its type; an unmatched value falls back to
          // PAGE_THEATER.
          val tab = MainActivity.MainTab.values().firstOrNull { it.type == initPage } ?: MainActivity.MainTab.PAGE_THEATER
          // finish is passed as the callback, so the splash closes only after the routing call
          // invokes it.
          RouterJump.toMainTab(
            activity,
            tab.type,
            null,
            bundle
          ) { activity.finish() }
        } else {
          // 切换到青少年模式
          logWarn("splash jumpToYoungModeActivity :${System.currentTimeMillis()}", "anr debug")
          YoungModeActivity::class.java.startActivity()
          activity.finish()
        }
      }
    }

    /**
     * On this path the splash ad is never loaded, because loadSplashAd runs only when initView did
     * not start the privacy flow. Consent is submitted to UMConfigure before initSdk runs.
     * setUmInitialized(true) makes later launches skip the dialog.
     */
    private fun agreePrivacy(activity: SplashActivity) {
      AccountLoginManager.checkClipboard()
      ConfigPresenter.setUmInitialized(true)
      autoCatchMainScope.launch {
        AccountLoginManager.awaitAccountLogin()
      }
      // 通知 SDK，用户已同意隐私政策协议
      UMConfigure.submitPolicyGrantResult(activity.applicationContext, true)
      AppInitHelper.initSdk()
      // A non-null value other than false marks the activity ready, and the lambda returns true;
      // null or false returns false. A timeout also marks it ready, so the splash cannot wait on
      // this request forever.
      NewABTestRequester.requestFinished.observeWithTimeout(activity) {
        if (it != null && it != false) {
          activity.markReadyToMain()
          true
        } else {
          false
        }
      } doOnTimeoutException {
        activity.markReadyToMain()
      }
      try {
        // The first-launch time is written on the IO dispatcher, both in memory on the global view
        // model and to SPUtils.
        activity.lifecycleScope.launch(Dispatchers.IO) {
          val time = System.currentTimeMillis()
          GlobalManager.globalViewModel.firstLaunchTime = time
          SPUtils.putGlobal(time, "first_launch_time")
        }
      } catch (e: Exception) {}
    }

  }

  override fun registerEventBus(): Boolean {
    return false
  }

  override fun initView() {
    // The intent extra is used only when targetUrl is still blank.
    if (targetUrl.isBlank()) {
      targetUrl = intent.getStringExtra(MiddleActivity.Key.MIDDLE_SCHEME.value) ?: ""
    }
    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    splashShowing = true

    // The flag is false until agreePrivacy sets it, so this branch runs until the user consents.
    if (!ConfigPresenter.isUmInitialized()) {
      // 需要弹隐私弹窗
      privacyDialogShown = true
      // In simple mode, refusal is reported to UMConfigure and the user goes straight to
      // SimpleActivity without a dialog.
      if (ConfigPresenter.isSimpleModel()) {
        UMConfigure.submitPolicyGrantResult(this@SplashActivity.applicationContext, false)
        SimpleActivity::class.java.startActivity()
        finish()
      } else {
        val dialog = PrivacyDialog(this@SplashActivity)
        dialog.listener = object : PrivacyDialog.PrivacyDialogListener {
          override fun onResult(isCommit: Boolean) {
            dialog.dismiss()
            if (isCommit) {
              agreePrivacy(this@SplashActivity)
            } else {
              // In the follow-up dialog, confirming leads to agreePrivacy. Declining opens the
              // privacy-policy page and leaves the dialog open.
              val dialogCancle = PrivacyCancleDialog(this@SplashActivity)
              dialogCancle.listener = object : PrivacyCancleDialog.Listener {
                override fun onResult(isCommit: Boolean) {
                  if (isCommit) {
                    dialogCancle.dismiss()
                    agreePrivacy(this@SplashActivity)
                  } else {
                    // 点击不同意并使用修改用户隐私协议开关的页面.
                    EventTracker.report("pop_only_base_mode_click", "page_splash", ActionType.EVENT_TYPE_CLICK) {
                      put(ConfigPresenter.getOrCreateUuid(), "uuid")
                    }
                    BaseWebActivity.Launcher.start("", ConstantChange.URL_PRIVACY_POLICY_SCROLL_TO_SWITCH, "")
                  }
                }

              }
              // Both dialogs are shown only while the activity is alive, because showing on a
              // finishing activity's window can fail.
              if (!isFinishing && !isDestroyed) {
                dialogCancle.show()
              }
            }
          }
        }
        if (!isFinishing && !isDestroyed) {
          dialog.show()
        }
      }
    } else {
      // 非第一次启动，不弹隐私弹窗
      AppInitHelper.initABId()
      NewABTestRequester.updateNewABConfig()
    }
    // The unbounded login wait runs on its own, so login keeps going after the 1500 ms cap ends
    // the lifecycle-scoped wait and the ad loads anyway.
    if (!privacyDialogShown) {
      autoCatchMainScope.launch {
        AccountLoginManager.awaitAccountLogin()
      }
      lifecycleScope.launch {
        withTimeoutOrNull(1500) {
          AccountLoginManager.awaitAccountLogin()
        }
        loadSplashAd()
      }
    }
    // 10s 距离上次回传
    if (System.currentTimeMillis() - WalleChannelReader.lastLoadTime >= 10000L) {
      WalleChannelReader.lastLoadTime = System.currentTimeMillis()
      EventTracker.report("app_start", "page_splash", ActionType.EVENT_TYPE_ACTION, null)
    }
  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)
    // The clipboard is checked only after consent, matching the check inside agreePrivacy.
    if (hasFocus && ConfigPresenter.isUmInitialized()) {
      AccountLoginManager.checkClipboard()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // installSplashScreen must run before super.onCreate. The exit listener removes the system
    // splash at once, leaving this layout on screen.
    AppConfig.checkInit()
    AppConfig.instance.maxCount = 101
    if (splashScreenConfig.isAboveApi32) {
      this.installSplashScreen().setOnExitAnimationListener {
        it.remove()
      }
    }
    super.onCreate(savedInstanceState)
    window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    WindowInsetsControllerCompat(window, window.decorView).let { controller ->
      controller.hide(WindowInsetsCompat.Type.statusBars())
    }
  }

  override fun onDestroy() {
    pageTrack.reportDestroyPage()
    // The ad views are cleared from splashContainer before the page goes away.
    binding.splashContainer.removeAllViews()
    splashShowing = false
    super.onDestroy()
  }

  override fun onPauseSafely() {
    super.onPauseSafely()
    paused = true
  }

  override fun onResumeSafely() {
    super.onResumeSafely()
    paused = false
    // 从点击的广告返回后跳转首页
    if (pendingAdShow) {
      pendingAdShow = false
      markReadyToMain()
    }
    EventTracker.report("page_splash_view", "page_splash", ActionType.EVENT_TYPE_SHOW) {
      putValue(PageSourceTracker.getSecondPageSource(), "from_page")
    }
  }

  override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
    return (false to null)
  }

  override fun getLabel(): String {
    return "page_splash"
  }

  override fun showToolBar(): Boolean {
    return false
  }

  override fun shouldPostFrameCallback() = false

  /** The cold-start splash ad, shown in splashContainer: its end, skip or failure goes on to main. */
  private fun loadSplashAd() {
    // The SDK gets 3500 ms to load and show the full-screen ad. The listener receives this
    // activity and the elapsedRealtime start time.
    val loadParams = LoadParams.newBuilder()
      .loadAndShow(true)
      .fullSplash(true)
      .splashTimeOut(3500)
      .splashBottomArea(layoutInflater.inflate(R.layout.ad_splash_ad_bottom_view, null))
      .build()
    JzAGGAds.getInstance().load("coldsplash", binding.splashContainer, loadParams, SplashAdListener(this, SystemClock.elapsedRealtime()))
  }

  /**
   * Only sets the flag; its observer performs the jump.
   */
  fun markReadyToMain() {
    readyToMain = true
  }

  /** Goes on from the splash to the main page (or young mode) once it may. */
  fun goNext() = tryJumpToMain(this)

}
