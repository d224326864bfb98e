package com.belbera.rupiya_wallpaper.activity.giftcard_voucher;

/**
 * Screen side of the gift voucher calls; the presenter calls these from request callbacks.
 */
public interface GiftCardVoucharView {

    void showProgressDialog();

    void hideProgressDialog();

    /** status is the reply's response; msg its message. */
    void showMessge(boolean status, String msg);

}
