/*
 * Starts the app as a device would, without a host. main first checks that the app classes are
 * present. It then starts a local BackendServer, passes the server's URL through the
 * app.server.url system property, and runs the start test through JUnitCore. The test follows
 * launch intents from one activity to the next, tapping the privacy consent once when the chain
 * stalls on its dialog. At the end it prints the visible texts of the last activity and draws it
 * into target/screenshot.png. The agreed field carries the consent state between rounds of that
 * loop.
 */
package com.jz.dldj.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: does the host's part under Robolectric and no more. It starts the backend stand-in
 * (stubs/backend) on this machine and points the app at it; Robolectric creates the manifest's
 * Application; this launches the launcher activity, lets the main looper run, starts
 * each activity that the app asks for, then prints the activity on screen with its visible texts
 * and saves a screenshot to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class AppLauncher {

    static final String APP = "com.jz.jzdj.app.App";
    static final String LAUNCHER = "com.jz.jzdj.ui.activity.SplashActivity";

    public static void main(String[] args) {
        for (String name : new String[] {APP, LAUNCHER}) {
            try {
                // Passing false loads the class without running its static initialisers. A missing
                // class ends the program with exit code 1 before any server starts.
                Class.forName(name, false, AppLauncher.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                System.err.println(name + " is not in the build yet (excluded-sources.txt): nothing to start.");
                System.exit(1);
            }
        }
        // The URL is read back from the server rather than built here. It is set as a system
        // property before the tests run, so the app can read it when it starts.
        backend.BackendServer server = backend.BackendServer.start(0);
        System.setProperty("app.server.url", server.getUrl());
        System.out.println("Backend stand-in: " + server.getUrl());
        // Runs this class's own test under the Robolectric runner named on the class, then stops
        // the server whatever the result. Any failures are printed, and a failed run becomes exit
        // code 1.
        Result result = JUnitCore.runClasses(AppLauncher.class);
        server.stop();
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // The package manager's launch intent names the manifest's launcher activity. If none
        // resolves, intent is null and the loop body never runs.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity top = null;
        // Follows at most 10 activity starts, so a chain of redirects cannot loop forever. Each
        // round builds the activity named by the previous intent, runs it through setup (create,
        // start, resume, visible), and idles the main looper for 5 seconds of simulated time.
        for (int started = 0; intent != null && started < 10; started++) {
            ActivityController<Activity> controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            top = controller.setup().get();
            System.out.println("started " + top.getClass().getName());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // getNextStartedActivity takes the queued intent off the queue, so each start is
            // launched once. When nothing was started, the consent dialog may be what blocks the
            // chain. After a successful tap the looper idles again and the queue is read once
            // more.
            intent = shadowOf(app).getNextStartedActivity();
            if (intent == null && agreeToPrivacy()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        // A last 2 seconds lets the final activity settle its layout and posted work before it is
        // printed and drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View root = top.getWindow().getDecorView().getRootView();
        System.out.println("On screen: " + top.getClass().getName());
        printTexts(root);
        // Math.max with 1 keeps createBitmap from being asked for a zero width or height, which it
        // rejects. GraphicsMode NATIVE on the class is what makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("user.dir"), "target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }

    /** A first start asks for consent in a dialog: the user taps "同意" (agree) once. */
    private boolean agreed;

    /**
     * Returns true only for the first successful tap; once agreed is set, later stalls return
     * false and the launch chain ends. It also returns false when no dialog is showing or none of
     * its views has exactly the text 同意. performClick's result, true when a click listener ran,
     * becomes agreed.
     */
    private boolean agreeToPrivacy() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (agreed || dialog == null || !dialog.isShowing()) {
            return false;
        }
        View agree = findText(dialog.getWindow().getDecorView(), "同意");
        if (agree == null) {
            return false;
        }
        System.out.println("tapped 同意 in " + dialog.getClass().getName());
        agreed = agree.performClick();
        return agreed;
    }

    /**
     * Searches depth first for the first TextView, Buttons included, whose text equals text
     * exactly. contentEquals compares the characters of any CharSequence, so styled text matches
     * too. Returns null when no view matches; SplashStartTest reuses it.
     */
    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Stops at the first view that is not VISIBLE, skipping its whole subtree. Empty texts are not
     * printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
