package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.baseUI.BaseViewModel

/** The VIP payment result screen; it shows the order status it was opened with and loads nothing. */
class VipRechargeResultViewModel : BaseViewModel()
