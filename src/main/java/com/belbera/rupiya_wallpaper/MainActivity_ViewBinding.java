/*
 * Connects MainActivity to its layout. The constructor looks up each required view in source,
 * stores it in the activity's field and attaches a debounced click listener that calls the
 * matching activity method; six more views are bound without listeners. The private view fields
 * keep every view that got a listener, including layout_friend, which has no field on the
 * activity, so unbind can detach them later. unbind nulls the activity's fields, removes the
 * listeners and drops the target, and a second call throws.
 */
package com.belbera.rupiya_wallpaper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds MainActivity's drawer rows, tab labels and menu button, and routes their clicks to the
 * activity's handlers. unbind() reverses this and may run only once.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each view that got a listener is kept as a plain View so unbind can remove its listener, even
   * where the activity holds no field for it.
   */
  private View viewMenuImg;

  private View viewLayoutRate;

  private View viewLayoutTicket;

  private View viewLayoutSupport;

  private View viewLayoutWapsupport;

  private View viewLayoutShare;

  private View viewLayoutCredit;

  private View viewLayoutGifthistory;

  private View viewLayoutLogout;

  private View viewLayoutFriend;

  /**
   * Runs on the UI thread because it touches views. findRequiredView throws an
   * IllegalStateException naming the description string when an id is missing from source, so a
   * layout lacking any of these ids fails here rather than later.
   */
  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.menu_img, "field 'menu_img' and method 'menu_img'");
    // castView checks the found view against the field's type and fails with the same description
    // if the view is of another type.
    target.menu_img = Utils.castView(view, R.id.menu_img, "field 'menu_img'", ImageView.class);
    viewMenuImg = view;
    // DebouncingOnClickListener drops a tap that comes in while an earlier debounced tap is still
    // pending; otherwise it calls doClick, which forwards to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu_img();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_rate, "field 'layout_rate' and method 'onclick_rate'");
    target.layout_rate = Utils.castView(view, R.id.layout_rate, "field 'layout_rate'", LinearLayout.class);
    viewLayoutRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_rate();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ticket, "field 'layout_ticket' and method 'onclick_ticket'");
    target.layout_ticket = Utils.castView(view, R.id.layout_ticket, "field 'layout_ticket'", LinearLayout.class);
    viewLayoutTicket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_ticket();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_support, "field 'layout_support' and method 'onclick_support'");
    target.layout_support = Utils.castView(view, R.id.layout_support, "field 'layout_support'", LinearLayout.class);
    viewLayoutSupport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_support();
      }
    });
    // This row's handler is the activity's generic onclick method, not one named after the row.
    view = Utils.findRequiredView(source, R.id.layout_wapsupport, "field 'layout_wapsupport' and method 'onclick'");
    target.layout_wapsupport = Utils.castView(view, R.id.layout_wapsupport, "field 'layout_wapsupport'", LinearLayout.class);
    viewLayoutWapsupport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share, "field 'layout_share' and method 'onclick_share'");
    target.layout_share = Utils.castView(view, R.id.layout_share, "field 'layout_share'", LinearLayout.class);
    viewLayoutShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_share();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_credit, "field 'layout_credit' and method 'onclick_credit'");
    target.layout_credit = Utils.castView(view, R.id.layout_credit, "field 'layout_credit'", LinearLayout.class);
    viewLayoutCredit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_credit();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_gifthistory, "field 'layout_gifthistory' and method 'onclick_history'");
    target.layout_gifthistory = Utils.castView(view, R.id.layout_gifthistory, "field 'layout_gifthistory'", LinearLayout.class);
    viewLayoutGifthistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_history();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_logout, "field 'layout_logout' and method 'onclick_logout'");
    target.layout_logout = Utils.castView(view, R.id.layout_logout, "field 'layout_logout'", LinearLayout.class);
    viewLayoutLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_logout();
      }
    });
    // layout_friend has only a handler on MainActivity, no bound field.
    view = Utils.findRequiredView(source, R.id.layout_friend, "method 'onclick_friend'");
    viewLayoutFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_friend();
      }
    });
    // These views are only assigned to fields. They get no listener, so they have no entry among
    // the private view fields.
    target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", LinearLayout.class);
    target.txtTask = Utils.findRequiredViewAsType(source, R.id.txtTask, "field 'txtTask'", TextView.class);
    target.txtGiftWouchar = Utils.findRequiredViewAsType(source, R.id.txtGiftWouchar, "field 'txtGiftWouchar'", TextView.class);
    target.txtMOreApps = Utils.findRequiredViewAsType(source, R.id.txtMOreApps, "field 'txtMOreApps'", TextView.class);
    target.txtinvite = Utils.findRequiredViewAsType(source, R.id.txtinvite, "field 'txtinvite'", TextView.class);
    target.txt_wappsupport = Utils.findRequiredViewAsType(source, R.id.txt_wappsupport, "field 'txt_wappsupport'", TextView.class);
  }

  /**
   * Clears in a fixed order: the activity's view fields first, then each stored view's listener,
   * then the target.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of touching views whose fields
    // are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.menu_img = null;
    target.layout_rate = null;
    target.layout_ticket = null;
    target.layout_support = null;
    target.layout_wapsupport = null;
    target.layout_share = null;
    target.layout_credit = null;
    target.layout_gifthistory = null;
    target.layout_logout = null;
    target.setting = null;
    target.txtTask = null;
    target.txtGiftWouchar = null;
    target.txtMOreApps = null;
    target.txtinvite = null;
    target.txt_wappsupport = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable through them.
    viewMenuImg.setOnClickListener(null);
    viewMenuImg = null;
    viewLayoutRate.setOnClickListener(null);
    viewLayoutRate = null;
    viewLayoutTicket.setOnClickListener(null);
    viewLayoutTicket = null;
    viewLayoutSupport.setOnClickListener(null);
    viewLayoutSupport = null;
    viewLayoutWapsupport.setOnClickListener(null);
    viewLayoutWapsupport = null;
    viewLayoutShare.setOnClickListener(null);
    viewLayoutShare = null;
    viewLayoutCredit.setOnClickListener(null);
    viewLayoutCredit = null;
    viewLayoutGifthistory.setOnClickListener(null);
    viewLayoutGifthistory = null;
    viewLayoutLogout.setOnClickListener(null);
    viewLayoutLogout = null;
    // layout_friend is cleared here even though no activity field was set for it.
    viewLayoutFriend.setOnClickListener(null);
    viewLayoutFriend = null;

    this.target = null;
  }
}
