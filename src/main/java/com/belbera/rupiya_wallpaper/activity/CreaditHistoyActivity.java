/*
 * Shows a full-screen list of credit history entries with a banner ad and, on some launches, an
 * interstitial ad. onCreate sets up a title-less full-screen window, binds views with ButterKnife,
 * and picks one of five ad unit ids at random for each ad. It then creates a CreaditHistoryImpl
 * presenter with this activity as its view and asks it for the list. The CreaditHistoryView
 * methods here show and hide a progress dialog and receive the entries, which are reversed and
 * given to the inner adapter. The adapter reuses row views through a ViewHolder tag and fills each
 * row with an entry's tag name, credit and date.
 */
package com.belbera.rupiya_wallpaper.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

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
import com.belbera.rupiya_wallpaper.fragment.creadit_history.CreaditHistoryImpl;
import com.belbera.rupiya_wallpaper.fragment.creadit_history.CreaditHistoryView;
import com.belbera.rupiya_wallpaper.models.CreaditHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class CreaditHistoyActivity extends Activity implements CreaditHistoryView {
    private static final String TAG = CreaditHistoyActivity.class.getSimpleName();
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    /**
     * Holds only the most recently shown dialog; hideProgressDialog dismisses that one and clears
     * the field.
     */
    ProgressDialog progressDialog;
    CreaditHistoryImpl presenter;
    CreaditHistoryListAdapter adapter;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;


    /**
     * A new ad object is created on each showFullscrennAdd call, and mAdIsLoading blocks a second
     * load once one has been requested.
     */
    private PublisherInterstitialAd mInterstitialAd;
    private boolean mAdIsLoading;

    private void showFullscrennAdd() {

        // nextInt(5) returns 0 to 4, so each of the five full-screen unit ids from preferences is
        // picked with a one in five chance; for example, rand 3 selects getAdMobFulScreen4.
        Random random = new Random();
        int rand = random.nextInt(5);

        mInterstitialAd = new PublisherInterstitialAd(this);
        if (rand == 0) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());

        } else if (rand == 1) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());

        } else if (rand == 2) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());

        } else if (rand == 3) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());


        } else {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());

        }


        // The ad is shown as soon as it finishes loading. Close and failure are ignored, so
        // nothing retries after a failed load.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {


            }
        });

        // On a fresh ad object isLoaded is false, so whether a request is sent depends only on
        // mAdIsLoading, which is set before loadAd.
        if (!mAdIsLoading && !mInterstitialAd.isLoaded()) {
            mAdIsLoading = true;
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                    .build();

            mInterstitialAd.loadAd(adRequest);
        }

    }

    @Override
    public void hideProgressDialog() {
        // dismiss can throw IllegalArgumentException if the dialog's window is no longer attached
        // to the window manager. That case is printed, and any other exception is swallowed.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (final IllegalArgumentException e) {
            e.printStackTrace();
        } catch (final Exception e) {
            // ignored
        } finally {
            // Cleared whatever happened, so a repeat call does nothing and showProgressDialog
            // starts from scratch.
            progressDialog = null;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.listview_credit_history);
        // Binding has to follow setContentView, because it looks up the BindView ids in the
        // inflated layout and throws if any is missing.
        ButterKnife.bind(this);
        txtAppbarList.setText("Credit History");



        // show the interstitial on about half of the visits
        Random random = new Random();
        int cnt = random.nextInt(2);
        if (cnt == 1) {


            showFullscrennAdd();

        }
        // Yields 0–4, choosing banner unit ids 1–5 with equal chance.
        int rand = new Random().nextInt(5);


        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        // The banner is added to a container at runtime, so layoutViewAdd must exist in
        // listview_credit_history or the addView call below fails on null.
        LinearLayout layout = findViewById(R.id.layoutViewAdd);
        if (rand == 0) {

            adView.setAdUnitId(Application.preferences.getAdMobBanner1());

        } else if (rand == 1) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner2());

        } else if (rand == 2) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner3());

        } else if (rand == 3) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner4());

        } else {
            adView.setAdUnitId(Application.preferences.getAdMobBanner5());

        }
        layout.addView(adView);

        //Device id for test

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("923C1F7C6097AB8C96724D049C2A431E").build();

        // The request built above registers a single test device, which receives test ads while
        // other devices get live ones.
        adView.loadAd(adRequest);
        //end ads

        presenter = new CreaditHistoryImpl(CreaditHistoyActivity.this, this);
        // Requested after the views and ads are set up, because results arrive through
        // showCreaditHistory, which needs listView already bound.
        presenter.getCreaditHistoryList();


    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();

    }

    @Override
    public void showCreaditHistory(ArrayList<CreaditHistory> items) {
        // Reverses the received list in place, so the caller's list object is reordered too. With
        // entries A, B, C received, the rows read C, B, A.
        Collections.reverse(items);
        adapter = new CreaditHistoryListAdapter(this, items);
        listView.setAdapter(adapter);

    }

    @Override
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

    }


    /**
     * Caches one row's child views on the row itself through setTag, so recycled rows skip
     * findViewById.
     */
    private class ViewHolder {
        TextView tagNameView;
        TextView creditView;
        TextView dateView;
        LinearLayout rowLayout;
    }

    class CreaditHistoryListAdapter extends BaseAdapter {

        ArrayList<CreaditHistory> items;
        Context context;
        boolean[] checkedFlags;

        public CreaditHistoryListAdapter(Context context, ArrayList<CreaditHistory> items) {
            this.items = items;
            this.context = context;
            checkedFlags = new boolean[items.size()];
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int index) {
            return items.get(index);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as its id, so ids are not stable across reordering.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup paren) {
            ViewHolder holder;
            // A null convertView means no recycled row is available, so a new row is inflated and
            // its holder built; otherwise the holder stored in the tag is reused.
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with a null parent, so layout parameters declared on the row's root are
                // not resolved against the list.
                convertView = inflater.inflate(R.layout.tascreadit_history_item, null);
                holder.tagNameView = (TextView) convertView.findViewById(R.id.txtviewAdd);
                holder.creditView = (TextView) convertView.findViewById(R.id.txtPoint);
                holder.dateView = (TextView) convertView.findViewById(R.id.txtviewDate);
                holder.rowLayout= convertView.findViewById(R.id.layoutLinear);

                // position % 3 picks one of three branches, with positions 0, 3 and 6 taking the
                // first. Each branch applies the colordarkblue drawable to the row.
                if (position % 3 == 0) {
                    holder.rowLayout.setBackground(getResources().getDrawable(R.color.colordarkblue));

                } else if (position % 3 == 1) {
                    holder.rowLayout.setBackground(getResources().getDrawable(R.color.colordarkblue));

                } else if (position % 3 == 2) {
                    holder.rowLayout.setBackground(getResources().getDrawable(R.color.colordarkblue));

                }
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Text is set on every call, for new and recycled rows alike, so a reused row shows
            // the current entry. The numeric credit goes through String.valueOf before setText.
            holder.tagNameView.setText(items.get(position).getTagName());
            holder.creditView.setText(String.valueOf(items.get(position).getTagCredit()));
            holder.dateView.setText(items.get(position).getDate());

            return convertView;
        }

    }
}
