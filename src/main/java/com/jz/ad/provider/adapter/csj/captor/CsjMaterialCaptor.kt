package com.jz.ad.provider.adapter.csj.captor

import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.utils.AdLog

/** Records what each returned CSJ ad shows (title, description, images) in the ad log. */
object CsjMaterialCaptor {

    @JvmStatic
    fun capture(list: List<AbstractAd<*>>) {
        list.forEach {
            AdLog.print(it.adScene, "material title=${it.title}, desc=${it.description}, images=${it.imageList}")
        }
    }
}
