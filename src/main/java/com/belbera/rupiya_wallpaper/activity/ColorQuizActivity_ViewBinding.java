/*
 * Connects a ColorQuizActivity to the views of an inflated layout and later disconnects it, under
 * ButterKnife's Unbinder contract. The constructor looks up seven plain views and seventeen
 * clickable image views under the source view and stores them in the activity's fields. It gives
 * each clickable view a debouncing listener that forwards to one no-argument handler on the
 * activity. The raw clickable views are also kept in this object's own fields so unbind can detach
 * those listeners. unbind may run once, after the constructor, and empties both the activity's
 * fields and this object.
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

public class ColorQuizActivity_ViewBinding<T extends ColorQuizActivity> implements Unbinder {
    /**
     * The bound activity, set in the constructor and cleared at the end of unbind; a null value
     * here is how unbind detects a second call.
     */
    protected T target;
    /**
     * These seventeen fields keep the exact View instances that received click listeners, apart
     * from the activity's fields, so unbind can still reach them after it has nulled the
     * activity's references.
     */
    private View viewImgBackList;
    private View viewBtnAqua;
    private View viewBtnPink;
    private View viewBtnNaviBlue;
    private View viewBtnRed;
    private View viewBtnSilver;
    private View viewBtnOlive;
    private View viewBtnPurple;
    private View viewBtnTeal;
    private View viewBtnGreen;
    private View viewBtnMaroon;
    private View viewBtnGrey;
    private View viewBtnLime;
    private View viewBtnBlue;
    private View viewBtnYellow;
    private View viewBtnBlack;
    private View viewBtnPeatch;

    @UiThread
    public ColorQuizActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the quoted field if the id is
        // absent or the view is not of the stated class. A layout edit that drops or retypes one
        // of these views therefore fails here, at bind time, rather than later.
        target.textQuestion = Utils.findRequiredViewAsType(source, R.id.textQuestion, "field 'textQuestion'", TextView.class);
        target.chooseBtn = Utils.findRequiredViewAsType(source, R.id.chooseBtn, "field 'chooseBtn'", TextView.class);
        target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
        target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
        // Clickable views are fetched as plain View and cast separately, because the uncast
        // reference gets the listener and is stored for unbind. The description names both the
        // field and the handler, so a missing-id error points at both.
        view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
        target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
        viewImgBackList = view;
        // The debouncing listener ignores further clicks that arrive before it re-enables itself
        // on the main thread, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickBack();
            }
        });
        target.layoutSlide = Utils.findRequiredViewAsType(source, R.id.layoutSlide, "field 'layoutSlide'", LinearLayout.class);
        target.layoutQuestion = Utils.findRequiredViewAsType(source, R.id.layoutQuestion, "field 'layoutQuestion'", LinearLayout.class);
        target.txtRightAns = Utils.findRequiredViewAsType(source, R.id.txtRightAns, "field 'txtRightAns'", TextView.class);
        // The colour buttons below repeat the same three steps: find, cast and store, then attach
        // a listener. The Aqua button calls onclickAqa while the others use an onclickbtn prefix,
        // so renaming a handler on the activity means editing the matching string and call here.
        view = Utils.findRequiredView(source, R.id.btnAqua, "field 'btnAqua' and method 'onclickAqa'");
        target.btnAqua = Utils.castView(view, R.id.btnAqua, "field 'btnAqua'", ImageView.class);
        viewBtnAqua = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickAqa();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPink, "field 'btnPink' and method 'onclickPink'");
        target.btnPink = Utils.castView(view, R.id.btnPink, "field 'btnPink'", ImageView.class);
        viewBtnPink = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickPink();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnNaviBlue, "field 'btnNaviBlue' and method 'onclickbtnNaviBlue'");
        target.btnNaviBlue = Utils.castView(view, R.id.btnNaviBlue, "field 'btnNaviBlue'", ImageView.class);
        viewBtnNaviBlue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickbtnNaviBlue();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnRed, "field 'btnRed' and method 'onclickbtnRed'");
        target.btnRed = Utils.castView(view, R.id.btnRed, "field 'btnRed'", ImageView.class);
        viewBtnRed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickbtnRed();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSilver, "field 'btnSilver' and method 'onclickbtnSilver'");
        target.btnSilver = Utils.castView(view, R.id.btnSilver, "field 'btnSilver'", ImageView.class);
        viewBtnSilver = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickbtnSilver();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOlive, "field 'btnOlive' and method 'onclickbtnOlive'");
        target.btnOlive = Utils.castView(view, R.id.btnOlive, "field 'btnOlive'", ImageView.class);
        viewBtnOlive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickbtnOlive();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPurple, "field 'btnPurple' and method 'onclickbtnPurple'");
        target.btnPurple = Utils.castView(view, R.id.btnPurple, "field 'btnPurple'", ImageView.class);
        viewBtnPurple = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickbtnPurple();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnTeal, "field 'btnTeal' and method 'onclickbtnTeal'");
        target.btnTeal = Utils.castView(view, R.id.btnTeal, "field 'btnTeal'", ImageView.class);
        viewBtnTeal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickbtnTeal();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnGreen, "field 'btnGreen' and method 'onclickbtnGreen'");
        target.btnGreen = Utils.castView(view, R.id.btnGreen, "field 'btnGreen'", ImageView.class);
        viewBtnGreen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickbtnGreen();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnMaroon, "field 'btnMaroon' and method 'onclickbtnMaroon'");
        target.btnMaroon = Utils.castView(view, R.id.btnMaroon, "field 'btnMaroon'", ImageView.class);
        viewBtnMaroon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickbtnMaroon();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnGrey, "field 'btnGrey' and method 'onclickbtnGrey'");
        target.btnGrey = Utils.castView(view, R.id.btnGrey, "field 'btnGrey'", ImageView.class);
        viewBtnGrey = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickbtnGrey();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLime, "field 'btnLime' and method 'onclickbtnLime'");
        target.btnLime = Utils.castView(view, R.id.btnLime, "field 'btnLime'", ImageView.class);
        viewBtnLime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickbtnLime();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnBlue, "field 'btnBlue' and method 'onclickbtnBlue'");
        target.btnBlue = Utils.castView(view, R.id.btnBlue, "field 'btnBlue'", ImageView.class);
        viewBtnBlue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickbtnBlue();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnYellow, "field 'btnYellow' and method 'onclickbtnYellow'");
        target.btnYellow = Utils.castView(view, R.id.btnYellow, "field 'btnYellow'", ImageView.class);
        viewBtnYellow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickbtnYellow();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnBlack, "field 'btnBlack' and method 'onclickbtnBlack'");
        target.btnBlack = Utils.castView(view, R.id.btnBlack, "field 'btnBlack'", ImageView.class);
        viewBtnBlack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickbtnBlack();
            }
        });
        // This is the last binding. A new button needs a view field, a block like this one, and
        // both a field reset and a listener removal in unbind, or unbind will leave its listener
        // attached.
        view = Utils.findRequiredView(source, R.id.btnPeatch, "field 'btnPeatch' and method 'onclickbtnPeatch'");
        target.btnPeatch = Utils.castView(view, R.id.btnPeatch, "field 'btnPeatch'", ImageView.class);
        viewBtnPeatch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickbtnPeatch();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reads the field into a local first, so the null check and the resets below work on one
        // value.
        T target = this.target;
        // A second unbind throws here, instead of failing with a NullPointerException on the
        // stored views that the first call already emptied.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Clearing the activity's view fields drops its references to the layout's views, so it
        // cannot touch them after unbinding.
        target.textQuestion = null;
        target.chooseBtn = null;
        target.layoutMain = null;
        target.txtAppbarList = null;
        target.imgBackList = null;
        target.layoutSlide = null;
        target.layoutQuestion = null;
        target.txtRightAns = null;
        target.btnAqua = null;
        target.btnPink = null;
        target.btnNaviBlue = null;
        target.btnRed = null;
        target.btnSilver = null;
        target.btnOlive = null;
        target.btnPurple = null;
        target.btnTeal = null;
        target.btnGreen = null;
        target.btnMaroon = null;
        target.btnGrey = null;
        target.btnLime = null;
        target.btnBlue = null;
        target.btnYellow = null;
        target.btnBlack = null;
        target.btnPeatch = null;

        // Each listener is removed before its stored view is forgotten, since the listeners hold
        // the activity through their captured target. The stored views are non-null here because
        // the constructor set all seventeen.
        viewImgBackList.setOnClickListener(null);
        viewImgBackList = null;
        viewBtnAqua.setOnClickListener(null);
        viewBtnAqua = null;
        viewBtnPink.setOnClickListener(null);
        viewBtnPink = null;
        viewBtnNaviBlue.setOnClickListener(null);
        viewBtnNaviBlue = null;
        viewBtnRed.setOnClickListener(null);
        viewBtnRed = null;
        viewBtnSilver.setOnClickListener(null);
        viewBtnSilver = null;
        viewBtnOlive.setOnClickListener(null);
        viewBtnOlive = null;
        viewBtnPurple.setOnClickListener(null);
        viewBtnPurple = null;
        viewBtnTeal.setOnClickListener(null);
        viewBtnTeal = null;
        viewBtnGreen.setOnClickListener(null);
        viewBtnGreen = null;
        viewBtnMaroon.setOnClickListener(null);
        viewBtnMaroon = null;
        viewBtnGrey.setOnClickListener(null);
        viewBtnGrey = null;
        viewBtnLime.setOnClickListener(null);
        viewBtnLime = null;
        viewBtnBlue.setOnClickListener(null);
        viewBtnBlue = null;
        viewBtnYellow.setOnClickListener(null);
        viewBtnYellow = null;
        viewBtnBlack.setOnClickListener(null);
        viewBtnBlack = null;
        viewBtnPeatch.setOnClickListener(null);
        viewBtnPeatch = null;

        // Cleared last, so the guard above rejects any later call.
        this.target = null;
    }
}
