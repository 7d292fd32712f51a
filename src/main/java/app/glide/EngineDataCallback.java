/*
 * Forwards a fetcher's failure or data to the job's b only while job.f is this exact callback
 * object, compared by identity. If job.f is null or a different object, the event is dropped
 * without any call.
 */
package app.glide;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.SourceGenerator;

import app.glide.f;
import t0.p_2;

/**
 * 数据加载回调：只有当 callback 仍是 job 当前的加载请求时，才把结果转交给 job 的回调。
 */
public final class EngineDataCallback implements DataFetcher.DataCallback<Object> {
    public final SourceGenerator job;
    public final p_2.a_2 callback;

    public EngineDataCallback(SourceGenerator job, p_2.a_2 callback) {
        this.job = job;
        this.callback = callback;
    }

    @Override
    public final void onLoadFailed(@NonNull Exception e) {
        // 已被新的请求替换时忽略
        if (job.f != null && job.f == callback) {
            job.b.onDataFetcherFailed(job.g_3, e, callback.c, callback.c.getDataSource());
        }
    }

    @Override
    public final void onDataReady(@Nullable Object data) {
        if (job.f != null && job.f == callback) {
            f strategy = job.a.p;
            // 数据可缓存时先暂存并重新调度，否则直接交给回调
            if (data == null || !strategy.c(callback.c.getDataSource())) {
                job.b.onDataFetcherReady(callback.a, data, callback.c, callback.c.getDataSource(), job.g_3);
            } else {
                job.e = data;
                job.b.reschedule();
            }
        }
    }
}
