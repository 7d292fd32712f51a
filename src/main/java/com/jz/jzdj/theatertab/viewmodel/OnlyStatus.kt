package com.jz.jzdj.theatertab.viewmodel

/** The load state of a page request alone, without its data. */
sealed class OnlyStatus {
    object Loading : OnlyStatus()

    object Success : OnlyStatus()

    class Error(val message: String) : OnlyStatus()
}
