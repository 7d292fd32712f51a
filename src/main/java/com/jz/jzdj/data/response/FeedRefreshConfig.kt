package com.jz.jzdj.data.response

/** The feed ad refresh intervals by ecpm range. */
data class FeedRefreshConfig(
    val ecpm_list: List<EcpmRefreshInterval>? = null,
)

/** The refresh interval for an ecpm in (low, up]; an up of 0 or less leaves the range open. */
data class EcpmRefreshInterval(
    val low: Int = 0,
    val up: Int = 0,
    val refreshInterval: Int = 0,
)
