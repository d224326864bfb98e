package com.belbera.rupiya_wallpaper;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.Uri;
import android.os.Looper;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Shared steps of the app's tests: the stub server, waiting for replies, signing in. */
public class TestSupport {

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
}
