/*
 * Passes content, detail and extra to UserApi.reportGameAddiction, suspends until the call
 * finishes, and discards the result.
 */
package com.jz.jzdj.ui.viewmodel

import app.api.UserApi

internal class ReportGameAddictionRequest(
    private val content: String,
    private val detail: String,
    private val extra: String
) {
    suspend fun execute() {
        UserApi.reportGameAddiction(content, detail, extra).await()
    }
}
