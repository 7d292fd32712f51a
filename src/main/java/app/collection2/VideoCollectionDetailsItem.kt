package app.collection2

/**
 * One theater of the collection's top list on the collection details page. [position] counts from
 * 1; [selected] marks the theater that plays now.
 */
class VideoCollectionDetailsItem(
    @JvmField val position: Int,
    @JvmField val topCover: String,
    @JvmField val topName: String?,
    /** Play count text, without the "热度值" label. */
    @JvmField val hot: String,
    @JvmField val theaterParentId: Int,
    @JvmField val theaterId: Int,
    @JvmField val num: Int,
    @JvmField val materialId: Int,
    /** "更新至 N 集" or "N集全". */
    @JvmField val content: String,
) {
    @JvmField
    var selected: Boolean = false
}
