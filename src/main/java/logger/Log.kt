/*
 * Forwards warning logs, content and tag unchanged, to utils.logWarn.
 */
package logger

fun logWarn(content: Any?, tag: String?) = utils.logWarn(content, tag)
