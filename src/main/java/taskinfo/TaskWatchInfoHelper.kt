/*
 * Gathers every watch record VideoWatchPresent holds into a JSON list of vid, watch time and
 * update time, sums the watch times, and sends type, total and list as a string inside a JSBean
 * with code 200 through the JS callback.
 */
package taskinfo

import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.data.response.JSBean
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import org.json.JSONArray
import org.json.JSONObject

/** Answers the web page's request for the watch records a task of [taskType] counts. */
class TaskWatchInfoHelper {

    fun setTaskInfoBatch(taskType: Int, jsCallback: CompletionHandler<String>?) {
        val records = JSONArray()
        var total = 0
        VideoWatchPresent.getWatchRecords().values.forEach {
            // Records of 30 and 45 give total_watch_time 75; with no records the total is 0 and
            // the list is empty.
            total += it.watchTime
            records.put(
                JSONObject()
                    .put("vid", it.vid)
                    .put("watch_time", it.watchTime)
                    .put("update_time", it.updateTime)
            )
        }
        val data = JSONObject()
            .put("type", taskType)
            .put("total_watch_time", total)
            .put("list", records)
        jsCallback?.complete(JSBean(200, data.toString()).toJson())
    }
}
