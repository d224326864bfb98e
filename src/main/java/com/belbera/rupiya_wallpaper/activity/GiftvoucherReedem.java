package com.belbera.rupiya_wallpaper.activity;

import com.belbera.rupiya_wallpaper.R;
import com.belbera.rupiya_wallpaper.fragment.GiftCrdFragment;

/**
 * The gift voucher list (GiftCrdFragment) as its own screen, opened from the task screen's Redeem tile.
 */
public class GiftvoucherReedem extends FragmentHostActivity {

    public GiftvoucherReedem() {
        super(R.string.gift_voucher, GiftCrdFragment.class);
    }
}
