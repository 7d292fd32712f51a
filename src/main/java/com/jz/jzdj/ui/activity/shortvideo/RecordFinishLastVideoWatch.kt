/*
 * Awaits escalation task 9 for the theater, then flags its last drama as watched.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.api.SignInApi
import com.jz.jzdj.data.response.TheaterDetailBean

public suspend fun recordFinishLastVideoWatch(detailBean: TheaterDetailBean) {
  SignInApi.getEscalationTask(9, detailBean.id).await()
  detailBean.isCompleteWatchLastDrama = true
}
