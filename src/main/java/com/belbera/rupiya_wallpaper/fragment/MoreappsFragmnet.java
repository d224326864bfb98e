package com.belbera.rupiya_wallpaper.fragment;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belbera.rupiya_wallpaper.R;
import com.belbera.rupiya_wallpaper.activity.giftcard_voucher.GiftCardVoucharView;
import com.belbera.rupiya_wallpaper.activity.giftcard_voucher.GiftcardVoucharImpl;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The server's list of other apps. A tap opens the app's link.
 */
public class MoreappsFragmnet extends Fragment implements GiftCardVoucharView, GiftcardVoucharImpl.ListReply {

    RecyclerView recycler_view1;
    TextView txtGiftCardMessage;
    ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list, container, false);
        recycler_view1 = (RecyclerView) v.findViewById(R.id.recycler_view1);
        txtGiftCardMessage = (TextView) v.findViewById(R.id.txtGiftCardMessage);
        recycler_view1.setLayoutManager(new LinearLayoutManager(getActivity()));
        new GiftcardVoucharImpl(getActivity(), this).getMoreApps(this);
        return v;
    }

    @Override
    public void showList(JSONArray list) {
        // The reply may come after the user has left this tab.
        if (!isAdded()) {
            return;
        }
        txtGiftCardMessage.setVisibility(list.length() > 0 ? View.GONE : View.VISIBLE);
        txtGiftCardMessage.setText(R.string.gift_no_apps);
        recycler_view1.setAdapter(new MoreAppsAdapter(list));
    }

    @Override
    public void showMessge(boolean status, String msg) {
        if (isAdded()) {
            txtGiftCardMessage.setVisibility(View.VISIBLE);
            txtGiftCardMessage.setText(msg);
        }
    }

    @Override
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    private void openLink(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), R.string.gift_no_app_for_link, Toast.LENGTH_SHORT).show();
        }
    }

    public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.ViewHolder> {

        JSONArray apps;

        public MoreAppsAdapter(JSONArray apps) {
            this.apps = apps;
        }

        @Override
        public int getItemCount() {
            return apps.length();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final JSONObject app = apps.optJSONObject(position);
            String icon = app.optString("icon");
            // Picasso refuses an empty path; null shows the placeholder.
            Picasso.with(getActivity())
                    .load(icon.isEmpty() ? null : icon)
                    .placeholder(R.drawable.bt_loading)
                    .error(R.drawable.bt_loading)
                    .into(holder.imgItem);
            holder.txtName.setText(app.optString("name"));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openLink(app.optString("link"));
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.image_list_item, parent, false));
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public ImageView imgItem;
            public TextView txtName;

            public ViewHolder(View itemView) {
                super(itemView);
                imgItem = (ImageView) itemView.findViewById(R.id.imgItem);
                txtName = (TextView) itemView.findViewById(R.id.txtName);
                // Apps have no cost.
                itemView.findViewById(R.id.txtPoint).setVisibility(View.GONE);
            }
        }
    }
}
