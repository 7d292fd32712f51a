/*
 * Mutable header text for the recommendation section, with a preset default.
 */
package app.signin.model

data class RecommendForYouTitleVM(var text: String = "为你定制" )
