package com.jz.jzdj.data.response

/**
 * The interest choices the server offers: the interest list and, when set, the channel (gender)
 * block shown above it.
 */
data class InterestPopBean(
    val list: List<InterestBean>? = null,
    val sexChannelSetting: SexChannelSettingBean? = null,
)

/** The channel block: its title and the channels to choose from. */
data class SexChannelSettingBean(
    val channelTitle: String? = null,
    val sexChannelList: List<SexChannelBean>? = null,
)

/** One channel; sex 1 is male, 2 female. selected: the user has picked it. */
data class SexChannelBean(
    val id: String? = null,
    val name: String? = null,
    val sex: Int = 0,
    val selected: Boolean = false,
)
