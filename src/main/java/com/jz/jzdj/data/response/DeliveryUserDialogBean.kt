package com.jz.jzdj.data.response

/**
 * The login pop-up for users who came from an ad: whether it is on, after how many seconds it
 * shows, and its background picture.
 */
data class DeliveryUserDialogBean(
    val isPopLoginEnabled: Boolean = false,
    val delaySeconds: Long = 0L,
    val popLoginBackground: String? = null,
    // Title of the coin-claim tip (the amount is styled in it); empty keeps the layout's text.
    val coinsClaimingTitle: String? = null,
)
