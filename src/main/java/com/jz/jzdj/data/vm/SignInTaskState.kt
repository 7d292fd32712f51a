package com.jz.jzdj.data.vm

/**
 * A sign-in day's state: not signed yet, signed on an earlier day, signed with the ad double still
 * open, or signed with no double left.
 */
enum class SignInTaskState {
    Not_CheckIN,
    CheckIN_At_Before,
    WatchAd_Double,
    Not_WatchAd_Double,
}
