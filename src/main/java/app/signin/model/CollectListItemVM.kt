/*
 * Holds one collection row with cover, title, counts and flags; tagUrl is typed Any? so it takes
 * any value or null.
 */
package app.signin.model

import com.jz.jzdj.log.expose.ExposeEventHelper

data class CollectListItemVM(
    val id: Int,
    val cover: String,
    val title: String,
    val number: String,
    val tagUrl: Any?,
    val recommend: Boolean,
    val lookNum: String,
    val isShowAiIcon: Boolean?
) {
    /**
     * This is outside the constructor, so each instance gets a fresh helper and equals and copy
     * ignore it.
     */
    val exposeHelper = ExposeEventHelper()
}
