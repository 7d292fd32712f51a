package collection

/**
 * @param position 第几集
 * @param theaterParentId 合集id
 * @param theaterId 剧id
 * @param num 集数
 * @param updataTxt 更新到某一集
 */
data class VideoCollectionDetailsItemVM(
    val position: Int,
    val topCover: String,
    val topName: String,
    val topHotValue: String,
    val theaterParentId: Int,
    val theaterId: Int,
    val num: Int,
    val materialId: Int,
    val updataTxt : String
){
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var selected = false
}
