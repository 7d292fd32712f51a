package app.misc

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.io.File

object VideoPreloader {

    fun preloadVideo(context: Context?,url: String?) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        if (context==null) {
            return
        }
        // url is non-empty here, so the !! cannot throw.
        val key = url!!
        // Only a future that is not yet done blocks a new request; a finished or missing entry
        // lets it go ahead and be overwritten below.
        synchronized(CoverPreloader.lock) {
            CoverPreloader.preloadCoverMap.get(key)?.let {
                // 仍在进行中的预加载不重复发起
                if (!it.isDone) {
                    return
                }
            }
        }
        val st = SystemClock.elapsedRealtime()
        val nDataSource = Glide.with(context).asFile().load(url)
            .diskCacheStrategy(DiskCacheStrategy.NONE).listener(PreloadCallback(key))
        val future = nDataSource.submit()
        synchronized(CoverPreloader.lock) {
            CoverPreloader.preloadCoverMap.put(key, future)
        }


    }
}
