/*
 * Display fields for one plain theater card in a tab list, with its own exposure helper and a
 * position left at -1 until set.
 */
package app.theater.model

import com.jz.jzdj.log.expose.ExposeEventHelper

data class TabListNormalTheaterItemVM(
    val id: Int,
    val imgUrl: String?,
    val title: String?,
    val numLabel: String?,
    val tagUrl: String?,
    val playNum: String?,
    val themeStr: String?,
    val showId: String?,
    val isShowAiIcon:Boolean?
){
    val exposeHelper: ExposeEventHelper = ExposeEventHelper()
    var position :Int=-1
}
