/*
 * Acts as a hub that opens the three game activities from tiles and keeps the header balance
 * current. onCreate binds the back button and routes each tile through open, which starts the
 * matching activity. onResume rereads the stored balance, so the header shows any points the games
 * stored while they were on top.
 */
package com.belbera.rupiya_wallpaper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.belbera.rupiya_wallpaper.Application;
import com.belbera.rupiya_wallpaper.R;

/** The day's games as tiles: spin, quiz and colour quiz. */
public class TaskdetailActivty extends AppCompatActivity {

    TextView txtPoint1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_taskdetail);
        ((TextView) findViewById(R.id.txtAppbarList)).setText(R.string.task_detail);
        // The view is kept as a field because onResume fills it, not onCreate. onResume always
        // runs after onCreate, so the field is set by the time it is used.
        txtPoint1 = (TextView) findViewById(R.id.txtPoint1);
        findViewById(R.id.imgBackList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        open(R.id.txtSpin, SpinActivity.class);
        open(R.id.txtQuiz, QuizActivity.class);
        open(R.id.txtColorQuiz, ColorQuizActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The games change the balance; show the stored one on every return.
        txtPoint1.setText(Application.preferences.getNetBalance());
    }

    /**
     * screen is final so that the anonymous listener can capture it. Each tile gets its own
     * listener bound to its own activity class.
     */
    private void open(int tileId, final Class<?> screen) {
        findViewById(tileId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TaskdetailActivty.this, screen));
            }
        });
    }
}
