package com.belbera.rupiya_wallpaper.activity;

import com.belbera.rupiya_wallpaper.R;
import com.belbera.rupiya_wallpaper.fragment.MoreappsFragmnet;

/**
 * The more apps list (MoreappsFragmnet) as its own screen, opened from the task screen.
 */
public class MoreappsActivity extends FragmentHostActivity {

    public MoreappsActivity() {
        super(R.string.gift_more_apps, MoreappsFragmnet.class);
    }
}
