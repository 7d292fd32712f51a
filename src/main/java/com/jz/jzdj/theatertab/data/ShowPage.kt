/*
 * Holds three nullable page flags, so null stays distinct from false.
 */
package com.jz.jzdj.theatertab.data

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class ShowPage(
    val pageCollect: Boolean?,
    val pageMe: Boolean?,

    val pageTheater: Boolean?,
)
