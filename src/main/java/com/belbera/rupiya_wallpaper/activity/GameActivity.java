/*
 * Gives the game screens the TaskannerView callbacks they need: a blocking progress dialog around
 * requests, and a full-screen message dialog that ends the game when dismissed.
 */
package com.belbera.rupiya_wallpaper.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.belbera.rupiya_wallpaper.R;
import com.belbera.rupiya_wallpaper.fragment.taskbanner_mvp.TaskannerView;

/**
 * What the games share: they send their result through TaskBannerImpl's task-reward call and show
 * its answer, or a failure, in the message dialog, whose OK closes the game.
 */
public abstract class GameActivity extends AppCompatActivity implements TaskannerView {

    ProgressDialog progressDialog;

    /**
     * Every message path ends here. Its OK both dismisses the dialog and finishes the activity, so
     * any message shown ends the game.
     */
    protected void showDialog(String message) {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        ((TextView) dialog.findViewById(R.id.taxtMessage)).setText(message);
        dialog.findViewById(R.id.txtOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        // Skipped when the activity is already finishing, so a reply that arrives after the user
        // has left opens nothing.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        // Not cancelable, so the user must wait until the request ends.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even if the dialog was not showing, so a later hide does nothing.
        progressDialog = null;
    }

    @Override
    public void showSomethingWrong() {
        showDialog(getString(R.string.game_something_wrong));
    }

    /**
     * The games take no action on this callback or on refreshToken.
     */
    @Override
    public void checkApplication() {
    }

    @Override
    public void refreshToken() {
    }
}
