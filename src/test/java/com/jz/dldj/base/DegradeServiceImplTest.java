/*
 * Prepares what ARouter and the app's toast need under a plain Application. It then checks two
 * things: ARouter resolves DegradeService to DegradeServiceImpl, and navigating to a route with no
 * screen leaves a toast with the not-available message.
 */
package com.jz.dldj.base;

import com.lib.base_module.router.DegradeServiceImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;
import app.init.ActivityLifecycleTracker;
import app.log2.AppUtilsKt;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jz.dldj.R;
import com.lib.common.util.Toaster;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** /degrade/Service: ARouter finds it and hands it every route that no screen answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DegradeServiceImplTest {

    @Test
    public void aRouteWithNoScreenEndsInTheDegradeServiceToast() {
        Application app = RuntimeEnvironment.getApplication();
        // The app context, lifecycle tracker, toast layout and a started Activity are all in place
        // before ARouter.init. The toast text is later found by android.R.id.message inside the
        // layout set here.
        AppUtilsKt.setAppContext(app);
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        Toaster.INSTANCE.setDefaultLayoutId(R.layout.toast_common_layout_only_text);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.init(app);

        assertTrue(ARouter.getInstance().navigation(DegradeService.class) instanceof DegradeServiceImpl);

        // /app/noSuchPage has no screen, so ARouter hands it to the degrade service. The toast can
        // be read only after the looper is drained.
        ARouter.getInstance().build("/app/noSuchPage").navigation(activity);
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("该页面暂不可用，请更新到最新版本", message.getText().toString());
    }
}
