/*
 * Response body of the user config request; its JSON adapter is generated from the annotation.
 */
package com.jz.jzdj.app.config.user

import com.jz.jzdj.app.player.barrage.data.BarrageConfig
import com.jz.jzdj.data.response.FeedRefreshConfig
import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class UserConfigData(
    @JvmField val ecpmConfig: FeedRefreshConfig,
    @JvmField val barrageConfig: BarrageConfig
)
