/*
 * Shows the user's credit balance and a set of tappable tiles that open other screens, gate a
 * coin-flip game and a YouTube task behind daily limits and a Wi-Fi status flag, and credit
 * Facebook shares. onCreateView binds the views, creates a TaskBannerImpl presenter with this
 * fragment as its view, registers the share callback and sometimes loads an interstitial ad. The
 * presenter then calls back through the TaskannerView methods to show or hide progress, report
 * results or run the update and maintenance checks. Balance text is always read from
 * Application.preferences, and the static activity field set in onCreateView is what Myfinish
 * later finishes.
 */
package com.belbera.rupiya_wallpaper.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.belbera.rupiya_wallpaper.Application;
import com.belbera.rupiya_wallpaper.MainActivity;
import com.belbera.rupiya_wallpaper.R;
import com.belbera.rupiya_wallpaper.activity.CreaditHistoyActivity;
import com.belbera.rupiya_wallpaper.activity.GiftcardHistoryActivity;
import com.belbera.rupiya_wallpaper.activity.GiftvoucherReedem;
import com.belbera.rupiya_wallpaper.activity.InvieAndEarnActivity;
import com.belbera.rupiya_wallpaper.activity.MoreappsActivity;
import com.belbera.rupiya_wallpaper.activity.SettingActivity;
import com.belbera.rupiya_wallpaper.activity.TaskdetailActivty;
import com.belbera.rupiya_wallpaper.coin_flip.CoinFlipActivity;
import com.belbera.rupiya_wallpaper.fragment.taskbanner_mvp.TaskBannerImpl;
import com.belbera.rupiya_wallpaper.fragment.taskbanner_mvp.TaskannerView;
import com.belbera.rupiya_wallpaper.utils.Preferences;

import java.util.Random;

/**
 * Implements TaskannerView so the presenter can drive dialogs, toasts and balance refreshes here;
 * the fragment must be hosted by MainActivity because onCreateView casts its activity.
 */
public class TaskBanner extends Fragment implements TaskannerView {

