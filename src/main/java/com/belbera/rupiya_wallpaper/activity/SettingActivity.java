/*
 * Shows a settings screen with the user's stored number, id, support number, photo and balance,
 * plus rows that open other screens, share or rate the app, contact support, or log out. onCreate
 * binds the annotated fields and fills them from Application.preferences. With a one-in-two
 * chance, it also starts loading a full-screen ad that shows itself as soon as it loads. Each
 * row's click reaches an @OnClick method through the binding, and most of these simply start
 * another activity. Logout first asks for confirmation in a dialog, rewrites the login state in
 * preferences, then opens LoginActivity and finishes this screen.
 */
package com.belbera.rupiya_wallpaper.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.belbera.rupiya_wallpaper.Application;
import com.belbera.rupiya_wallpaper.R;
import com.belbera.rupiya_wallpaper.fragment.TaskBanner;
import com.squareup.picasso.Picasso;

import java.util.Random;

public class SettingActivity extends AppCompatActivity {

    @BindView(R.id.layout_gifthistory)
    LinearLayout layout_gifthistory;
    @BindView(R.id.layout_wapsupport)
    LinearLayout layout_wapsupport;
    @BindView(R.id.layout_support)
    LinearLayout layout_support;
    @BindView(R.id.layout_rate)
    LinearLayout layout_rate;
    @BindView(R.id.layout_share)
    LinearLayout layout_share;
    @BindView(R.id.layout_credit)
    LinearLayout layout_credit;
    @BindView(R.id.layout_friendlist)
    LinearLayout layout_friendlist;
    @BindView(R.id.layout_ticket)
    LinearLayout layout_ticket;
    @BindView(R.id.layout_logout)
    LinearLayout layout_logout;
    CircularImageView profileImage;
    @BindView(R.id.txtSupport)
    TextView txtSupport;
    @BindView(R.id.txtRateUs)
    TextView txtRateUs;
    @BindView(R.id.txtShare)
    TextView txtShare;
    @BindView(R.id.txt_wap)
    TextView txt_wap;
    @BindView(R.id.txtCreditHistory)
    TextView txtCreditHistory;
    @BindView(R.id.txtFriendList)
    TextView txtFriendList;
    @BindView(R.id.txtLogout)
    TextView txtLogout;
    @BindView(R.id.txtRiseATicket)
    TextView txtRiseATicket;
    @BindView(R.id.textEmail)
    TextView textEmail;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.txtPoint1)
    TextView txtPoint1;
    private String TAG="SettingActivity";
    /**
     * Replaced with a new instance on every showFullscrennAdd() call; the listener reads this
     * field rather than a captured local.
     */
    private PublisherInterstitialAd mInterstitialAd;

    /**
     * Set true when a load request is sent; while it is true, showFullscrennAdd() sends no further
     * request.
     */
    private boolean mAdIsLoading;


    private void showCreditHistory() {
        startActivity(new Intent(this,CreaditHistoyActivity.class));
    }

    private void showFriendList() {
        startActivity(new Intent(this,FriendListActivity.class));
    }


    /**
     * Picks one of five ad unit ids: nextInt(5) yields 0 to 4, values 0 to 3 map to the first four
     * getters, and 4 falls to the else branch. The ad is shown from onAdLoaded, so it appears the
     * moment loading finishes. Load failures and closing do nothing.
     */
    private void showFullscrennAdd() {
        Random rand = new Random();
        int ran=rand.nextInt(5);
        mInterstitialAd = new PublisherInterstitialAd(this);
        if(ran==0) mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
        else if(ran==1) mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
        else if(ran==2) mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
        else if(ran==3) mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());
        else  mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Show the ad if it's ready.
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
            }
        });
        // Skips the request when one is already marked as in flight or the ad is already loaded.
        if (!mAdIsLoading && !mInterstitialAd.isLoaded()) {
            mAdIsLoading = true;

            PublisherAdRequest request = new PublisherAdRequest.Builder().build();
            mInterstitialAd.loadAd(request);
        }
    }

    /**
     * Reuses the shared dialog layout as a yes/no confirmation by making the No button visible and
     * relabelling the OK button "Yes".
     */
    private void showLogout() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
        TextView txtNo = (TextView) dialog.findViewById(R.id.txtNo);
        txtNo.setVisibility(View.VISIBLE);
        taxtMessage.setText(R.string.r_u_sure_logout);
        dialog.show();
        TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
        txtOk.setText("Yes");
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes resets the stored login state: the flag becomes "logout", the stored number
                // becomes empty, and setIsFromWhwre receives "1". LoginActivity is started only
                // after these writes.
                Application.preferences.setIsLogin("logout");
                Application.preferences.setLogin_MBnumber("");
                Application.preferences.setIsFromWhwre("1");
                Intent i=new Intent(SettingActivity.this,LoginActivity.class);
                startActivity(i);
                // This screen finishes and TaskBanner.Myfinish() is called before the dialog is
                // dismissed.
                finish();
                TaskBanner.Myfinish();

                dialog.dismiss();
            }
        });
        txtNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void showSupport() {
        startActivity(new Intent(this,SupportUsActivity.class));
    }

    private void showgifthistory() {
        startActivity(new Intent(this,GiftcardHistoryActivity.class));
    }

    /**
     * requestWindowFeature has to come before setContentView, and ButterKnife.bind has to come
     * after it, so that the bound ids exist in the inflated layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.setting_fragmnet);
        ButterKnife.bind(this);
        txtAppbarList.setText("Setting");
        // Looked up after binding because this field is not annotated.
        profileImage = (CircularImageView) findViewById(R.id.imageViewProfile);
        textEmail.setText(Application.preferences.getLogin_MBnumber());
        txtName.setText(Application.preferences.getUniqueId());
        txt_wap.setText(Application.preferences.getwapp_support());
        // An empty stored photo URL takes the logo branch. The placeholder and error images are
        // the logo in both branches, so a failed download also shows the logo.
        if(Application.preferences.getPhotoUrl().length() ==0)
            Picasso.with(this).load(String.valueOf(getResources().getDrawable(R.drawable.logo)) ).placeholder(getResources().getDrawable(R.drawable.logo)).error(getResources().getDrawable(R.drawable.logo)).into(profileImage);
        else
            Picasso.with(this).load(Application.preferences.getPhotoUrl() ).placeholder(getResources().getDrawable(R.drawable.logo)).error(getResources().getDrawable(R.drawable.logo)).into(profileImage);

        txtPoint1.setText(Application.preferences.getNetBalance());
        Random rnd = new Random();
        // nextInt(2) yields 0 or 1, so an ad is requested on roughly half of the times this screen
        // is created.
        int v= rnd.nextInt(2);
        if(v==1)
            showFullscrennAdd();
    }

    @Override
    public void onResume() {

        super.onResume();
        // Reread on every resume, so a balance changed while another screen was open shows when
        // the user comes back.
        txtPoint1.setText(Application.preferences.getNetBalance());

    }

    @OnClick(R.id.layout_gifthistory)
    public void onclick() {
        showgifthistory() ;
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    @OnClick(R.id.layout_credit)
    public void onclickCreditHistoryt() {
        showCreditHistory();
    }

    @OnClick(R.id.layout_friendlist)
    public void onclickFriendList() {
        showFriendList();
    }

    @OnClick(R.id.layout_logout)
    public void onclickLogout() {
        showLogout();
    }

    @OnClick(R.id.layout_rate)
    public void onclickRateUs() {
        // Opens the stored app link with whatever handles ACTION_VIEW for that URI. The flags
        // start it in a new task, clear matching activities above it, and skip the transition
        // animation.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(Application.preferences.getAppUpdateLink()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    @OnClick(R.id.layout_ticket)
    public void onclickRiseTicket() {
        startActivity(new Intent(this,ShowFeedbackActivity.class));
    }

    @OnClick(R.id.layout_share)
    public void onclickShare() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The shared text is TaskBanner.SendMessageFriedn followed directly by the app link; no
        // separator is added here.
        sendIntent.putExtra(Intent.EXTRA_TEXT, TaskBanner.SendMessageFriedn+ Application.preferences.getAppUpdateLink());
        startActivity(Intent.createChooser(sendIntent, "Share"));
    }

    @OnClick(R.id.layout_support)
    public void onclickSupport() {
        showSupport();
    }
    @OnClick(R.id.layout_wapsupport)
    public void onclick_support() {
        // Builds an smsto: URI from the stored support number, the same number shown in txt_wap.
        // Setting a package limits the intent, and so the chooser, to that one app.
        Uri webpage = Uri.parse("smsto:" + Application.preferences.getwapp_support());
        Intent i = new Intent(Intent.ACTION_SENDTO, webpage);
        i.setPackage("com.whatsapp");
        startActivity(Intent.createChooser(i, ""));
    }
}
