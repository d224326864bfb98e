/*
 * Tests of the support ticket screen and the support page. Tickets are sent from the ticket
 * screen, and the list is refilled from the server after each send. The support number is taken
 * from the server's settings at sign-in.
 */
package com.belbera.rupiya_wallpaper;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.belbera.rupiya_wallpaper.activity.ShowFeedbackActivity;
import com.belbera.rupiya_wallpaper.activity.SupportUsActivity;

import org.json.JSONException;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SupportTest extends TestSupport {
    @Test
    public void raisedTicketsAreListedNewestFirst() {
        ShowFeedbackActivity screen = open(signIn("9000000001", "Asha", ""),
                R.id.layout_ticket, ShowFeedbackActivity.class);
        ListView list = screen.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter() != null);
        EditText box = screen.findViewById(R.id.edtMessage);
        View send = screen.findViewById(R.id.txtSend);

        // A blank message is stopped in the app: a toast, and no request (each shows progress).
        int dialogs = ShadowDialog.getShownDialogs().size();
        // Spaces only count as a blank message.
        box.setText("  ");
        send.performClick();
        assertEquals(screen.getString(R.string.ticket_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        box.setText("Voucher not received");
        send.performClick();
        // The list is refilled from the reply, so each send waits for the new count before the
        // next one.
        waitFor(() -> list.getAdapter().getCount() == 1);
        box.setText("Spin credit missing");
        send.performClick();
        waitFor(() -> list.getAdapter().getCount() == 2);

        // Newest first, so row 0 is the second ticket, still open and with no reply shown.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Spin credit missing", text(row, R.id.txtMessage));
        assertEquals("Open", text(row, R.id.txtStatus));
        assertEquals(View.GONE, row.findViewById(R.id.txtReply).getVisibility());
        assertEquals("Voucher not received", text(list.getAdapter().getView(1, null, list), R.id.txtMessage));
        // A successful send clears the message box.
        assertEquals("", box.getText().toString());
    }

    @Test
    public void supportPageShowsTheNumberFromSignIn() throws JSONException {
        // The number is changed before sign-in so the registration reply carries it.
        server.data().getJSONObject("setting").put("wappSupport", "9111111111");
        SupportUsActivity page = open(signIn("9000000001", "Asha", ""),
                R.id.layout_support, SupportUsActivity.class);
        assertEquals("9111111111", text(page.getWindow().getDecorView(), R.id.txtSupportNumber));
    }
}
