/*
 * Forwards getAppContext and getTopActivity to app.log2; the top activity may be null.
 */
package utils

import android.app.Activity
import android.app.Application
import app.log2.getAppContext as appContextOf
import app.log2.getTopActivity as topActivityOf

fun getAppContext(): Application = appContextOf()

fun getTopActivity(): Activity? = topActivityOf()
