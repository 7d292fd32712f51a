/*
 * Fills an event parameter map for the sure-click report with the dialog's entrance scene, the
 * bean's jump_url or "" when it is null, and its id.
 */
package com.jz.jzdj.ui.dialog

import com.jz.jzdj.data.response.OperationConfigBean
import com.jz.jzdj.log.EventTracker

internal class OperationDialogProcessReport(private val dialog: OperationDialog, private val bean: OperationConfigBean) :
    (EventTracker.ParamMap) -> Unit {
    override fun invoke(_this: EventTracker.ParamMap) {
        with(_this) {
            // Read when the report is built, not when this object was created.
            putValue(dialog.entranceScene, "entrance_scene")
            putValue(bean.jump_url.orEmpty(), "url")
            putValue(bean.id, "id")
        }
    }
}
