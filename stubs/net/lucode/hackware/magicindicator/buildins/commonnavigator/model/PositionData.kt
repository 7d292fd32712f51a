// Stand-in for MagicIndicator's PositionData (net.lucode.hackware.magicindicator, not served):
// the bounds of one title inside the navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model

class PositionData(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    val width: Int get() = right - left
    val centerX: Int get() = (left + right) / 2
}
