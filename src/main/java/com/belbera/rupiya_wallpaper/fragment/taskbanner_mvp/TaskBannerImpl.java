/*
 * Talks to the server for the task screen and keeps Application.preferences in step with the
 * replies. UserRegistration posts the stored sign-in fields and the version code; on success,
 * storeRegistration saves the token, ids, settings and ad unit ids, reusing storeReward for the
 * balance and daily counts. shareSuccess posts a task code and a score, and storeReward saves the
 * credited point, balances and counts before the view's showMessge runs. Screens that read
 * preferences in that callback therefore see the new values. Every request goes through send,
 * which pairs it with the view's progress callbacks.
 */
package com.belbera.rupiya_wallpaper.fragment.taskbanner_mvp;

import android.content.Context;
import android.content.pm.PackageManager;

import com.belbera.rupiya_wallpaper.Application;
import com.belbera.rupiya_wallpaper.retrofit.RetroClient;
import com.belbera.rupiya_wallpaper.utils.Preferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Presenter for the task screen: signs the user in with the server and stores what it answers,
 * and sends task rewards (share, YouTube and the games), each keyed by its task code.
 */
public class TaskBannerImpl {

    private static final String TAG = "TaskBannerImpl";
    Context context;
    /**
     * The view receives progress, result and sign-in callbacks; CoinFlipActivity passes itself
     * here.
     */
    TaskannerView view;

