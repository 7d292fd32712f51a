package com.jz.jzdj.ui.dialog.signIn

/** What the sign-in dialog's main button does next. */
enum class ClickStatus {
    No_Sign_In,
    WatchAd_Double,
    Reminder_Tomorrow,
    Sign_In_Finish
}
