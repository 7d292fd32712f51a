package com.jz.dldj.host;

import com.alibaba.android.arouter.launcher.ARouter;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric starts a new Application for each test, as a new process would, but ARouter keeps its
 * state in statics: without a reset it stays bound to the first test's Application and ignores the next
 * App's init. This shadow changes none of ARouter's behaviour; it only clears that state after each test,
 * so each App.onCreate initialises ARouter afresh.
 */
@Implements(ARouter.class)
public class ShadowARouter {
    @Resetter
    public static void reset() {
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        String core = "com.alibaba.android.arouter.core.";
        try {
            ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
            ReflectionHelpers.setStaticField(Class.forName(core + "InterceptorServiceImpl"), "interceptorHasInit", false);
            ReflectionHelpers.callStaticMethod(Class.forName(core + "Warehouse"), "clear");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
