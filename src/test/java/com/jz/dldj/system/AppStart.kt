package com.jz.dldj.system

import android.content.Intent
import com.jz.dldj.host.findText
import com.jz.dldj.host.idleUntil
import com.jz.dldj.host.launch
import com.jz.dldj.host.started
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.SplashActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The app's start as a person meets it on a first start: the launcher, its privacy dialog's 同意, then MainActivity. */
fun startApp(): MainActivity {
    ConfigPresenter.setUmInitialized(false)
    launch<SplashActivity>(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
    idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    findText(ShadowDialog.getLatestDialog().window!!.decorView, "同意")!!.performClick()
    return launch(started(MainActivity::class.java)!!)
}
