/*
 * Wraps a nullable title for a secondary-category heading row.
 */
package app.theater.model

data class TheaterSecondaryCateTitleVM(val title:String?)
