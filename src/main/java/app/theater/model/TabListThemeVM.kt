/*
 * Groups a theme's header data with the plain theater cards shown under it.
 */
package app.theater.model

import com.drake.brv.BindingAdapter
import com.jz.jzdj.log.expose.ExposeEventHelper

data class TabListThemeVM(
    val themeId: Int,
    val title: String,
    val desc: String?,
    val bgImg: String?,
    val theaters: List<TabListNormalTheaterItemVM>
) {
    /**
     * Mutable and outside equals, so a caller can attach the row adapter without changing the
     * item's identity.
     */
    var adapter: BindingAdapter? = null
    val exposeHelper: ExposeEventHelper = ExposeEventHelper()
}
