/*
 * Display fields for one staggered-grid theater card, including nullable rank, heat, score and
 * pending-update strings.
 */
package app.theater.model

import com.jz.jzdj.log.expose.ExposeEventHelper

data class TabListStaggeredTheaterItemVM(
    val id: Int,
    val imgUrl: String?,
    val title: String?,
    val desc: String?,
    val numLabel: String?,
    val tagUrl: String?,
    val playNum: String?,
    val collectNum: String?,
    val ranklistStr: String?,
    val heatValueStr: String?,
    val scoreStr: String?,
    val waitUpdateNumStr: String?,
    val showId: String?,
    val themeStr: String?,
    val isShowAiIcon:Boolean?
){
    /**
     * Body properties sit outside data-class equality, so cards with equal constructor fields
     * compare equal despite separate helpers, and copy() builds a fresh helper.
     */
    val exposeHelper: ExposeEventHelper = ExposeEventHelper()
    var position :Int=-1
}
