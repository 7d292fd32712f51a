package com.lib.base_module.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.collection.ArrayMap
import androidx.core.os.bundleOf
import app.init.ActivityStack
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.common.bringAppToFront
import com.lib.common.ext.getMainScope
import kotlinx.coroutines.launch
import utils.getAppContext
import utils.getTopActivity
import utils.logWarn
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Locale

/**
 *
 * @description 项目内路由替代
 */
object RouterJump {

    /**
     * All lateinit hooks and listeners must be assigned before the first route, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toWebHook: (url: String, statPageName: String?) -> Boolean

    /**
     * 旧路由兼容表
     */
    private val routerPathCompatMap: Map<String, String> by lazy {
        mapOf(
            "/app/videoInfo" to "/home/playDetail",
        )
    }


    lateinit var interruptYoungModeListener: InterruptYoungModeListener

    /**
     * 需要拦截登录的路由表
     */
    private val needLoginRouterList = listOf(
        "/app/mineIncome",
        "/app/withDrawal",
    )

    /**
     * 未成年模式拦截路由表
     * */
    private val notYoungModeInterceptRouterList = listOf(
        "/app/young/main",
        "/app/young/introduce",
        "/app/young/setPwd",
        "/app/young/playVideo",
        "/app/young/openSuccess",
        "/app/young/resetPwdTip",
    )

    lateinit var interruptLoginActionListener: InterruptLoginActionListener

    fun String?.isTheaterDetailRouter(): Boolean {
        // True for the current detail path and for any old path mapped to it.
        return TextUtils.equals(this, "/home/playDetail")
                || (this in routerPathCompatMap && TextUtils.equals(routerPathCompatMap[this], "/home/playDetail"))
    }

    /**兼容旧pageName  */
    private fun compatOldPath(uri: Uri): Uri {
        // A URI without a path maps to "", which has no compat entry, so it passes through
        // unchanged.
        val path = uri.path ?: ""
        return if (path in routerPathCompatMap)
            uri.buildUpon()
                .path(routerPathCompatMap[path])
                .build()
        else uri
    }

    private fun uriFlagApply(uri: Uri, flags: Int): Int {
        var flags = flags

        // A flag of -1 means "no flags", so it is replaced rather than OR-ed; -1 or 0x20000 would
        // still be -1, because every bit of -1 is set.
        when (uri.path) {
            "/app/playlet/detail", "/home/playDetail" -> {
                if (flags == -1) {
                    flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                } else {
                    flags = flags or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }
            }
        }

        return flags
    }

    /**
     * 前置拦截
     * 外部注入的
     * 需要登录
     * 未成年拦截
     * @return ture 代表被拦截
     * */
    private fun interruptNecessary(
        uri: Uri,
        loginFromPageSource: Int,
        retryBlock: () -> Unit
    ): Boolean {
        val path = uri.path

        if (RouterInterceptor.injectMoveAppToFront?.invoke(path) == true) {
            if (!ActivityStack.isAppInForeground()) {
                bringAppToFront()
            }
            return true
        }

        // In young mode, every route outside the young-mode list is blocked, including a URI with
        // no path. The move-to-front hook is checked first, so it wins over this.
        if (interruptYoungModeListener.isYoungMode()) {
            if (path == null || path !in notYoungModeInterceptRouterList) {
                return true
            }
        }


        if (path != null && path in needLoginRouterList && !interruptLoginActionListener.isLogin()) {
            // Login runs asynchronously; this call returns true at once, and the retry runs only
            // if launchLogin reports success.
            getMainScope().launch {
                if (interruptLoginActionListener.launchLogin(loginFromPageSource)) {
                    retryBlock.invoke()
                }
            }
            return true
        }

        if (path == "/app/foreground") {
            if (!ActivityStack.isAppInForeground()) {
                bringAppToFront()
            }
            return true
        }
        return false
    }


