/*
 * Describes one theater tab: its id, label, image strings for the selected and unselected states,
 * and a red-dot flag, plus the bitmaps the two Glide targets load for those states. equals and
 * hashCode use only the five constructor fields, so storing a bitmap never changes equality or the
 * hash.
 */
package app.theater.tab

import android.graphics.Bitmap

class TabData(
    val tabId: Int,
    val label: String?,
    val selectedImage: String?,
    var redDot: Boolean,
    val unselectedImage: String?
) {
    var selectedBitmap: Bitmap? = null
    var unselectedBitmap: Bitmap? = null
    override fun toString(): String {
        return "TabData(id=${tabId}, label=${label}, imgSelected=${selectedImage}, imgUnselected=${unselectedImage}, redDot=${redDot})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabData) return false
        if (tabId != other.tabId) return false
        if (label != other.label) return false
        if (selectedImage != other.selectedImage) return false
        if (unselectedImage != other.unselectedImage) return false
        if (redDot != other.redDot) return false
        return true
    }

    override fun hashCode(): Int {
        // An Int's hash is the value itself. For example, tabId 3 with null strings and redDot
        // true gives 3·31⁴ + 1 = 2770564.
        var result = tabId.hashCode()
        // label is nullable; Kotlin's nullable hashCode returns 0 for null, so a null string adds
        // nothing beyond the multiply.
        result = 31 * result + (label.hashCode())
        result = 31 * result + (selectedImage.hashCode())
        result = 31 * result + (unselectedImage.hashCode())
        // The flag contributes 1 or 0
        result = 31 * result + (if (redDot) 1 else 0)
        return result
    }
}
