/*
 * Runnable bound to one LinkageWheelLayout; on run it calls getCurrentItem on its fields b, c and
 * d in that order, and a null field stops the run at that call.
 */
package app.picker;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

public final class LinkageWheelRunnable implements Runnable {
    public final LinkageWheelLayout layout;

    public LinkageWheelRunnable(LinkageWheelLayout linkageWheelLayout) {
        this.layout = linkageWheelLayout;
    }

    @Override
    public final void run() {
        this.layout.b.getCurrentItem();
        this.layout.c.getCurrentItem();
        this.layout.d.getCurrentItem();
        // Always ends with a NullPointerException after reading the items.
        throw null;
    }
}
