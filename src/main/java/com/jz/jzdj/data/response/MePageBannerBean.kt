package com.jz.jzdj.data.response

/** The banners of the mine page (v1/theater/banner, position 2). */
data class MePageBannerBean(
    val list: List<MePageBannerItemBean>? = null,
)

/** One banner: its picture, the link it opens and its title. */
data class MePageBannerItemBean(
    val id: Int = 0,
    val image: String = "",
    val jump_links: String? = null,
    val title: String? = null,
)
