/*
 * Tests of how the launcher routes to sign-in or the main screen, of tab switching and the back
 * stack on the main screen, and of the settings screen with its logout. assertTab is the shared
 * check for a tab. It compares the app bar title, the tab label turned blue, and the fragment in
 * the content frame, tagged with its class's simple name.
 */
package com.belbera.rupiya_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.belbera.rupiya_wallpaper.activity.LoginActivity;
import com.belbera.rupiya_wallpaper.activity.SettingActivity;
import com.belbera.rupiya_wallpaper.fragment.GiftCrdFragment;
import com.belbera.rupiya_wallpaper.fragment.InviteEarnFragmnet;
import com.belbera.rupiya_wallpaper.fragment.MoreappsFragmnet;
import com.belbera.rupiya_wallpaper.fragment.TaskBanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MainTest extends TestSupport {
    private final Application app = (Application) RuntimeEnvironment.getApplication();

    @Test
    public void launcherShowsSignInFormOrGoesStraightOnWhenSignedIn() {
        // The app's launch intent must target LoginActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        // Not signed in, so the form shows its mobile field.
        assertTrue(login.findViewById(R.id.etMobile).isShown());

        Application.preferences.setIsLogin("login");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Signed in and holding the phone permission, the form finishes at once and starts
        // MainActivity.
        login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainScreenOpensOnTaskTabAndSwitchesTabs() {
        MainActivity main = signIn("9000000001", "Asha", "");
        assertTab(main, "Task", R.id.txtTask, TaskBanner.class);
        click(main, R.id.layoutGiftVouchar);
        assertTab(main, "Gift Voucher", R.id.txtGiftWouchar, GiftCrdFragment.class);
        click(main, R.id.layout_moreappmain);
        assertTab(main, "More Apps", R.id.txtMOreApps, MoreappsFragmnet.class);
        click(main, R.id.layout_invite);
        assertTab(main, "Invite", R.id.txtinvite, InviteEarnFragmnet.class);

        // Back pops the invite tab, leaving More Apps on top.
        main.onBackPressed();
        assertTab(main, "More Apps", R.id.txtMOreApps, MoreappsFragmnet.class);
        // Back to a tab already on the stack pops to it rather than stacking it again.
        click(main, R.id.layout_taskmain);
        assertTab(main, "Task", R.id.txtTask, TaskBanner.class);
        // Task is now at the bottom of the stack, so back leaves nothing to pop and finishes the
        // screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void settingsShowsProfileFromSignInAndLogsOut() {
        MainActivity main = signIn("9000000001", "Asha", "");
        click(main, R.id.layout_setting);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        // Settings is built from the intent the main screen started.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        assertEquals("9000000001", text(setting, R.id.textEmail));
        // txtName shows the stored unique id, not the name; the next check requires that it is not
        // blank.
        assertEquals(Application.preferences.getUniqueId(), text(setting, R.id.txtName));
        assertFalse(text(setting, R.id.txtName).isEmpty());
        // The support number under the stub's unchanged setting.
        assertEquals("9876543210", text(setting, R.id.txt_wap));

        click(setting, R.id.layout_logout);
        // Confirming logout from settings starts the sign-in form and finishes both settings and
        // the main screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txtOk));
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("logout", Application.preferences.getIsLogin());
        assertTrue(setting.isFinishing());
        assertTrue(main.isFinishing());
    }

    /**
     * title is the app bar text, tab the id of the tab's label, and fragment the class whose
     * simple name tags the shown fragment.
     */
    private void assertTab(MainActivity main, String title, int tab, Class<?> fragment) {
        assertEquals(title, text(main, R.id.txtAppbar));
        assertEquals(main.getResources().getColor(R.color.colorBlue), ((TextView) main.findViewById(tab)).getCurrentTextColor());
        assertEquals(fragment.getSimpleName(), main.getSupportFragmentManager().findFragmentById(R.id.content).getTag());
    }
}
