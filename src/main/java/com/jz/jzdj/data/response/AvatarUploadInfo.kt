/*
 * Holds an upload token and path parts; both methods join uri and fileName with a .jpg suffix.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class AvatarUploadInfo(
    val token: String?,
    val fileName: String?,
    val uri: String?,
    val host: String?
) {
    fun finalImgUrl() = "https://$host/$uri/$fileName.jpg"

    /**
     * Gives the same path as finalImgUrl without the host; uri a and fileName b give a/b.jpg.
     */
    fun generateFileKey(): String {
        val key = "$uri/$fileName.jpg"
        return key
    }
}
