/*
 * Liked-item row with display fields and its own exposure-event helper.
 */
package app.signin.model

import com.jz.jzdj.log.expose.ExposeEventHelper

data class MineLikeitItemVM(
    val imgUrl: String,
    val title: String,
    val numLabel: String,
    val theater_parent_id: Int,
    val descrip: String?,
    val likeit_num: Int,
    val isShowAiIcon: Boolean?
) {
    /**
     * Declared in the class body, so equals, hashCode and copy ignore it; Kotlin's Transient keeps
     * it out of Java serialization.
     */
    @Transient
    val exposeHelper = ExposeEventHelper()
}
