/*
 * Connects the views in the spin layout to the fields of a SpinActivity and wires its two click
 * handlers. The back image calls onclickBack and the lucky layout calls onclick. The two clickable
 * views are kept so that unbind can detach their listeners. unbind then clears every bound field
 * and the target reference.
 */
package com.belbera.rupiya_wallpaper.activity;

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

public class SpinActivity_ViewBinding<T extends SpinActivity> implements Unbinder {
  /**
   * Held until unbind. A null value marks the bindings as already cleared.
   */
  protected T target;

  private View viewImgBackList;

  private View viewLayoutLucky;

  @UiThread
  public SpinActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    viewImgBackList = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before delegating to the activity
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_lucky, "field 'layout_lucky' and method 'onclick'");
    target.layout_lucky = Utils.castView(view, R.id.layout_lucky, "field 'layout_lucky'", LinearLayout.class);
    viewLayoutLucky = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick();
      }
    });
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    target.txtPoint1 = Utils.findRequiredViewAsType(source, R.id.txtPoint1, "field 'txtPoint1'", TextView.class);
    target.txt_spinnumber = Utils.findRequiredViewAsType(source, R.id.txt_spinnumber, "field 'txt_spinnumber'", TextView.class);
    target.layoutViewAdd = Utils.findRequiredViewAsType(source, R.id.layoutViewAdd, "field 'layoutViewAdd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBackList = null;
    target.layout_lucky = null;
    target.txtAppbarList = null;
    target.txtPoint1 = null;
    target.txt_spinnumber = null;
    target.layoutViewAdd = null;

    // Detaching the listeners drops their references to the target activity.
    viewImgBackList.setOnClickListener(null);
    viewImgBackList = null;
    viewLayoutLucky.setOnClickListener(null);
    viewLayoutLucky = null;

    this.target = null;
  }
}
