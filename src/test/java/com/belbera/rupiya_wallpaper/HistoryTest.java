/*
 * Tests for the credit history, the friend list and the history screen when offline. Each one
 * signs in, opens a screen from the drawer, and waits for its adapter or message, because these
 * are filled by server replies on the main looper. Expected names and points are read back from
 * the stub server's data, not written as literals. Because of that, the checks follow whatever
 * values the stub holds.
 */
package com.belbera.rupiya_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belbera.rupiya_wallpaper.activity.CreaditHistoyActivity;
import com.belbera.rupiya_wallpaper.activity.FriendListActivity;
import com.belbera.rupiya_wallpaper.fragment.TaskBanner;
import com.belbera.rupiya_wallpaper.fragment.taskbanner_mvp.TaskBannerImpl;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class HistoryTest extends TestSupport {
    @Test
    public void creditHistoryListsNewestFirst() throws JSONException {
        // Asha signs in first so her invitation code can be passed to Bina's sign-in.
        signIn("9000000001", "Asha", "");
        // Joining with Asha's code credits Bina (a ledger row), then Bina shares (a later row).
        MainActivity main = signIn("9000000002", "Bina", Application.preferences.getUserInvitationCode());
        TaskBanner banner = (TaskBanner) main.getSupportFragmentManager().findFragmentByTag("TaskBanner");
        // Reports task "2" as shared through the presenter directly, without tapping anything on
        // screen.
        new TaskBannerImpl(main, banner).shareSuccess("2");
        // The test takes stored spin points above zero as the sign that the share reply has
        // arrived.
        waitFor(() -> Application.preferences.getspinpoint() > 0);

        CreaditHistoyActivity screen = open(main, R.id.layout_credit, CreaditHistoyActivity.class);
        ListView list = screen.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter() != null);
        // Two ledger rows are expected: the invite credit from joining and the share.
        assertEquals(2, list.getAdapter().getCount());
        JSONObject share = server.data().getJSONObject("tasks").getJSONObject("2");
        // Row 0 is the newest, so it must be the share, and row 1 the earlier invite credit.
        View newest = list.getAdapter().getView(0, null, list);
        assertEquals(share.getString("name"), text(newest, R.id.txtviewAdd));
        assertEquals(share.getDouble("points"), Double.parseDouble(text(newest, R.id.txtPoint)), 0);
        double invite = server.data().getJSONObject("setting").getDouble("inviteCredits");
        assertEquals(invite, Double.parseDouble(text(list.getAdapter().getView(1, null, list), R.id.txtPoint)), 0);
    }

    @Test
    public void friendListShowsWhoJoinedWithTheCode() {
        MainActivity main = signIn("9000000001", "Asha", "");
        String code = Application.preferences.getUserInvitationCode();
        // Asha has no friends yet, so the screen shows the refer-code message instead of a list.
        TextView none = open(main, R.id.layout_friend, FriendListActivity.class).findViewById(R.id.txtGiftCardMessage);
        // The message is set only after the reply, so the test waits for non-empty text.
        waitFor(() -> none.getText().length() > 0);
        assertEquals(main.getString(R.string.refere_code), none.getText().toString());
        assertEquals(View.VISIBLE, none.getVisibility());

        // Bina joins with Asha's code. Asha then signs in again so preferences hold her details
        // once more.
        signIn("9000000002", "Bina", code);
        main = signIn("9000000001", "Asha", "");
        RecyclerView list = open(main, R.id.layout_friend, FriendListActivity.class).findViewById(R.id.recycler_view1);
        waitFor(() -> list.getAdapter() != null);
        // A RecyclerView creates its row views only when it lays out. Measuring and laying it out
        // by hand makes getChildCount count the rows.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(1, list.getChildCount());
        assertEquals("Bina", text(list.getChildAt(0), R.id.txtName));
    }

    @Test
    public void noNetworkShowsCheckConnectionAndSendsNothing() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the app see itself as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The history screen is built with no one signed in and with no network.
        Robolectric.buildActivity(CreaditHistoyActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.check_connection), text(dialog.getWindow().getDecorView(), R.id.taxtMessage));
        // Exactly one dialog is shown, the connection message, which the test takes as no request
        // having been sent.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
