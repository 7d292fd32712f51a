package status

/** Error state: [text] and [iconRes] (-1 keeps the layout's icon); a click calls [onClick] (retry). */
class ErrorStatusItem(
    val text: String? = null,
    val iconRes: Int = -1,
    val onClick: () -> Unit,
) : StatusItem {
    constructor(onClick: () -> Unit) : this(null, -1, onClick)
}
