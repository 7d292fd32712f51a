package status

/** No-network state: shows [iconRes]; a click calls [onClick] (retry). */
class NoNetworkStatusItem(
    val iconRes: Int,
    val onClick: () -> Unit,
) : StatusItem
