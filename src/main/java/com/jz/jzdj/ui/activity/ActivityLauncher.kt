package com.jz.jzdj.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/** Starts [targetClass] with [bundle] as its extras; a new task when this is not an activity. */
fun Context.launchActivity(targetClass: Class<*>, bundle: Bundle? = null) {
    val intent = Intent(this, targetClass)
    bundle?.let { intent.putExtras(it) }
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
