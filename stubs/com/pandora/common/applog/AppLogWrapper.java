// Stand-in for the video engine SDK's app-log bridge (com.pandora.common.applog), which is not
// served: there is no app-log instance here, so callers get null.
package com.pandora.common.applog;

public class AppLogWrapper {
    public interface AppLog {
        void setUserUniqueID(String id);
    }

    public static AppLog getAppLogInstance() {
        return null;
    }
}
