package com.jz.ad.core

/** Errors the aggregator itself reports to a loader or listener. */
enum class AdErrors(val code: Int, val msg: String) {
    ErrorEmpty(-10001, "no ad returned"),
    ErrorNoConfig(-10002, "no ad config for the scene"),
    ErrorNoProvider(-10003, "no loader for the ad network"),
    ErrorTimeout(-10004, "ad request timed out"),
    ErrorNoContext(-10005, "no context to load with"),
}
