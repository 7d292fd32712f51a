package com.jz.ad.core.utils

import java.util.UUID

/** Ids of ad requests. */
object IdGenerator {

    @JvmStatic
    fun nextRequestId(): String = UUID.randomUUID().toString().replace("-", "")
}
