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
    ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list, container, false);
        recycler_view1 = (RecyclerView) v.findViewById(R.id.recycler_view1);
        txtGiftCardMessage = (TextView) v.findViewById(R.id.txtGiftCardMessage);
        recycler_view1.setLayoutManager(new LinearLayoutManager(getActivity()));
        new GiftcardVoucharImpl(getActivity(), this).getGiftCards(this);
        return v;
    }

    @Override
    public void showList(JSONArray list) {
        // The reply may come after the user has left this tab.
        if (!isAdded()) {
            return;
        }
        txtGiftCardMessage.setVisibility(list.length() > 0 ? View.GONE : View.VISIBLE);
        txtGiftCardMessage.setText(R.string.gift_no_cards);
        recycler_view1.setAdapter(new GiftCardAdapter(list));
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

    public class GiftCardAdapter extends RecyclerView.Adapter<GiftCardAdapter.ViewHolder> {

        JSONArray cards;

        public GiftCardAdapter(JSONArray cards) {
            this.cards = cards;
        }

        @Override
        public int getItemCount() {
            return cards.length();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final JSONObject card = cards.optJSONObject(position);
            String imageUrl = card.optString("imageUrl");
            // Picasso refuses an empty path; null shows the placeholder.
            Picasso.with(getActivity())
                    .load(imageUrl.isEmpty() ? null : imageUrl)
                    .placeholder(R.drawable.bt_loading)
                    .error(R.drawable.bt_loading)
                    .into(holder.imgItem);
            holder.txtName.setText(card.optString("name"));
            holder.txtPoint.setText(getString(R.string.gift_credits, card.optString("point")));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The extras GiftWoucherActivty reads.
                    Intent intent = new Intent(getActivity(), GiftWoucherActivty.class);
                    intent.putExtra("giftcardId", card.optString("id"));
                    intent.putExtra("cardType", card.optString("cardType"));
                    intent.putExtra("imgurl", card.optString("imageUrl"));
                    intent.putExtra("point", card.optString("point"));
                    startActivity(intent);
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.image_list_item, parent, false));
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public ImageView imgItem;
            public TextView txtName, txtPoint;

            public ViewHolder(View itemView) {
                super(itemView);
                imgItem = (ImageView) itemView.findViewById(R.id.imgItem);
                txtName = (TextView) itemView.findViewById(R.id.txtName);
                txtPoint = (TextView) itemView.findViewById(R.id.txtPoint);
            }
        }
    }
}
