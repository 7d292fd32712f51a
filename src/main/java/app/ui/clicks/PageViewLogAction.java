/*
 * Event parameter callback that puts the pair "page_view" and "action" into the given
 * EventTracker.ParamMap and returns Kotlin's Unit.
 */
package app.ui.clicks;

import com.jz.jzdj.log.EventTracker;

import kotlin.jvm.functions.Function1;

/** Page view log action */
public final class PageViewLogAction implements Function1 {

    @Override
    public Object invoke(Object o) {
        EventTracker.ParamMap params = (EventTracker.ParamMap) o;
        params.putValue("page_view", "action");
        return kotlin.Unit.INSTANCE;
    }
}
