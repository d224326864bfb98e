/*
 * Runs a local coin flip and reports each result through TaskBannerImpl, which posts it and calls
 * back showMessge. flip checks that a side is picked and that the stored flip count is below the
 * stored limit. It then draws a side with Random, records in won whether the guess matched, and
 * sends the result. showMessge reads won to choose the win or loss dialog, so won must stay set
 * from the flip until the reply arrives.
 */
package com.belbera.rupiya_wallpaper.coin_flip;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.belbera.rupiya_wallpaper.Application;
import com.belbera.rupiya_wallpaper.R;
import com.belbera.rupiya_wallpaper.activity.GameActivity;
import com.belbera.rupiya_wallpaper.fragment.taskbanner_mvp.TaskBannerImpl;

import java.util.Random;

/**
 * Pick heads or tails and flip. Every flip goes to the server as task "8" with score "1" for a
 * win and "0" for a loss; the server counts it and credits only a win.
 */
public class CoinFlipActivity extends GameActivity {

    RadioGroup radioCoin;
    TextView txtCoin;
    TextView txtPoint1;
    TaskBannerImpl presenter;
    /**
     * flip sets this and showMessge reads it, so a second flip before the first reply arrives
     * overwrites it.
     */
    boolean won;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.coin_flip_activity);
        ((TextView) findViewById(R.id.txtAppbarList)).setText(R.string.coin_flip);
        txtPoint1 = (TextView) findViewById(R.id.txtPoint1);
        txtPoint1.setText(Application.preferences.getNetBalance());
        radioCoin = (RadioGroup) findViewById(R.id.radioCoin);
        txtCoin = (TextView) findViewById(R.id.txtCoin);
        presenter = new TaskBannerImpl(this, this);
        findViewById(R.id.imgBackList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btnFlip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flip();
            }
        });
    }

    private void flip() {
        int picked = radioCoin.getCheckedRadioButtonId();
        // getCheckedRadioButtonId returns -1 when no button in the group is checked.
        if (picked == -1) {
            Toast.makeText(this, R.string.coin_pick, Toast.LENGTH_SHORT).show();
            return;
        }
        // Both values come from preferences that TaskBannerImpl updates from server replies, so
        // this check uses the count as of the last reply.
        if (Application.preferences.getcoinflip() >= Application.preferences.getcoin_limit()) {
            showDialog(getString(R.string.game_task_finish));
            return;
        }
        boolean heads = new Random().nextBoolean();
        txtCoin.setText(heads ? R.string.heads : R.string.tails);
        // For example, picking heads and drawing tails gives false == true, so won is false and
        // the score "0" is sent.
        won = heads == (picked == R.id.radioHeads);
        presenter.shareSuccess("8", won ? "1" : "0");
    }

    /** A counted flip shows the spin's win or loss dialog; a refusal shows the server's message. */
    @Override
    public void showMessge(String massage, String status) {
        // status is the String form of the reply's response flag, so only the exact text "true"
        // counts as success.
        if (!"true".equals(status)) {
            showDialog(massage);
            return;
        }
        // The balance is refreshed here because storeReward saved the new value before this
        // callback ran.
        txtPoint1.setText(Application.preferences.getNetBalance());
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(won ? R.layout.layout_spin_dialog : R.layout.layout_loosespin_dialog);
        if (won) {
            ((TextView) dialog.findViewById(R.id.txtPoint)).setText(Application.preferences.getspinpoint() + " points");
        }
        dialog.findViewById(R.id.txtCool).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The dialog is skipped when the activity is finishing, since a reply can arrive after the
        // user has left and Android cannot show a dialog on a closing window.
        if (!isFinishing()) {
            dialog.show();
        }
    }
}
