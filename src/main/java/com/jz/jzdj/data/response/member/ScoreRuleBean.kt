/*
 * Wraps a single nullable rule string read from a response.
 */
package com.jz.jzdj.data.response.member

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class ScoreRuleBean(
    val rule: String?
)
