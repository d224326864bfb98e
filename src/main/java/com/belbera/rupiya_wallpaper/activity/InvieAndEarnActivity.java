package com.belbera.rupiya_wallpaper.activity;

import com.belbera.rupiya_wallpaper.R;
import com.belbera.rupiya_wallpaper.fragment.InviteEarnFragmnet;

/**
 * The invite screen (InviteEarnFragmnet) as its own screen, opened from the task screen.
 */
public class InvieAndEarnActivity extends FragmentHostActivity {

    public InvieAndEarnActivity() {
        super(R.string.gift_invite, InviteEarnFragmnet.class);
    }
}
