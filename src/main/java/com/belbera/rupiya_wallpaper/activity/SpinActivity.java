/*
 * Runs a spin-the-wheel game in which the player picks a lucky number from 0 to 11 and then spins
 * a twelve-segment wheel. The segment labels come from a comma-separated spin setting in the
 * shared preferences. Each tap on play first checks the stored spin count against the spin limit.
 * When the wheel stops, the segment text is compared with the picked number, and a match posts
 * that text as points to the server. The JSON reply then rewrites the balance and task flags in
 * preferences and shows a win dialog. Separately, a random banner and a random full-screen ad are
 * loaded when the screen opens.
 */
package com.belbera.rupiya_wallpaper.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.belbera.rupiya_wallpaper.Application;
import com.belbera.rupiya_wallpaper.R;
import com.belbera.rupiya_wallpaper.library.LuckyItem;
import com.belbera.rupiya_wallpaper.library.LuckyWheelView;
import com.belbera.rupiya_wallpaper.retrofit.RetroClient;
import com.belbera.rupiya_wallpaper.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpinActivity extends AppCompatActivity {
    private final static String TAG = "SpinActivity";
    /**
     * Copied from the picked number each time a spin starts.
     */
    int selectedNumber;
    @BindView(R.id.layoutViewAdd)
    LinearLayout layoutViewAdd;

    /**
     * Holds the picked lucky number, or "----" until one is chosen. Both the play handler and the
     * wheel-stop listener read it as text.
     */
    @BindView(R.id.txt_spinnumber)
    TextView txt_spinnumber;

    @BindView(R.id.layout_lucky)
    LinearLayout layout_lucky;

    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    /**
     * Set by showProgressDialog and reset to null by hideProgressDialog, so at most one reference
     * is kept.
     */
    ProgressDialog progressDialog;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;

    /**
     * Shows the net balance, first from preferences and again after a successful point response.
     */
    @BindView(R.id.txtPoint1)
    TextView txtPoint1;
    static boolean spinEnabled = false;

    /**
     * The twelve wheel segments in wheel order. getRandomIndex and the wheel-stop listener both
     * index into this list, so its size and order must match what is passed to setData.
     */
    List<LuckyItem> luckyItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.spin_activity);
        ButterKnife.bind(this);
        txtPoint1.setText(Application.preferences.getNetBalance());
        String spin = Application.preferences.getSpinValue();
        // The setting must split into at least 12 entries, because indexes 0 to 11 are read below.
        String[] data = spin.split(",");
        // nextInt(5) yields 0 to 4, so each of the five banner unit ids can be chosen, and the
        // value 4 falls to the final else.
        int adIndex = new Random().nextInt(5);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        LinearLayout bannerContainer = (LinearLayout) findViewById(R.id.layoutViewAdd);
        if (adIndex == 0) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner1());
        } else if (adIndex == 1) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner2());
        } else if (adIndex == 2) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner3());
        } else if (adIndex == 3) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner4());
        } else {
            adView.setAdUnitId(Application.preferences.getAdMobBanner5());
        }
        bannerContainer.addView(adView);

        adView.loadAd(new AdRequest.Builder()
                .addTestDevice("923C1F7C6097AB8C96724D049C2A431E")
                .build());
        // The interstitial loads alongside the banner and shows itself from its own listener once
        // loaded.
        showFullscrennAdd();

        final LuckyWheelView luckyWheelView = (LuckyWheelView) findViewById(R.id.luckyWheel);
        txtAppbarList.setText(R.string.spin_game);

        // Segments interleave the setting from both ends, reading entries 0, 11, 1, 10, 2, 9, 3,
        // 8, 4, 7, 5, 6. For example, the second segment shows data[11] and the last shows
        // data[6]. Each segment gets its own color, spin_1 to spin_12.
        LuckyItem luckyItem = new LuckyItem();
        luckyItem.text = data[0];
        luckyItem.color = getResources().getColor(R.color.spin_1);
        luckyItems.add(luckyItem);

        LuckyItem l2 = new LuckyItem();
        l2.text = data[11];
        l2.color = getResources().getColor(R.color.spin_2);
        luckyItems.add(l2);

        LuckyItem l3 = new LuckyItem();
        l3.text = data[1];
        l3.color = getResources().getColor(R.color.spin_3);
        luckyItems.add(l3);

        LuckyItem l4 = new LuckyItem();
        l4.text = data[10];
        l4.color = getResources().getColor(R.color.spin_4);
        luckyItems.add(l4);

        LuckyItem l5 = new LuckyItem();
        l5.text = data[2];
        l5.color = getResources().getColor(R.color.spin_5);
        luckyItems.add(l5);

        LuckyItem l6 = new LuckyItem();
        l6.text = data[9];
        l6.color = getResources().getColor(R.color.spin_6);
        luckyItems.add(l6);

        LuckyItem l7 = new LuckyItem();
        l7.text = data[3];
        l7.color = getResources().getColor(R.color.spin_7);
        luckyItems.add(l7);

        LuckyItem l8 = new LuckyItem();
        l8.text = data[8];
        l8.color = getResources().getColor(R.color.spin_8);
        luckyItems.add(l8);

        LuckyItem l9 = new LuckyItem();
        l9.text = data[4];
        l9.color = getResources().getColor(R.color.spin_9);
        luckyItems.add(l9);

        LuckyItem l10 = new LuckyItem();
        l10.text = data[7];
        l10.color = getResources().getColor(R.color.spin_10);
        luckyItems.add(l10);

        LuckyItem l11 = new LuckyItem();
        l11.text = data[5];
        l11.color = getResources().getColor(R.color.spin_11);
        luckyItems.add(l11);

        LuckyItem l12 = new LuckyItem();
        l12.text = data[6];
        l12.color = getResources().getColor(R.color.spin_12);
        luckyItems.add(l12);
        // Called only after all twelve items are added, so the wheel receives the full list.
        luckyWheelView.setData(luckyItems);
        // getRandomRound gives a value from 10 to 14.
        luckyWheelView.setRound(getRandomRound());

        findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both counters must be present and non-empty to continue. A null fails here and
                // an empty string fails in the next check; each case shows the same generic error
                // dialog.
                if (Application.preferences.getspinLimit() != null && Application.preferences.getSpin() != null) {
                    if (!Application.preferences.getspinLimit().equalsIgnoreCase("") && !Application.preferences.getSpin().equalsIgnoreCase("")) {
                        // Both values must be integer strings. A spin is allowed only while the
                        // limit exceeds the count: with a limit of 10, a count of 9 may spin and a
                        // count of 10 gets the "task finish" dialog.
                        if (Integer.parseInt(Application.preferences.getspinLimit()) > Integer.parseInt(Application.preferences.getSpin())) {
                            // The target segment is drawn before the pick is checked, but it is
                            // only used when a number has been chosen.
                            int index = getRandomIndex();

                            // The "----" placeholder means no number has been picked yet through
                            // the layout_lucky dialog.
                            if (txt_spinnumber.getText().toString().equalsIgnoreCase("----")) {
                                Toast.makeText(SpinActivity.this, "please select lucky number", Toast.LENGTH_LONG).show();
                            } else {
                                selectedNumber = Integer.parseInt(txt_spinnumber.getText().toString());
                                // This is the only path that starts the wheel. The stop listener
                                // later reports where it landed.
                                luckyWheelView.startLuckyWheelWithTargetIndex(index);
                            }

                        } else {
                            // Shown when the spin count has reached the limit.
                            final Dialog dialog = new Dialog(SpinActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.layout_dialog);
                            TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
                            taxtMessage.setText("Your today task finish.");
                            dialog.show();
                            final TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
                            txtOk.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    } else {
                        // Shown when either counter is an empty string.
                        final Dialog dialog = new Dialog(SpinActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.layout_dialog);
                        TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
                        taxtMessage.setText("Something went wrong pleasetry again later");
                        dialog.show();
                        final TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
                        txtOk.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                } else {
                    // Shown when either counter is null.
                    final Dialog dialog = new Dialog(SpinActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog);
                    TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
                    taxtMessage.setText("Something went wrong pleasetry again later");
                    dialog.show();
                    final TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
                    txtOk.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }


            }
        });
        // Runs when the wheel stops, receiving the index the wheel reports.
        luckyWheelView.setLuckyRoundItemSelectedListener(new LuckyWheelView.LuckyRoundItemSelectedListener() {
            @Override
            public void LuckyRoundItemSelected(int index) {
                String text = "";
                // An index of 0 reads item 0, and any other index reads item index - 1. For
                // example, index 3 reads luckyItems.get(2), which holds data[1].
                if (index == 0) {
                    text = luckyItems.get(0).text;
                } else {
                    text = luckyItems.get(index - 1).text;
                }


                // A win needs the segment text to equal the picked number as text, ignoring case.
                // For example, a segment reading "5" wins only when "5" was picked.
                if (txt_spinnumber.getText().toString().equalsIgnoreCase(text)) {
                    // The segment text itself is sent as the point value.
                    addSpinPOintToserver(text);
                } else {
                    final Dialog dialog = new Dialog(SpinActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_loosespin_dialog);
                    TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
                    TextView txtCool = (TextView) dialog.findViewById(R.id.txtCool);
                    // The dialog is shown only while the activity is not closing, which avoids
                    // adding a window to an activity that is going away.
                    if (!SpinActivity.this.isFinishing()) {
                        dialog.show();
                    }

                    txtCool.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });


    }

    /**
     * Opens a picker whose twelve buttons each set the lucky number, from "0" to "11".
     */
    @OnClick(R.id.layout_lucky)
    public void onclick() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_luckspin_dialog);
        Button bt0 = (Button) dialog.findViewById(R.id.bt0);
        Button bt1 = (Button) dialog.findViewById(R.id.bt1);
        Button bt2 = (Button) dialog.findViewById(R.id.bt2);
        Button bt3 = (Button) dialog.findViewById(R.id.bt3);
        Button bt4 = (Button) dialog.findViewById(R.id.bt4);
        Button bt5 = (Button) dialog.findViewById(R.id.bt5);
        Button bt6 = (Button) dialog.findViewById(R.id.bt6);
        Button bt7 = (Button) dialog.findViewById(R.id.bt7);
        Button bt8 = (Button) dialog.findViewById(R.id.bt8);
        Button bt9 = (Button) dialog.findViewById(R.id.bt9);
        Button bt10 = (Button) dialog.findViewById(R.id.bt10);
        Button bt11 = (Button) dialog.findViewById(R.id.bt11);

        // Each button writes its number into txt_spinnumber and closes the picker. That text is
        // what the play handler parses and the wheel result is compared against.
        bt0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_spinnumber.setText("0");
                dialog.dismiss();
            }
        });
        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_spinnumber.setText("1");
                dialog.dismiss();
            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_spinnumber.setText("2");
                dialog.dismiss();
            }
        });
        bt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_spinnumber.setText("3");
                dialog.dismiss();
            }
        });
        bt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_spinnumber.setText("4");
                dialog.dismiss();
            }
        });
        bt5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_spinnumber.setText("5");
                dialog.dismiss();
            }
        });
        bt6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_spinnumber.setText("6");
                dialog.dismiss();
            }
        });
        bt7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_spinnumber.setText("7");
                dialog.dismiss();
            }
        });
        bt8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_spinnumber.setText("8");
                dialog.dismiss();
            }
        });
        bt9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_spinnumber.setText("9");
                dialog.dismiss();
            }
        });
        bt10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_spinnumber.setText("10");
                dialog.dismiss();
            }
        });
        bt11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_spinnumber.setText("11");
                dialog.dismiss();
            }
        });

        // Shown only after all twelve listeners are attached.
        dialog.show();
    }


    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    /**
     * Posts the won points to the server and hands the reply to parsePointResponce. When offline,
     * it shows a connection dialog instead.
     */
    private void addSpinPOintToserver(String Points) {
        if (NetworkConnection.isNetworkAvailable(getApplicationContext())) {
            // The progress dialog is skipped while the activity is finishing. hideProgressDialog
            // tolerates a null or hidden dialog.
            if (!this.isFinishing())
                showProgressDialog();

            try {
                // The body carries the stored token, the unique id and the won segment text as the
                // point value.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("token", Application.preferences.getToken());
                jsonObject.put("uniqueId", Application.preferences.getUniqueId());
                jsonObject.put("point", Points);

                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        jsonObject.toString());

                Call<String> call = RetroClient.getApiService().getSpin(requestBody);
                // enqueue runs the call off the main thread. Retrofit on Android delivers the
                // callbacks on the main thread, so the UI can be touched inside them.
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // The progress dialog is hidden first on both the success and failure
                        // paths.
                        hideProgressDialog();
                        // A null body ends the flow silently, with no dialog or balance update.
                        if (response.body() != null) {
                            String data = response.body();
                            parsePointResponce(data);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        hideProgressDialog();
                        Toast.makeText(SpinActivity.this, R.string.game_something_wrong, Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (JSONException e) {
                // If building the body fails, no request is sent and the error is only logged.
                e.printStackTrace();
            }
        } else {
            // Shown instead of sending when no network is available.
            final Dialog dialog = new Dialog(SpinActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
            taxtMessage.setText(R.string.check_connection);
            dialog.show();
            final TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Copies the server reply into preferences and refreshes the balance text. A success dialog
     * follows only when the reply's response flag is true.
     */
    private void parsePointResponce(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // optBoolean returns false when the key is missing, which suppresses the win dialog.
            boolean response = jsonObject.optBoolean("response");
            String msg = jsonObject.optString("message");
            // getJSONObject throws when data, balance or flag is missing. The catch below then
            // stops the method, so preferences written before that point stay updated and later
            // ones keep their old values.
            JSONObject dataObject = jsonObject.getJSONObject("data");
            String points = dataObject.getString("point");
            // The point string must be an integer. It is stored so that showMessge can read it.
            int point = Integer.parseInt(points);
            Log.e(TAG, "spinpoints==" + point);
            Application.preferences.setspinpoint(point);
            JSONObject balnce = dataObject.getJSONObject("balance");
            Application.preferences.setNetBalance(balnce.optString("net_balance"));
            Application.preferences.setTotalBalance(balnce.optString("totalbalance"));
            Application.preferences.setReedemBalance(balnce.optString("redeem_balance"));
            JSONObject flagd = dataObject.getJSONObject("flag");
            // Writing the spin flag updates the count that the play handler compares against the
            // spin limit on the next tap.
            Application.preferences.setSpin(flagd.optString("spin"));
            Application.preferences.setVideoShow(flagd.optString("video_show"));
            Application.preferences.setQuiz(flagd.optString("quiz"));
            Application.preferences.setvocuballary(flagd.optString("vocuballary"));
            Application.preferences.setClickAd(flagd.optString("click_ad"));
            Application.preferences.setDailyCheckIn(flagd.optString("daily_check_in"));
            Application.preferences.setRatingDone(flagd.optString("rating_done"));
            Application.preferences.setFbShare(flagd.optString("fb_share"));
            Application.preferences.setWhatsAppShare(flagd.optString("whats_app_share"));
            Application.preferences.setParentCodeVerify(flagd.optString("parent_code_verify"));
            Application.preferences.setAppInstallVerify(flagd.optString("app_install_verify"));
            Application.preferences.setTodaysTask(flagd.optString("todays_task"));
            Application.preferences.setYouTubeSubscriber(flagd.optString("you_tube_subscriber"));
            txtPoint1.setText(Application.preferences.getNetBalance());

            // Preferences are updated even when response is false; only the dialog depends on it.
            if (response) {
                showMessge(msg);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the win dialog with the stored spin point and a toast with the server message. Closing
     * the dialog also closes the activity.
     */
    private void showMessge(String msg) {

        final Dialog dialog = new Dialog(SpinActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_spin_dialog);
        TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
        TextView txtPoint = (TextView) dialog.findViewById(R.id.txtPoint);
        TextView txtCool = (TextView) dialog.findViewById(R.id.txtCool);
        if (!this.isFinishing())
            dialog.show();

        // Reads the value stored by parsePointResponce, so this must run after it.
        txtPoint.setText(Application.preferences.getspinpoint() + " points");
        txtCool.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                // The activity is closed after the win is acknowledged.
                SpinActivity.this.finish();
            }
        });
        Toast.makeText(SpinActivity.this,msg,Toast.LENGTH_SHORT).show();

    }

    public void showProgressDialog() {
        // A new dialog is created on each call and replaces any earlier reference in the field.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public void hideProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (final IllegalArgumentException iae) {
            iae.printStackTrace();
        } catch (final Exception e) {
        } finally {
            // Clearing the field in finally makes a repeated call a no-op, even if dismiss threw.
            progressDialog = null;
        }

    }

    // Picks any index from 0 to luckyItems.size() - 1, so every item can be targeted
    private int getRandomIndex() {
        int min = 0;
        int max = luckyItems.size();
        Random rn = new Random();
        return rn.nextInt(max - min) + min;
    }

    /**
     * nextInt(5) + 10 yields a value from 10 to 14 inclusive.
     */
    private int getRandomRound() {
        int min = 10;
        int max = 15;
        Random rn = new Random();
        return rn.nextInt(max - min) + min;
    }

    private void showFullscrennAdd() {
        Random random = new Random();
        // A value from 0 to 4 picks one of the five full-screen unit ids; the value 4 falls to the
        // final else.
        int adIndex = random.nextInt(5);
        final PublisherInterstitialAd interstitialAd = new PublisherInterstitialAd(this);
        if (adIndex == 0) {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
        } else if (adIndex == 1) {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
        } else if (adIndex == 2) {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
        } else if (adIndex == 3) {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());
        } else {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());
        }
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown as soon as it finishes loading, so it can appear over the game
                // at any time after the screen opens.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
            }
        });
        // A load is requested only when the ad is not already loaded.
        if (!interstitialAd.isLoaded()) {
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

}
