/*
 * Connects the quiz screen's layout to the fields of a QuizActivity instance, and later
 * disconnects them. The constructor looks up each required view by id inside the source view,
 * casts it to the expected widget type and stores it on the target. The back image also gets a
 * click listener that forwards to target.onclickBack(). unbind() reverses all of this: it nulls
 * every field it assigned, detaches that listener and drops the target, so the bindings can be
 * cleared only once.
 */
package com.belbera.rupiya_wallpaper.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbera.rupiya_wallpaper.R;

/**
 * @desc binds view to code and viceversa
 *
 */
public class QuizActivity_ViewBinding<T extends QuizActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind() sets it to null, and a second unbind()
   * detects that null.
   */
  protected T target;

  /**
   * Kept so unbind() can remove the listener from the same view after target.imgBackList has
   * already been nulled.
   */
  private View imgBackListView;

  /**
   * Must run on the UI thread. Each lookup throws, with the quoted description in its message, if
   * the id is absent or the view has another type, so the layout must contain every id listed
   * here.
   */
  @UiThread
  public QuizActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.txtCurruntProgrss = Utils.findRequiredViewAsType(source, R.id.txtCurruntProgrss, "field 'txtCurruntProgrss'", TextView.class);
    target.txtquiznote = Utils.findRequiredViewAsType(source, R.id.txtquiznote, "field 'txtquiznote'", TextView.class);
    target.simpleProgressBar = Utils.findRequiredViewAsType(source, R.id.simpleProgressBar, "field 'simpleProgressBar'", ProgressBar.class);
    target.txtMax = Utils.findRequiredViewAsType(source, R.id.txtMax, "field 'txtMax'", TextView.class);
    target.textQuestion = Utils.findRequiredViewAsType(source, R.id.textQuestion, "field 'textQuestion'", TextView.class);
    target.myRadioGroup = Utils.findRequiredViewAsType(source, R.id.myRadioGroup, "field 'myRadioGroup'", RadioGroup.class);
    target.AnsA = Utils.findRequiredViewAsType(source, R.id.AnsA, "field 'AnsA'", RadioButton.class);
    target.AnsB = Utils.findRequiredViewAsType(source, R.id.AnsB, "field 'AnsB'", RadioButton.class);
    target.AnsC = Utils.findRequiredViewAsType(source, R.id.AnsC, "field 'AnsC'", RadioButton.class);
    target.AnsD = Utils.findRequiredViewAsType(source, R.id.AnsD, "field 'AnsD'", RadioButton.class);
    target.chooseBtn = Utils.findRequiredViewAsType(source, R.id.chooseBtn, "field 'chooseBtn'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    target.layout_progress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layout_progress'", LinearLayout.class);
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    // Fetched as a plain View first, so one instance serves three uses: it is cast for the field,
    // kept for listener removal, and given the listener.
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    imgBackListView = view;
    // The debouncing listener drops repeat taps that arrive before the previous one is handled, so
    // a fast double tap does not call onclickBack() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    target.layoutSlide = Utils.findRequiredViewAsType(source, R.id.layoutSlide, "field 'layoutSlide'", LinearLayout.class);
    target.layoutQuestion = Utils.findRequiredViewAsType(source, R.id.layoutQuestion, "field 'layoutQuestion'", LinearLayout.class);
    target.txtRightAns = Utils.findRequiredViewAsType(source, R.id.txtRightAns, "field 'txtRightAns'", TextView.class);
    target.txtQue = Utils.findRequiredViewAsType(source, R.id.txtQue, "field 'txtQue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of dereferencing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these lets the activity let go of its references into the view hierarchy.
    target.txtCurruntProgrss = null;
    target.txtquiznote = null;
    target.simpleProgressBar = null;
    target.txtMax = null;
    target.textQuestion = null;
    target.myRadioGroup = null;
    target.AnsA = null;
    target.AnsB = null;
    target.AnsC = null;
    target.AnsD = null;
    target.chooseBtn = null;
    target.layoutMain = null;
    target.layout_progress = null;
    target.txtAppbarList = null;
    target.imgBackList = null;
    target.layoutSlide = null;
    target.layoutQuestion = null;
    target.txtRightAns = null;
    target.txtQue = null;

    // The anonymous listener captures target, so removing it stops the view from holding the
    // activity.
    imgBackListView.setOnClickListener(null);
    imgBackListView = null;

    // Cleared last; this is the marker the null check above relies on.
    this.target = null;
  }
}
