package com.jz.jzdj.ui

import android.webkit.WebView
import com.blankj.utilcode.util.Utils

/**
 * 福利页 WebView 预初始化。
 */
object WelfareWebViewPreinitHelper {

    /** Tab 用的福利页 WebView，首次访问时创建 */
    val welfareWebHolderTab by lazy { WebView(Utils.getApp()) }

    /** Activity 用的福利页 WebView，首次访问时创建 */
    val welfareWebHolderAct by lazy { WebView(Utils.getApp()) }
}
