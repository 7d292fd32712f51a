package com.jz.jzdj.app

/** The sticky keys of preloaded config items. */
enum class PreloadStickyKey : StickyKey {
    ItemPreload,
}
