/*
 * Display fields for one operation entry in a tab list, each paired with its own exposure helper.
 */
package app.theater.model

import com.jz.jzdj.log.expose.ExposeEventHelper

data class TabListOperationItemVM(
        val id: Int,
        val imgUrl: String?,
        val scheme: String?,
        val title:String?,
        val desc:String?
){
    val exposeHelper: ExposeEventHelper = ExposeEventHelper()
}
