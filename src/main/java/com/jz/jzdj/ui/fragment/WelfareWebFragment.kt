/*
 * Hosts a welfare web page in a WebView that is preloaded elsewhere and shared between fragment
 * instances. initView picks the tab or activity holder from WelfareWebViewPreinitHelper by the
 * tab_mode argument and moves its WebView into this layout. It then binds a new
 * JSBindHelperDelegate, whose callbacks drive the status view and the load-success report, and
 * starts loading. onPause and onResume forward to the WebView, and onResume also resolves the page
 * source and reports a view event. onDestroyView detaches the WebView and clears the delegate, but
 * leaves the holder in the helper for reuse.
 */
package com.jz.jzdj.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.jz.dldj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.outlink.loadOutLinkInfo
import com.jz.jzdj.app.presenter.OperationConfigPresent
import com.jz.jzdj.app.util.SaturationManager
import com.jz.jzdj.databinding.FragmentWelfareWebBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.WelfareWebViewPreinitHelper
import com.jz.jzdj.ui.adapter.MainAdapter
import com.jz.jzdj.ui.view.statusview.IStatusView
import com.jz.jzdj.ui.viewmodel.MainViewModel
import com.jz.jzdj.ui.viewmodel.WelfareWebViewModel
import com.lib.base_module.api.NetUrl
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import app.listener.EnabledCheck
import utils.logWarn
import app.log.PageSourceTracker
import app.observers.StatusBarModeProvider
import status.onRetry as onRetryClick
import app.welfare.web.JSBindHelperDelegate
import app.welfare.web.WelfareWebViewHolder

