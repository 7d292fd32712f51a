// Stand-in for the support library's Fragment (see ActivityCompat here): ARouter checks a routed
// object against it before giving it its arguments. The app routes no support fragments.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    private Bundle arguments;

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }
}
