/*
 * Carries the widget's sign-in state; isSign is false unless given.
 */
package com.jz.jzdj.app.widgetprovider.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class WidgetSigninInfo(
    val isSign: Boolean = false
)
