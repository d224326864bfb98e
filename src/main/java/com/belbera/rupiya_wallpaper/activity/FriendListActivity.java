/*
 * Displays a list of FriendList entries as rows showing an initial letter, a name and an email, or
 * a message when the list is empty, and places ads around it. onCreate sets up a full-screen
 * window, binds the views with ButterKnife, then passes itself to FriendListImpl as the
 * FriendListView and starts getFriendList. The fetched list comes back through showFriendList, and
 * showProgressDialog and hideProgressDialog share the progressDialog field. onCreate also adds a
 * banner with one of five unit ids from preferences, chosen at random, and about half the time
 * calls showFullscrennAdd, which shows an interstitial as soon as it loads.
 */
package com.belbera.rupiya_wallpaper.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.belbera.rupiya_wallpaper.fragment.friend_list.FriendListImpl;
import com.belbera.rupiya_wallpaper.fragment.friend_list.FriendListView;
import com.belbera.rupiya_wallpaper.models.FriendList;

import java.util.ArrayList;
import java.util.Random;

public class FriendListActivity extends Activity implements FriendListView {

    private static final String TAG = "FriendListActivity";
    /**
     * Created in showProgressDialog and reset to null in hideProgressDialog's finally block, so a
     * second hide finds null and does nothing.
     */
    ProgressDialog progressDialog;
    FriendListImpl friendListPresenter;
    @BindView(R.id.recycler_view1)
    RecyclerView recycler_view1;
    @BindView(R.id.txtGiftCardMessage)
    TextView txtGiftCardMessage;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    RecyclerView.Adapter friendListAdapter;
    RecyclerView.LayoutManager layoutManager;
    PublisherInterstitialAd interstitialAd;
    /**
     * Set before the first interstitial request; once it is true, showFullscrennAdd returns
     * without loading again for this activity instance.
     */
    boolean adRequested;

    @Override
    public void hideProgressDialog() {
        // Dismissing after the activity's window has gone can throw IllegalArgumentException; that
        // is printed, any other exception is dropped, and finally clears the field either way.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (IllegalArgumentException ie) {
            ie.printStackTrace();
        } catch (Exception e) {
        } finally {
            progressDialog = null;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.friend_list);
        // Must follow setContentView: it fills the @BindView fields and wires the back-button
        // click from the inflated layout, and the lines below use those fields.
        ButterKnife.bind(this);
        txtAppbarList.setText("Friend List");

        layoutManager = new LinearLayoutManager(FriendListActivity.this);
        recycler_view1.setLayoutManager(layoutManager);

        // Passes this activity as the view, so the fetched list is delivered to showFriendList.
        friendListPresenter = new FriendListImpl(FriendListActivity.this, this);
        friendListPresenter.getFriendList();


        Random randomInt = new Random();
        // nextInt(2) gives 0 or 1, so only id 1, about one launch in two, tries the interstitial.
        int id = randomInt.nextInt(2);

        if (id == 1) {
            showFullscrennAdd();
        }
        Random r = new Random();
        // nextInt(5) returns 0..4, which picks one of the banner unit ids stored in preferences.
        int i = r.nextInt(5);

        AdView mAdView = new AdView(FriendListActivity.this);
        mAdView.setAdSize(AdSize.BANNER);
        // layoutViewAdd is taken as a LinearLayout. The layout must declare it as one, or a
        // ClassCastException is thrown.
        LinearLayout layout = findViewById(R.id.layoutViewAdd);
        if (i == 0) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner1());
        } else if (i == 1) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner2());
        } else if (i == 2) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner3());
        } else if (i == 3) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner4());
        } else {
            // Only 4 reaches here, since i is in 0..4.
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner5());
        }
        layout.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("923C1F7C6097AB8C96724D049C2A431E").build();
        mAdView.loadAd(adRequest);
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    @Override
    public void showFriendList(ArrayList<FriendList> friendList) {
        // An empty list leaves the RecyclerView without an adapter and shows the refer-code text
        // instead; a null list would throw here.
        if (friendList.size() > 0) {
            txtGiftCardMessage.setVisibility(View.GONE);
            // Each call builds a new adapter over the given list and replaces any earlier one.
            friendListAdapter = new RecyclerViewAdapter(FriendListActivity.this, friendList);
            recycler_view1.setAdapter(friendListAdapter);

        } else {
            txtGiftCardMessage.setVisibility(View.VISIBLE);
            txtGiftCardMessage.setText(R.string.refere_code);
        }
    }

    @Override
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(FriendListActivity.this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        // Neither the back button nor a tap outside can close it, so it stays until
        // hideProgressDialog.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    private void showFullscrennAdd() {


        Random randomInt = new Random();
        // 0..4 picks one of the five full-screen unit ids; 4 falls through to the last branch.
        int id = randomInt.nextInt(5);
        interstitialAd = new PublisherInterstitialAd(FriendListActivity.this);

        if (id == 0) {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
        } else if (id == 1) {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
        } else if (id == 2) {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
        } else if (id == 3) {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());
        } else {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());
        }


        // The listener is set before loadAd. onAdLoaded shows the ad at once, while close and load
        // failure do nothing, so a failed load just leaves no ad on screen.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdLoaded() {
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

        });

        // adRequested stops this activity from sending a second request.
        if (adRequested || interstitialAd.isLoaded()) {
            return;
        }
        adRequested = true;
        PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();
        PublisherAdRequest adRequest = builder.build();
        interstitialAd.loadAd(adRequest);

    }

    // provide the adapter class
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

        /**
         * Held as passed in; the adapter reads it on every count and bind.
         */
        ArrayList<FriendList> friendList;
        Context context;

        // Provide a suitable constructor (depends on the kind of dataset)
        public RecyclerViewAdapter(Context context, ArrayList<FriendList> friendList) {
            this.friendList = friendList;
            this.context = context;
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return friendList.size();
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // The first character of the name becomes the avatar letter, e.g. "abc" shows "a"; an
            // empty name throws StringIndexOutOfBoundsException.
            String str = String.valueOf(friendList.get(position).getStrName().charAt(0));
            holder.txtProfileFriend.setText(str);
            holder.txtName.setText(friendList.get(position).getStrName());
            holder.txtEmail.setText(friendList.get(position).getStrEmailId());

        }

        // Create new views (invoked by the layout manager)
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // create a new view
            View itemLayoutView = LayoutInflater.from(context).inflate(R.layout.friend_list_item, parent, false);
            ViewHolder vh = new ViewHolder(itemLayoutView);
            return vh;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView txtName, txtEmail, txtProfileFriend;

            public ViewHolder(View itemView) {
                super(itemView);
                // The holder looks up the three row views once, so binding only sets text;
                // friend_list_item must contain these ids or binding hits null.
                txtName = (TextView) itemView.findViewById(R.id.txtName);
                txtEmail = (TextView) itemView.findViewById(R.id.txtEmail);
                txtProfileFriend = (TextView) itemView.findViewById(R.id.txtProfileFriend);
            }
        }
    }
}
