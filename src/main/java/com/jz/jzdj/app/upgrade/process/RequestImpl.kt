/*
 * Saves one downloaded response body as an APK in the app's external cache directory. writeToLocal
 * copies the body into a temporary file named from the source. It then renames that file to the
 * task's fileName plus .apk. It emits SUCCESS with the path, or FAILED with the error, on
 * statusFlow, which ApkDownloader also feeds with progress and collects.
 */
package com.jz.jzdj.app.upgrade.process

import utils.getAppContext
import com.jz.dldj.R
import com.jz.jzdj.app.upgrade.model.DownloadStatus
import app.ui.callbacks.DateTimeFormatHelper.Companion.createSharedFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Response
import text.toFileName
import app.update.Task
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/*
 * 表示一次独立的下载请求
 */
class RequestImpl(
    val info: Task
) {
    /**
     * Carries both the progress from ApkDownloader's interceptor and the final result emitted
     * here.
     */
    val statusFlow = createSharedFlow<DownloadStatus>()

    /**
     * With a null response or body, nothing is written or emitted; otherwise the input stream is
     * closed by use.
     */
    suspend fun writeToLocal(response: Response?) {
        response?.body?.byteStream()?.buffered()?.let { ins ->
            ins.use {
                val originalFile = File(
                    getAppContext().externalCacheDir,
                    info.source.toFileName() + ".tmp"
                )
                // Removing an old temporary file gives the copy a fresh, empty target.
                if (originalFile.exists()) {
                    originalFile.delete()
                }
                originalFile.createNewFile()
                try {
                    FileOutputStream(originalFile).buffered().use { outs ->
                        val buff = ByteArray(8192)
                        var len = 0
                        // read returns the count it actually filled, so a 3,000-byte read writes
                        // only buff[0..3000); -1 ends the loop.
                        while (it.read(buff).also { len = it } != -1) {
                            outs.write(buff, 0, len)
                        }
                    }
                } catch (e: IOException) {
                    // A write error reports FAILED and returns before any rename.
                    withContext(Dispatchers.Main) {
                        statusFlow.tryEmit(
                            DownloadStatus(
                                DownloadStatus.Status.FAILED, getAppContext().getString(
                                    R.string.apk_download_fail_title
                                ), throwable = e
                            )
                        )
                    }
                    return
                }
                // The final name comes from fileName, not from the source used for the temporary
                // file.
                val newFile =
                    File(
                        getAppContext().externalCacheDir,
                        info.fileName + ".apk"
                    )
                // An existing APK with that name is deleted so it cannot block the rename.
                if (newFile.exists()) {
                    newFile.delete()
                }
                // 下载文件改名
                val b = originalFile.renameTo(newFile)
                // Results are emitted on the main dispatcher, while the caller runs this on IO.
                withContext(Dispatchers.Main) {
                    if (b) {
                        // 下载成功
                        val path = newFile.absolutePath
                        // ApkDownloader passes this path to the installer.
                        statusFlow.tryEmit(
                            DownloadStatus(
                                DownloadStatus.Status.SUCCESS, getAppContext().getString(
                                    R.string.apk_download_success_title
                                ), apkPath = path
                            )
                        )
                    } else {
                        //下载文件改名失败
                        val err =
                            IOException("${originalFile.name} renameTo ${newFile.name} failed")
                        statusFlow.tryEmit(
                            DownloadStatus(
                                DownloadStatus.Status.FAILED, getAppContext().getString(
                                    R.string.apk_download_fail_title
                                ), throwable = err
                            )
                        )
                    }
                }

            }
        }
    }
}
