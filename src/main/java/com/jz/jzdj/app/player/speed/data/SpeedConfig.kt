/*
 * Holds the speed settings read through a generated JSON adapter: the rate used on long press, the
 * starting rate, and the rates listed in the speed menu.
 */
package com.jz.jzdj.app.player.speed.data

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SpeedConfig(
    val longPressSpeedRate: SpeedRate,
    val defaultSpeedRate: SpeedRate,
    val speedMenu: List<SpeedRate>,
){

    companion object {
        /**
         * Fallback values: normal speed by default, 2x on long press, and a five-entry menu from
         * 1x to 3x.
         */
        val DEFAULT = SpeedConfig(
            longPressSpeedRate = SpeedRate(
                rate = 2f,
                title = "2.0X",
            ),
            defaultSpeedRate = SpeedRate(rate = 1f, title = "1.0X"),
            speedMenu = listOf(
                SpeedRate(rate = 1f, title = "1.0X"),
                SpeedRate(rate = 1.25f, title = "1.25X"),
                SpeedRate(rate = 1.5f, title = "1.5X"),
                SpeedRate(rate = 2f, title = "2.0X"),
                SpeedRate(rate = 3f, title = "3.0X")
            )
        )
    }

}
