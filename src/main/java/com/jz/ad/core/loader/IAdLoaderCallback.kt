package com.jz.ad.core.loader

import com.jz.ad.core.model.AbstractAd

/** Result of one strategy's request, handed from its loader to the scene request. */
interface IAdLoaderCallback {
    fun onSuccess(list: List<AbstractAd<*>>)
    fun onFail(code: Int, msg: String?)
    fun onTimeOut()
    fun onAdLoadPolicyTag(tag: String) {}
}
