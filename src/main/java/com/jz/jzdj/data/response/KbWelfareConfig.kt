package com.jz.jzdj.data.response

import com.google.gson.annotations.SerializedName

/**
 * The welfare-centre entry of the mine page, from the remote config "kb_welfare_config": shown
 * only when [showKbWelfare] is 1, with its label and the page it opens.
 */
data class KbWelfareConfig(
    @SerializedName(value = "showKbWelfare", alternate = ["show_kb_welfare"])
    val showKbWelfare: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName(value = "linkUrl", alternate = ["link_url"])
    val linkUrl: String?
)
