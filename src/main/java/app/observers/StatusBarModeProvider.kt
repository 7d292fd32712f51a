/*
 * Lets a page tell FindTabSelectedListener whether its status bar is dark.
 */
package app.observers

interface StatusBarModeProvider {

    val isStatusBarDark: Boolean

}
