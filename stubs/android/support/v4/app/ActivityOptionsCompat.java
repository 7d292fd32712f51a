// Stand-in for the support library's ActivityOptionsCompat (see ActivityCompat here): ARouter's
// Postcard.withOptionsCompat keeps its bundle.
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {
    private final Bundle bundle;

    public ActivityOptionsCompat(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle toBundle() {
        return bundle;
    }
}
