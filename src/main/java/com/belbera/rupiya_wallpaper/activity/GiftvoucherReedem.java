package com.belbera.rupiya_wallpaper.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.belbera.rupiya_wallpaper.Application;
import com.belbera.rupiya_wallpaper.R;
import com.belbera.rupiya_wallpaper.fragment.GiftCrdFragment;

/**
 * The gift voucher list (GiftCrdFragment) as its own screen, opened from the task screen's Redeem tile.
 */
public class GiftvoucherReedem extends AppCompatActivity {

    TextView txtPoint1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_fragment_host);
        ((TextView) findViewById(R.id.txtAppbarList)).setText(R.string.gift_voucher);
        txtPoint1 = (TextView) findViewById(R.id.txtPoint1);
        findViewById(R.id.imgBackList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // After a restart the fragment manager has already restored the fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new GiftCrdFragment()).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        txtPoint1.setText(Application.preferences.getNetBalance());
    }
}
