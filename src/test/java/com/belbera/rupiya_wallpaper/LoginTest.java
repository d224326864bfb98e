/*
 * Tests of the sign-in form, the phone-permission prompt, the update and maintenance dialogs, the
 * coin flip, YouTube and rate tiles, and logout from the drawer. Server settings are changed
 * through setting() before signIn so that the main screen receives them. Robolectric does not
 * answer permission requests by itself, so answer() delivers the result by hand for the last
 * request. started() takes the next intent off the application's started-activity queue. Each call
 * therefore consumes one intent.
 */
package com.belbera.rupiya_wallpaper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.belbera.rupiya_wallpaper.activity.LoginActivity;
import com.belbera.rupiya_wallpaper.coin_flip.CoinFlipActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class LoginTest extends TestSupport {
    /**
     * Checked by answer() against each permission request.
     */
    private static final String[] PHONE = {Manifest.permission.READ_PHONE_STATE};
    private final Application app = (Application) RuntimeEnvironment.getApplication();

    @Test
    public void signInWithFriendsCodeShowsBalanceOnMainScreen() throws Exception {
        // A friend signs in first for an invite code; the phone permission is then not held.
        signIn("9000000001", "Asha", "").finish();
        String code = Application.preferences.getUserInvitationCode();
        // With the permission denied, tapping sign-in must ask for it instead of going straight
        // on.
        shadowOf(app).denyPermissions(PHONE);

        LoginActivity login = fillForm("Ravi", "Ravi.K@mail-2.example.co.in", "9000000002", code);
        // The click only raises the request. The grant is then recorded and answered, in that
        // order, as Android would deliver it.
        click(login, R.id.txtLogin);
        shadowOf(app).grantPermissions(PHONE);
        answer(login, PackageManager.PERMISSION_GRANTED);
        // Once the permission is granted, the form stores the login state and finishes.
        assertTrue(login.isFinishing());
        assertEquals("login", Application.preferences.getIsLogin());

        // The main screen is built from the intent the form started, and started checks it targets
        // MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup().get();
        // The server credits the invite to the new user.
        waitFor(() -> "10".equals(text(main, R.id.txtPoint1)));
        assertEquals("10", text(main, R.id.txtpoint));
        // The mobile number is shown in the field named textEmail.
        assertEquals("9000000002", text(main, R.id.textEmail));
    }

    @Test
    public void mainScreenWithoutPermissionAsksForItAndSetsUpOnceGranted() {
        signIn("9000000001", "Asha", "").finish();
        shadowOf(app).denyPermissions(PHONE);
        // Building the main screen without the permission makes it ask.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(app).grantPermissions(PHONE);
        // Granting and then answering lets the screen finish its setup, which the looper idle
        // runs.
        answer(controller.get(), PackageManager.PERMISSION_GRANTED);
        shadowOf(getMainLooper()).idle();
        MainActivity main = controller.get();
        // The drawer list shows one row per entry of sliderTexts.
        assertEquals(main.sliderTexts.length, ((ListView) main.findViewById(R.id.slideList)).getAdapter().getCount());
        assertEquals("Task", text(main, R.id.txtAppbar));

        shadowOf(app).denyPermissions(PHONE);
        MainActivity refused = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A refused permission shows the need-permission toast and closes the main screen.
        answer(refused, PackageManager.PERMISSION_DENIED);
        assertEquals(app.getString(R.string.login_need_permission), ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isFinishing());
    }

    @Test
    public void formMistakeOrRefusedPermissionStaysOnForm() {
        // Nine digits fail the mobile check, so no permission is requested.
        LoginActivity login = fillForm("Ravi", "ravi@example.com", "900000000", "");
        click(login, R.id.txtLogin);
        assertEquals(app.getString(R.string.login_invalid_mobile), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getLastRequestedPermission());

        ((EditText) login.findViewById(R.id.etMobile)).setText("9000000002");
        click(login, R.id.txtLogin);
        // A denied answer keeps the form open and leaves the login state unset.
        answer(login, PackageManager.PERMISSION_DENIED);
        assertEquals(app.getString(R.string.login_need_permission), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertEquals("", Application.preferences.getIsLogin());
    }

    @Test
    public void serverRequiringNewerVersionShowsUpdateDialog() throws Exception {
        // The test treats this appVersion as newer than the app's own, so signing in must show the
        // update dialog.
        setting().put("appVersion", 2);
        MainActivity main = signIn("9000000001", "Asha", "");
        assertEquals(setting().getString("updateMsg"), dialogText());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txtOk));
        // started(null) skips the component check, because the update intent carries only the app
        // link.
        assertEquals(setting().getString("appLink"), started(null).getDataString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void maintenanceShowsDialogThatClosesApp() throws Exception {
        // With maintenance set to "0", the main screen shows the maintenance message, and OK
        // closes the app.
        setting().put("maintenance", "0");
        MainActivity main = signIn("9000000001", "Asha", "");
        assertEquals(setting().getString("maintenanceMsg"), dialogText());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txtOk));
        assertTrue(main.isFinishing());
    }

    @Test
    public void coinFlipTileKeepsWifiAndLimitRules() throws Exception {
        // With wifiStatus "1", the coin flip is refused while the active network is Wi-Fi.
        setting().put("wifiStatus", "1");
        MainActivity main = signIn("9000000001", "Asha", "");
        network(ConnectivityManager.TYPE_WIFI);
        click(main, R.id.img_coinflip);
        assertEquals(app.getString(R.string.wifi_block_msg), dialogText());
        // Nothing was started, so the block is the only outcome.
        assertNull(shadowOf(app).getNextStartedActivity());

        // On a mobile network the same tile starts CoinFlipActivity.
        network(ConnectivityManager.TYPE_MOBILE);
        click(main, R.id.img_coinflip);
        started(CoinFlipActivity.class);

        // A coin limit of 0 takes effect on the next sign-in, which fetches the settings again.
        setting().put("coinLimit", 0);
        main = signIn("9000000001", "Asha", "");
        click(main, R.id.img_coinflip);
        assertEquals("Your today task finish.", dialogText());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void youTubeTileCreditsRewardFifteenSecondsLater() {
        MainActivity main = signIn("9000000001", "Asha", "");
        click(main, R.id.img_youtube);
        // The tile opens the stored YouTube link, and a delayed reward is posted.
        assertEquals(Application.preferences.getYouTubeLink(), started(null).getDataString());
        // Advancing the looper clock 14 seconds runs only tasks due by then, so no credit has
        // arrived yet.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(14));
        assertEquals("0", text(main, R.id.txtpoint));

        // The 15th second reaches the delayed reward. Its server reply is then awaited, and 5 must
        // show in both balance fields.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> "5".equals(text(main, R.id.txtpoint)));
        assertEquals("5", text(main, R.id.txtPoint1));
        // The day's limit is 1: the next tap opens nothing.
        click(main, R.id.img_youtube);
        assertEquals("You Alredy Complete Today Task", dialogText());
    }

    @Test
    public void rateTileOpensStoreLink() {
        MainActivity main = signIn("9000000001", "Asha", "");
        click(main, R.id.img_rate);
        // The rate tile opens the same stored link that update uses.
        assertEquals(Application.preferences.getAppUpdateLink(), started(null).getDataString());
    }

    @Test
    public void logoutFromDrawerReturnsToSignInForm() {
        MainActivity main = signIn("9000000001", "Asha", "");
        click(main, R.id.layout_logout);
        assertEquals(app.getString(R.string.r_u_sure_logout), dialogText());
        // Confirming logout finishes the main screen, marks the state "logout" and clears the
        // stored mobile number.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txtOk));
        assertTrue(main.isFinishing());
        assertEquals("logout", Application.preferences.getIsLogin());
        assertEquals("", Application.preferences.getLogin_MBnumber());

        // The started sign-in form must stay open and show the mobile field again.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started(LoginActivity.class)).setup().get();
        assertFalse(login.isFinishing());
        assertTrue(login.findViewById(R.id.etMobile).isShown());
    }

    /** Answers the screen's phone permission request as Android delivers the answer. */
    private void answer(Activity screen, int result) {
        // Fails with a null pointer if the screen asked for nothing.
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(PHONE, request.requestedPermissions);
        // One result is passed for the single requested permission, with the request's own code.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
    }

    private LoginActivity fillForm(String name, String email, String mobile, String code) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etFirstName)).setText(name);
        ((EditText) login.findViewById(R.id.etEmail)).setText(email);
        ((EditText) login.findViewById(R.id.etMobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.etInviteCode)).setText(code);
        return login;
    }

    /** The next started activity's intent; with a class, checks it starts that screen. */
    private Intent started(Class<? extends Activity> screen) {
        // Consumes the intent, so a later call sees the one started after it.
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (screen != null) {
            assertEquals(screen.getName(), intent.getComponent().getClassName());
        }
        return intent;
    }

    private JSONObject setting() throws Exception {
        // The stub server's live settings object; changes take effect on the app's next request.
        return server.data().getJSONObject("setting");
    }

    private void network(int type) {
        // An active, connected network of the given type, which the coin-flip Wi-Fi rule reads.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }
}
