package com.jz.jzdj.log

/**
 * What brought the app to the front; reported in lower case as "app_from".
 */
enum class AppLaunchSource {
    NORMAL,
    EXPORT,
    WIDGET,
    PUSH
}
