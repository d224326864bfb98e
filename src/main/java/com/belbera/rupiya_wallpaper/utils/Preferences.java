/*
 * Wraps one private SharedPreferences file named rewards in typed getters and setters, one pair
 * per key, so all stored user values go through the same store. Most values are strings routed
 * through get and put, which turn a missing key or a null into an empty string. Three counters use
 * int storage instead and default to 0. Writes use apply, so a later get in the same process sees
 * the new value at once while the disk write finishes in the background. The static Wi-Fi helper
 * reads the live network state and does not touch the file.
 */
package com.belbera.rupiya_wallpaper.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Everything the app knows about the signed-in user, kept in SharedPreferences. The server's
 * answers are stored here and every screen reads them back. String values are never null: a value
 * never stored reads as "".
 */
public class Preferences {

    /** Set once a gift voucher has been redeemed in this run. */
    public static boolean isRedeem;

    private final SharedPreferences preferences;

    public Preferences(Context context) {
        // Every instance, whatever Context built it, opens the same file because the name and
        // private mode are fixed. Values survive restarts and are readable only by this app.
        preferences = context.getSharedPreferences("rewards", Context.MODE_PRIVATE);
    }

    /**
     * "1" while the phone is on Wi-Fi, else "0".
     */
    public static String getWiFiStatusPhone(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Returns "1" only when there is an active network, it is connected and its type is Wi-Fi.
        // Mobile data, no network or a missing ConnectivityManager all give "0".
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI ? "1" : "0";
    }

    /**
     * The default "" means callers cannot tell a key never written from one written as empty or
     * null, so check isEmpty rather than null.
     */
    private String get(String key) {
        return preferences.getString(key, "");
    }

    /**
     * A null value is stored as "", so get never returns null. Each call opens its own editor and
     * applies it, so setting several keys is several separate writes, not one atomic batch.
     */
    private void put(String key, String value) {
        preferences.edit().putString(key, value == null ? "" : value).apply();
    }

    /**
     * Key strings match the method names exactly, odd spelling included. Renaming a key string
     * makes existing installs read "" for the old value.
     */
    public String getDevicIde() {
        return get("DevicIde");
    }

    public void setDevicIde(String value) {
        put("DevicIde", value);
    }

    public String getIsLogin() {
        return get("IsLogin");
    }

    public void setIsLogin(String value) {
        put("IsLogin", value);
    }

    public String getIsFromWhwre() {
        return get("IsFromWhwre");
    }

    public void setIsFromWhwre(String value) {
        put("IsFromWhwre", value);
    }

    public String getLogin_MBnumber() {
        return get("Login_MBnumber");
    }

    public void setLogin_MBnumber(String value) {
        put("Login_MBnumber", value);
    }

    public String getFirstName() {
        return get("FirstName");
    }

    public void setFirstName(String value) {
        put("FirstName", value);
    }

    public String getEmail() {
        return get("Email");
    }

    public void setEmail(String value) {
        put("Email", value);
    }

    public String getParentCode() {
        return get("ParentCode");
    }

    public void setParentCode(String value) {
        put("ParentCode", value);
    }

    /**
     * RetroClient.body adds this token and the uniqueId below to every request body, so both must
     * be stored before a server call. Until then the requests carry whatever get returns for them.
     */
    public String getToken() {
        return get("Token");
    }

    public void setToken(String value) {
        put("Token", value);
    }

    public String getUniqueId() {
        return get("UniqueId");
    }

    public void setUniqueId(String value) {
        put("UniqueId", value);
    }

    /**
     * Balances are kept as the text written, with no numeric parsing. GamesTest compares
     * NetBalance against String.valueOf of the expected total, for example "12" after two spin
     * hits worth 6.
     */
    public String getNetBalance() {
        return get("NetBalance");
    }

    public void setNetBalance(String value) {
        put("NetBalance", value);
    }

    public String getTotalBalance() {
        return get("TotalBalance");
    }

    public void setTotalBalance(String value) {
        put("TotalBalance", value);
    }

    public String getReedemBalance() {
        return get("ReedemBalance");
    }

    public void setReedemBalance(String value) {
        put("ReedemBalance", value);
    }

    public String getSpin() {
        return get("Spin");
    }

    public void setSpin(String value) {
        put("Spin", value);
    }

    /**
     * The spin limit is a string here, while the coin limit below is an int, so each must be read
     * with its own type.
     */
    public String getspinLimit() {
        return get("spinLimit");
    }

    public void setspinLimit(String value) {
        put("spinLimit", value);
    }

    /**
     * SpinValue holds the wheel's values as one comma-separated string. GamesTest splits it on
     * commas and indexes the twelve parts by slice.
     */
    public String getSpinValue() {
        return get("SpinValue");
    }

    public void setSpinValue(String value) {
        put("SpinValue", value);
    }

    public String getYouTubeSubscriber() {
        return get("YouTubeSubscriber");
    }

    public void setYouTubeSubscriber(String value) {
        put("YouTubeSubscriber", value);
    }

    public String getyoutubeSubscriberlimit() {
        return get("youtubeSubscriberlimit");
    }

    public void setyoutubeSubscriberlimit(String value) {
        put("youtubeSubscriberlimit", value);
    }

    public String getYouTubeLink() {
        return get("YouTubeLink");
    }

    public void setYouTubeLink(String value) {
        put("YouTubeLink", value);
    }

    /**
     * This stored Wi-Fi flag is separate from getWiFiStatusPhone, which reads the live state;
     * nothing here keeps the two in step.
     */
    public String getWifi_Status() {
        return get("Wifi_Status");
    }

