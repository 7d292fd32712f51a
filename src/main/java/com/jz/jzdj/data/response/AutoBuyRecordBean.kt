/*
 * Records a status and a parent id; the nested TheaterParent is non-null and carries only a title.
 */
package com.jz.jzdj.data.response

data class AutoBuyRecordBean(
    val status: Int = 0,
    val theater_parent: TheaterParent = TheaterParent(),
    val theater_parent_id: Int = 0,
) {
    data class TheaterParent(
        val title: String = ""
    )
}
