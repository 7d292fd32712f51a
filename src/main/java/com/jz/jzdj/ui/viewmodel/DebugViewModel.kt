package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.baseUI.BaseViewModel

/** The debug screen; its switches act directly and it loads nothing. */
class DebugViewModel : BaseViewModel()
