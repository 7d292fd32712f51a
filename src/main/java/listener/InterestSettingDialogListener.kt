package listener

/** Told when the interest setting dialog shows and when it is dismissed. */
interface InterestSettingDialogListener {
    fun onShow()

    fun onDismiss()
}
