package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/**
 * 小金库查询结果
 *
 * @property coinVal 当前小金库剩余存金
 */
@AutoJsonAdapter
data class PiggyBankResult(val coinVal:Int)
