/*
 * Fills the title bar with the support title, the stored net balance and the stored support
 * number, all read from Application.preferences once in onCreate. The back button finishes the
 * screen.
 */
package com.belbera.rupiya_wallpaper.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.belbera.rupiya_wallpaper.Application;
import com.belbera.rupiya_wallpaper.R;

/**
 * Support page: a short help text and the support number the server gave at sign-in.
 */
public class SupportUsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is removed before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_support_us);
        ((TextView) findViewById(R.id.txtAppbarList)).setText(R.string.support_title);
        ((TextView) findViewById(R.id.txtPoint1)).setText(Application.preferences.getNetBalance());
        ((TextView) findViewById(R.id.txtSupportNumber)).setText(Application.preferences.getwapp_support());
        findViewById(R.id.imgBackList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
