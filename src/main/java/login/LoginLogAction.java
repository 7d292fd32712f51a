/*
 * Kotlin function object that fills the parameters of a login click event, passed in as its
 * argument, with the action, a login type and the current page.
 */
package login;

import kotlin.jvm.functions.Function1;

import com.jz.jzdj.log.EventLogger;


import stat.db.PageInfo;

public final class LoginLogAction implements Function1 {
    // selects the login_type reported with the click
    public final int kind;

    public LoginLogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        EventLogger.EventParams eventParams;
        // Kind 0, as used by the Douyin login, reports login_type 2; any other kind reports 1.
        switch (this.kind) {
            case 0:
                eventParams = (EventLogger.EventParams) p0;
                // put takes the value first and the key second.
                eventParams.put("click", "action");
                eventParams.put(2, "login_type");
                final PageInfo instance = PageInfo.INSTANCE;
                eventParams.put(PageInfo.currentPage(""), "page");
                // Returns Unit, the Kotlin result for a lambda with no value.
                return kotlin.Unit.INSTANCE;
            default:
                eventParams = (EventLogger.EventParams) p0;
                eventParams.put("click", "action");
                eventParams.put(1, "login_type");
                final PageInfo instance2 = PageInfo.INSTANCE;
                eventParams.put(PageInfo.currentPage(""), "page");
                return kotlin.Unit.INSTANCE;
        }
    }
}
