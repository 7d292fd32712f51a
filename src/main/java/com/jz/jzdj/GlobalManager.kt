package com.jz.jzdj

import com.jz.jzdj.ui.viewmodel.GlobalViewModel

//全局的模块用这个

object GlobalManager {

    //全局的viewModel
    val globalViewModel by lazy { GlobalViewModel.instance }

}