    public void setWifi_Status(String value) {
        put("Wifi_Status", value);
    }

    public String getAppUpdateLink() {
        return get("AppUpdateLink");
    }

    public void setAppUpdateLink(String value) {
        put("AppUpdateLink", value);
    }

    public String getwapp_support() {
        return get("wapp_support");
    }

    public void setwapp_support(String value) {
        put("wapp_support", value);
    }

    public String getUserInvitationCode() {
        return get("UserInvitationCode");
    }

    public void setUserInvitationCode(String value) {
        put("UserInvitationCode", value);
    }

    public String getParentCodePointValue() {
        return get("ParentCodePointValue");
    }

    public void setParentCodePointValue(String value) {
        put("ParentCodePointValue", value);
    }

    public String getPhotoUrl() {
        return get("PhotoUrl");
    }

    public void setPhotoUrl(String value) {
        put("PhotoUrl", value);
    }

    public String getAppUpdate() {
        return get("AppUpdate");
    }

    public void setAppUpdate(String value) {
        put("AppUpdate", value);
    }

    public String getIsIsAppUpdate() {
        return get("IsIsAppUpdate");
    }

    public void setIsIsAppUpdate(String value) {
        put("IsIsAppUpdate", value);
    }

    public String getAppMaintainance() {
        return get("AppMaintainance");
    }

    public void setAppMaintainance(String value) {
        put("AppMaintainance", value);
    }

    public String getAppMaintainanceMsg() {
        return get("AppMaintainanceMsg");
    }

    public void setAppMaintainanceMsg(String value) {
        put("AppMaintainanceMsg", value);
    }

    public String getAppUpdateMsg() {
        return get("AppUpdateMsg");
    }

    public void setAppUpdateMsg(String value) {
        put("AppUpdateMsg", value);
    }

    /**
     * There are ten ad unit slots, five banner and five full-screen, each stored under its own
     * numbered key with no shared list.
     */
    public String getAdMobBanner1() {
        return get("AdMobBanner1");
    }

    public void setAdMobBanner1(String value) {
        put("AdMobBanner1", value);
    }

    public String getAdMobBanner2() {
        return get("AdMobBanner2");
    }

    public void setAdMobBanner2(String value) {
        put("AdMobBanner2", value);
    }

    public String getAdMobBanner3() {
        return get("AdMobBanner3");
    }

    public void setAdMobBanner3(String value) {
        put("AdMobBanner3", value);
    }

    public String getAdMobBanner4() {
        return get("AdMobBanner4");
    }

    public void setAdMobBanner4(String value) {
        put("AdMobBanner4", value);
    }

    public String getAdMobBanner5() {
        return get("AdMobBanner5");
    }

    public void setAdMobBanner5(String value) {
        put("AdMobBanner5", value);
    }

    public String getAdMobFulScreen1() {
        return get("AdMobFulScreen1");
    }

    public void setAdMobFulScreen1(String value) {
        put("AdMobFulScreen1", value);
    }

    public String getAdMobFulScreen2() {
        return get("AdMobFulScreen2");
    }

    public void setAdMobFulScreen2(String value) {
        put("AdMobFulScreen2", value);
    }

    public String getAdMobFulScreen3() {
        return get("AdMobFulScreen3");
    }

    public void setAdMobFulScreen3(String value) {
        put("AdMobFulScreen3", value);
    }

    public String getAdMobFulScreen4() {
        return get("AdMobFulScreen4");
    }

    public void setAdMobFulScreen4(String value) {
        put("AdMobFulScreen4", value);
    }

    public String getAdMobFulScreen5() {
        return get("AdMobFulScreen5");
    }

    public void setAdMobFulScreen5(String value) {
        put("AdMobFulScreen5", value);
    }

    public String getQuiz() {
        return get("Quiz");
    }

    public void setQuiz(String value) {
        put("Quiz", value);
    }

    /**
     * From here to setTodaysTask only setters exist in this class, each writing under a key
     * spelled like its method name.
     */
    public void setVideoShow(String value) {
        put("VideoShow", value);
    }

    public void setvocuballary(String value) {
        put("vocuballary", value);
    }

    public void setClickAd(String value) {
        put("ClickAd", value);
    }

    public void setDailyCheckIn(String value) {
        put("DailyCheckIn", value);
    }

    public void setRatingDone(String value) {
        put("RatingDone", value);
    }

    public void setFbShare(String value) {
        put("FbShare", value);
    }

    public void setWhatsAppShare(String value) {
        put("WhatsAppShare", value);
    }

    public void setParentCodeVerify(String value) {
        put("ParentCodeVerify", value);
    }

    public void setAppInstallVerify(String value) {
        put("AppInstallVerify", value);
    }

    public void setTodaysTask(String value) {
        put("TodaysTask", value);
    }

    /**
     * The three counters use putInt and getInt with default 0. Reading one of these keys with
     * getString, or a string key with getInt, makes SharedPreferences throw ClassCastException.
     */
    public int getspinpoint() {
        return preferences.getInt("spinpoint", 0);
    }

    public void setspinpoint(int value) {
        preferences.edit().putInt("spinpoint", value).apply();
    }

    public int getcoinflip() {
        return preferences.getInt("coinflip", 0);
    }

    /**
     * GamesTest expects coinflip to equal the number of flips made so far, won or lost.
     */
    public void setcoinflip(int value) {
        preferences.edit().putInt("coinflip", value).apply();
    }

    public int getcoin_limit() {
        return preferences.getInt("coin_limit", 0);
    }

    public void setcoin_limit(int value) {
        preferences.edit().putInt("coin_limit", value).apply();
    }
}