    Unbinder unbinder;
    ProgressDialog progressDialog;
    /**
     * Displays the net balance string from preferences; it is rewritten in onResume,
     * checkApplication and showMessge.
     */
    @BindView(R.id.txtpoint)
    TextView txtpoint;
    @BindView(R.id.img_coinflip)
    ImageView img_coinflip;
    @BindView(R.id.img_credit)
    ImageView img_credit;
    @BindView(R.id.img_task)
    ImageView img_task;
    @BindView(R.id.img_reedem)
    ImageView img_reedem;
    @BindView(R.id.img_moreapp)
    ImageView img_moreapp;
    @BindView(R.id.img_gifthistory)
    ImageView img_gifthistory;
    @BindView(R.id.img_invite)
    ImageView img_invite;
    @BindView(R.id.img_youtube)
    ImageView img_youtube;
    @BindView(R.id.img_rate)
    ImageView img_rate;
    @BindView(R.id.layout_youtube)
    LinearLayout layout_youtube;
    @BindView(R.id.layout_setting)
    LinearLayout layout_setting;
    public static boolean flag=false;
    MainActivity mainActivity;
    /**
     * Invitation text built in checkApplication from the app name, the user's invitation code and
     * the parent-code credit value; it stays empty until checkApplication has run, and being
     * static it is readable without a fragment instance.
     */
    public static String SendMessageFriedn="";
    /**
     * Static reference to the host activity, set in onCreateView and used by Myfinish; it is null
     * until the first onCreateView.
     */
    public static Activity activity=null;
    /**
     * Created in onCreateView and handed to shareDialog.registerCallback, so share results are
     * reported through it.
     */
    private CallbackManager callbackManager;
    ShareDialog shareDialog;
    private static final String TAG = TaskBanner.class.getSimpleName();
    /**
     * Presenter created in onCreateView with this fragment as its view; it receives share and
     * YouTube credits as shareSuccess codes and may start registration.
     */
    TaskBannerImpl presenter;
    /**
     * Guards against sending a second ad request while one is pending; it is set before loadAd and
     * cleared in onAdLoaded and onAdFailedToLoad. If an earlier request is still pending when
     * showFullscrennAdd runs again, the new ad object is built but no request is sent.
     */
    private boolean mAdIsLoading;
    private PublisherInterstitialAd mInterstitialAd;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.layout_taskmain, container, false);
        // Binding must come before anything reads txtpoint or a click can reach the @OnClick
        // methods.
        unbinder = ButterKnife.bind(this, v);
        // The presenter is created after binding, so any callback it makes into checkApplication
        // or showMessge finds txtpoint already bound.
        presenter=new TaskBannerImpl(getActivity(),this);
        // Throws ClassCastException if the host is not MainActivity; onclickimg_rate,
        // checkApplication and showMessge all call into this reference.
        mainActivity = (MainActivity) getActivity();
        // The SDK is initialised before the CallbackManager and ShareDialog below are created.
        FacebookSdk.sdkInitialize(getActivity());
        callbackManager = CallbackManager.Factory.create();
        activity=getActivity();
      // nextInt(2) returns 0 or 1, so an interstitial is attempted on about half of the view
      // creations.
      int i = new Random().nextInt(2);
        if (i==1){
            showFullscrennAdd();
        }
        shareDialog = new ShareDialog(getActivity());
        // Only a completed share credits the user, by passing code "2" to the presenter; cancel
        // and error do nothing.
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                presenter.shareSuccess("2");
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {

            }
        });
        // Registration runs only when the stored origin flag equals "1", ignoring case.
        if(Application.preferences.getIsFromWhwre().equalsIgnoreCase("1")) {
            presenter.UserRegistration();
        }
    return v;
    }

    /**
     * Finishes the activity stored by the last onCreateView and clears the stored login number;
     * calling it before any onCreateView throws NullPointerException because activity is still
     * null.
     */
    public static void Myfinish(){
        activity.finish();
        Application.preferences.setLogin_MBnumber("");
    }
    /**
     * nextInt(5) yields 0 to 4 and picks one of five stored ad unit ids with equal chance; for
     * example 3 selects getAdMobFulScreen4, and 4 falls to the else branch and selects the fifth.
     */
    private void showFullscrennAdd() {
        int i = new Random().nextInt(5);
        mInterstitialAd = new PublisherInterstitialAd(getActivity());
        if (i==0){
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
        }
        else if (i==1){
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
        }   else if (i==2){
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
        }   else if (i==3){
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());
        }    else{
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());
        }
        // The ad is shown as soon as it loads, so no later call is needed to display it; a failed
        // load only clears the pending flag so a later call can try again.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdIsLoading = false;
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAdIsLoading = false;
            }

            @Override
            public void onAdClosed() {
            }
        });
        // A freshly built ad is never already loaded, so in practice only mAdIsLoading decides
        // whether a request goes out.
        if (!mAdIsLoading && !mInterstitialAd.isLoaded()) {
            mAdIsLoading = true;
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                    .build();

            mInterstitialAd.loadAd(adRequest);
        }
    }
    @Override
    public void onStop() {
        super.onStop();

    }



    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the balance each time the fragment returns to the foreground, so credits
        // earned in the screens opened below show up on return.
        txtpoint.setText(Application.preferences.getNetBalance());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
    @OnClick(R.id.img_task)
    public void onclick(){
        Intent i=new Intent(getActivity(),TaskdetailActivty.class);
        startActivity(i);
    }
    /**
     * When the stored Wi-Fi status is "0" the phone's Wi-Fi check is skipped; otherwise a phone
     * Wi-Fi status of "1" blocks the game with the Wi-Fi message. Past that gate, CoinFlipActivity
     * opens only while the flips used are below the limit: with 4 used and a limit of 5 the game
     * opens, and with 5 of 5 the "task finish" dialog appears instead.
     */
    @OnClick(R.id.img_coinflip)
    public  void onclick_flip(){
        String active_status = Application.preferences.getWifi_Status();
        if (active_status.equalsIgnoreCase("0")) {
            if (Application.preferences.getcoinflip() < Application.preferences.getcoin_limit()) {
                Intent i = new Intent(getActivity(), CoinFlipActivity.class);
                startActivity(i);
            } else {
                // Full-screen translucent dialog with no title; its OK text only dismisses it.
                Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_dialog);
                TextView txtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
                txtMessage.setText("Your today task finish.");
                dialog.show();
                TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
                txtOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                    }
                });

            }

        } else {

            // Reached for any stored status other than "0", so the phone's current Wi-Fi status
            // decides whether the game is blocked.
            String wifiStatus = Preferences.getWiFiStatusPhone(getActivity());

            if (wifiStatus.equalsIgnoreCase("1")) {
                Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_dialog);
                TextView txtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
                txtMessage.setText(R.string.wifi_block_msg);
                dialog.show();
                TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
                txtOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            } else {
                if (Application.preferences.getcoinflip() < Application.preferences.getcoin_limit()) {
                    Intent i = new Intent(getActivity(), CoinFlipActivity.class);
                    startActivity(i);
                } else {
                    Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog);
                    TextView txtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
                    txtMessage.setText("Your today task finish.");
                    dialog.show();
                    TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
                    txtOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();

                        }
                    });
                }
            }
        }
    }
    /**
     * Uses the same Wi-Fi gate as onclick_flip. Both the stored subscriber count and its limit
     * must be non-null and non-empty before they are parsed, and a non-numeric value throws
     * NumberFormatException. The link opens only while count is below limit; for example 2 of 3
     * opens it, while 3 of 3 shows the "already complete" dialog.
     */
    @OnClick(R.id.img_youtube)
    public  void onclickYouTube(){
        String active_status = Application.preferences.getWifi_Status();
        if (active_status.equalsIgnoreCase("0")) {
            if (Application.preferences.getYouTubeSubscriber()!=null && !Application.preferences.getYouTubeSubscriber().equalsIgnoreCase("") && Application.preferences.getyoutubeSubscriberlimit()!=null && !Application.preferences.getyoutubeSubscriberlimit().equalsIgnoreCase("") ) {
                int i=Integer.parseInt(Application.preferences.getYouTubeSubscriber());
                int x=Integer.parseInt(Application.preferences.getyoutubeSubscriberlimit());
                if (i<x) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Opens the stored YouTube link with an ACTION_VIEW intent, so the system
                    // picks the app that handles it.
                    intent.setData(Uri.parse(Application.preferences.getYouTubeLink()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    getActivity().startActivity(intent);
                    // After 15 × 1000 = 15000 ms the presenter is told to credit code "5"; the
                    // timer starts when the link is launched and does not depend on what the user
                    // does in the other app.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            presenter.shareSuccess("5");
                        }
                    },15*1000);
                } else {
                    Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog);
                    TextView txtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
                    txtMessage.setText("You Alredy Complete Today Task");
                    dialog.show();
                    TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
                    txtOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();

                        }
                    });

                }

            } else {
                // When either stored value is missing this branch shows an error dialog, whereas
                // the Wi-Fi-checked branch below shows a toast for the same case.
                Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_dialog);
                TextView txtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
                txtMessage.setText("Something went wrong pleasetry again later");
                dialog.show();
                TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
                txtOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }

        } else {
            String wifiStatus = Preferences.getWiFiStatusPhone(getActivity());

            if (wifiStatus.equalsIgnoreCase("1")) {
                Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_dialog);
                TextView txtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
                txtMessage.setText(R.string.wifi_block_msg);
                dialog.show();
                TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
                txtOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            } else {
                // Same count-below-limit check as the first branch, reached only when the phone's
                // Wi-Fi status is not "1".
                if (Application.preferences.getYouTubeSubscriber()!=null && !Application.preferences.getYouTubeSubscriber().equalsIgnoreCase("") && Application.preferences.getyoutubeSubscriberlimit()!=null && !Application.preferences.getyoutubeSubscriberlimit().equalsIgnoreCase("") ) {
                    int i=Integer.parseInt(Application.preferences.getYouTubeSubscriber());
                    int x=Integer.parseInt(Application.preferences.getyoutubeSubscriberlimit());
                    if (i<x) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(Application.preferences.getYouTubeLink()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        getActivity().startActivity(intent);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                presenter.shareSuccess("5");
                            }
                        },15*1000);
                    } else {
                        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.layout_dialog);
                        TextView txtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
                        txtMessage.setText("You Alredy Complete Today Task");
                        dialog.show();
                        TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
                        txtOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();

                            }
                        });

                    }

                } else {
                    Toast.makeText(getActivity(),"Something went wrong pleasetry again later",Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @OnClick(R.id.img_credit)
    public  void onclick_credit(){
        Intent i = new Intent(getActivity(),CreaditHistoyActivity.class);
        startActivity(i);
    }
    @OnClick(R.id.img_reedem)
    public  void onclick_reedem(){
        Intent i = new Intent(getActivity(),GiftvoucherReedem.class);
        startActivity(i);
    }
    @OnClick(R.id.img_gifthistory)
    public  void onclick_history(){
        Intent i = new Intent(getActivity(),GiftcardHistoryActivity.class);
        startActivity(i);
    }
@OnClick(R.id.img_moreapp)
    public void onclick_moreapp(){
    Intent i = new Intent(getActivity(),MoreappsActivity.class);
    startActivity(i);
    }
    /**
     * Rating is handled by MainActivity, not by this fragment.
     */
    @OnClick(R.id.img_rate)
    public void onclickimg_rate(){
        mainActivity.onclick_rate();
    }

    @OnClick(R.id.layout_setting)
    public  void onclick_setting(){
        Intent i =new Intent(getActivity(), SettingActivity.class);
        startActivity(i);
    }
    @OnClick(R.id.img_invite)
    public void onclickEarn(){
        Intent i = new Intent(getActivity(), InvieAndEarnActivity.class);
        startActivity(i);
    }


    /**
     * Each call builds a new dialog and replaces the reference; it cannot be cancelled by back or
     * an outside touch, so it stays up until hideProgressDialog dismisses it.
     */
    @Override
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

    }

    /**
     * The presenter's failure path closes the whole host activity, not just this fragment.
     */
    @Override
    public void showSomethingWrong() {
        getActivity().finish();
    }

    /**
     * Called by the presenter once data is ready. It pushes the balance to MainActivity and fills
     * in defaults for the update and maintenance values. It then builds the invitation text and
     * compares two stored integers, getIsIsAppUpdate against getAppUpdate. If the first is at
     * least the second, only a maintenance value of "0" shows a dialog; otherwise the update
     * dialog appears. For example 3 against 5 shows the update dialog, while 7 against 5 goes to
     * the maintenance check.
     */
    @Override
    public void checkApplication() {
            mainActivity.updatePoint(Application.preferences.getNetBalance());

        // A null, empty or "0" update value becomes "1", so the comparison below always has a
        // value to parse for it; with a default of 1, any stored value of 1 or more passes.
        if (Application.preferences.getAppUpdate() == null || Application.preferences.getAppUpdate().length() == 0 || Application.preferences.getAppUpdate().equalsIgnoreCase("0")) {
            Application.preferences.setAppUpdate("1");
        }
        // A null or empty maintenance value becomes "1". The check below can then call
        // equalsIgnoreCase safely, and only an explicit "0" shows the maintenance dialog.
        if (Application.preferences.getAppMaintainance() == null || Application.preferences.getAppMaintainance().length() == 0 || Application.preferences.getAppMaintainance().equalsIgnoreCase("")) {
            Application.preferences.setAppMaintainance("1");
        }
        // Must run after preferences hold the invitation code and credit value, because the
        // message copies them as they stand at this moment.
        SendMessageFriedn="Download "+getActivity().getResources().getString(R.string.app_name)+" and Enter "+Application.preferences.getUserInvitationCode()+" to get "+Application.preferences.getParentCodePointValue()+" Credits. Download from below link\n";

        // Since the update value was defaulted above, this guard in practice depends on
        // getIsIsAppUpdate being non-null and non-empty; Integer.valueOf throws
        // NumberFormatException on a non-numeric value.
        if (Application.preferences.getIsIsAppUpdate() != null && !Application.preferences.getIsIsAppUpdate().equalsIgnoreCase("") && Application.preferences.getAppUpdate() != null && !Application.preferences.getAppUpdate().equalsIgnoreCase("")) {
            int i = Integer.valueOf(Application.preferences.getIsIsAppUpdate());
            int x = Integer.valueOf(Application.preferences.getAppUpdate());

            if (i >= x) {

                if (Application.preferences.getAppMaintainance().equalsIgnoreCase("0")) {
                    final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog);
                    TextView txtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
                    txtMessage.setText(Application.preferences.getAppMaintainanceMsg());
                    dialog.show();
                    TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
                    txtOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // OK finishes the host activity and then dismisses the dialog, so the
                            // app closes while maintenance is on.
                            getActivity().finish();
                            dialog.dismiss();
                        }
                    });
                }
            } else {
                final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_dialog);

                TextView txtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
                txtMessage.setText(Application.preferences.getAppUpdateMsg());
                dialog.show();

                TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
                txtOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // OK opens the stored update link and then finishes the host activity, so
                        // the user cannot continue past the update dialog.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(Application.preferences.getAppUpdateLink()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        getActivity().finish();
                        dialog.dismiss();

                    }
                });
            }

        }
        // Runs whatever the outcome of the checks above, so the shown balance matches preferences
        // even while a dialog is up.
        txtpoint.setText(Application.preferences.getNetBalance());
    }
    
    @Override
    public void refreshToken() {

    }

    /**
     * Called by the presenter after a credit attempt. nextInt(3) returns 0 to 2, so about one call
     * in three loads an interstitial. It then refreshes the balance in MainActivity and here, and
     * shows the message as a short toast.
     */
    @Override
    public void showMessge(String massage, String status) {
        int j = new Random().nextInt(3);
        if (j==1){
            showFullscrennAdd();
        }
        mainActivity.updatePoint(Application.preferences.getNetBalance());
        txtpoint.setText(Application.preferences.getNetBalance());
        Toast.makeText(getActivity(), massage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Does nothing when no dialog exists, and dismisses only a showing one. Exceptions from
     * dismiss are caught, with an IllegalArgumentException printed, and the finally block clears
     * the reference in every case so the next showProgressDialog starts fresh.
     */
    @Override
    public void hideProgressDialog() {
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = null;
            }
        } catch (IllegalArgumentException ie) {
            ie.printStackTrace();

        } catch (RuntimeException re) {

        } catch (Exception e) {
        } finally {
            progressDialog = null;
        }
    }
}
