/*
 * Bridges the HTTP request DSL to a suspended caller waiting on the VIP coupon trigger. onRequest
 * awaits VipApi.getCouponsTrigger with the given type and the fixed scene pop_vip, then resumes
 * the continuation with a success Resource.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.member.VipCouponDialogBean
import app.api.VipApi
import app.log2.ErrorMessage

internal class VipCouponTriggerRequest(
    private val type: Int,
    private val continuation: kotlin.coroutines.Continuation<Resource<VipCouponDialogBean?>?>
) : Function1<com.lib.base_module.net.HttpRequestDsl, Unit?> {
    private val scene: String = "pop_vip"
    override fun invoke(dsl: com.lib.base_module.net.HttpRequestDsl) {
        dsl.onRequest = {
            val result = Resource.Companion.success<VipCouponDialogBean?>(
                VipApi.getCouponsTrigger(
                    type,
                    scene
                ).await()
            )
            continuation.resumeWith(Result.success<Resource<VipCouponDialogBean?>?>(result))
        }
        // Failures resume with Result.success holding a fail Resource with code -1 and the error
        // message, so the caller gets a value, not an exception.
        dsl.onError = {
            val result = Resource.Companion.fail<VipCouponDialogBean?>(
                -1,
                ErrorMessage.fromThrowable(it)
            )
            continuation.resumeWith(Result.success<Resource<VipCouponDialogBean?>?>(result))
        }
        dsl.loadingType = 0
        dsl.loadingMessage = "加载中....."
        dsl.requestCode = "v1/vip/coupons/trigger"
    }

}
