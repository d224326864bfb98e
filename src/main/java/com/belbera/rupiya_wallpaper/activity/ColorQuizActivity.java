/*
 * Runs a round of ROUND questions: each shows the name of a random swatch, and the user taps a
 * swatch to match it. nextQuestion picks the name and resets the answered flag, answer scores one
 * tap per question, and the choose button's listener refuses to move on until a tap has been made.
 * After the last question the score goes to TaskBannerImpl.shareSuccess. Its reply comes back
 * through showMessge, which shows either the score or the server's message in GameActivity's
 * closing dialog.
 */
package com.belbera.rupiya_wallpaper.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbera.rupiya_wallpaper.Application;
import com.belbera.rupiya_wallpaper.R;
import com.belbera.rupiya_wallpaper.fragment.taskbanner_mvp.TaskBannerImpl;

import java.util.Random;

/**
 * A round of colour questions: each names one of the sixteen swatches (a swatch's name is its
 * content description); the right answers go to the server as task "7".
 */
public class ColorQuizActivity extends GameActivity {
    /**
     * Questions per round, also shown as the total in the score dialog; with 5 the score sent lies
     * between 0 and 5.
     */
    static final int ROUND = 5;
    @BindView(R.id.textQuestion)
    TextView textQuestion;
    @BindView(R.id.chooseBtn)
    TextView chooseBtn;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.layoutSlide)
    LinearLayout layoutSlide;
    @BindView(R.id.layoutQuestion)
    LinearLayout layoutQuestion;
    @BindView(R.id.txtRightAns)
    TextView txtRightAns;
    @BindView(R.id.btnAqua)
    ImageView btnAqua;
    @BindView(R.id.btnPink)
    ImageView btnPink;
    @BindView(R.id.btnNaviBlue)
    ImageView btnNaviBlue;
    @BindView(R.id.btnRed)
    ImageView btnRed;
    @BindView(R.id.btnSilver)
    ImageView btnSilver;
    @BindView(R.id.btnOlive)
    ImageView btnOlive;
    @BindView(R.id.btnPurple)
    ImageView btnPurple;
    @BindView(R.id.btnTeal)
    ImageView btnTeal;
    @BindView(R.id.btnGreen)
    ImageView btnGreen;
    @BindView(R.id.btnMaroon)
    ImageView btnMaroon;
    @BindView(R.id.btnGrey)
    ImageView btnGrey;
    @BindView(R.id.btnLime)
    ImageView btnLime;
    @BindView(R.id.btnBlue)
    ImageView btnBlue;
    @BindView(R.id.btnYellow)
    ImageView btnYellow;
    @BindView(R.id.btnBlack)
    ImageView btnBlack;
    @BindView(R.id.btnPeatch)
    ImageView btnPeatch;
    TaskBannerImpl presenter;
    /**
     * Built in onCreate after binding, so every entry is a bound view; the order matters only to
     * the random pick.
     */
    ImageView[] swatches;
    /**
     * Content description of the swatch being asked about, compared as a string with the tapped
     * swatch's description.
     */
    String asked;
    /**
     * How many questions have been shown so far, counting from 1 once the first question is up.
     */
    int number;
    int score;
    /**
     * Set by the first tap on a swatch; it blocks further taps and lets the choose button
     * continue.
     */
    boolean answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.color_quiz_activity);
        ButterKnife.bind(this);
        txtAppbarList.setText(R.string.color_quiz);
        ((TextView) findViewById(R.id.txtPoint1)).setText(Application.preferences.getNetBalance());
        presenter = new TaskBannerImpl(this, this);
        swatches = new ImageView[]{btnAqua, btnPink, btnNaviBlue, btnRed, btnSilver, btnOlive, btnPurple, btnTeal,
                btnGreen, btnMaroon, btnGrey, btnLime, btnBlue, btnYellow, btnBlack, btnPeatch};
        chooseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example with ROUND 5: after question 3 is answered, the tap shows question 4.
                // After question 5 is answered, number is no longer below ROUND, so the score is
                // sent instead.
                if (!answered) {
                    Toast.makeText(ColorQuizActivity.this, R.string.color_pick, Toast.LENGTH_SHORT).show();
                } else if (number < ROUND) {
                    nextQuestion();
                } else {
                    // Disabled before the send, so more taps cannot submit the score again while
                    // the reply is pending.
                    chooseBtn.setEnabled(false);
                    presenter.shareSuccess("7", String.valueOf(score));
                }
            }
        });
        nextQuestion();
    }

    private void nextQuestion() {
        // Incremented before the label is chosen, so the fifth question already shows the finish
        // label.
        number++;
        answered = false;
        // A new draw each time, so the same colour can be asked more than once in a round.
        asked = swatches[new Random().nextInt(swatches.length)].getContentDescription().toString();
        textQuestion.setText(asked);
        txtRightAns.setText(R.string.color_hint);
        chooseBtn.setText(number < ROUND ? R.string.quiz_next : R.string.quiz_finish);
    }

    private void answer(ImageView swatch) {
        // Only the first tap per question counts; later taps change neither the score nor the
        // text.
        if (answered) {
            return;
        }
        answered = true;
        if (asked.equals(swatch.getContentDescription().toString())) {
            score++;
            txtRightAns.setText(R.string.quiz_right);
        } else {
            // A wrong tap names the swatch that was tapped, not the one asked for.
            txtRightAns.setText(getString(R.string.color_wrong, swatch.getContentDescription()));
        }
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    public void onclickAqa() {
        answer(btnAqua);
    }

    public void onclickPink() {
        answer(btnPink);
    }

    public void onclickbtnNaviBlue() {
        answer(btnNaviBlue);
    }

    public void onclickbtnRed() {
        answer(btnRed);
    }

    public void onclickbtnSilver() {
        answer(btnSilver);
    }

    public void onclickbtnOlive() {
        answer(btnOlive);
    }

    public void onclickbtnPurple() {
        answer(btnPurple);
    }

    public void onclickbtnTeal() {
        answer(btnTeal);
    }

    public void onclickbtnGreen() {
        answer(btnGreen);
    }

    public void onclickbtnMaroon() {
        answer(btnMaroon);
    }

    public void onclickbtnGrey() {
        answer(btnGrey);
    }

    public void onclickbtnLime() {
        answer(btnLime);
    }

    public void onclickbtnBlue() {
        answer(btnBlue);
    }

    public void onclickbtnYellow() {
        answer(btnYellow);
    }

    public void onclickbtnBlack() {
        answer(btnBlack);
    }

    public void onclickbtnPeatch() {
        answer(btnPeatch);
    }

    @Override
    public void showMessge(String massage, String status) {
        // Status "true" means the score was accepted: the balance is re-read from preferences,
        // then the dialog shows the score, ROUND and the getspinpoint value. Any other status
        // shows the server's message. Both dialogs close the game on OK.
        if ("true".equals(status)) {
            ((TextView) findViewById(R.id.txtPoint1)).setText(Application.preferences.getNetBalance());
            showDialog(getString(R.string.quiz_score, score, ROUND, Application.preferences.getspinpoint()));
        } else {
            showDialog(massage);
        }
    }
}
