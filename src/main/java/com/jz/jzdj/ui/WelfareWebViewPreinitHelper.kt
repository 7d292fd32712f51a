/*
 * Keeps two separate WelfareWebViewHolder instances, one for the tab and one for the activity,
 * each created on the first read of its getter; the public Lazy fields allow checking
 * isInitialized() without creating one.
 */
package com.jz.jzdj.ui

import app.welfare.web.WelfareWebViewHolder

/**
 * 福利页 WebView 预初始化。
 */
object WelfareWebViewPreinitHelper {

    /** Tab 用的福利页 WebView，首次访问时创建 */
    val firstWebView: Lazy<WelfareWebViewHolder> = lazy { WelfareWebViewHolder() }

    /** Activity 用的福利页 WebView，首次访问时创建 */
    val secondWebView: Lazy<WelfareWebViewHolder> = lazy { WelfareWebViewHolder() }

    val tabWebHolder: WelfareWebViewHolder get() = firstWebView.value

    val activityWebHolder: WelfareWebViewHolder get() = secondWebView.value
}
