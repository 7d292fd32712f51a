// Stand-in for the banner view's BannerOptions (com.zhpan.bannerview, not served here): page
// margin, reveal width, page style, auto-play interval and the indicator's look.
package com.zhpan.bannerview.manager

class BannerOptions {
    var pageMargin = 0
    var revealWidth = 0

    /** 0: plain pages; any other style scales the side pages down to pageScale. */
    var pageStyle = 0
    var pageScale = 1f
    var interval = 3000L
    var indicatorMargin: IndicatorMargin? = null
    val indicator = IndicatorOptions()

    class IndicatorOptions {
        var style = 0
        var slideMode = 0
        var normalRadius = 0f
        var checkedRadius = 0f
        var normalWidth = 0f
        var checkedWidth = 0f
        var normalColor = 0x80FFFFFF.toInt()
        var checkedColor = 0xFFFFFFFF.toInt()
    }

    /** Gap of the indicator from the banner's sides and from its bottom. */
    class IndicatorMargin(val horizontal: Float, val bottom: Float)
}
