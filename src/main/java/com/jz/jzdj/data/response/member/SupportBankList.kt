/*
 * Wraps a mutable list of supported banks that starts empty by default.
 */
package com.jz.jzdj.data.response.member

data class SupportBankList(
    val banks: MutableList<SimpleBank> = mutableListOf()
)
