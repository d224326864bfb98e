/*
 * Shows the user's support tickets in a list and lets them post a new one. onCreate wires the back
 * and send buttons, then calls send(null) to load the list, while the Send button calls send with
 * the trimmed text. send builds a JSON body, picks the list or add endpoint by whether the message
 * is null, and passes the call to RetroClient.send together with this activity's progress show and
 * hide methods. parseResponse turns the reply's "data" array into a TicketAdapter, and it clears
 * the input only after a successful add.
 */
package com.belbera.rupiya_wallpaper.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.belbera.rupiya_wallpaper.Application;
import com.belbera.rupiya_wallpaper.R;
import com.belbera.rupiya_wallpaper.retrofit.RetroClient;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * The user's support tickets, newest first as the server lists them, and a box to raise a new
 * one. Both calls answer with the whole list.
 */
public class ShowFeedbackActivity extends Activity {

    /**
     * showProgressDialog creates a new dialog for each request, and hideProgressDialog sets this
     * field back to null.
     */
    ProgressDialog progressDialog;
    EditText edtMessage;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because Android rejects window feature requests
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_show_feedback);
        ((TextView) findViewById(R.id.txtAppbarList)).setText(R.string.ticket_title);
        ((TextView) findViewById(R.id.txtPoint1)).setText(Application.preferences.getNetBalance());
        edtMessage = (EditText) findViewById(R.id.edtMessage);
        listView = (ListView) findViewById(R.id.listView);
        findViewById(R.id.imgBackList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.txtSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed so that a message of only spaces counts as empty and is
                // never sent.
                String message = edtMessage.getText().toString().trim();
                if (message.isEmpty()) {
                    Toast.makeText(ShowFeedbackActivity.this, R.string.ticket_empty, Toast.LENGTH_SHORT).show();
                } else {
                    send(message);
                }
            }
        });
        // This is the first load: a null message makes send choose getTickets.
        send(null);
    }

    /**
     * A null message loads the tickets; any other adds it as a new ticket. A refusal shows the
     * server's message and leaves the list as it was.
     */
    private void send(final String message) {
        JSONObject jsonObject = new JSONObject();
        try {
            // org.json's put with a null value leaves the key out, so the list request carries an
            // empty object.
            jsonObject.put("message", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RetroClient.body(jsonObject);
        Call<String> call = message == null ? RetroClient.getApiService().getTickets(body)
                : RetroClient.getApiService().addTicket(body);
        RetroClient.send(this, call, this::showProgressDialog, this::hideProgressDialog, new RetroClient.Reply() {
            @Override
            public void onReply(JSONObject reply) {
                // message != null tells parseResponse whether this reply answers an add, and so
                // whether to clear the input box.
                parseResponse(reply, message != null);
            }
        });
    }

    private void parseResponse(JSONObject reply, boolean added) {
        try {
            JSONArray data = reply.optJSONArray("data");
            // optJSONArray gives null when "data" is missing or is not an array, so that case is
            // handled like a refusal and the current adapter stays.
            if (!reply.optBoolean("response") || data == null) {
                Toast.makeText(this, reply.optString("message"), Toast.LENGTH_SHORT).show();
                return;
            }
            ArrayList<JSONObject> tickets = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                // An entry that is not an object throws here, and the catch below then drops the
                // whole reply, so the old list stays on screen.
                tickets.add(data.getJSONObject(i));
            }
            // Each reply gets a new adapter, which replaces the whole list instead of appending to
            // it.
            listView.setAdapter(new TicketAdapter(tickets));
            if (added) {
                // The box is cleared only after the server has accepted the ticket, so a refused
                // message stays there for another try.
                edtMessage.setText("");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private void hideProgressDialog() {
        // The window may already be gone when a reply arrives after the screen closed.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            // The field is reset in finally so the next request starts without a stale dialog
            // reference, even when dismiss threw.
            progressDialog = null;
        }
    }

    class TicketAdapter extends ArrayAdapter<JSONObject> {

        TicketAdapter(ArrayList<JSONObject> tickets) {
            // The layout resource is 0 because getView inflates ticket_item itself and never uses
            // ArrayAdapter's default view creation.
            super(ShowFeedbackActivity.this, 0, tickets);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused when the ListView offers one, and every field below is set
            // again so no earlier ticket's text remains.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.ticket_item, parent, false);
            }
            JSONObject ticket = getItem(position);
            // optString returns an empty string when "reply" is absent, and that empty value hides
            // the reply line below.
            String reply = ticket.optString("reply");
            ((TextView) convertView.findViewById(R.id.txtMessage)).setText(ticket.optString("message"));
            ((TextView) convertView.findViewById(R.id.txtDate)).setText(ticket.optString("date"));
            ((TextView) convertView.findViewById(R.id.txtStatus)).setText(ticket.optString("status"));
            TextView txtReply = (TextView) convertView.findViewById(R.id.txtReply);
            txtReply.setText(getString(R.string.ticket_reply, reply));
            // The reply line is shown only when the ticket has a non-empty reply.
            txtReply.setVisibility(reply.isEmpty() ? View.GONE : View.VISIBLE);
            return convertView;
        }
    }
}
