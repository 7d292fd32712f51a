package app.listener;

/**
 * A page that says whether it is enabled; BaseFragment reads it on resume when the page sits in
 * a floating-view activity.
 */
public interface EnabledCheck {
    boolean isEnabled();
}
