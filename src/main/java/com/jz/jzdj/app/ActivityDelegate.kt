package com.jz.jzdj.app

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.outlink.OutLinkReceiver

class ActivityDelegate {

    fun handleOutLink(activity: AppCompatActivity) {
        // The play-page link is opened once the activity is resumed; OutLinkHandler skips items
        // of other types and links without a target, and clears the receiver before routing so
        // the link is not opened again.
        OutLinkHandler(activity.lifecycleScope, activity).invoke(OutLinkReceiver.theaterReceiver.outLinkFlow)
    }
}
