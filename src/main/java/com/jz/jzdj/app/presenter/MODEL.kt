package com.jz.jzdj.app.presenter

/**
 * Where a player list runs: the recommend feed or a drama's detail player. Auto play and the
 * last-video-before-ad cache behave differently in each.
 */
enum class MODEL {
    RECOMMEND,
    PLAYER_DETAIL
}
