/*
 * Holds a "collect more" prompt row with a default image resource id and text, plus a per-instance
 * exposure helper.
 */
package app.signin.model

import com.jz.dldj.R
import com.jz.jzdj.log.expose.ExposeEventHelper

data class CollectMoreItemVM(
    var image: Int = R.mipmap.ic_collect_more,
    var text: String = "收藏更多喜爱的小说",

){
    val exposeHelper = ExposeEventHelper()
}
