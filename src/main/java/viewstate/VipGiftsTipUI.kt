package viewstate

/** Data-binding state of the "VIP gift offered" dialog: title, summary, the close and the get action. */
data class VipGiftsTipUI(
    val title: String,
    val summary: CharSequence,
    val onClose: () -> Unit,
    val onGet: () -> Unit
) {
    fun close() = onClose()

    fun get() = onGet()
}
