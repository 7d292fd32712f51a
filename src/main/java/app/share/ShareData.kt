/*
 * Carries share content. imageBytes is declared outside the constructor, so the generated equals,
 * hashCode and copy leave it out.
 */
package app.share

import share.ShareOtherData

data class ShareData(
    val link: String?,
    val title: String?,
    val description: String?,
    val picUrl: String?,
    val aiMaker: Boolean? = null,
    val otherData: ShareOtherData? = null
) {

    var imageBytes: ByteArray? = null

    override fun toString(): String {
        return "ShareDataBean(link=$link, title=$title, desc=$description, picUrl=$picUrl, " +
                "isAiMaker=$aiMaker, otherData=$otherData)"
    }
}
