/*
 * Wraps a single non-null total_text string that has no default value.
 */
package com.jz.jzdj.data.response

data class Claimable(
    var total_text: String,
)
