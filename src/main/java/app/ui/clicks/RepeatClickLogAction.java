/*
 * Event parameter callback with the same body as ClickLogAction: it puts "click" and "action" into
 * the ParamMap and returns Kotlin's Unit.
 */
package app.ui.clicks;

import com.jz.jzdj.log.EventTracker;

import kotlin.jvm.functions.Function1;

/** Repeat click log action */
public final class RepeatClickLogAction implements Function1 {

    @Override
    public Object invoke(Object o) {
        EventTracker.ParamMap params = (EventTracker.ParamMap) o;
        params.putValue("click", "action");
        return kotlin.Unit.INSTANCE;
    }
}
