package com.jz.jzdj.data.response

/** Answer of saving an episode unlocked by an ad (v1/theater/save): the user's unlocked episodes of the drama. */
class TheaterAdUnlockBean(val unlock_theaters: MutableList<TheaterUnlockInfo>? = null)
