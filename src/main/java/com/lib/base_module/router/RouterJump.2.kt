package com.lib.base_module.router

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import utils.getAppContext
import utils.getTopActivity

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