    public TaskBannerImpl(Context context, TaskannerView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Sends the device id, the stored sign-in details and this app's version code. A reply with
     * response true is stored and checkApplication follows; any other reply calls
     * showSomethingWrong.
     */
    public void UserRegistration() {
        JSONObject jsonObject = new JSONObject();
        try {
            Preferences preferences = Application.preferences;
            jsonObject.put("deviceId", preferences.getDevicIde());
            jsonObject.put("firstName", preferences.getFirstName());
            jsonObject.put("email", preferences.getEmail());
            jsonObject.put("mobile", preferences.getLogin_MBnumber());
            jsonObject.put("parentCode", preferences.getParentCode());
            // The version code is sent as a string, and it is 0 when the package lookup fails.
            jsonObject.put("versionCode", String.valueOf(getVersionCode()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        send(RetroClient.getApiService().userRegistration(RetroClient.body(jsonObject)), new RetroClient.Reply() {
            @Override
            public void onReply(JSONObject reply) throws JSONException {
                if (reply.optBoolean("response")) {
                    // getJSONObject throws if data is missing, so checkApplication is skipped for
                    // such a reply.
                    storeRegistration(reply.getJSONObject("data"));
                    view.checkApplication();
                } else {
                    view.showSomethingWrong();
                }
            }
        });
    }

    public void shareSuccess(String code) {
        // Tasks that need no score send an empty string.
        shareSuccess(code, "");
    }

    /**
     * Reports a finished task. score is what the task needs: the right answers of a quiz, "1" for
     * a won coin flip. The server answers with the credited point, the balance and the day's
     * counts, which are stored before showMessge.
     */
    public void shareSuccess(String code, String score) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
            jsonObject.put("score", score);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        send(RetroClient.getApiService().taskReward(RetroClient.body(jsonObject)), new RetroClient.Reply() {
            @Override
            public void onReply(JSONObject reply) throws JSONException {
                boolean response = reply.optBoolean("response");
                JSONObject data = reply.optJSONObject("data");
                // A refusal, or a reply without data, stores nothing, but showMessge still runs
                // with the server's message.
                if (response && data != null) {
                    storeReward(data);
                }
                // response is passed as the text "true" or "false", and CoinFlipActivity compares
                // against that text.
                view.showMessge(reply.optString("message"), String.valueOf(response));
            }
        });
    }

    private void send(Call<String> call, RetroClient.Reply reply) {
        RetroClient.send(context, call, view::showProgressDialog, view::hideProgressDialog, reply);
    }

    private int getVersionCode() {
        try {
            // versionCode is the package's integer version. If the package manager cannot find
            // this app's own package name, 0 is returned.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void storeRegistration(JSONObject data) throws JSONException {
        Preferences preferences = Application.preferences;
        preferences.setToken(data.optString("token"));
        preferences.setUniqueId(data.optString("uniqueId"));
        preferences.setUserInvitationCode(data.optString("invitationCode"));
        preferences.setParentCodePointValue(data.optString("inviteCredits"));
        preferences.setPhotoUrl(data.optString("photoUrl"));
        // Sign-in data carries the same balance and flag objects as a reward reply, so both paths
        // share storeReward. If either object is missing, it throws and the settings below are not
        // stored.
        storeReward(data);
        JSONObject setting = data.getJSONObject("setting");
        preferences.setSpinValue(setting.optString("spinValue"));
        preferences.setspinLimit(setting.optString("spinLimit"));
        // coinLimit is stored as an int because CoinFlipActivity compares it numerically with the
        // stored coinflip count.
        preferences.setcoin_limit(setting.optInt("coinLimit"));
        preferences.setyoutubeSubscriberlimit(setting.optString("youtubeLimit"));
        preferences.setYouTubeLink(setting.optString("youtubeLink"));
        preferences.setWifi_Status(setting.optString("wifiStatus"));
        preferences.setAppUpdateLink(setting.optString("appLink"));
        preferences.setwapp_support(setting.optString("wappSupport"));
        preferences.setAppUpdate(setting.optString("appVersion"));
        // This stores the running app's own version code, not a value from the server, next to the
        // server's appVersion.
        preferences.setIsIsAppUpdate(String.valueOf(getVersionCode()));
        preferences.setAppMaintainance(setting.optString("maintenance"));
        preferences.setAppMaintainanceMsg(setting.optString("maintenanceMsg"));
        preferences.setAppUpdateMsg(setting.optString("updateMsg"));
        JSONArray banner = setting.optJSONArray("banner");
        JSONArray fullscreen = setting.optJSONArray("fullscreen");
        // Ad ids are stored only when the array has at least five entries; entries past the fifth
        // are ignored. A shorter or missing array leaves all five stored ids unchanged.
        if (banner != null && banner.length() >= 5) {
            preferences.setAdMobBanner1(banner.optString(0));
            preferences.setAdMobBanner2(banner.optString(1));
            preferences.setAdMobBanner3(banner.optString(2));
            preferences.setAdMobBanner4(banner.optString(3));
            preferences.setAdMobBanner5(banner.optString(4));
        }
        // The full-screen ids follow the same rule: a four-entry array, for example, changes none
        // of them.
        if (fullscreen != null && fullscreen.length() >= 5) {
            preferences.setAdMobFulScreen1(fullscreen.optString(0));
            preferences.setAdMobFulScreen2(fullscreen.optString(1));
            preferences.setAdMobFulScreen3(fullscreen.optString(2));
            preferences.setAdMobFulScreen4(fullscreen.optString(3));
            preferences.setAdMobFulScreen5(fullscreen.optString(4));
        }
    }

    /**
     * The balance and the day's task counts, as every reward reply and the sign-in carry them;
     * "point", when present, is what was just credited.
     */
    private void storeReward(JSONObject data) throws JSONException {
        Preferences preferences = Application.preferences;
        // optInt gives 0 when "point" is absent, so spinpoint is reset to 0 instead of keeping its
        // old value.
        preferences.setspinpoint(data.optInt("point"));
        // getJSONObject throws when balance or flag is missing, and the values already set above
        // stay stored.
        JSONObject balance = data.getJSONObject("balance");
        preferences.setNetBalance(balance.optString("net_balance"));
        preferences.setTotalBalance(balance.optString("totalbalance"));
        preferences.setReedemBalance(balance.optString("redeem_balance"));
        JSONObject flag = data.getJSONObject("flag");
        preferences.setSpin(flag.optString("spin"));
        // coinflip is read as an int to match the numeric limit check in CoinFlipActivity.
        preferences.setcoinflip(flag.optInt("coinflip"));
        preferences.setYouTubeSubscriber(flag.optString("you_tube_subscriber"));
        preferences.setQuiz(flag.optString("quiz"));
    }
}
