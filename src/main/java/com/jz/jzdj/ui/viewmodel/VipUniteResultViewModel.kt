package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.baseUI.BaseViewModel

/** The joint-VIP payment success screen; it shows what it was opened with and loads nothing. */
class VipUniteResultViewModel : BaseViewModel()
