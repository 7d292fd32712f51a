/*
 * Holds a watch-history row where cover and the AI-icon flag may be null; the body-level exposure
 * helper is not part of equals or copy.
 */
package app.signin.model

import com.jz.jzdj.log.expose.ExposeEventHelper

data class MePageHistoryListItemVM(
    val id: Int,
    val title: String,
    val num: String,
    val cover: String?,
    val lookNum: String,
    val isShowAiIcon: Boolean?
) {
    val exposeHelper = ExposeEventHelper()
}
