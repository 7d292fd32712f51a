/*
 * Sealed marker for search list rows; implementations must share this package.
 */
package search.model

sealed interface SearchListItem
