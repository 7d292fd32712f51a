package com.jz.jzdj.search.viewmodel

import com.lib.base_module.baseUI.BaseViewModel

/** View model of the simple search home page, which loads nothing of its own. */
class SimpleSearchHomeViewModel : BaseViewModel()