class WelfareWebFragment : BaseFragment<WelfareWebViewModel, FragmentWelfareWebBinding>(R.layout.fragment_welfare_web), MainAdapter.TabCallback, EnabledCheck,
    StatusBarModeProvider {

    // 预创建的WebView持有者（外部提供，跨Fragment复用）
    private var preloadedWebView: WelfareWebViewHolder? = null

    private val welfareUrl = NetUrl.URL_WELFARE_WEB

    private var pageSource: String = ""
    /**
     * Only used when page_source is "19". It limits the success report to one per load start.
     */
    private var loadReported = false

    /**
     * Dark status bar only in tab mode.
     */
    override val isStatusBarDark: Boolean get() {
        return arguments?.getBoolean("tab_mode",false)==true
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    private val mainViewModel: MainViewModel by activityViewModels()

    override fun isEnabled(): Boolean {
        return false
    }

    /**
     * Waits until resumed, and requests operation config only while OperationConfigPresent is not
     * enabled.
     */
    override fun onSelected() {
        lifecycleScope.launchWhenResumed {
            if (!OperationConfigPresent.enabled) {
                // 确保Fragment已附加到Context
                requireContext()
                OperationConfigPresent.requestOperationConfig(childFragmentManager, 3, null)
            }
        }
    }

    override fun onUnselected() {
    }

    override fun initView() {
        binding.statusView.mStatusConfig.loadingLayout = R.layout.status_layout_loading_welfare
        // Retry restamps loadStartTime and reloads the helper's URL, so the next success duration
        // counts from the retry.
        binding.statusView.onRetryClick {
            preloadedWebView?.jsBindHelper?.let {
                it.loadStartTime = TimeDateUtils.currentTime()
                it.dWebView?.loadUrl(it.getUrl())
            }
        }

        // 从预加载池获取WebView
        preloadedWebView = if (arguments?.getBoolean("tab_mode",false)==true) {
            WelfareWebViewPreinitHelper.tabWebHolder
        } else {
            WelfareWebViewPreinitHelper.activityWebHolder
        }
        // 将WebView添加到容器中
        preloadedWebView!!.webView.let { webView ->
            (webView.parent as? ViewGroup)?.let {
                webView.onPause()
                it.removeView(webView)
            }
            binding.webContainer.addView(webView, -1, -1)
        }
        // 创建JsBindHelper并绑定到预加载的WebView
        val onLoadStart: () -> Unit = {
            if (arguments?.getString("page_source") == "19") {
                loadReported = false
            } else {
                binding.statusView.showLoading()
            }
        }
        // Source "19" shows success every time but reports once per start. Other sources report
        // only when the status is still LOADING, so a repeat success after showSuccess is not
        // reported twice.
        val losadSuccess: (Long) -> Unit = { duration->
            if (arguments?.getString("page_source") == "19") {
                binding.statusView.showSuccess()
                if (!loadReported) {
                    loadReported = true
                    EventTracker.report("page_welfare_load_success","page_welfare",ActionType.EVENT_TYPE_ACTION) {
                        putValue(duration, "duration")
                    }
                }
            } else {
                if (binding.statusView.status == IStatusView.STATUS.LOADING) {
                    binding.statusView.showSuccess()
                    EventTracker.report("page_welfare_load_success","page_welfare",ActionType.EVENT_TYPE_ACTION) {
                        putValue(duration, "duration")
                    }
                }
            }
        }
        val jsBindHelper = JSBindHelperDelegate(
            { viewModel },
            { requireActivity() },
            {
                // Example: in tab mode with no go_tool_task and no '?' in welfareUrl, this gives
                // welfareUrl?timeStamp=<now ms>&needHiddenBack=1&goToolTask=0. The timestamp makes
                // each load URL distinct.
                logWarn("WelfareWebFragment->:call load requestUrl", "ab_test")
                "$welfareUrl${if ('?' in welfareUrl) "&" else "?"}timeStamp=${System.currentTimeMillis()}&needHiddenBack=${if (arguments?.getBoolean("tab_mode",false)==true) "1" else "0"}&goToolTask=${arguments?.getString("go_tool_task","0")?:"0"}"
            },
            {
                // Drops this fragment's holder reference; the later null-safe calls then do
                // nothing.
                preloadedWebView = null
            },onLoadStart,losadSuccess,{
                binding.statusView.showError("")
                showToast("当前无网络，请检查你的网络设置")
            }
        )
        // 释放旧的JsBindHelper并绑定到新的
        preloadedWebView!!.delegate?.releaseOldBind?.invoke()
        preloadedWebView!!.delegate = jsBindHelper

        // 显示加载状态
        onLoadStart()
        preloadedWebView!!.webView.onResume()
        preloadedWebView!!.jsBindHelper.let {
            // Stamped just before loadUrl, the same as in the retry path.
            it.loadStartTime = TimeDateUtils.currentTime()
            it.dWebView?.loadUrl(it.getUrl())
        }
    }

    /**
     * Only detaches the WebView. It is not destroyed, so the next fragment using the same holder
     * can re-add it.
     */
    override fun onDestroyView() {
        // 清理预加载的WebView
        preloadedWebView?.let { holder ->

            // 从容器中移除WebView
            holder.webView.let { webView ->
                (webView.parent as? ViewGroup)?.let {
                    webView.onPause()
                    it.removeView(webView)
                }
            }

            // 重置WebView状态
            holder.delegate = null
        }

        preloadedWebView?.jsBindHelper?.apply {
            // 无需释放资源，由WebViewHolder管理
        }

        preloadedWebView = null

        super.onDestroyView()
    }

    override fun onPause() {
        // 暂停WebView的生命周期
        preloadedWebView?.webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // 恢复WebView的生命周期
        preloadedWebView?.webView?.onResume()
        setStatusBarNavColorMode(false, true)
        SaturationManager.resetSaturation(requireActivity())

        val loadOutLinkInfo = loadOutLinkInfo()
        // A pending out-link with a positive welfarePageSource wins, for example 5 becomes "5". It
        // sets the kv flag and clears the stored link_open_info.
        if (loadOutLinkInfo.hasTarget && loadOutLinkInfo.welfarePageSource > 0) {
            // 如果是福利页面特殊来源，优先使用
            pageSource = loadOutLinkInfo.welfarePageSource.toString()
            ConfigPresenter.kv.encode("delivery_teenager_dialog", true)
            SPUtils.writeValue("link_open_info", "", false)
        } else {
            pageSource = arguments?.getString("page_source", "0")?:"0"
        }
        // Falls back to the argument, or "0", when the resolved source is empty or "0".
        if (pageSource.isNullOrEmpty() || "0" == pageSource) {
            pageSource = arguments?.getString("page_source", "0")?:"0"
        }
        // Reported on every resume, with the source resolved above.
        EventTracker.report("page_welfare_view","page_welfare",ActionType.EVENT_TYPE_SHOW) {
            putValue(PageSourceTracker.getSecondPageSource(), "from_page")
            putValue(pageSource, "page_source")
        }
    }

    override fun viewWillAppear() {
        preloadedWebView?.jsBindHelper?.dWebView?.f("viewWillAppear")
    }

    override fun getLabel(): String {
       return "page_welfare"
    }
    class Factory {
        companion object {

            /**
             * These argument keys are read in initView, onResume and the URL builder.
             */
            fun newInstance(
                goToolTask: String,
                source: String,
                isTabMode: Boolean
            ): WelfareWebFragment {
                return WelfareWebFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("tab_mode", isTabMode)
                        putString("go_tool_task", goToolTask)
                        putString("page_source", source)
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_PAGE_FLAG: Int = 0
    }
}
