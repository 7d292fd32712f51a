/*
 * Wraps a single nullable order id string for JSON mapping.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class WithDrawOrderBean(
    var orderId: String?
)
