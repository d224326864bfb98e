package com.belbera.rupiya_wallpaper.activity.giftcard_voucher;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.belbera.rupiya_wallpaper.Application;
import com.belbera.rupiya_wallpaper.R;
import com.belbera.rupiya_wallpaper.retrofit.RetroClient;
import com.belbera.rupiya_wallpaper.utils.NetworkConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for redeeming a gift voucher and for the lists around it (vouchers, the user's
 * redemptions, more apps).
 */
public class GiftcardVoucharImpl {

    private static final String TAG = "GiftcardVoucharImpl";
    Context context;
    GiftCardVoucharView view;

    /** Gets the "data" array of a list reply. */
    public interface ListReply {
        void showList(JSONArray list);
    }

    private interface Reply {
        void onReply(JSONObject reply) throws JSONException;
    }

    public GiftcardVoucharImpl(Context context, GiftCardVoucharView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * On success the server has taken the cost off the balance; the new balance is stored so the
     * header and the task screen show it. A refusal reaches the view with its message.
     */
    public void redeemGiftCardVoucher(String giftCardId, String cardType, String firstName, String lastName, String contact) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("giftCardId", giftCardId);
            jsonObject.put("cardType", cardType);
            jsonObject.put("firstName", firstName);
            jsonObject.put("lastName", lastName);
            jsonObject.put("contact", contact);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        send(RetroClient.getApiService().redeemGiftCard(body(jsonObject)), new Reply() {
            @Override
            public void onReply(JSONObject reply) throws JSONException {
                boolean response = reply.optBoolean("response");
                if (response) {
                    JSONObject balance = reply.getJSONObject("data").getJSONObject("balance");
                    Application.preferences.setNetBalance(balance.optString("net_balance"));
                    Application.preferences.setTotalBalance(balance.optString("totalbalance"));
                    Application.preferences.setReedemBalance(balance.optString("redeem_balance"));
                }
                view.showMessge(response, reply.optString("message"));
            }
        });
    }

    public void getGiftCards(ListReply listReply) {
        getList(RetroClient.getApiService().getGiftCards(body(new JSONObject())), listReply);
    }

    public void getGiftCardHistory(ListReply listReply) {
        getList(RetroClient.getApiService().getGiftCardHistory(body(new JSONObject())), listReply);
    }

    public void getMoreApps(ListReply listReply) {
        getList(RetroClient.getApiService().getMoreApps(body(new JSONObject())), listReply);
    }

    private void getList(Call<String> call, final ListReply listReply) {
        send(call, new Reply() {
            @Override
            public void onReply(JSONObject reply) throws JSONException {
                if (reply.optBoolean("response")) {
                    listReply.showList(reply.getJSONArray("data"));
                } else {
                    view.showMessge(false, reply.optString("message"));
                }
            }
        });
    }

    /** Adds the user's token and uniqueId to the request. */
    private RequestBody body(JSONObject jsonObject) {
        try {
            jsonObject.put("uniqueId", Application.preferences.getUniqueId());
            jsonObject.put("token", Application.preferences.getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }

    /**
     * With no network nothing is sent and the check_connection dialog shows. A failed call or a
     * body that is not JSON only hides the progress dialog.
     */
    private void send(Call<String> call, final Reply reply) {
        if (!NetworkConnection.isNetworkAvailable(context)) {
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
            taxtMessage.setText(R.string.check_connection);
            dialog.show();
            dialog.findViewById(R.id.txtOk).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                view.hideProgressDialog();
                if (response.body() != null) {
                    try {
                        reply.onReply(new JSONObject(response.body()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                view.hideProgressDialog();
            }
        });
    }
}
