package app.theater.model

/**
 * 统计描述的视图模型
 */
data class AllRankListCountDescVM(
    val countDesc: String?,
    val countDescLabelColor: Int,
    val countDescBgColor: Int,
    val countDescStrokeColor: Int,
    val countDescIconUrl: String?
)
