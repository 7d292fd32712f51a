package helpcenter

/** One entry of the VIP page's help centre: its title and the page it opens. */
data class HelpCenterItem(
    val title: String,
    val url: String
)

/** The same entry under the name the VIP recharge page uses. */
typealias HelpCenterMsg = HelpCenterItem
