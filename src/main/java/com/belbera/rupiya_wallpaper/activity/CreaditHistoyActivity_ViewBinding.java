/*
 * Connects a CreaditHistoyActivity to its list, title text and back button views, and later undoes
 * this under ButterKnife's Unbinder contract. The constructor fills the three activity fields and
 * routes debounced back clicks to onclickBack. unbind, which may run once, nulls those fields,
 * detaches the listener from the kept back view and clears target.
 */
package com.belbera.rupiya_wallpaper.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbera.rupiya_wallpaper.R;

public class CreaditHistoyActivity_ViewBinding<T extends CreaditHistoyActivity> implements Unbinder {
    protected T target;
    /**
     * Kept apart from the activity's field so unbind can remove the click listener after nulling
     * the activity's reference.
     */
    private View viewImgBackList;

    @UiThread
    public CreaditHistoyActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
        target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
        viewImgBackList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickBack();
            }
        });
        target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws here, because the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.listView = null;
        target.imgBackList = null;
        target.txtAppbarList = null;

        viewImgBackList.setOnClickListener(null);
        viewImgBackList = null;

        this.target = null;
    }
}
