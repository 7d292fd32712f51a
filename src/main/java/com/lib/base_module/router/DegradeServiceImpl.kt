/*
 * Registers an ARouter degrade service at a fixed path so that lost routes are passed to
 * handleRouteLost.
 */
package com.lib.base_module.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.DegradeService
import com.lib.common.handleRouteLost

@Route(path = "/degrade/Service")// 路由地址
class DegradeServiceImpl : DegradeService {
    /**
     * Context and postcard are ignored, so every lost route is handled the same way.
     */
    override fun onLost(context: Context?, postcard: Postcard?) {
        handleRouteLost()
    }
    override fun init(context: Context?) {

    }


}
