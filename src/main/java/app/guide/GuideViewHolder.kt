/*
 * Holds an optional scroll guide view, which stays null until a caller assigns it.
 */
package app.guide

import com.jz.jzdj.app.player.scroll.ScrollUpAndDownGuideView

class GuideViewHolder {
    var guideView: ScrollUpAndDownGuideView? = null
}
