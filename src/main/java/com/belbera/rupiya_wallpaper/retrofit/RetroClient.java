package com.belbera.rupiya_wallpaper.retrofit;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.belbera.rupiya_wallpaper.Application;
import com.belbera.rupiya_wallpaper.R;
import com.belbera.rupiya_wallpaper.utils.NetworkConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetroClient {

    private static ApiService apiService;

    /** Gets a reply parsed as JSON. */
    public interface Reply {
        void onReply(JSONObject reply) throws JSONException;
    }

    /**
     * The server's address is the base_url string resource. Replies arrive as plain strings and
     * their callbacks on the main thread.
     */
    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            apiService = new Retrofit.Builder()
                    .baseUrl(Application.getInstance().getString(R.string.base_url))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }

    /** A JSON request body: the given fields plus the signed-in user's token and uniqueId. */
    public static RequestBody body(JSONObject jsonObject) {
        try {
            jsonObject.put("token", Application.preferences.getToken());
            jsonObject.put("uniqueId", Application.preferences.getUniqueId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }

    /**
     * Sends a call as the presenters do. With no network nothing is sent and the check_connection
     * dialog shows; else the progress dialog shows until the reply. A failed call or a body that
     * is not JSON only hides it.
     */
    public static void send(Context context, Call<String> call, Runnable showProgress,
                            final Runnable hideProgress, final Reply reply) {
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
        showProgress.run();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                hideProgress.run();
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
                hideProgress.run();
            }
        });
    }
}
