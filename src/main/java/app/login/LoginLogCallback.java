/*
 * Fills a tracking event's parameter map with the click action, login type 2 and the current page
 * source, returning Unit as a Kotlin lambda must.
 */
package app.login;

import app.log.PageSourceTracker;

import com.jz.jzdj.log.EventTracker;

import kotlin.jvm.functions.Function1;


public final class LoginLogCallback implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a ParamMap throws ClassCastException.
        EventTracker.ParamMap reportEvent = (EventTracker.ParamMap) obj;
        reportEvent.putValue("click", "action");
        reportEvent.putValue(2, "login_type");
        reportEvent.putValue(PageSourceTracker.getPageSource(""), "page");
        return kotlin.Unit.INSTANCE;
    }
}
