/*
 * Pairs theater_parent_info with recommend_list; each defaults to a newly built object.
 */
package com.jz.jzdj.data.response

import java.io.Serializable

data class TheaterContainer(
    val theater_parent_info: TheaterBean = TheaterBean(),
    val recommend_list:ArrayList<TheaterBean> = ArrayList()
):Serializable
