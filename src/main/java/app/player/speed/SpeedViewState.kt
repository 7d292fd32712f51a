/*
 * Mutable holder for a show counter and optional tip and guide views.
 */
package app.player.speed

import com.jz.jzdj.app.player.speed.SpeedGuideView
import com.jz.jzdj.app.player.speed.SpeedTipView

class SpeedViewState {

    var showCount = 0
    var tipView: SpeedTipView? = null
    var guideView: SpeedGuideView? = null
}
