package com.belbera.rupiya_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Base of the app's tests: a fresh stub server per test, waiting for replies, signing in, UI steps. */
@RunWith(RobolectricTestRunner.class)
public abstract class TestSupport {
    protected StubServer server;

    @Before
    public void startStubServer() throws IOException {
        server = startServer();
    }

    @After
    public void stopStubServer() {
        server.stop();
    }

    /** The stub server on the port the app's base_url setting names, with fresh state. */
    public static StubServer startServer() throws IOException {
        Application app = (Application) RuntimeEnvironment.getApplication();
        return StubServer.start(Uri.parse(app.getString(R.string.base_url)).getPort());
    }

    /** Runs the main looper (where replies arrive) until the condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the app");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Signs in as LoginActivity leaves it (details stored, login set, phone permission granted)
     * and opens MainActivity, whose task screen registers with the server; returns once the
     * server's answer is stored.
     */
    public static MainActivity signIn(String mobile, String name, String inviteCode) {
        Application app = (Application) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Application.preferences.setFirstName(name);
        Application.preferences.setEmail(name.toLowerCase() + "@example.com");
        Application.preferences.setLogin_MBnumber(mobile);
        Application.preferences.setParentCode(inviteCode);
        Application.preferences.setIsLogin("login");
        Application.preferences.setIsFromWhwre("1");
        Application.preferences.setToken("");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> !Application.preferences.getToken().isEmpty());
        return activity;
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Clicks, then idles the main looper: runs what the click posted and resets ButterKnife's debouncer. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The message of the latest dialog. */
    public static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.taxtMessage)).getText().toString();
    }

    /** Builds the screen the activity just started, checking it is that screen. */
    public static <T extends Activity> T start(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks the view and builds the screen it started (checked as in start). */
    public static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        click(from, id);
        return start(from, screen);
    }
}
