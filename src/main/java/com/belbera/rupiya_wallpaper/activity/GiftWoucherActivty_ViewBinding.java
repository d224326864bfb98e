/*
 * Connects GiftWoucherActivty's twelve annotated view fields to views found in source for
 * ButterKnife, and fails if any id is missing or has the wrong type. Three of them also get
 * debouncing click listeners: imgBackList calls onclickBack, txtMobileNo calls onclick and
 * txtReddem calls onclcikRedeem. Those three views are kept in private fields so unbind can remove
 * their listeners. unbind then nulls every bound field and the target.
 */
package com.belbera.rupiya_wallpaper.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbera.rupiya_wallpaper.R;

public class GiftWoucherActivty_ViewBinding<T extends GiftWoucherActivty> implements Unbinder {
  protected T target;

  private View viewImgBackList;

  private View viewTxtMobileNo;

  private View viewTxtReddem;

  @UiThread
  public GiftWoucherActivty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    viewImgBackList = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread, so a double tap on back, the number or redeem runs its method
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    target.img_info = Utils.findRequiredViewAsType(source, R.id.img_info, "field 'img_info'", ImageView.class);
    target.txtFirstNname = Utils.findRequiredViewAsType(source, R.id.txtFirstNname, "field 'txtFirstNname'", EditText.class);
    target.txtLastNname = Utils.findRequiredViewAsType(source, R.id.txtLastNname, "field 'txtLastNname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtMobileNo, "field 'txtMobileNo' and method 'onclick'");
    // The activity declares this field as EditText, so castView checks against EditText even
    // though the field is used here as a tappable display.
    target.txtMobileNo = Utils.castView(view, R.id.txtMobileNo, "field 'txtMobileNo'", EditText.class);
    viewTxtMobileNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtReddem, "field 'txtReddem' and method 'onclcikRedeem'");
    target.txtReddem = Utils.castView(view, R.id.txtReddem, "field 'txtReddem'", TextView.class);
    viewTxtReddem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclcikRedeem();
      }
    });
    target.imgPaytmPaypal = Utils.findRequiredViewAsType(source, R.id.imgPaytmPaypal, "field 'imgPaytmPaypal'", ImageView.class);
    target.mobileNo = Utils.findRequiredViewAsType(source, R.id.mobileNo, "field 'mobileNo'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", EditText.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.et_upin = Utils.findRequiredViewAsType(source, R.id.et_upin, "field 'et_upin'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtAppbarList = null;
    target.imgBackList = null;
    target.img_info = null;
    target.txtFirstNname = null;
    target.txtLastNname = null;
    target.txtMobileNo = null;
    target.txtReddem = null;
    target.imgPaytmPaypal = null;
    target.mobileNo = null;
    target.txtEmail = null;
    target.txtDescription = null;
    target.et_upin = null;

    // Removing the listeners drops the views' references back to the activity before the target is
    // cleared.
    viewImgBackList.setOnClickListener(null);
    viewImgBackList = null;
    viewTxtMobileNo.setOnClickListener(null);
    viewTxtMobileNo = null;
    viewTxtReddem.setOnClickListener(null);
    viewTxtReddem = null;

    this.target = null;
  }
}
