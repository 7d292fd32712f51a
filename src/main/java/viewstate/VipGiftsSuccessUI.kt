package viewstate

/** Data-binding state of the "VIP gift received" dialog: its styled title and text, and the close action. */
data class VipGiftsSuccessUI(
    val title: CharSequence,
    val content: CharSequence,
    val onClose: () -> Unit
) {
    fun close() = onClose()
}
