package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.util.Map;

/**
 * The route root that arouter-compiler writes for the app's @Route classes (it runs on no
 * source here): each ARouter group and the class that loads it. A group lists only classes in
 * the build.
 */
public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("degrade", ARouter$$Group$$degrade.class);
    }
}
