package app.ui.clicks;

/** What the one-key login page asks of its UI helper: set up the carrier's login page. */
public interface AuthPageCallback {
    /** Applies this helper's look and custom views to the carrier login page. */
    void applyConfig();
}
