package app.signin.model

/**
 * One reason in the barrage report sheet: [index] is its position in the server's tag list, [id]
 * the reason id sent with the report, [tag] the text shown; [isCheck] marks the selected one.
 */
class BarrageReportItemVM(
    val index: Int,
    val id: Int,
    val tag: String,
) {
    var isCheck: Boolean = false
}
