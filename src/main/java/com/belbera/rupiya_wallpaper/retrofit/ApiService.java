/*
 * Declares the backend's endpoints for Retrofit. Each method posts a JSON body to a path resolved
 * against the base URL and returns an unexecuted Call whose String result the caller parses.
 * Bodies are built with RetroClient.body, which adds token and uniqueId, and calls are run with
 * enqueue or, as the tests do, execute.
 */
package com.belbera.rupiya_wallpaper.retrofit;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The backend's calls. Each takes a JSON body and answers a JSON string
 * {"response": .., "message": .., "data": ..}.
 */
public interface ApiService {

    @POST("register")
    Call<String> userRegistration(@Body RequestBody body);

    @POST("spin")
    Call<String> getSpin(@Body RequestBody body);

    @POST("task")
    Call<String> taskReward(@Body RequestBody body);

    /**
     * GamesTest's lastCredit reads this call's data array and takes its last row as the newest
     * credit.
     */
    @POST("credit_history")
    Call<String> getCreaditeHistory(@Body RequestBody body);

    @POST("friend_list")
    Call<String> getFriendList(@Body RequestBody body);

    @POST("gift_cards")
    Call<String> getGiftCards(@Body RequestBody body);

    @POST("redeem")
    Call<String> redeemGiftCard(@Body RequestBody body);

    @POST("gift_history")
    Call<String> getGiftCardHistory(@Body RequestBody body);

    @POST("more_apps")
    Call<String> getMoreApps(@Body RequestBody body);

    @POST("quiz")
    Call<String> getQuiz(@Body RequestBody body);

    @POST("tickets")
    Call<String> getTickets(@Body RequestBody body);

    @POST("add_ticket")
    Call<String> addTicket(@Body RequestBody body);
}
