/*
 * Header row text with an optional image link; both default to null, so a blank title item needs
 * no arguments.
 */
package app.theater.model

data class TabListTitleItemVM   constructor(
  val title: String?=null,
  val titleUrl:String?=null
)
