/*
 * Binds a TaskBanner's views to its fields and sends their clicks to its handler methods, using
 * ButterKnife's helper calls. The constructor looks up each required view by id under the source
 * view and casts it into the target's field. For each clickable view it also keeps a private
 * reference and attaches a debouncing listener that calls the matching target method. unbind
 * reverses this: it nulls the target's fields, detaches each stored listener and drops the target,
 * so the constructor must have run first and a second unbind throws.
 */
package com.belbera.rupiya_wallpaper.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbera.rupiya_wallpaper.R;

public class TaskBanner_ViewBinding<T extends TaskBanner> implements Unbinder {
  /**
   * Held from construction until unbind; null means the bindings are already cleared.
   */
  protected T target;

  /**
   * Each private view field is kept only so unbind can remove the listener attached here.
   */
  private View viewImgTask;

  private View viewLayoutSetting;

  private View viewImgRate;

  private View viewImgInvite;

  private View viewImgGiftHistory;

  private View viewImgMoreApp;

  private View viewImgReedem;

  private View viewImgYoutube;

  private View viewImgCoinFlip;

  private View viewImgCredit;

  @UiThread
  public TaskBanner_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.img_task, "field 'img_task' and method 'onclick'");
    // castView checks that the found view is an ImageView and fails naming the field if it is not.
    target.img_task = Utils.castView(view, R.id.img_task, "field 'img_task'", ImageView.class);
    viewImgTask = view;
    // The debouncing listener drops extra clicks that arrive before the first one has been
    // handled, so a fast double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_setting, "field 'layout_setting' and method 'onclick_setting'");
    target.layout_setting = Utils.castView(view, R.id.layout_setting, "field 'layout_setting'", LinearLayout.class);
    viewLayoutSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick_setting();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_rate, "field 'img_rate' and method 'onclickimg_rate'");
    target.img_rate = Utils.castView(view, R.id.img_rate, "field 'img_rate'", ImageView.class);
    viewImgRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickimg_rate();
      }
    });
    // layout_youtube is bound as a field only, with no click handler, so it has no stored view and
    // no listener to clear in unbind.
    target.layout_youtube = Utils.findRequiredViewAsType(source, R.id.layout_youtube, "field 'layout_youtube'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_invite, "field 'img_invite' and method 'onclickEarn'");
    target.img_invite = Utils.castView(view, R.id.img_invite, "field 'img_invite'", ImageView.class);
    viewImgInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickEarn();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_gifthistory, "field 'img_gifthistory' and method 'onclick_history'");
    target.img_gifthistory = Utils.castView(view, R.id.img_gifthistory, "field 'img_gifthistory'", ImageView.class);
    viewImgGiftHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick_history();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_moreapp, "field 'img_moreapp' and method 'onclick_moreapp'");
    target.img_moreapp = Utils.castView(view, R.id.img_moreapp, "field 'img_moreapp'", ImageView.class);
    viewImgMoreApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick_moreapp();
      }
    });
    // txtpoint is also field-only and is cleared in unbind without any listener cleanup.
    target.txtpoint = Utils.findRequiredViewAsType(source, R.id.txtpoint, "field 'txtpoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_reedem, "field 'img_reedem' and method 'onclick_reedem'");
    target.img_reedem = Utils.castView(view, R.id.img_reedem, "field 'img_reedem'", ImageView.class);
    viewImgReedem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick_reedem();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_youtube, "field 'img_youtube' and method 'onclickYouTube'");
    target.img_youtube = Utils.castView(view, R.id.img_youtube, "field 'img_youtube'", ImageView.class);
    viewImgYoutube = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickYouTube();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_coinflip, "field 'img_coinflip' and method 'onclick_flip'");
    target.img_coinflip = Utils.castView(view, R.id.img_coinflip, "field 'img_coinflip'", ImageView.class);
    viewImgCoinFlip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick_flip();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_credit, "field 'img_credit' and method 'onclick_credit'");
    target.img_credit = Utils.castView(view, R.id.img_credit, "field 'img_credit'", ImageView.class);
    viewImgCredit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick_credit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local lets the null check guard every later use.
    T target = this.target;
    // A second unbind fails here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the banner's old views be garbage collected while the target object
    // lives on.
    target.img_task = null;
    target.layout_setting = null;
    target.img_rate = null;
    target.layout_youtube = null;
    target.img_invite = null;
    target.img_gifthistory = null;
    target.img_moreapp = null;
    target.txtpoint = null;
    target.img_reedem = null;
    target.img_youtube = null;
    target.img_coinflip = null;
    target.img_credit = null;

    // Each anonymous listener holds the target, so removing it breaks the link from the view back
    // to the banner.
    viewImgTask.setOnClickListener(null);
    viewImgTask = null;
    viewLayoutSetting.setOnClickListener(null);
    viewLayoutSetting = null;
    viewImgRate.setOnClickListener(null);
    viewImgRate = null;
    viewImgInvite.setOnClickListener(null);
    viewImgInvite = null;
    viewImgGiftHistory.setOnClickListener(null);
    viewImgGiftHistory = null;
    viewImgMoreApp.setOnClickListener(null);
    viewImgMoreApp = null;
    viewImgReedem.setOnClickListener(null);
    viewImgReedem = null;
    viewImgYoutube.setOnClickListener(null);
    viewImgYoutube = null;
    viewImgCoinFlip.setOnClickListener(null);
    viewImgCoinFlip = null;
    viewImgCredit.setOnClickListener(null);
    viewImgCredit = null;

    // Cleared last, so the null check above only passes once.
    this.target = null;
  }
}
