/*
 * A download task: a source string plus a file name, "xydj" by default.
 */
package app.update

data class Task(val source: String, val fileName: String = "xydj")
