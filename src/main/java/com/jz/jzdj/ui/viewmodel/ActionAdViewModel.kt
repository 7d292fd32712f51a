package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.baseUI.BaseViewModel

/** The base of the list screens' view models (lists that carry feed ads between their items). */
open class ActionAdViewModel : BaseViewModel()
