/*
 * Event parameter callback that adds nothing to the EventTracker.ParamMap it is given and returns
 * null.
 */
package app.ui.clicks;

import com.jz.jzdj.log.EventTracker;

import kotlin.jvm.functions.Function1;

/** Empty log action */
public final class EmptyLogAction implements Function1 {

    @Override
    public Object invoke(Object o) {
        EventTracker.ParamMap params = (EventTracker.ParamMap) o;
        return null;
    }
}
