/*
 * Starts SDK initialization on a background executor and later reports start results through a
 * callback. init and start share the state field in SdkState. init queues an InitTask only when
 * the state is 0 or 3, and sets it to 1 when it does. It keeps the task's future in
 * SdkState.initFuture. start picks one of three tasks by the state and by whether a start result
 * is already stored.
 */
package com.pelvavik.fusionsdk.api;

import android.content.Context;
import android.text.TextUtils;

import com.pelvavik.fusionsdk.AdManagerProvider;
import com.pelvavik.fusionsdk.InitHelper;
import com.pelvavik.fusionsdk.InitStartTask;
import com.pelvavik.fusionsdk.InitTask;
import com.pelvavik.fusionsdk.PendingStartTask;
import com.pelvavik.fusionsdk.SdkLock;
import com.pelvavik.fusionsdk.SdkState;
import com.pelvavik.fusionsdk.StartCallbackTask;
import com.pelvavik.fusionsdk.TaskExecutor;
import com.pelvavik.fusionsdk.model.FusionConfig;

public class AdSdk {

    public interface Callback {
        void onSuccess();

        void onFail(int code, String msg);
    }

    public static AdManager getAdManager() {
        return AdManagerProvider.instance;
    }

    public static void init(Context context, FusionConfig config) {
        InitHelper helper = new InitHelper(context);
        // Bad arguments are printed and then ignored rather than thrown. The caller gets no signal
        // that init did nothing.
        synchronized (SdkState.class) {
            try {
                if (context == null) {
                    throw new RuntimeException("context不能为空");
                }
                if (config == null) {
                    throw new RuntimeException("初始化参数不能为空");
                }
                if (TextUtils.isEmpty(config.getAppId())) {
                    throw new RuntimeException("appId不能为空");
                }
            } catch (Throwable e) {
                e.printStackTrace();
                return;
            }
            int state = SdkState.state;
            // Any other state, such as 1 after an earlier call, skips queueing. So repeated init
            // calls queue one task.
            if (state == 0 || state == 3) {
                SdkState.state = 1;
                SdkState.initFuture = TaskExecutor.executor.submit(new InitTask(helper, context, config));
            }
        }
    }

    /**
     * 启动 SDK
     */
    public static void start(AdSdk.Callback callback) {
        //调用start 有可能app还没init完,需要先等init 完成,再执行真正的 start
        synchronized (SdkLock.class) {
            if (SdkState.state == 0) {
                TaskExecutor.run(new InitStartTask(callback));
            } else {
                // A stored result lets the callback be answered through StartCallbackTask.
                if (SdkState.startResult != null) {
                    TaskExecutor.run(new StartCallbackTask(callback));
                } else {
                    // With no stored result yet, the callback goes to a PendingStartTask on the
                    // shared executor, not through TaskExecutor.run.
                    TaskExecutor.executor.execute(new PendingStartTask(callback));
                }
            }
        }
    }
}
