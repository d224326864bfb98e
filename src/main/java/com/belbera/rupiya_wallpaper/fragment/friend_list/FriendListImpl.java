/*
 * Loads the user's friend list from the server and passes it to a view. getFriendList checks
 * connectivity. When online it shows progress and posts the stored token and unique id as JSON.
 * The async callback hides progress and, when a body arrives, parseResponse maps each "data"
 * element to a FriendList with a name and email for view.showFriendList. Offline, it shows a
 * full-screen message dialog instead.
 */
package com.belbera.rupiya_wallpaper.fragment.friend_list;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.belbera.rupiya_wallpaper.Application;
import com.belbera.rupiya_wallpaper.R;
import com.belbera.rupiya_wallpaper.models.FriendList;
import com.belbera.rupiya_wallpaper.retrofit.ApiService;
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

public class FriendListImpl implements FriendListPresontor {
    private static final String TAG = "FriendListImpl";
    FriendListView view;
    Context context;
    /**
     * Rebuilt on each successful parse of a "data" array.
     */
    ArrayList<FriendList> friendList;

    public FriendListImpl(Context context, FriendListView view) {
        this.context = context;
        this.view = view;
    }

    private void parseResponse(String json) {
        try {
            JSONObject mJsonObj = new JSONObject(json);
            JSONArray jsonArray = mJsonObj.getJSONArray("data");
            // The list is created only after "data" is found, so a reply without it leaves the
            // previous list in place.
            friendList = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // optString gives "" for a missing key, so an entry without mailId or firstName is
                // still added with empty text.
                String mailId = jsonObject.optString("mailId");
                String firstName = jsonObject.optString("firstName");
                FriendList friend = new FriendList();
                friend.setStrName(firstName);
                friend.setStrEmailId(mailId);
                friendList.add(friend);
            }
            // An empty "data" array hands the view an empty list; a JSONException on any element
            // skips this call.
            view.showFriendList(friendList);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getFriendList() {
        if (NetworkConnection.isNetworkAvailable(context)) {
            // The callbacks below hide this dialog on both success and failure.
            view.showProgressDialog();
            ApiService apiService = RetroClient.getApiService();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("token", Application.preferences.getToken());
                jsonObject.put("uniqueId", Application.preferences.getUniqueId());
                Call<String> stringCall = apiService.getFriendList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        jsonObject.toString()));
                stringCall.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        view.hideProgressDialog();
                        // Retrofit gives a null body for an unsuccessful status, so nothing is
                        // parsed then.
                        if (response.body() != null) {
                            parseResponse(response.body());
                        }

                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A failed request only hides progress and shows no message.
                        view.hideProgressDialog();
                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // The offline path sends no request; the dialog's OK text view dismisses it.
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
            taxtMessage.setText(R.string.check_connection);
            dialog.show();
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
