/*
 * Connects the settings screen's layout to a SettingActivity. The constructor looks up each
 * required view by id, stores the typed widgets in the target's fields, and attaches click
 * listeners to nine rows and the back image; each listener forwards to the matching @OnClick
 * method. Every view that gets a listener is also kept in a private field so unbind() can detach
 * it. unbind() nulls the target's view fields, removes each listener and drops the target, after
 * which any further call throws.
 */
package com.belbera.rupiya_wallpaper.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbera.rupiya_wallpaper.R;

/**
 * @desc binds view to code and viceversa
 *
 */
public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, and that null is what marks the bindings
   * as cleared.
   */
  protected T target;

  /**
   * One field for each view given a listener, ten in all, held so unbind() can remove those
   * listeners even after the target's fields are gone.
   */
  private View gifthistoryView;

  private View wapsupportView;

  private View supportView;

  private View rateView;

  private View shareView;

  private View creditView;

  private View friendlistView;

  private View ticketView;

  private View logoutView;

  /**
   * The back image has no field in the activity, so this is the only reference the binding keeps
   * to it.
   */
  private View backView;

  /**
   * Must run on the UI thread. A missing id or a wrong widget type throws, with the quoted
   * description in the message, so the layout must hold all of these ids.
   */
  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.txtSupport = Utils.findRequiredViewAsType(source, R.id.txtSupport, "field 'txtSupport'", TextView.class);
    // The description names both the field and the method, so a lookup error points to both uses
    // of this id.
    view = Utils.findRequiredView(source, R.id.layout_gifthistory, "field 'layout_gifthistory' and method 'onclick'");
    target.layout_gifthistory = Utils.castView(view, R.id.layout_gifthistory, "field 'layout_gifthistory'", LinearLayout.class);
    gifthistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wapsupport, "field 'layout_wapsupport' and method 'onclick_support'");
    target.layout_wapsupport = Utils.castView(view, R.id.layout_wapsupport, "field 'layout_wapsupport'", LinearLayout.class);
    wapsupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_support();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_support, "field 'layout_support' and method 'onclickSupport'");
    target.layout_support = Utils.castView(view, R.id.layout_support, "field 'layout_support'", LinearLayout.class);
    supportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickSupport();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_rate, "field 'layout_rate' and method 'onclickRateUs'");
    target.layout_rate = Utils.castView(view, R.id.layout_rate, "field 'layout_rate'", LinearLayout.class);
    rateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickRateUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share, "field 'layout_share' and method 'onclickShare'");
    target.layout_share = Utils.castView(view, R.id.layout_share, "field 'layout_share'", LinearLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_credit, "field 'layout_credit' and method 'onclickCreditHistoryt'");
    target.layout_credit = Utils.castView(view, R.id.layout_credit, "field 'layout_credit'", LinearLayout.class);
    creditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickCreditHistoryt();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_friendlist, "field 'layout_friendlist' and method 'onclickFriendList'");
    target.layout_friendlist = Utils.castView(view, R.id.layout_friendlist, "field 'layout_friendlist'", LinearLayout.class);
    friendlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickFriendList();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ticket, "field 'layout_ticket' and method 'onclickRiseTicket'");
    target.layout_ticket = Utils.castView(view, R.id.layout_ticket, "field 'layout_ticket'", LinearLayout.class);
    ticketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickRiseTicket();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_logout, "field 'layout_logout' and method 'onclickLogout'");
    target.layout_logout = Utils.castView(view, R.id.layout_logout, "field 'layout_logout'", LinearLayout.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickLogout();
      }
    });
    target.txtRateUs = Utils.findRequiredViewAsType(source, R.id.txtRateUs, "field 'txtRateUs'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txtShare, "field 'txtShare'", TextView.class);
    target.txt_wap = Utils.findRequiredViewAsType(source, R.id.txt_wap, "field 'txt_wap'", TextView.class);
    target.txtCreditHistory = Utils.findRequiredViewAsType(source, R.id.txtCreditHistory, "field 'txtCreditHistory'", TextView.class);
    target.txtFriendList = Utils.findRequiredViewAsType(source, R.id.txtFriendList, "field 'txtFriendList'", TextView.class);
    target.txtLogout = Utils.findRequiredViewAsType(source, R.id.txtLogout, "field 'txtLogout'", TextView.class);
    target.txtRiseATicket = Utils.findRequiredViewAsType(source, R.id.txtRiseATicket, "field 'txtRiseATicket'", TextView.class);
    target.textEmail = Utils.findRequiredViewAsType(source, R.id.textEmail, "field 'textEmail'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    target.txtPoint1 = Utils.findRequiredViewAsType(source, R.id.txtPoint1, "field 'txtPoint1'", TextView.class);
    // Only a listener is bound for this id; nothing is cast or assigned, because the activity has
    // no matching field.
    view = Utils.findRequiredView(source, R.id.imgBackList, "method 'onclickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind() twice fails here instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only fields assigned in the constructor are nulled; profileImage, which the activity sets
    // itself, is left as it is.
    target.txtSupport = null;
    target.layout_gifthistory = null;
    target.layout_wapsupport = null;
    target.layout_support = null;
    target.layout_rate = null;
    target.layout_share = null;
    target.layout_credit = null;
    target.layout_friendlist = null;
    target.layout_ticket = null;
    target.layout_logout = null;
    target.txtRateUs = null;
    target.txtShare = null;
    target.txt_wap = null;
    target.txtCreditHistory = null;
    target.txtFriendList = null;
    target.txtLogout = null;
    target.txtRiseATicket = null;
    target.textEmail = null;
    target.txtName = null;
    target.txtAppbarList = null;
    target.txtPoint1 = null;

    // Each listener captures the final target, so detaching them stops the views from holding the
    // activity.
    gifthistoryView.setOnClickListener(null);
    gifthistoryView = null;
    wapsupportView.setOnClickListener(null);
    wapsupportView = null;
    supportView.setOnClickListener(null);
    supportView = null;
    rateView.setOnClickListener(null);
    rateView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    creditView.setOnClickListener(null);
    creditView = null;
    friendlistView.setOnClickListener(null);
    friendlistView = null;
    ticketView.setOnClickListener(null);
    ticketView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    backView.setOnClickListener(null);
    backView = null;

    // Cleared last, after every listener is detached, so the null check above is reached only once
    // the work is complete.
    this.target = null;
  }
}
