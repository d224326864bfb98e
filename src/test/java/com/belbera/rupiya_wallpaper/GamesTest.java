/*
 * Robolectric tests that play the reward games end to end against the server from TestSupport.
 * Each test signs a user in, opens a game, plays it by clicking views, and then checks the
 * dialogs, the toasts, the stored balance and the server's newest ledger row. Limits are set in
 * the server data before sign-in. Replies arrive asynchronously, so each check that follows a call
 * waits for the matching dialog first.
 */
package com.belbera.rupiya_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.belbera.rupiya_wallpaper.activity.ColorQuizActivity;
import com.belbera.rupiya_wallpaper.activity.QuizActivity;
import com.belbera.rupiya_wallpaper.activity.SpinActivity;
import com.belbera.rupiya_wallpaper.activity.TaskdetailActivty;
import com.belbera.rupiya_wallpaper.coin_flip.CoinFlipActivity;
import com.belbera.rupiya_wallpaper.retrofit.RetroClient;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class GamesTest extends TestSupport {
    /**
     * The answer buttons are in the order of the "abcd" answer letters, so a letter's indexOf in
     * that string picks its button.
     */
    private static final int[] ANSWERS = {R.id.AnsA, R.id.AnsB, R.id.AnsC, R.id.AnsD};

    @Test
    public void spinCreditsOnlyAHitAndStopsAtTheLimit() throws Exception {
        // With a limit of 4 hits the loop below stops after four. The cap of 1000 spins only
        // bounds a long run of misses.
        server.data().getJSONObject("setting").put("spinLimit", 4);
        MainActivity main = signIn("9000000001", "Asha", "");
        SpinActivity spin = open(open(main, R.id.img_task, TaskdetailActivty.class), R.id.txtSpin, SpinActivity.class);
        click(spin, R.id.play);
        assertEquals("please select lucky number", ShadowToast.getTextOfLatestToast());

        // 6 sits on the last slice, which getRandomIndex() once never targeted.
        click(spin, R.id.layout_lucky);
        // This picks 6 in the number dialog, so a spin is a hit only when the wheel lands on a
        // slice worth 6.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt6).performClick();
        String[] values = Application.preferences.getSpinValue().split(",");
        View wheel = spin.findViewById(R.id.luckyWheel);
        int hits = 0;
        boolean missed = false;
        // Only hits count against the limit: spin until it is reached.
        for (int i = 0; i < 1000 && hits < 4; i++) {
            click(spin, R.id.play);
            Dialog dialog = shownDialogWith(R.id.txtCool);
            // SpinActivity lays the values out as 0, 11, 1, 10, ...: read the slice at the top.
            int slice = Math.round(((360 - wheel.getRotation() % 360) % 360) / 30f) % 12;
            // Even slices take values[slice / 2] and odd ones values[11 - slice / 2]. So slice 11
            // maps to values[6], and slice 2 to values[1].
            String landed = slice % 2 == 0 ? values[slice / 2] : values[11 - slice / 2];
            boolean hit = dialog.findViewById(R.id.txtPoint) != null;
            assertEquals(landed.equals("6"), hit);
            if (hit) {
                hits++;
                assertEquals("Spin 6", lastCredit());
            } else {
                missed = true;
                dialog.findViewById(R.id.txtCool).performClick();
            }
            // The balance is checked after every spin, so a miss that credited anything shows up
            // at once as more than 6 per hit.
            assertEquals(String.valueOf(6 * hits), Application.preferences.getNetBalance());
        }
        assertTrue(missed);
        click(spin, R.id.play);
        assertEquals("Your today task finish.", dialogText());
    }

    @Test
    public void quizCreditsTheRightAnswers() throws Exception {
        JSONArray quiz = server.data().getJSONArray("quiz");
        // Trims the server's quiz to its first two questions, so the round ends after two answers.
        while (quiz.length() > 2) {
            quiz.remove(2);
        }
        signIn("9000000002", "Ravi", "");
        QuizActivity activity = open(Robolectric.buildActivity(TaskdetailActivty.class).setup().get(),
                R.id.txtQuiz, QuizActivity.class);
        waitFor(() -> text(activity, R.id.textQuestion).length() > 0);
        assertEquals(quiz.getJSONObject(0).getString("question"), text(activity, R.id.textQuestion));
        click(activity, R.id.chooseBtn);
        assertEquals("Please select an answer", ShadowToast.getTextOfLatestToast());

        for (int i = 0; i < 2; i++) {
            int right = "abcd".indexOf(quiz.getJSONObject(i).getString("answer"));
            // The first question is answered right, the second wrong.
            click(activity, ANSWERS[(right + i) % 4]);
            click(activity, R.id.chooseBtn);
            // The wrong-answer text quotes the right button's label, read from the screen rather
            // than from the server data.
            String shown = i == 0 ? "Right answer!" : "Wrong! The right answer is " + text(activity, ANSWERS[right]);
            assertEquals(shown, text(activity, R.id.txtRightAns));
            click(activity, R.id.chooseBtn);
        }
        shownDialogWith(R.id.taxtMessage);
        assertEquals("You got 1 of 2 right: 1 points credited.", dialogText());
        assertEquals("1", Application.preferences.getNetBalance());
        assertEquals("Quiz 1", lastCredit());
        ShadowDialog.getLatestDialog().findViewById(R.id.txtOk).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void colourQuizRoundSendsTheScore() throws Exception {
        signIn("9000000003", "Meera", "");
        ColorQuizActivity activity = Robolectric.buildActivity(ColorQuizActivity.class).setup().get();
        for (int i = 0; i < 5; i++) {
            String asked = text(activity, R.id.textQuestion);
            // Right on the first question only.
            String tapped = i == 0 ? asked : asked.equals("Aqua") ? "Pink" : "Aqua";
            ArrayList<View> swatches = new ArrayList<>();
            activity.getWindow().getDecorView().findViewsWithText(swatches, tapped, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            click(swatches.get(0));
            assertEquals(i == 0 ? "Right answer!" : "Wrong! That is " + tapped, text(activity, R.id.txtRightAns));
            click(activity, R.id.chooseBtn);
        }
        shownDialogWith(R.id.taxtMessage);
        assertEquals("You got 1 of 5 right: 1 points credited.", dialogText());
        assertEquals("Colour Quiz 1", lastCredit());
    }

    @Test
    public void coinFlipCountsEveryFlipAndClosesTheTileAtTheLimit() throws Exception {
        // The coin limit of 2 counts every flip, not only wins, as the getcoinflip checks below
        // show.
        server.data().getJSONObject("setting").put("coinLimit", 2);
        MainActivity main = signIn("9000000004", "Kiran", "");
        CoinFlipActivity flip = open(main, R.id.img_coinflip, CoinFlipActivity.class);
        click(flip, R.id.btnFlip);
        assertEquals("Please pick heads or tails", ShadowToast.getTextOfLatestToast());

        click(flip, R.id.radioHeads);
        int wins = 0;
        for (int i = 1; i <= 2; i++) {
            click(flip, R.id.btnFlip);
            Dialog dialog = shownDialogWith(R.id.txtCool);
            // The test always bets heads, so a flip is a win exactly when the coin text reads
            // Heads.
            boolean won = "Heads".equals(text(flip, R.id.txtCoin));
            assertEquals(won, dialog.findViewById(R.id.txtPoint) != null);
            wins += won ? 1 : 0;
            assertEquals(i, Application.preferences.getcoinflip());
            dialog.findViewById(R.id.txtCool).performClick();
        }
        assertEquals(String.valueOf(2 * wins), Application.preferences.getNetBalance());
        click(flip, R.id.btnFlip);
        assertEquals("Your today task finish.", dialogText());

        // At the limit the home tile also shows the message and starts no activity.
        click(main, R.id.img_coinflip);
        assertEquals("Your today task finish.", dialogText());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Waits for a showing dialog holding the view id (a reply's dialog), and returns it. */
    private static Dialog shownDialogWith(int id) {
        // Requiring the id keeps the wait from returning some other dialog that happens to be the
        // latest one showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The newest ledger row as "tagName tagCredit", "" when there is none. */
    private static String lastCredit() throws Exception {
        // Calls the server synchronously with the same stored token and uniqueId the app sends, so
        // it reads this user's ledger.
        String reply = RetroClient.getApiService().getCreaditeHistory(RetroClient.body(new JSONObject())).execute().body();
        JSONArray rows = new JSONObject(reply).getJSONArray("data");
        // With no rows the index is -1, and optJSONObject(-1) returns null, which gives "".
        JSONObject row = rows.optJSONObject(rows.length() - 1);
        return row == null ? "" : row.getString("tagName") + " " + row.getString("tagCredit");
    }
}
