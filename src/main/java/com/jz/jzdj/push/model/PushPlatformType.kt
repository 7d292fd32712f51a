package com.jz.jzdj.push.model

/** Push channels: the type sent to the server on binding a token, and the prefix of the token. */
enum class PushPlatformType(val type: Int, val prefix: String) {
    PUSH_GETUI_ONLINE(1, ""),
    PUSH_JPUSH_ONLINE(2, ""),
    PUSH_XIAOMI(3, "XM_")
}
