/*
 * Runs one APK download at a time and republishes its statuses. download() wraps the task in a
 * RequestImpl and collects that request's status flow on the main scope. Each status is forwarded
 * to statusFlow and shown as a notification, and a SUCCESS status triggers the install. The HTTP
 * call then runs on the IO dispatcher, where a progress interceptor feeds PROGRESS statuses. The
 * body goes to RequestImpl.writeToLocal, whose SUCCESS or FAILED ends the collection.
 */
package com.jz.jzdj.app.upgrade.process

import utils.getAppContext
import app.log2.ActivityUtil.getNotificationManager
import com.jz.dldj.R
import com.jz.jzdj.app.upgrade.model.DownloadStatus
import com.jz.jzdj.http.DefaultHttpClient
import com.lib.common.ext.getMainScope
import com.lib.common.ext.showToast
import app.ui.callbacks.DateTimeFormatHelper.Companion.createSharedFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import app.upgrade2.NotificationFactory
import okhttp3.Request
import app.update.ApkInstaller
import app.update.ProgressInterceptor
import app.update.Task
import java.io.IOException

object ApkDownloader {

    /**
     * Public status stream that receives every status of the active request, plus the empty-source
     * failure.
     */
    val statusFlow = createSharedFlow<DownloadStatus>()

    private var job: Job? = null

    suspend fun download(task: Task) {
        // A call made while a download is running returns without effect.
        if (job?.isActive == true) {
            return
        }
        val info = task
        // An empty source fails at once, without creating a job, so a later call can still start.
        if (info.source.isEmpty()) {
            statusFlow.tryEmit(
                DownloadStatus(
                    DownloadStatus.Status.FAILED, getAppContext().getString(
                        R.string.apk_download_fail_title
                    ),
                    throwable = IllegalStateException("downloadUrl is empty")
                )
            )
            return
        }

        val req = RequestImpl(info)
        // conflate keeps only the newest status when the collector falls behind, so some progress
        // updates may be skipped.
        job = req.statusFlow.conflate().onEach {
            this.statusFlow.tryEmit(it)
            // Every status of one task uses the task's hash code as its notification id, so the
            // notification is updated in place.
            NotificationFactory(it)
                .also { n ->
                    getNotificationManager(getAppContext()).notify(
                        req.info.hashCode(),
                        n
                    )
                }
            if (it.statusType == DownloadStatus.Status.SUCCESS) {
                ApkInstaller.installApk(getAppContext(), it.apkPath)
            }
            // A terminal status stops this collection and clears job, which lets the next
            // download() proceed.
            if (it.statusType == DownloadStatus.Status.SUCCESS || it.statusType == DownloadStatus.Status.FAILED) {
                job?.cancel()
                job = null
            }
        }.launchIn(getMainScope())

        showToast(getAppContext().getString(R.string.upgrade_begining))
        withContext(Dispatchers.IO) {
            val request = Request.Builder()
                .url(req.info.source)
                .get()
                .build()
            val response = try {
                // The progress interceptor is added to a client built from the shared one. Once
                // done, the reported size equals the length: for example, 1,200 of 5,000 bytes
                // mid-transfer, then 5,000 of 5,000.
                DefaultHttpClient.client.value
                    .newBuilder()
                    .addNetworkInterceptor(ProgressInterceptor { byteRead, contentLength, done ->
                        req.statusFlow.tryEmit(
                            DownloadStatus(
                                DownloadStatus.Status.PROGRESS,
                                getAppContext().getString(
                                    R.string.apk_downloading_title
                                ),
                                if (done) contentLength else byteRead,
                                contentLength
                            )
                        )
                    })
                    .build()
                    .newCall(request)
                    .execute()
            } catch (e: IOException) {
                e.printStackTrace()
                req.statusFlow.tryEmit(
                    DownloadStatus(
                        DownloadStatus.Status.FAILED, getAppContext().getString(
                            R.string.apk_download_fail_title
                        ), throwable = e
                    )
                )
                null
            }
            // A missing or non-success response is closed and reported as FAILED without its body
            // being read.
            if (response == null || !response.isSuccessful) {
                response?.close()
                req.statusFlow.tryEmit(
                    DownloadStatus(
                        DownloadStatus.Status.FAILED,
                        getAppContext().getString(R.string.apk_download_fail_title),
                        throwable = IOException("response error")
                    )
                )
                return@withContext
            }
            // Writing still runs on the IO dispatcher, and RequestImpl switches to Main to emit
            // the result.
            req.writeToLocal(response)
        }
    }

}
