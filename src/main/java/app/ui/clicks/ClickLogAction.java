/*
 * Event parameter callback that puts the pair "click" and "action" into the given
 * EventTracker.ParamMap and returns Kotlin's Unit.
 */
package app.ui.clicks;

import com.jz.jzdj.log.EventTracker;

import kotlin.jvm.functions.Function1;

/** Click log action */
public final class ClickLogAction implements Function1 {

    @Override
    public Object invoke(Object o) {
        EventTracker.ParamMap params = (EventTracker.ParamMap) o;
        params.putValue("click", "action");
        return kotlin.Unit.INSTANCE;
    }
}
