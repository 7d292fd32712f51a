package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.baseUI.BaseViewModel

/** The plain web page screen; the page itself loads its content, the view model holds nothing. */
class TestViewModel : BaseViewModel()
