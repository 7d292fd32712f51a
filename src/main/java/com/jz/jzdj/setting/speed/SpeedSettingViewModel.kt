package com.jz.jzdj.setting.speed

import app.clicklistener.TitledItem
import com.lib.base_module.baseUI.BaseViewModel

/** The playback-speed page: one item per configured rate, filled by the page. */
class SpeedSettingViewModel : BaseViewModel() {
    val items = ArrayList<TitledItem>()
}
