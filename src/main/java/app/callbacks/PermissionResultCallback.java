/*
 * Activity-result callback for a multiple-permission request: it reduces the map of permission
 * results to one Boolean and passes it to the activity's stored permission callback, if one is
 * set.
 */
package app.callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.jz.jzdj.app.BaseActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final BaseActivity activity;

    public PermissionResultCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        BaseActivity baseActivity = activity;
        Map map = (Map) obj;
        // Throws if the constructor was given a null activity.
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        Set<Map.Entry> entrySet = map.entrySet();
        // Granted only when every requested permission was granted
        boolean z = true;
        // An empty result map skips the loop and leaves z true, so an empty result counts as
        // granted.
        if (!(entrySet instanceof Collection) || !entrySet.isEmpty()) {
            Iterator it = entrySet.iterator();
            while (it.hasNext()) {
                // Stops at the first value that is false; each value must be a Boolean or the cast
                // throws.
                if (!((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
                    z = false;
                    break;
                }
            }
        }
        // With no permission callback stored on the activity, the result is silently dropped.
        if (z) {
            Function1 function1 = baseActivity.getPermissionCallback();
            if (function1 != null) {
                function1.invoke(Boolean.TRUE);
            }
        } else {
            Function1 function12 = baseActivity.getPermissionCallback();
            if (function12 != null) {
                function12.invoke(Boolean.FALSE);
            }
        }
    }
}
