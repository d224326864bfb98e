package com.belbera.rupiya_wallpaper.retrofit;

import com.belbera.rupiya_wallpaper.Application;
import com.belbera.rupiya_wallpaper.R;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetroClient {

    private static ApiService apiService;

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
}
