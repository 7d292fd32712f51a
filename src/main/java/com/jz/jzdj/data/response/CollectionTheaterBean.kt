/*
 * Holds one collected drama for list display: episode totals, finished flag, cover, introduction,
 * labels and AI badge; classTwo has no default, so every caller must pass it.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class CollectionTheaterBean(
    var id: Int = 0,
    var title: String? = "",
    var total:Int = 0,          // 总集数
    var isOver:Int = 0,         // 是否完结 0 未完结 1 是完结
    var coverUrl:String? = "",  //封面
    var num: Int = 0,         //当前收藏集数
    var currentNum: Int = 0,        //板块继续观看集数
    var introduction:String? = "",  //剧介绍
    var classTwo:ArrayList<LabelBean>?,      //剧标签
    var isShowAiIcon:Boolean? = false               //是否显示AIpro标签
)
