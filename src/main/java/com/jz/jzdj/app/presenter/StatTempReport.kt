package com.jz.jzdj.app.presenter

import api.StatApi

/**
 * Sends a temporary report of the action with a count via StatApi, suspending until it completes;
 * failures are logged, not thrown.
 */
suspend fun reportTemp(action: String, cnts: Int) {
    try {
        val rusult = StatApi.reportTemp(cnts, action).await()
        StatApi.printLog("reportTemp action:$action duration:$cnts  result:${rusult}", "StatTempPresent")
    } catch (e: Exception) {
        e.printStackTrace()
        StatApi.printLog("reportTemp error action:$action duration:$cnts  result:${e.message}", "StatTempPresent")
    }
}
