package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.baseUI.BaseViewModel

/** View model of the collect page (its theater and book tabs keep their own state). */
class CollectFragmentViewModel : BaseViewModel()
