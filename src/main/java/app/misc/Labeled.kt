/*
 * Contract for objects that supply a text label through getLabel.
 */
package app.misc

interface Labeled {
    fun getLabel(): String
}
