/*
 * Function form of the app.log2 application context.
 */
package app

import android.app.Application
import app.log2.appContext as log2AppContext

fun getAppContext(): Application = log2AppContext
