package com.jz.jzdj.ad.core

/** Where on the play page a reward ad was asked for. */
enum class PlayPageFromType {
    UNDEFINE,
    VIDEO_LOCKED,
    DRAW_AD,
    LastEpisodeRefresh,
    LastEpisodeForceUnlock,
}
