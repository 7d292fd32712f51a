/*
 * Wraps the recommended drama list, which may be null, so callers must check it.
 */
package com.jz.jzdj.app.widgetprovider.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class WidgetRecommendTheaterResponseBean(
    val list: List<WidgetRecommendTheaterBean>?
)
