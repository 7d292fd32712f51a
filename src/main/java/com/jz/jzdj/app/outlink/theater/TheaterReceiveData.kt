package com.jz.jzdj.app.outlink.theater

import gsonannotator.common.AutoJsonAdapter

/**
 * Referral object
 */
@AutoJsonAdapter
data class TheaterReceiveData(

    /**
     * Theater ID
     */
    var theaterParentId: Int,

    /**
     * Episode number
     */
    var setId: Int,

    /**
     * Jump to the schema
     */
    var schema: String?,
)
