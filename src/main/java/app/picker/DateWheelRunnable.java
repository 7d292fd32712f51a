/*
 * Runnable bound to one DateWheelLayout; on run it calls intValue on its fields j, m and n in that
 * order, and a null field stops the run at that read.
 */
package app.picker;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public final class DateWheelRunnable implements Runnable {
    public final DateWheelLayout layout;

    public DateWheelRunnable(DateWheelLayout dateWheelLayout) {
        this.layout = dateWheelLayout;
    }

    @Override
    public final void run() {
        this.layout.j.intValue();
        this.layout.m.intValue();
        this.layout.n.intValue();
        // Always ends with a NullPointerException after reading the values.
        throw null;
    }
}
