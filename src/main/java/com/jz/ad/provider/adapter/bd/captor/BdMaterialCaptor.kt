package com.jz.ad.provider.adapter.bd.captor

import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.utils.AdLog

/** Records what each returned Baidu ad shows in the ad log. */
object BdMaterialCaptor {

    @JvmStatic
    fun capture(list: List<AbstractAd<*>>) {
        list.forEach {
            AdLog.print(it.adScene, "bd material title=${it.title}, desc=${it.description}, images=${it.imageList}")
        }
    }
}
