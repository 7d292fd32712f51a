/*
 * Starts a VIP order for a JS bridge pay request when the owner is a CommonWebActivity. It stores
 * the callback on the helper so that a reply can be sent later.
 */
package com.jz.jzdj.ui.activity

import androidx.lifecycle.lifecycleScope
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import kotlinx.coroutines.launch

/**
 * 充值
 *
 */
fun doPay(
    helper: WebviewJSBindHelper,
    callback: CompletionHandler<String>?,
    vipId: String,
    skuId: Int,
    isOnce: Boolean
) = (helper.getOwnerActivity() as? CommonWebActivity).takeIf { it != null }?.apply {
    // 保存callback
    helper.onCompletionCallback = callback
    this.lifecycleScope.launch {
        createVipOrder(isOnce, skuId, vipId)
    }
}
