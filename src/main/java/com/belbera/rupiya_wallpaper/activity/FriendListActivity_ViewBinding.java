/*
 * Connects FriendListActivity's annotated fields to views for ButterKnife. The constructor looks
 * up recycler_view1, txtGiftCardMessage, imgBackList and txtAppbarList in source and fails if any
 * id is missing or has the wrong type. It routes imgBackList clicks through a debouncing listener
 * to onclickBack and keeps that view in viewImgBackList so unbind can remove the listener. unbind
 * then clears the four fields and the target.
 */
package com.belbera.rupiya_wallpaper.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbera.rupiya_wallpaper.R;

public class FriendListActivity_ViewBinding<T extends FriendListActivity> implements Unbinder {
  protected T target;

  private View viewImgBackList;

  @UiThread
  public FriendListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recycler_view1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recycler_view1'", RecyclerView.class);
    target.txtGiftCardMessage = Utils.findRequiredViewAsType(source, R.id.txtGiftCardMessage, "field 'txtGiftCardMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    viewImgBackList = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread, so a quick double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler_view1 = null;
    target.txtGiftCardMessage = null;
    target.imgBackList = null;
    target.txtAppbarList = null;

    viewImgBackList.setOnClickListener(null);
    viewImgBackList = null;

    this.target = null;
  }
}
