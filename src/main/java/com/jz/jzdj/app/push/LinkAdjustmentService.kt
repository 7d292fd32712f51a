/*
 * Forwards every bind or start intent to the Getui service manager's onServiceCreate. Binding
 * returns no binder, and a started instance is not restarted after being killed.
 */
package com.jz.jzdj.app.push

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.igexin.sdk.GTServiceManager

class LinkAdjustmentService : Service() {
    override fun onBind(intent: Intent): IBinder? {
        GTServiceManager.getInstance().onServiceCreate(this, intent)
        return null
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        GTServiceManager.getInstance().onServiceCreate(this, intent)
        return START_NOT_STICKY
    }
}
