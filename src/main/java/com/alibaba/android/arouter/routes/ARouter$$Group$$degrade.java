package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lib.base_module.router.DegradeServiceImpl;
import java.util.Map;

/** The routes of group "degrade" (what arouter-compiler writes; see ARouter$$Root$$app). */
public class ARouter$$Group$$degrade implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/degrade/Service", RouteMeta.build(RouteType.PROVIDER, DegradeServiceImpl.class, "/degrade/Service", "degrade", null, -1, Integer.MIN_VALUE));
    }
}
