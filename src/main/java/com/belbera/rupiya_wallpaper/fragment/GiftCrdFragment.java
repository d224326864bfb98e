/*
 * Lists items from the server in a RecyclerView and acts as both the presenter's view and its
 * ListReply. onCreateView sets up the list and calls load with a new GiftcardVoucharImpl. The
 * reply reaches either showList, which shows the empty message for an empty array and builds a
 * ListAdapter, or showMessge, which puts the server's message in the same text view. load,
 * emptyMessage and bind are package-private hooks that subclasses override to fetch another list,
 * change the empty text and bind rows differently. The layout, adapter and dialog handling are
 * reused as they are.
 */
package com.belbera.rupiya_wallpaper.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belbera.rupiya_wallpaper.R;
import com.belbera.rupiya_wallpaper.activity.GiftWoucherActivty;
import com.belbera.rupiya_wallpaper.activity.giftcard_voucher.GiftCardVoucharView;
import com.belbera.rupiya_wallpaper.activity.giftcard_voucher.GiftcardVoucharImpl;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The server's gift vouchers. A tap opens the redeem form (GiftWoucherActivty) for that voucher.
 */
public class GiftCrdFragment extends Fragment implements GiftCardVoucharView, GiftcardVoucharImpl.ListReply {

    RecyclerView recycler_view1;
    TextView txtGiftCardMessage;
    /**
     * showProgressDialog replaces this for each request, and hideProgressDialog sets it to null.
     */
    ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list, container, false);
        recycler_view1 = (RecyclerView) v.findViewById(R.id.recycler_view1);
        txtGiftCardMessage = (TextView) v.findViewById(R.id.txtGiftCardMessage);
        recycler_view1.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This runs on every onCreateView, so each time the view is recreated the list is fetched
        // again.
        load(new GiftcardVoucharImpl(getActivity(), this));
        return v;
    }

    @Override
    public void showList(JSONArray list) {
        // The reply may come after the user has left this tab.
        if (!isAdded()) {
            return;
        }
        txtGiftCardMessage.setVisibility(list.length() > 0 ? View.GONE : View.VISIBLE);
        // The text is set even when it is hidden, so an error text left by showMessge never
        // lingers behind a later list.
        txtGiftCardMessage.setText(emptyMessage());
        recycler_view1.setAdapter(new ListAdapter(list));
    }

    @Override
    public void showMessge(boolean status, String msg) {
        // Replies that arrive after the fragment is detached are ignored here too, as in showList.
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
        // The field is set to null so that a second hide call does nothing.
        progressDialog = null;
    }

    /** Asks the server for this list. */
    void load(GiftcardVoucharImpl presenter) {
        presenter.getGiftCards(this);
    }

    /**
     * Returns the string shown when the list comes back empty; subclasses return their own.
     */
    int emptyMessage() {
        return R.string.gift_no_cards;
    }

    /** Fills a row with a voucher; a tap opens the redeem form with the extras it reads. */
    void bind(ViewHolder holder, final JSONObject card) {
        showImage(holder.imgItem, card.optString("imageUrl"));
        holder.txtName.setText(card.optString("name"));
        // The voucher's point value is passed as the format argument of gift_credits.
        holder.txtPoint.setText(getString(R.string.gift_credits, card.optString("point")));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), GiftWoucherActivty.class);
                // Every value is read with optString, so a missing field reaches the form as an
                // empty string.
                intent.putExtra("giftcardId", card.optString("id"));
                intent.putExtra("cardType", card.optString("cardType"));
                intent.putExtra("imgurl", card.optString("imageUrl"));
                intent.putExtra("point", card.optString("point"));
                startActivity(intent);
            }
        });
    }

    void showImage(ImageView imageView, String url) {
        // Picasso refuses an empty path; null shows the placeholder.
        Picasso.with(getActivity())
                .load(url.isEmpty() ? null : url)
                .placeholder(R.drawable.bt_loading)
                .error(R.drawable.bt_loading)
                .into(imageView);
    }

    class ListAdapter extends RecyclerView.Adapter<ViewHolder> {

        JSONArray items;

        ListAdapter(JSONArray items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            // The row count equals the array length, and each row position maps directly to an
            // array index.
            return items.length();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            bind(holder, items.optJSONObject(position));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.image_list_item, parent, false));
        }
    }

    /**
     * The holder is static so it keeps no fragment reference. It looks up the three row views once
     * per holder instead of on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgItem;
        TextView txtName, txtPoint;

        ViewHolder(View itemView) {
            super(itemView);
            imgItem = (ImageView) itemView.findViewById(R.id.imgItem);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            txtPoint = (TextView) itemView.findViewById(R.id.txtPoint);
        }
    }
}
