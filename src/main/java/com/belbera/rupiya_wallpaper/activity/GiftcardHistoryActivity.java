/*
 * Loads the user's gift voucher redemptions and lists them. onCreate sets up the app bar and the
 * list, then asks GiftcardVoucharImpl for the history. It passes itself both as the view for
 * progress and messages and as the ListReply that receives the array. showList fills the list
 * through HistoryAdapter, and showMessge puts the given text in the message view.
 */
package com.belbera.rupiya_wallpaper.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.belbera.rupiya_wallpaper.Application;
import com.belbera.rupiya_wallpaper.R;
import com.belbera.rupiya_wallpaper.activity.giftcard_voucher.GiftCardVoucharView;
import com.belbera.rupiya_wallpaper.activity.giftcard_voucher.GiftcardVoucharImpl;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The user's gift voucher redemptions as the server lists them (newest first).
 */
public class GiftcardHistoryActivity extends Activity implements GiftCardVoucharView, GiftcardVoucharImpl.ListReply {

    RecyclerView recycler_view1;
    TextView txtGiftCardMessage;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Reuses the friend_list layout, which holds the list and the message text used here.
        setContentView(R.layout.friend_list);
        recycler_view1 = (RecyclerView) findViewById(R.id.recycler_view1);
        txtGiftCardMessage = (TextView) findViewById(R.id.txtGiftCardMessage);
        ((TextView) findViewById(R.id.txtAppbarList)).setText(R.string.gift_history_title);
        ((TextView) findViewById(R.id.txtPoint1)).setText(Application.preferences.getNetBalance());
        findViewById(R.id.imgBackList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recycler_view1.setLayoutManager(new LinearLayoutManager(this));
        // The request is sent on each onCreate, including after a restart.
        new GiftcardVoucharImpl(this, this).getGiftCardHistory(this);
    }

    @Override
    public void showList(JSONArray list) {
        // The message is shown only when the array is empty: 0 entries shows the no-history text,
        // and 3 entries hides it. The text is set either way, so it replaces any earlier message.
        txtGiftCardMessage.setVisibility(list.length() > 0 ? View.GONE : View.VISIBLE);
        txtGiftCardMessage.setText(R.string.gift_no_history);
        recycler_view1.setAdapter(new HistoryAdapter(list));
    }

    @Override
    public void showMessge(boolean status, String msg) {
        // Shown whatever the status, with the text as given; the list is left as it was.
        txtGiftCardMessage.setVisibility(View.VISIBLE);
        txtGiftCardMessage.setText(msg);
    }

    @Override
    public void showProgressDialog() {
        // Not cancelable, so the screen stays blocked until hideProgressDialog runs.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Nulled after dismissing, so a repeated hide does nothing.
        progressDialog = null;
    }

    public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

        /**
         * Held as given; each row reads its object from here when it is bound.
         */
        JSONArray redemptions;

        public HistoryAdapter(JSONArray redemptions) {
            this.redemptions = redemptions;
        }

        @Override
        public int getItemCount() {
            return redemptions.length();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // optString gives an empty string for a missing key, so an incomplete entry shows
            // blank fields instead of failing.
            JSONObject redemption = redemptions.optJSONObject(position);
            holder.txtName.setText(redemption.optString("name"));
            // The point value is placed into the gift_credits format string.
            holder.txtPoint.setText(getString(R.string.gift_credits, redemption.optString("point")));
            holder.txtDate.setText(redemption.optString("date"));
            holder.txtStatus.setText(redemption.optString("status"));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with the parent but not attached, which leaves attaching to the
            // RecyclerView.
            return new ViewHolder(LayoutInflater.from(GiftcardHistoryActivity.this).inflate(R.layout.gift_history_item, parent, false));
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            /**
             * Looked up once per holder, so binding only sets text.
             */
            public TextView txtName, txtPoint, txtDate, txtStatus;

            public ViewHolder(View itemView) {
                super(itemView);
                txtName = (TextView) itemView.findViewById(R.id.txtName);
                txtPoint = (TextView) itemView.findViewById(R.id.txtPoint);
                txtDate = (TextView) itemView.findViewById(R.id.txtDate);
                txtStatus = (TextView) itemView.findViewById(R.id.txtStatus);
            }
        }
    }
}
