package com.lib.base_module.api

/** The backend's hosts (every request is sent to the configured server, see NetConfig). */
object AppHosts {
    const val PROD_MAIN_HOST = "https://api.example/"

    @JvmField
    var MAIN_HOST = PROD_MAIN_HOST

    const val BFF_URL = "https://bff.example/"

    const val AB_TEST_URL = "https://abtest.example/"

    /** The event log's host: the configured server as well (its sender has a client of its own). */
    val LOG_REPORT_URL: String get() = net.norderel.NetConfig.serverUrl

    const val PUSH_URL = "https://push.example/"

    const val REPORT_URL = "https://report.example/report"
}
