/*
 * Immutable item fields plus per-instance exposure state; since exposeHelper and
 * lastExposePosition live in the body, equals ignores them and copy() gets a new helper with
 * position -1.
 */
package app.theater.model

import com.jz.jzdj.log.expose.ExposeEventHelper

data class TabListNormal3cWithTopItemVM(
    val id: Int,
    val imgUrl: String?,
    val title: String?,
    val descrip: String?,
    val tagUrl: String?,
    val watchNum: String?,
    val themeStr: String?,
    val showId: String?,
    val isVipTheater: Boolean?,
    val isShowAiIcon: Boolean?
) {
    val exposeHelper = ExposeEventHelper(listenAppBar = true)
    var lastExposePosition = -1
}
