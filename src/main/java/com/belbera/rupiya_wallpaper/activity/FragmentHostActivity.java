/*
 * Shows a fixed app bar over one fragment chosen by a subclass. Each subclass passes a title
 * string and a fragment class to the constructor, onCreate fills the bar and adds the fragment to
 * the container, and onResume re-reads the balance.
 */
package com.belbera.rupiya_wallpaper.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.belbera.rupiya_wallpaper.Application;
import com.belbera.rupiya_wallpaper.R;

/**
 * One of the main screen's tabs as a screen of its own: the app bar (title, balance, back) over
 * the tab's fragment.
 */
public abstract class FragmentHostActivity extends AppCompatActivity {

    private final int title;
    private final Class<? extends Fragment> fragment;
    TextView txtPoint1;

    /**
     * Package-private, so only subclasses in this package can supply the title resource and
     * fragment class.
     */
    FragmentHostActivity(int title, Class<? extends Fragment> fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_fragment_host);
        ((TextView) findViewById(R.id.txtAppbarList)).setText(title);
        txtPoint1 = (TextView) findViewById(R.id.txtPoint1);
        findViewById(R.id.imgBackList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // After a restart the fragment manager has already restored the fragment.
        if (savedInstanceState == null) {
            // Fragment.instantiate builds the fragment from its class name, so the class needs a
            // public no-argument constructor.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, Fragment.instantiate(this, fragment.getName())).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so a balance changed on another screen shows up on return.
        txtPoint1.setText(Application.preferences.getNetBalance());
    }
}
