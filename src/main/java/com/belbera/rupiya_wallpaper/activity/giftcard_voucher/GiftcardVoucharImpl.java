/*
 * Sends the voucher requests and routes their replies to a GiftCardVoucharView or to a ListReply
 * callback. Each public method builds a JSON body, gets a Call from RetroClient.getApiService and
 * passes it through send, which hands RetroClient.send the view's progress show and hide methods.
 * On success, redeemGiftCardVoucher stores the returned balances in Application.preferences before
 * reporting to the view. The three list methods share getList, which passes the "data" array to
 * the caller's ListReply or a refusal message to the view.
 */
package com.belbera.rupiya_wallpaper.activity.giftcard_voucher;

import android.content.Context;

import com.belbera.rupiya_wallpaper.Application;
import com.belbera.rupiya_wallpaper.retrofit.RetroClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Presenter for redeeming a gift voucher and for the lists around it (vouchers, the user's
 * redemptions, more apps).
 */
public class GiftcardVoucharImpl {

    private static final String TAG = "GiftcardVoucharImpl";
    Context context;
    /**
     * The view receives the progress and error callbacks for every request, including list
     * requests whose data goes to a separate ListReply.
     */
    GiftCardVoucharView view;

    /** Gets the "data" array of a list reply. */
    public interface ListReply {
        void showList(JSONArray list);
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
        send(RetroClient.getApiService().redeemGiftCard(RetroClient.body(jsonObject)), new RetroClient.Reply() {
            @Override
            public void onReply(JSONObject reply) throws JSONException {
                boolean response = reply.optBoolean("response");
                if (response) {
                    // getJSONObject throws JSONException when data or balance is absent. onReply
                    // passes that exception on, so showMessge is not reached for such a reply.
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
        // List requests send an empty JSON object as their body.
        getList(RetroClient.getApiService().getGiftCards(RetroClient.body(new JSONObject())), listReply);
    }

    public void getGiftCardHistory(ListReply listReply) {
        getList(RetroClient.getApiService().getGiftCardHistory(RetroClient.body(new JSONObject())), listReply);
    }

    public void getMoreApps(ListReply listReply) {
        getList(RetroClient.getApiService().getMoreApps(RetroClient.body(new JSONObject())), listReply);
    }

    private void getList(Call<String> call, final ListReply listReply) {
        send(call, new RetroClient.Reply() {
            @Override
            public void onReply(JSONObject reply) throws JSONException {
                if (reply.optBoolean("response")) {
                    // getJSONArray throws when response is true but data is missing, so listReply
                    // is not called in that case.
                    listReply.showList(reply.getJSONArray("data"));
                } else {
                    view.showMessge(false, reply.optString("message"));
                }
            }
        });
    }

    private void send(Call<String> call, RetroClient.Reply reply) {
        // The method references capture the view held at this moment, so assigning a different
        // view later does not affect calls already sent.
        RetroClient.send(context, call, view::showProgressDialog, view::hideProgressDialog, reply);
    }
}
