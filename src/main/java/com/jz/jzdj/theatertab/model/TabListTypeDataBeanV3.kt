/*
 * One recommendation module: its id, name, description and style code, a button flag held as an
 * Int, a total count, and an optional list of recommended videos.
 */
package com.jz.jzdj.theatertab.model

import com.jz.jzdj.data.response.RecommendVideoBean
import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TabListTypeDataBeanV3(
    val module_id: Int,//模块Id
    val module_name: String,//模块名称
    val module_desc: String,//模块描述
    val module_style: Int,//模块样式
    val support_button: Int,//是否展示按钮
    val total:Int,//总数据量
    val theater_list: List<RecommendVideoBean>?//推荐剧数据
)
