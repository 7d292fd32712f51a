/*
 * A String extension whose body is empty, so calls have no effect.
 */
package app.ui.events

fun String.discard() {

}
