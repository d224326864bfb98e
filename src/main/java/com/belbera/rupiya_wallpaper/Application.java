/*
 * Keeps a static handle to the running application object and builds the shared Preferences from
 * the application context in onCreate. Other classes reach both through static members, and
 * getInstance returns null until onCreate has run.
 */
package com.belbera.rupiya_wallpaper;

import com.belbera.rupiya_wallpaper.utils.Preferences;

public class Application extends android.app.Application {

    public static final String PROPERTY_ID = "UA-00000000-0";

    private static final String TAG = Application.class.getSimpleName();


    private static Application appInstance = null;

    public static Preferences preferences;

    public static synchronized Application getInstance() {
        return appInstance;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        appInstance = this;
        preferences = new Preferences(getApplicationContext());
    }

    public enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER
    }

}
