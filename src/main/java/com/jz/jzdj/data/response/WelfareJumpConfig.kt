/*
 * Nullable bottom image URL, bottom route URL and top route URL, annotated for a JSON adapter.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class WelfareJumpConfig(
    var bottomImgUrl: String?,
    var bottomRouteUrl: String?,
    var topRouteUrl: String?,
)
