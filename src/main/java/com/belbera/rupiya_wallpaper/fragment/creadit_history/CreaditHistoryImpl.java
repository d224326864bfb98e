/*
 * Loads the user's credit history from the server and passes it to a view. getCreaditHistoryList
 * first checks connectivity. When online it shows progress and posts the stored unique id and
 * token as a JSON body. The async callback hides progress and, when a body arrives, parseResponse
 * turns its "data" array into CreaditHistory objects for view.showCreaditHistory. Offline, a
 * full-screen message dialog is shown instead.
 */
package com.belbera.rupiya_wallpaper.fragment.creadit_history;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.belbera.rupiya_wallpaper.Application;
import com.belbera.rupiya_wallpaper.R;
import com.belbera.rupiya_wallpaper.models.CreaditHistory;
import com.belbera.rupiya_wallpaper.retrofit.RetroClient;
import com.belbera.rupiya_wallpaper.utils.NetworkConnection;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreaditHistoryImpl implements CreaditHistoryPresontor {

    private static final String TAG = "CreaditHistoryImpl";
    Context context;
    CreaditHistoryView view;
    /**
     * Replaced by a new list on every parse, so a reload does not append to the old one.
     */
    ArrayList<CreaditHistory> histories;

    public CreaditHistoryImpl(Context context, CreaditHistoryView view) {
        this.context = context;
        this.view = view;
    }

    private void parseResponse(String json) {
        // The list is created before parsing, so a reply without a "data" array still replaces the
        // field with an empty list, but the view never receives it.
        histories = new ArrayList<>();
        try {
            JSONObject mJsonObj = new JSONObject(json);
            // getJSONArray throws JSONException if "data" is missing or not an array; the catch
            // only prints it.
            JSONArray jsonArray = mJsonObj.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                CreaditHistory creditHistory = new CreaditHistory();
                // The opt getters do not throw on a missing key: optInt gives 0, optString gives
                // "" and optDouble gives NaN.
                creditHistory.setId(jsonObject.optInt("id"));
                creditHistory.setUniqueId(jsonObject.optString("uniqueId"));
                creditHistory.setTagName(jsonObject.optString("tagName"));
                creditHistory.setTagId(jsonObject.optInt("tagId"));
                creditHistory.setTagCredit(jsonObject.optDouble("tagCredit"));
                creditHistory.setDate(jsonObject.optString("date"));
                histories.add(creditHistory);
            }
            // Reached only when every element parsed; an empty array hands the view an empty list.
            view.showCreaditHistory(histories);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCreaditHistoryList() {

        if (NetworkConnection.isNetworkAvailable(context)) {

            // Both callbacks hide this dialog, so each request that is sent pairs one show with
            // one hide.
            view.showProgressDialog();
            try {
                final JSONObject jsonObject = new JSONObject();
                jsonObject.put("uniqueId", Application.preferences.getUniqueId());
                jsonObject.put("token", Application.preferences.getToken());
                RetroClient.getApiService().getCreaditeHistory(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        jsonObject.toString())).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        view.hideProgressDialog();
                        // Retrofit gives a null body for an unsuccessful status, so nothing is
                        // parsed and the view keeps its current list.
                        if (response.body() != null) {
                            parseResponse(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A failed request only hides progress; the user gets no message.
                        view.hideProgressDialog();
                    }
                });


            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // The offline path sends no request and shows no progress, only this message dialog.
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
            taxtMessage.setText(R.string.check_connection);
            dialog.show();
            // The OK button is looked up after show(), and its listener just dismisses the dialog.
            TextView textView = dialog.findViewById(R.id.txtOk);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

    }
}
