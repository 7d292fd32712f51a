/*
 * Tag record with a default value for every field, marked with the AutoJsonAdapter annotation.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SimpleTags(
  var id: Int = 0,
  var tagName: String = "",
  var sort: String = "",
  var picture: String = "",
  var status: Int = 0,
  var createdAt: String = "",
  var updatedAt: String = "",
)
