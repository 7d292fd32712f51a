/*
 * Out-link kinds; OutLinkHandler opens only PLAY_PAGE links.
 */
package com.jz.jzdj.app.outlink

/** 外链类型：播放页，或未定义 */
enum class OutLinkType {
    PLAY_PAGE,
    UNDEFINE
}
