/*
 * Handles a click in an OperationDialog using the dialog's config. An ended config of type 2 only
 * shows expired_desc as a toast. Any other config reports a click event and routes to jump_url
 * with a bundle. The dialog is dismissed in every case, including when config is null.
 */
package com.jz.jzdj.ui.dialog

import android.os.Bundle
import android.view.View
import app.log.PageSourceTracker
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.lib.base_module.router.routerBy
import com.lib.common.ext.toast

class OperationClickListener(val dialog: OperationDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.config?.let { config ->
            if (config.isEnd() && config.type == 2) {  //过期
                config.expired_desc?.toast()
            } else {
                EventTracker.report(
                    "pop_operate_location_play_click",
                    PageSourceTracker.getPageSource(""),
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    putValue(dialog.entranceScene, "entrance_scene")
                    putValue(config.jump_url.orEmpty(), "jump_url")
                }
                val bundle = Bundle()
                bundle.putInt("from_type", 55)
                bundle.putInt("entrance_scene", dialog.entranceScene)
                // With a null jump_url, the event is still reported with an empty URL, but no
                // navigation happens.
                config.jump_url?.routerBy(bundle = bundle)
            }
        }
        dialog.dismiss()
    }
}
