/*
 * Holds the speed menu items, empty until assigned, and an optional callback for the chosen
 * SpeedRate, null until set.
 */
package com.jz.jzdj.app.player.speed

import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.lib.base_module.baseUI.BaseViewModel
import app.player.speed.SpeedMenuItem

class SpeedViewModel : BaseViewModel() {
    var speedItems: List<SpeedMenuItem> = emptyList()
    var onSpeedSelected: ((SpeedRate) -> Unit)? = null
}
