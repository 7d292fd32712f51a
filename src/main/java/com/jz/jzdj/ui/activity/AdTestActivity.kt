/*
 * Builds its whole view tree in code, with no layout file: a vertical LinearLayout holds the
 * version text above the refresh button and becomes the content view in onCreate.
 */
package com.jz.jzdj.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jz.ad.JzAGGAds

/** Ad debug screen opened from the debug page: shows the ad SDK versions and refreshes the ad config. */
class AdTestActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The SDK singleton is fetched once per creation and shared by both views below.
        val ads = JzAGGAds.getInstance()
        val info = TextView(this)
        info.text = ads.versionInfoString
        val refresh = Button(this)
        refresh.text = "刷新广告配置"
        // Each tap starts a new refresh; the screen shows nothing when it ends.
        refresh.setOnClickListener { ads.forceRefreshAllAdConfig() }
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.addView(info)
        root.addView(refresh)
        setContentView(root)
    }

    companion object {
        /**
         * Starts the screen with a plain intent, carrying no extras or flags.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AdTestActivity::class.java))
        }
    }
}
