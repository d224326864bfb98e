package com.belbera.rupiya_wallpaper.fragment.taskbanner_mvp;

/**
 * Screen side of TaskBannerImpl; the presenter calls these from request callbacks.
 */
public interface TaskannerView {

    void showProgressDialog();

    void hideProgressDialog();

    void showSomethingWrong();

    void checkApplication();

    void refreshToken();

    void showMessge(String massage, String status);

}
