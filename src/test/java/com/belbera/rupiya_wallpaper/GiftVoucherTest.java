/*
 * Robolectric tests drive gift voucher redemption against the stub server: picking a card on the
 * gift tab, filling and sending the redeem form, then checking the stored balance and the gift
 * card history. They also cover the more-apps and invite tiles. Each test starts from
 * TestSupport's fresh server and its signIn helper. Server replies are handled on the main looper,
 * so every check on them goes through waitFor or loadedList. These helpers idle the looper until a
 * list has rows, a toast appears or the form finishes.
 */
package com.belbera.rupiya_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belbera.rupiya_wallpaper.activity.GiftWoucherActivty;
import com.belbera.rupiya_wallpaper.activity.GiftcardHistoryActivity;
import com.belbera.rupiya_wallpaper.activity.InvieAndEarnActivity;
import com.belbera.rupiya_wallpaper.activity.MoreappsActivity;
import com.belbera.rupiya_wallpaper.fragment.GiftCrdFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class GiftVoucherTest extends TestSupport {
    @Test
    public void redeemFromTheTabLowersTheBalanceAndShowsInHistory() throws Exception {
        // A friend of a first user holds the invite credits: 150.
        server.data().getJSONObject("setting").put("inviteCredits", 150);
        // Asha signs in first so her invitation code is in preferences. The argument on the next
        // line reads it before Bina's signIn overwrites preferences.
        signIn("9000000001", "Asha", "");
        // Bina joins with Asha's code, so she is credited the 150 invite credits set above.
        MainActivity main = signIn("9000000002", "Bina", Application.preferences.getUserInvitationCode());

        click(main, R.id.layoutGiftVouchar);
        // Tabs are added under their class's simple name, so the gift tab's fragment is looked up
        // by that tag.
        View tab = main.getSupportFragmentManager().findFragmentByTag(GiftCrdFragment.class.getSimpleName()).getView();
        RecyclerView cards = loadedList(tab);
        assertEquals("Mobile Recharge 10", text(cards.getChildAt(0), R.id.txtName));
        assertEquals("100 Credits", text(cards.getChildAt(0), R.id.txtPoint));
        // Tapping a card starts the redeem form; start then checks the started component and
        // builds the form from that same intent, so the card's extras reach it.
        cards.getChildAt(0).performClick();

        GiftWoucherActivty form = start(main, GiftWoucherActivty.class);
        ((EditText) form.findViewById(R.id.txtFirstNname)).setText("Bina");
        ((EditText) form.findViewById(R.id.txtLastNname)).setText("Rao");
        clickRedeem(form);
        // Redeeming is a server round trip, and the form finishes only when the reply succeeds, so
        // the test waits on isFinishing.
        waitFor(form::isFinishing);
        // 150 credited on joining minus the card's 100 credits leaves 50.
        assertEquals("50", Application.preferences.getNetBalance());

        // The history is opened from its drawer row; its first row must be the voucher just
        // redeemed, still pending.
        GiftcardHistoryActivity history = open(main, R.id.layout_gifthistory, GiftcardHistoryActivity.class);
        View row = loadedList(history.getWindow().getDecorView()).getChildAt(0);
        assertEquals("Mobile Recharge 10", text(row, R.id.txtName));
        assertEquals("100 Credits", text(row, R.id.txtPoint));
        assertEquals("Pending", text(row, R.id.txtStatus));
        // The history screen also shows the current balance, the same 50.
        assertEquals("50", text(history.getWindow().getDecorView(), R.id.txtPoint1));
    }

    @Test
    public void formRefusesBadFieldsAndAShortBalance() {
        // No invite code is given, so Chet's balance stays 0, which is short of the 100-credit
        // card.
        signIn("9000000003", "Chet", "");

        // The form is built directly with the helper's extras. The test fills the mobile field for
        // card type "0" and the email field for type "1".
        GiftWoucherActivty mobileForm = form("1", "0");
        // Every field is empty, so the form stops at the first check and shows the fill-all toast.
        clickRedeem(mobileForm);
        assertEquals("Please Fill All Field", ShadowToast.getTextOfLatestToast());
        ((EditText) mobileForm.findViewById(R.id.txtFirstNname)).setText("Chet");
        ((EditText) mobileForm.findViewById(R.id.txtLastNname)).setText("Rao");
        ((EditText) mobileForm.findViewById(R.id.txtMobileNo)).setText("12345");
        // A five-digit number fails the local mobile check, and the form shows its own toast.
        clickRedeem(mobileForm);
        assertEquals("Please Enter Valid Mobile Number", ShadowToast.getTextOfLatestToast());

        // A balance of 0 is short of the voucher's 100: the server refuses, the form stays.
        ((EditText) mobileForm.findViewById(R.id.txtMobileNo)).setText("9000000003");
        clickRedeem(mobileForm);
        // With valid fields the request goes to the server, whose refusal arrives later as a
        // toast, hence waitFor.
        waitFor(() -> "You do not have enough credits".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(mobileForm.isFinishing());
        assertEquals("0", Application.preferences.getNetBalance());

        // A second form with card type "1" exercises the email check.
        GiftWoucherActivty emailForm = form("2", "1");
        ((EditText) emailForm.findViewById(R.id.txtFirstNname)).setText("Chet");
        ((EditText) emailForm.findViewById(R.id.txtLastNname)).setText("Rao");
        ((EditText) emailForm.findViewById(R.id.txtEmail)).setText("chet@");
        // "chet@" has nothing after the at sign, so it is rejected locally.
        clickRedeem(emailForm);
        assertEquals("Please Enter Valid EmailId", ShadowToast.getTextOfLatestToast());
        // Capitals, a digit, a hyphen and a second-level domain make a valid address: sent on.
        ((EditText) emailForm.findViewById(R.id.txtEmail)).setText("Chet.Rao@Mail-2.example.co.in");
        clickRedeem(emailForm);
        // The same server refusal toast shows that the address passed the local check and was
        // sent.
        waitFor(() -> "You do not have enough credits".equals(ShadowToast.getTextOfLatestToast()));

        // Nothing was redeemed, so the history shows its message.
        GiftcardHistoryActivity history = Robolectric.buildActivity(GiftcardHistoryActivity.class).setup().get();
        TextView message = history.findViewById(R.id.txtGiftCardMessage);
        // The empty-history message becomes visible only after the server reply, so the test waits
        // for it.
        waitFor(() -> message.getVisibility() == View.VISIBLE);
        assertEquals(history.getString(R.string.gift_no_history), message.getText().toString());
    }

    @Test
    public void moreAppsTileListsAppsAndATapOpensTheLink() {
        MainActivity main = signIn("9000000004", "Dev", "");
        // open clicks the more-apps tile and builds the screen it started.
        MoreappsActivity activity = open(main, R.id.img_moreapp, MoreappsActivity.class);
        assertEquals("More Apps", text(activity.getWindow().getDecorView(), R.id.txtAppbarList));

        RecyclerView apps = loadedList(activity.findViewById(R.id.container));
        assertEquals("Example Puzzles", text(apps.getChildAt(0), R.id.txtName));
        // Tapping an app row should start a VIEW intent for that app's store link.
        apps.getChildAt(0).performClick();
        // The intent is read from the more-apps activity's shadow, because that activity is the
        // one that started it.
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("market://details?id=com.example.puzzles", link.getDataString());
    }

    @Test
    public void inviteTileSharesTheMessageWithTheCode() {
        MainActivity main = signIn("9000000005", "Esha", "");
        String code = Application.preferences.getUserInvitationCode();
        InvieAndEarnActivity activity = open(main, R.id.img_invite, InvieAndEarnActivity.class);
        View screen = activity.getWindow().getDecorView();
        assertEquals(code, text(screen, R.id.txtInviteCode));
        // Ten credits is the invite credit under the stub's unchanged setting.
        assertTrue(text(screen, R.id.txtInviteCredits).contains("10 credits"));

        screen.findViewById(R.id.btnInvite).performClick();
        // The invite button starts a chooser, and the share intent travels inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String message = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(message.contains("Enter " + code + " to get 10 Credits"));
        // The shared message carries the user's code and ends with the stored app link.
        assertTrue(message.endsWith(Application.preferences.getAppUpdateLink()));
    }

    /**
     * Builds the redeem form without a card tap. The extras are the ones the form reads: card id,
     * card type, an empty image URL and a price of "100".
     */
    private static GiftWoucherActivty form(String giftCardId, String cardType) {
        Intent intent = new Intent()
                .putExtra("giftcardId", giftCardId).putExtra("cardType", cardType)
                .putExtra("imgurl", "").putExtra("point", "100");
        return Robolectric.buildActivity(GiftWoucherActivty.class, intent).setup().get();
    }

    private static void clickRedeem(Activity form) {
        // The redeem button's id is txtReddem.
        click(form, R.id.txtReddem);
    }

    private static RecyclerView loadedList(View root) {
        // Every list screen here uses recycler_view1. The helper waits until it has at least one
        // child, so it times out after waitFor's 10 seconds on an empty list.
        RecyclerView list = root.findViewById(R.id.recycler_view1);
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }
}
