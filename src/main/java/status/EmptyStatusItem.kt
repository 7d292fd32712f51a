package status

/** Empty state: [text] and [iconRes] (-1 keeps the layout's icon); [onClick] null hides the item. */
class EmptyStatusItem(
    val text: String? = null,
    val iconRes: Int = -1,
    val onClick: (() -> Unit)? = null,
) : StatusItem
