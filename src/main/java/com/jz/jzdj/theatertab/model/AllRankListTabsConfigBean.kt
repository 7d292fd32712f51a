/*
 * JSON-mapped config holding the ranking tabs and a nullable rule description.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class AllRankListTabsConfigBean (
    val list:List<AllRankListTabBean>,
    val rankRuleDesc:String?,
)
