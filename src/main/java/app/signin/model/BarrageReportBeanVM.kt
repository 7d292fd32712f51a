/*
 * Holds one report-option row with its index, id and tag, plus a selection flag that starts
 * unchecked.
 */
package app.signin.model

data class BarrageReportBeanVM(
    val index: Int,
    val id: Int,
    val tag: String,
    /**
     * 是否选中
     */
    var isCheck: Boolean = false
)
