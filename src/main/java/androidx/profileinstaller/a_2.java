/*
 * Packs a target, an int code and a data object into a Runnable that passes them to one of two
 * static handlers. The kind given to the constructor picks the handler.
 */
package androidx.profileinstaller;

import com.ss.ttvideoengine.preRender.PreRenderController;

/** Runnable shared by several posted tasks; {@code a} picks the task to run. */
public final class a_2 implements java.lang.Runnable {

    public final int a;

    public final java.lang.Object c;

    public final int b;

    public final java.lang.Object d;

    public a_2(java.lang.Object target, int code, java.lang.Object data, int kind) {
        this.a = kind;
        this.c = target;
        this.b = code;
        this.d = data;
    }

    @Override
    public final void run() {
        // Kind 0 goes to the device profile writer. Every other kind takes the default branch, not
        // only 1, and casts c and d to the player types, so a target of the wrong type throws
        // ClassCastException.
        switch (this.a) {
            case 0: {
                androidx.profileinstaller.DeviceProfileWriter.a(((androidx.profileinstaller.DeviceProfileWriter)this.c), this.b, this.d);
                return;
            }
            default: {
                PreRenderController.b(((PreRenderController)this.c), this.b, ((com.ss.ttvideoengine.utils.Error)this.d));
                return;
            }
        }
    }
}
