/*
 * Mutable recommendation list row; every constructor field can be reassigned after creation.
 */
package app.signin.model

import com.jz.jzdj.log.expose.ExposeEventHelper

data class RecommendListItemVM(
    var id: Int,
    var cover: String,
    var tagUrl: String?,
    var number: String,
    var title: String,
    var playNum: String,
    var collectNum: String,
    var hot: Boolean,
    var hotText: String,
    var showPlay: Boolean,
    var showLike: Boolean,
    var isShowAiIcon: Boolean?
){
    /**
     * Outside the constructor, so equality ignores it and each copy builds a fresh helper.
     */
    val exposeHelper = ExposeEventHelper()
}
