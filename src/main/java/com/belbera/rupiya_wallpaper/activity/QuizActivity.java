/*
 * Fetches the quiz, shows each question with four options and scores one answer per question.
 * loadQuiz sends the request, and parseQuiz either ends the screen with a message or stores the
 * questions and shows the first. Taps on the choose button alternate between checking the picked
 * option and moving to the next question. After the last question, the score goes to
 * TaskBannerImpl.shareSuccess and showMessge shows the result. These steps share current, score
 * and answered.
 */
package com.belbera.rupiya_wallpaper.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbera.rupiya_wallpaper.Application;
import com.belbera.rupiya_wallpaper.R;
import com.belbera.rupiya_wallpaper.fragment.taskbanner_mvp.TaskBannerImpl;
import com.belbera.rupiya_wallpaper.retrofit.RetroClient;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;


/**
 * The day's quiz from the server, one question at a time; the score (right answers) goes to the
 * server as task "6", which credits per right answer.
 */
public class QuizActivity extends GameActivity {
    @BindView(R.id.txtCurruntProgrss)
    TextView txtCurruntProgrss;
    @BindView(R.id.txtquiznote)
    TextView txtquiznote;
    @BindView(R.id.simpleProgressBar)
    ProgressBar simpleProgressBar;
    @BindView(R.id.txtMax)
    TextView txtMax;
    @BindView(R.id.textQuestion)
    TextView textQuestion;
    @BindView(R.id.myRadioGroup)
    RadioGroup myRadioGroup;
    @BindView(R.id.AnsA)
    RadioButton AnsA;
    @BindView(R.id.AnsB)
    RadioButton AnsB;
    @BindView(R.id.AnsC)
    RadioButton AnsC;
    @BindView(R.id.AnsD)
    RadioButton AnsD;
    @BindView(R.id.chooseBtn)
    TextView chooseBtn;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.layout_progress)
    LinearLayout layout_progress;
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
    @BindView(R.id.txtQue)
    TextView txtQue;
    TaskBannerImpl presenter;
    /**
     * Starts empty and is replaced only by a non-empty array from the server.
     */
    JSONArray questions = new JSONArray();
    /**
     * Indexed 0 to 3 in the same order as the answer keys a to d.
     */
    RadioButton[] answers;
    /**
     * Index of the question on screen.
     */
    int current;
    int score;
    boolean answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.quiz_activity);
        ButterKnife.bind(this);
        txtAppbarList.setText(R.string.quiz);
        ((TextView) findViewById(R.id.txtPoint1)).setText(Application.preferences.getNetBalance());
        answers = new RadioButton[]{AnsA, AnsB, AnsC, AnsD};
        presenter = new TaskBannerImpl(this, this);
        // Hidden until a usable quiz arrives, so nothing can be answered before then.
        layoutMain.setVisibility(View.GONE);
        chooseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose();
            }
        });
        loadQuiz();
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    private void loadQuiz() {
        // Sends an empty JSON body and passes the progress dialog's show and hide, and parseQuiz,
        // as callbacks.
        RetroClient.send(this, RetroClient.getApiService().getQuiz(RetroClient.body(new JSONObject())),
                this::showProgressDialog, this::hideProgressDialog, this::parseQuiz);
    }

    private void parseQuiz(JSONObject reply) {
        JSONArray data = reply.optJSONArray("data");
        // A false or absent response flag shows the server's message; as in the empty case below,
        // the dialog's OK closes the screen.
        if (!reply.optBoolean("response")) {
            showDialog(reply.optString("message"));
            return;
        }
        if (data == null || data.length() == 0) {
            showDialog(getString(R.string.quiz_none));
            return;
        }
        questions = data;
        layoutMain.setVisibility(View.VISIBLE);
        // Progress runs from 1 to the question count: with 10 questions, the third shows 3 of 10.
        simpleProgressBar.setMax(questions.length());
        txtMax.setText(String.valueOf(questions.length()));
        showQuestion(0);
    }

    private void showQuestion(int index) {
        current = index;
        answered = false;
        JSONObject question = questions.optJSONObject(index);
        txtQue.setText(getString(R.string.quiz_number, index + 1));
        textQuestion.setText(question.optString("question"));
        // Clears the previous pick; the loop below re-enables the options that choose disabled
        // after the last answer.
        myRadioGroup.clearCheck();
        for (int i = 0; i < answers.length; i++) {
            // Option i reads the key "abcd".substring(i, i + 1), so AnsC shows the value under key
            // "c".
            answers[i].setText(question.optString("abcd".substring(i, i + 1)));
            answers[i].setEnabled(true);
        }
        txtRightAns.setText("");
        txtCurruntProgrss.setText(String.valueOf(index + 1));
        simpleProgressBar.setProgress(index + 1);
        chooseBtn.setText(R.string.quiz_submit);
    }

    // First tap checks the picked answer, the next one moves on; after the last the score is sent.
    private void choose() {
        if (answered) {
            if (current + 1 < questions.length()) {
                showQuestion(current + 1);
            } else {
                // Disabled before sending, so repeated taps cannot submit the score twice.
                chooseBtn.setEnabled(false);
                presenter.shareSuccess("6", String.valueOf(score));
            }
            return;
        }
        // -1 means no option is checked, and the question stays open.
        int checked = myRadioGroup.getCheckedRadioButtonId();
        if (checked == -1) {
            Toast.makeText(this, R.string.quiz_pick_answer, Toast.LENGTH_SHORT).show();
            return;
        }
        // The answer letter maps to an option index, e.g. "c" to 2 and so AnsC. Any other value
        // gives -1, which counts as wrong and leaves the correct-answer text empty.
        int right = Arrays.asList("a", "b", "c", "d").indexOf(questions.optJSONObject(current).optString("answer"));
        if (right >= 0 && answers[right].getId() == checked) {
            score++;
            txtRightAns.setText(R.string.quiz_right);
        } else {
            txtRightAns.setText(getString(R.string.quiz_wrong, right >= 0 ? answers[right].getText() : ""));
        }
        answered = true;
        // Locked so the pick cannot change after it has been scored.
        for (RadioButton answer : answers) {
            answer.setEnabled(false);
        }
        chooseBtn.setText(current + 1 < questions.length() ? R.string.quiz_next : R.string.quiz_finish);
    }

    @Override
    public void showMessge(String massage, String status) {
        // With status "true", the balance is re-read and the dialog shows the score out of the
        // question count, with the getspinpoint value. Any other status shows the server's text.
        // Either dialog closes the quiz on OK.
        if ("true".equals(status)) {
            ((TextView) findViewById(R.id.txtPoint1)).setText(Application.preferences.getNetBalance());
            showDialog(getString(R.string.quiz_score, score, questions.length(), Application.preferences.getspinpoint()));
        } else {
            showDialog(massage);
        }
    }
}
