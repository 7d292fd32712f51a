/*
 * Holds recommendation text and the words in it to highlight.
 */
package com.jz.jzdj.data.response

import java.util.ArrayList

data class RecommendTextData(
    var highlight_words: ArrayList<String> = arrayListOf(),
    var text: String = "",
)