    /**
     *
     * @param scheme 路由地址，支持 dlshortplay、http/https 及其他 scheme
     * @param flag -1表示默认的startActivity方式
     * @param loginFromPageSource 页面的来源
     * @param callback 路由的回调
     * */
    fun startUri(
        context: Context,
        scheme: String,
        bundle: Bundle? = null,
        flag: Int = -1,
        loginFromPageSource: Int = -1,
        callback: NavigationCallback? = null,
    ): Boolean {
        logWarn("startUri $scheme", "startUri")
        // An empty scheme falls back to /app/foreground, which interruptNecessary intercepts to
        // bring the app to front, so startUri then returns false.
        val realScheme = if (TextUtils.isEmpty(scheme)) getRouteURL("/app/foreground") else scheme
        onPreRouteCallback(realScheme)
        if (realScheme.startsWith("dlshortplay")) {
            try {
                val uri = compatOldPath(Uri.parse(realScheme))
                //前置拦截
                if (!interruptNecessary(uri, loginFromPageSource) {
                        //成功后执行
                        if (interruptYoungModeListener.isYoungMode() && uri.path !in notYoungModeInterceptRouterList) {
                            // If young mode turned on while login was in progress, open the
                            // young-mode home and finish the top activity instead of retrying.
                            routerBy(getRouteURL("/app/young/main"))
                            var lastActivity = ActivityStack.activityList.lastOrNull()
                            if (lastActivity is Activity) {
                                lastActivity.finish()
                            }
                        } else {
                            // After login succeeds, the whole route is retried from the original
                            // scheme, so every interception runs again.
                            startUri(context, scheme, bundle, flag, loginFromPageSource, callback)
                        }
                    }) {
                    val postcard = ARouter
                        .getInstance()
                        .build(uri)
                        .with(bundle)
                    val realFlags = uriFlagApply(uri, flag)
                    // -1 leaves ARouter's default flags untouched.
                    if (realFlags != -1) postcard.withFlags(realFlags)
                    postcard.navigation(context, callback)
                } else {
                    return false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        } else if (realScheme.lowercase(Locale.getDefault()).run {
                startsWith("http://") || startsWith("https://")
            }) {
            toWeb(context, realScheme)
        } else {
            val intent = Intent(Intent.ACTION_VIEW)
            if (flag != -1) {
                intent.flags = flag
            }
            intent.data = Uri.parse(realScheme)
            // Checking for a handler first avoids ActivityNotFoundException; no handler gives
            // false.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
                return true
            } else {
                Log.e("Activity", "Can't find activity handle the link")
                return false
            }
        }
        // True means navigation was started, not that a target was found.
        return true
    }

    fun getRouteURL(path: String, params: Map<String, String>? = null): String {
        val url = "dlshortplay://jiuzhou$path"
        return if (params != null && params.isNotEmpty()) {
            "$url?${map2Pair(params)}"
        } else url
    }


    private fun map2Pair(maps: Map<String, String>): String {
        val sb = StringBuilder()
        val entries = maps.entries
        for ((key, value) in entries) {
            // The separator is added only once something has been written, so a pair whose
            // encoding fails is dropped without leaving a stray "&".
            if (sb.isNotBlank()) {
                sb.append("&")
            }
            try {
                sb.append(key + "=" + URLEncoder.encode(value, "UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
        return sb.toString()
    }

    fun String?.isTheaterCollectionDetailRouter(): Boolean {
        return TextUtils.equals(this, "/app/collectionDetails")
    }


    /**
     * 推荐到某个tab
     */
    fun toMainTab(
        mContext: Context,
        type: String,
        subType: String? = null,
        bundle: Bundle? = null,
        callback: (() -> Unit)? = null,
    ) {
        val map = ArrayMap<String, String>()
        map["tab_type"] = type
        // A blank subType is left out of the query entirely.
        subType?.takeIf { it.isNotBlank() }?.let { map["sub_tab_type"] = it }
        startUri(
            mContext,
            getRouteURL("/app/main", map),
            bundle = bundle,
            callback = callback?.let { onArrive ->
                object : NavCallback() {
                    override fun onArrival(p0: Postcard?) {
                        onArrive()
                    }
                }
            })
    }

    interface InterruptLoginActionListener {

        fun isLogin(): Boolean
        suspend fun launchLogin(loginFromPageSource: Int): Boolean
    }

    interface InterruptYoungModeListener {
        fun isYoungMode(): Boolean
    }

    /**
     * android 页面跳转
     *
     * @param context
     * @param url      要打开的url地址
     */
    @JvmOverloads
    fun toWeb(context: Context, url: String, hideNav: Boolean? = null, title: String? = null, statPageName: String? = null) {
        val uri = Uri.parse(url)
        // 是否隐藏导航栏：优先使用传入参数，否则读取 url 中的 dHiddenNavi
        val hasNavigationParams = !uri.isOpaque
        val navigationParam: String? = if (hasNavigationParams) uri.getQueryParameter("dHiddenNavi") else "0"
        // An explicit hideNav wins; otherwise dHiddenNavi of "1" or "true" hides the bar, and
        // anything else, including missing, shows it.
        val realNavigation = hideNav ?: (navigationParam == "1" || navigationParam == "true")
        val realNavigationStr = if (realNavigation) "1" else "0"
        val bundle = bundleOf("url" to url, "hide_nav" to realNavigationStr)

        var realTitle = title ?: if (!uri.isOpaque) uri.getQueryParameter("navTitle") else null
        if (realTitle != null) {
            if (realTitle.isBlank()) {
                realTitle = null
            }
            if (realTitle != null) {
                bundle.putString("title", realTitle)
            }
        }

        var realStatPageName = statPageName ?: if (!uri.isOpaque) uri.getQueryParameter("statPageName") else null
        if (realStatPageName != null) {
            if (realStatPageName.isBlank()) {
                realStatPageName = null
            }
            if (realStatPageName != null) {
                bundle.putString("page_name", realStatPageName)
            }
        }

        var showLoadingStr = if (!uri.isOpaque) uri.getQueryParameter("dShowLoading") else null
        if (showLoadingStr != null) {
            if (showLoadingStr.isBlank()) {
                showLoadingStr = null
            }
            if (showLoadingStr != null) {
                bundle.putString("dShowLoading", showLoadingStr)
            }
        }


        // The hook receives the caller's statPageName argument, not the value read from the URL.
        val isHooked = toWebHook(url, statPageName)
        if (!isHooked) {
            startUri(context, getRouteURL("/app/web/new"), bundle)
        }
    }

    fun decodeStr(str: String?): String {
        // A null or blank input gives ""; if decoding throws UnsupportedEncodingException, the
        // input is returned unchanged.
        if (str == null || str.isBlank()) {
            return ""
        }
        var result: String = str
        try {
            result = URLDecoder.decode(str, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return result
    }

    fun encodeStr(str: String): String {
        var str = str
        try {
            str = URLEncoder.encode(str, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return str
    }

    lateinit var onPreRouteCallback: (String) -> Unit
}

/**
 *  只要是单个界面的跳转
 */
@JvmOverloads
fun routerBy(
    uri: String?,
    context: Context = getTopActivity() ?: getAppContext(),
    bundle: Bundle? = null,
    requestCode: Int = -1,
    flags: Int = -1,
    callback: NavigationCallback? = null
) {
    // A null or blank uri returns without navigating or throwing, so callers need not check it
    // first.
    val uriArg: String = if (!uri.isNullOrBlank()) uri else return
    RouterJump.startUri(context, uriArg, bundle, requestCode, flags, callback)
}

/** The same jump with the uri as receiver; fromPage is the page that asks for login, if needed. */
@JvmName("routerByUri")
fun String?.routerBy(
    context: Context = getTopActivity() ?: getAppContext(),
    bundle: Bundle? = null,
    flags: Int = -1,
    fromPage: Int = -1,
    callback: NavigationCallback? = null
) = routerBy(this, context, bundle, flags, fromPage, callback)

