/*
 * Page of SimplePageTheaterBean items plus a total, defaulting to empty and zero.
 */
package com.jz.jzdj.data.response

data class SimpleTheaterListBean (
    var list: List<SimplePageTheaterBean> = arrayListOf(),
    var total :Int = 0
    )
