/*
 * Holds a collection row like CollectListItemVM, but tagUrl is a nullable Int and there are no
 * recommend or lookNum fields.
 */
package app.signin.model

import com.jz.jzdj.log.expose.ExposeEventHelper

data class CollectionListItemVM(
    val id: Int,
    val cover: String,
    val title: String,
    val number: String,
    val tagUrl: Int?,
    val isShowAiIcon: Boolean?
) {
    val exposeHelper = ExposeEventHelper()
}
