/*
 * Holds one collected-book row, with selection and highlight flags and its own exposure helper.
 */
package app.signin.model

import com.jz.jzdj.log.expose.ExposeEventHelper

data class BookCollectListItemVM(
    val id: String,
    val cover: String,
    val title: String,
    val lookNum: String,
) {
    /**
     * These are declared in the body, so they are left out of equals, hashCode, toString and copy.
     */
    var isSelected = false
    var isHighlighted = false
    val exposeHelper = ExposeEventHelper()
}
