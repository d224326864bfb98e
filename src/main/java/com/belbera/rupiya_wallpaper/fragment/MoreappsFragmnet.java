/*
 * Reuses GiftCrdFragment's list screen for the other-apps list by overriding its three hooks. load
 * asks for getMoreApps, emptyMessage swaps in the apps text, and bind fills each row from icon and
 * name and opens the app's link on a tap.
 */
package com.belbera.rupiya_wallpaper.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.belbera.rupiya_wallpaper.R;
import com.belbera.rupiya_wallpaper.activity.giftcard_voucher.GiftcardVoucharImpl;

import org.json.JSONObject;

/**
 * The server's list of other apps, in the voucher list's rows. A tap opens the app's link.
 */
public class MoreappsFragmnet extends GiftCrdFragment {

    @Override
    void load(GiftcardVoucharImpl presenter) {
        presenter.getMoreApps(this);
    }

    @Override
    int emptyMessage() {
        return R.string.gift_no_apps;
    }

    @Override
    void bind(ViewHolder holder, final JSONObject app) {
        showImage(holder.imgItem, app.optString("icon"));
        holder.txtName.setText(app.optString("name"));
        // Apps have no cost.
        holder.txtPoint.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(app.optString("link")));
                // FLAG_ACTIVITY_NEW_TASK lets the link open in the task of the app that handles
                // it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // A link that no installed app can handle throws ActivityNotFoundException, and a
                // toast is shown in its place.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), R.string.gift_no_app_for_link, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
