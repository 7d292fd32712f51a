package com.jz.jzdj.ui.dialog

import com.jz.jzdj.data.response.OperationConfigBean
import com.jz.jzdj.log.EventLogger

// Fills the event parameters reported when the operation dialog is shown.
internal class OperationShowReport(
    private val dialog: OperationDialog,
    private val bean: OperationConfigBean
) : (EventLogger.EventParams) -> Unit {
    /**
     * entranceScene is read when the report runs, not at construction. The keys match the ones
     * used by the click reports.
     */
    override fun invoke(params: EventLogger.EventParams) {
        params.put(dialog.entranceScene, "entrance_scene")
        params.put(bean.jump_url ?: "", "url")
        params.put(bean.id, "id")
    }

}
