package com.belbera.rupiya_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belbera.rupiya_wallpaper.activity.ShowFeedbackActivity;
import com.belbera.rupiya_wallpaper.activity.SupportUsActivity;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    StubServer server;

    @Before
    public void start() throws IOException {
        server = TestSupport.startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Taps a drawer row of MainActivity and starts the screen it opens. */
    static <T extends Activity> T open(MainActivity main, int row, Class<T> screen) {
        main.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void raisedTicketsAreListedNewestFirst() {
        ShowFeedbackActivity screen = open(TestSupport.signIn("9000000001", "Asha", ""),
                R.id.layout_ticket, ShowFeedbackActivity.class);
        ListView list = screen.findViewById(R.id.listView);
        TestSupport.waitFor(() -> list.getAdapter() != null);
        EditText box = screen.findViewById(R.id.edtMessage);
        View send = screen.findViewById(R.id.txtSend);

        // A blank message is stopped in the app: a toast, and no request (each shows progress).
        int dialogs = ShadowDialog.getShownDialogs().size();
        box.setText("  ");
        send.performClick();
        assertEquals(screen.getString(R.string.ticket_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        box.setText("Voucher not received");
        send.performClick();
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 1);
        box.setText("Spin credit missing");
        send.performClick();
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 2);

        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Spin credit missing", text(row, R.id.txtMessage));
        assertEquals("Open", text(row, R.id.txtStatus));
        assertEquals(View.GONE, row.findViewById(R.id.txtReply).getVisibility());
        assertEquals("Voucher not received", text(list.getAdapter().getView(1, null, list), R.id.txtMessage));
        assertEquals("", box.getText().toString());
    }

    @Test
    public void supportPageShowsTheNumberFromSignIn() throws JSONException {
        server.data().getJSONObject("setting").put("wappSupport", "9111111111");
        SupportUsActivity page = open(TestSupport.signIn("9000000001", "Asha", ""),
                R.id.layout_support, SupportUsActivity.class);
        assertEquals("9111111111", text(page.getWindow().getDecorView(), R.id.txtSupportNumber));
    }
}
