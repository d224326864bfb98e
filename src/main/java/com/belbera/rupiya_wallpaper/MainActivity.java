/*
 * Runs the main screen: four bottom tabs (task, gift voucher, more apps, invite) swap fragments in
 * the R.id.content container, and a navigation drawer opens other activities, shares text or logs
 * out. onCreate builds this only once READ_PHONE_STATE is granted, and stores the device id in the
 * shared Preferences. Each tab's show method sets the title and tab colours, then calls
 * replaceFragment, which keys back-stack entries by the fragment's simple class name.
 * onBackPressed and onResume read the shown fragment's tag to re-sync the app bar, and updatePoint
 * fills the drawer header and balance from Preferences.
 */
package com.belbera.rupiya_wallpaper;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.belbera.rupiya_wallpaper.activity.CreaditHistoyActivity;
import com.belbera.rupiya_wallpaper.activity.FriendListActivity;
import com.belbera.rupiya_wallpaper.activity.GiftcardHistoryActivity;
import com.belbera.rupiya_wallpaper.activity.LoginActivity;
import com.belbera.rupiya_wallpaper.activity.ShowFeedbackActivity;
import com.belbera.rupiya_wallpaper.activity.SupportUsActivity;
import com.belbera.rupiya_wallpaper.fragment.GiftCrdFragment;
import com.belbera.rupiya_wallpaper.fragment.InviteEarnFragmnet;
import com.belbera.rupiya_wallpaper.fragment.MoreappsFragmnet;
import com.belbera.rupiya_wallpaper.fragment.TaskBanner;
import com.belbera.rupiya_wallpaper.utils.PointUpdate;
import com.squareup.picasso.Picasso;

import java.util.Random;

public class MainActivity extends AppCompatActivity implements PointUpdate {
    private static final String TAG = MainActivity.class.getSimpleName();

    LinearLayout moreAppsLayout, taskLayout, giftVoucherLayout, inviteLayout;
    ImageView moreAppsIcon, taskIcon, giftVoucherIcon;
    /**
     * Static, so it is shared by all instances; only updatePoint writes it, with the last balance
     * received.
     */
    public static String point;
    TextView appBarTitle;
    /**
     * Matched by index with sliderTexts. The adapter reads img[position] for every position below
     * sliderTexts.length, so this array must be at least as long as sliderTexts.
     */
    int[] sliderIcons = {R.drawable.giftvoucher_history, R.drawable.friend_list, R.drawable.rateus, R.drawable.support, R.drawable.tickit
            , R.drawable.share};
    /**
     * The drawer click handler compares these exact labels, ignoring case, to pick an action. A
     * label changed here and not there leaves its row doing nothing but closing the drawer.
     */
    String[] sliderTexts = {"GiftVoucher History", "Friend List",
            "Rate Us", "Support", "Rise Ticket", "Share"};
    ListView slideList;
    TextView point1Text, pointText;
    TextView emailText, nameText;
    CircularImageView profileImage;

    @BindView(R.id.menu_img)
    ImageView menu_img;
    @BindView(R.id.layout_rate)
    LinearLayout layout_rate;
    @BindView(R.id.layout_ticket)
    LinearLayout layout_ticket;
    @BindView(R.id.layout_support)
    LinearLayout layout_support;
    @BindView(R.id.layout_wapsupport)
    LinearLayout layout_wapsupport;
    @BindView(R.id.layout_share)
    LinearLayout layout_share;
    @BindView(R.id.layout_credit)
    LinearLayout layout_credit;
    @BindView(R.id.layout_gifthistory)
    LinearLayout layout_gifthistory;
    @BindView(R.id.layout_logout)
    LinearLayout layout_logout;

    TelephonyManager telephonyManager;
    @BindView(R.id.setting)
    LinearLayout setting;
    @BindView(R.id.txtTask)
    TextView txtTask;
    @BindView(R.id.txtGiftWouchar)
    TextView txtGiftWouchar;
    @BindView(R.id.txtMOreApps)
    TextView txtMOreApps;
    @BindView(R.id.txtinvite)
    TextView txtinvite;

    /**
     * Created in onCreate only on the granted-permission path, with an ad unit id read from
     * Preferences; otherwise it stays null.
     */
    private PublisherInterstitialAd mInterstitialAd;
    int randomAdIndex;
    @BindView(R.id.txt_wappsupport)
    TextView txt_wappsupport;

    /**
     * Opens the drawer from its start edge, the left side in left-to-right layouts.
     */
    @OnClick(R.id.menu_img)
    public void menu_img() {
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerLayout.openDrawer(Gravity.START);

    }

    /**
     * mutate() gives this drawable its own state, so the colour filter does not tint other
     * drawables loaded from the same resource. SRC_IN keeps the image's alpha and replaces every
     * visible pixel's colour with colorCode.
     */
    public Drawable changeDrawableColor(Context currentActivity, int source, int colorCode) {
        Drawable myFabSrc = ContextCompat.getDrawable(currentActivity, source);
        Drawable willBeWhite = myFabSrc.mutate();
        willBeWhite.setColorFilter(new PorterDuffColorFilter(colorCode, PorterDuff.Mode.SRC_IN));
        return willBeWhite;

    }

    /**
     * Passes the result on to the fragment tagged with TaskBanner's simple class name, the same
     * tag showTask uses when it adds that fragment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        TaskBanner taskBanner = (TaskBanner) getSupportFragmentManager().findFragmentByTag(TaskBanner.class.getSimpleName());
        taskBanner.onActivityResult(requestCode, resultCode, data);


    }

    @SuppressLint("MissingPermission")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because the platform rejects
        // window features requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        // Runs after setContentView, so the views that ButterKnife looks up by id already exist.
        ButterKnife.bind(this);
        slideList = (ListView) findViewById(R.id.slideList);
        giftVoucherLayout = (LinearLayout) findViewById(R.id.layoutGiftVouchar);
        giftVoucherIcon = (ImageView) findViewById(R.id.layoutGiftWouchar);
        taskIcon = (ImageView) findViewById(R.id.layoutTask);
        moreAppsIcon = (ImageView) findViewById(R.id.layoutMoreApps);
        moreAppsLayout = (LinearLayout) findViewById(R.id.layout_moreappmain);
        inviteLayout = (LinearLayout) findViewById(R.id.layout_invite);
        taskLayout = (LinearLayout) findViewById(R.id.layout_taskmain);

        appBarTitle = (TextView) findViewById(R.id.txtAppbar);
        point1Text = (TextView) findViewById(R.id.txtPoint1);
        pointText = (TextView) findViewById(R.id.txtPoint);
        telephonyManager = (TelephonyManager)

                getSystemService(Context.TELEPHONY_SERVICE);

        // All remaining setup runs only when READ_PHONE_STATE is already granted: device id,
        // toolbar, drawer list, ad, header views and tab listeners. Without it the permission is
        // asked for, and onRequestPermissionsResult recreates the screen once it is granted.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {

            // getDeviceId needs READ_PHONE_STATE, which is why this call sits inside the
            // permission check.
            String userIdentifier = telephonyManager.getDeviceId();
            Application.preferences.setDevicIde(userIdentifier);


            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);

            Random random = new Random();
            // nextInt(2) returns 0 or 1 with equal odds. That picks one of the first two
            // full-screen ad unit ids.
            randomAdIndex = random.nextInt(2);

            mInterstitialAd = new PublisherInterstitialAd(this);

            if (randomAdIndex == 0) {
                mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
            } else if (randomAdIndex == 1) {
                mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());


            } else {
                mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());

            }

            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Code to be executed when an ad request fails.
                }

                @Override
                public void onAdClosed() {

                    // Code to be executed when when the interstitial ad is closed.
                }

            });


            CustomSliderAdaptor adaptor = new CustomSliderAdaptor(this, sliderIcons, sliderTexts);
            slideList.setAdapter(adaptor);


            // position indexes sliderTexts, so the action is chosen by the row's label rather than
            // by the adapter's item or id. The drawer closes after any row, including labels with
            // no action.
            slideList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    String opt = sliderTexts[position];

                    if (opt.equalsIgnoreCase("Friend List")) {

                        showFriendList();

                    } else if (opt.equalsIgnoreCase("Rate Us")) {

                        showRateUs();

                    } else if (opt.equalsIgnoreCase("Support")) {
                        showSupport();
                    } else if (opt.equalsIgnoreCase("Rise Ticket")) {
                        showRiseTicket();

                    } else if (opt.equalsIgnoreCase("Credit History")) {
                    } else if (opt.equalsIgnoreCase("GiftVoucher History")) {
                        showgiftvoucher_history();
                    } else if (opt.equalsIgnoreCase("Share")) {
                        showShare();
                    } else if (opt.equalsIgnoreCase("Logout")) {
                    }

                    DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
                    drawerLayout.closeDrawer(Gravity.START);
                }
            });
            emailText = (TextView)

                    findViewById(R.id.textEmail);

            nameText = (TextView)

                    findViewById(R.id.txtName);

            profileImage = (CircularImageView)

                    findViewById(R.id.imageViewProfile);

            DrawerLayout drawer = (DrawerLayout)

                    findViewById(R.id.drawer_layout);

            // Ties the drawer to the toolbar's navigation icon. syncState below makes the icon
            // match the drawer's current open or closed state.
            ActionBarDrawerToggle toggle =

                    new ActionBarDrawerToggle(
                            this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

            drawer.setDrawerListener(toggle);

            toggle.syncState();

            // Shows the task tab first. Because replaceFragment adds it to the back stack, the
            // stack holds one entry while only this tab has been shown, which is the count
            // onBackPressed tests for.
            showTask();
            taskLayout.setOnClickListener(new View.OnClickListener()

            {
                @Override
                public void onClick(View v) {
                    showTask();
                }
            });
            moreAppsLayout.setOnClickListener(new View.OnClickListener()

            {
                @Override
                public void onClick(View v) {
                    showMOreApp();
                }
            });

            giftVoucherLayout.setOnClickListener(new View.OnClickListener()

            {
                @Override
                public void onClick(View v) {
                    showgiftcard();
                }
            });
            inviteLayout.setOnClickListener(new View.OnClickListener()

            {
                @Override
                public void onClick(View v) {
                    showinvite();
                }
            });
        } else {
            // Request code 1; onRequestPermissionsResult does not check the code and acts on the
            // first result alone.
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_PHONE_STATE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is interrupted, so the length is checked
        // first. recreate() runs onCreate again, and this time the permission check passes.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            recreate();
        } else {
            // The screen can't be set up without it: the form asks again on the next sign-in.
            Toast.makeText(getApplicationContext(), R.string.login_need_permission, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // With one entry left, popping would empty the content container, so the activity finishes
        // instead.
        if (getSupportFragmentManager().

                getBackStackEntryCount()

                == 1) {
            finish();
        } else

        {
            // The pop runs here, so findFragmentById on the next line sees the fragment now shown
            // and updateAppbar can match the title and tab colours to it.
            super.onBackPressed();
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
            updateAppbar(fragment);
        }
    }

    /**
     * Maps a fragment's tag back to its tab's show method. For the fragment already on top this
     * only resets the title and colours: replaceFragment then pops nothing, finds the tag already
     * in place and commits no transaction. Tags outside these four leave the app bar as it is.
     */
    private void updateAppbar(Fragment fragment) {
        if (fragment != null) {
            String tag = fragment.getTag();

            if (tag.equals(TaskBanner.class.getSimpleName())) {
                showTask();
            } else if (tag.equals(GiftCrdFragment.class.getSimpleName())) {
                showgiftcard();
            } else if (tag.equals(MoreappsFragmnet.class.getSimpleName())) {
                showMOreApp();
            } else if (tag.equals(InviteEarnFragmnet.class.getSimpleName())) {
                showinvite();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reads the balance from Preferences each time the screen returns, so both point views
        // catch up with changes made in other activities. The local variable hides the static
        // point field, which this method leaves unchanged.
        String point = Application.preferences.getNetBalance();
        point1Text.setText(point);
        pointText.setText(point);

        // Re-syncs the title and tab colours with whatever fragment the container holds after the
        // pause or a recreation.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
        updateAppbar(fragment);

    }

    public void showgiftcard() {
        // Each show method sets colorBlue on its own tab label and colorPrimary on the other
        // three, so exactly one tab looks selected.
        appBarTitle.setText("Gift Voucher");
        txtGiftWouchar.setTextColor(getResources().getColor(R.color.colorBlue));
        txtTask.setTextColor(getResources().getColor(R.color.colorPrimary));
        txtinvite.setTextColor(getResources().getColor(R.color.colorPrimary));
        txtMOreApps.setTextColor(getResources().getColor(R.color.colorPrimary));


        // A new fragment is built on every call but is used only when no fragment with this tag is
        // on the back stack or attached.
        replaceFragment(new GiftCrdFragment(), GiftCrdFragment.class.getSimpleName());
    }

    public void showMOreApp() {
        appBarTitle.setText("More Apps");
        txtGiftWouchar.setTextColor(getResources().getColor(R.color.colorPrimary));
        txtTask.setTextColor(getResources().getColor(R.color.colorPrimary));
        txtinvite.setTextColor(getResources().getColor(R.color.colorPrimary));
        txtMOreApps.setTextColor(getResources().getColor(R.color.colorBlue));


        replaceFragment(new MoreappsFragmnet(), MoreappsFragmnet.class.getSimpleName());
    }

    private void showgiftvoucher_history() {
        Intent intent = new Intent(this, GiftcardHistoryActivity.class);
        startActivity(intent);

    }

    private void showTask() {
        appBarTitle.setText("Task");


        replaceFragment(new TaskBanner(), TaskBanner.class.getSimpleName());

        txtGiftWouchar.setTextColor(getResources().getColor(R.color.colorPrimary));
        txtTask.setTextColor(getResources().getColor(R.color.colorBlue));
        txtMOreApps.setTextColor(getResources().getColor(R.color.colorPrimary));
        txtinvite.setTextColor(getResources().getColor(R.color.colorPrimary));


    }

    private void showinvite() {
        appBarTitle.setText("Invite");
        txtinvite.setTextColor(getResources().getColor(R.color.colorBlue));
        txtGiftWouchar.setTextColor(getResources().getColor(R.color.colorPrimary));
        txtTask.setTextColor(getResources().getColor(R.color.colorPrimary));
        txtMOreApps.setTextColor(getResources().getColor(R.color.colorPrimary));
        replaceFragment(new InviteEarnFragmnet(), InviteEarnFragmnet.class.getSimpleName());
    }


    /**
     * Keeps each tag on the back stack at most once. Say the stack is [Task, GiftCrd, Invite] and
     * showTask runs: popBackStackImmediate pops GiftCrd and Invite at once and returns true,
     * leaving [Task], and the new TaskBanner passed in is dropped. If the tag is already on top,
     * nothing is popped, the call returns false, findFragmentByTag finds it, and nothing happens.
     * Only when the tag is absent does the fragment replace the container, with the tag as both
     * the fragment tag and the back-stack name.
     */
    public void replaceFragment(Fragment fragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = null;

        // Flags 0 pops every entry above the one named tag and leaves that entry in place.
        if (fragmentManager.popBackStackImmediate(tag, 0)) {

        } else {

            Fragment currentFragment = fragmentManager.findFragmentById(R.id.content);
            if (fragmentManager.findFragmentByTag(tag) == null) {
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.content, fragment, tag);
                fragmentTransaction.addToBackStack(tag);
                fragmentTransaction.commit();
            }
        }
    }

    private void showFriendList() {
        Intent intent = new Intent(this, FriendListActivity.class);
        startActivity(intent);

    }

    private void showRateUs() {
        // Opens the app update link from Preferences with ACTION_VIEW, in a new task because of
        // FLAG_ACTIVITY_NEW_TASK, and with no transition animation.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(Application.preferences.getAppUpdateLink()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    private void showRiseTicket() {
        Intent intent = new Intent(this, ShowFeedbackActivity.class);
        startActivity(intent);

    }

    private void showSupport() {
        Intent intent = new Intent(this, SupportUsActivity.class);
        startActivity(intent);

    }

    private void showShare() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The link is appended directly to TaskBanner.SendMessageFriedn with no separator added
        // here, so any spacing must come from that message.
        intent.putExtra(Intent.EXTRA_TEXT,
                TaskBanner.SendMessageFriedn + Application.preferences.getAppUpdateLink());
        // The chooser lets the user pick which app receives the plain-text share.
        startActivity(Intent.createChooser(intent, "Share"));
    }

    private void showcredithistory() {
        Intent intent = new Intent(this, CreaditHistoyActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.layout_logout)
    public void onclick_logout() {
        // showLogout only shows a dialog; the drawer closes straight away while the dialog stays
        // up.
        showLogout();
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawer(Gravity.START);

    }

    @OnClick(R.id.layout_credit)
    public void onclick_credit() {
        showcredithistory();
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawer(Gravity.START);


    }

    @OnClick(R.id.layout_gifthistory)
    public void onclick_history() {
        showgiftvoucher_history();
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawer(Gravity.START);

    }

    @OnClick(R.id.layout_share)
    public void onclick_share() {
        showShare();
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawer(Gravity.START);

    }

    @OnClick(R.id.layout_support)
    public void onclick_support() {
        showSupport();
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawer(Gravity.START);

    }

    @OnClick(R.id.layout_ticket)
    public void onclick_ticket() {
        showRiseTicket();
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawer(Gravity.START);

    }

    /**
     * No field is bound to R.id.layout_friend; ButterKnife attaches this click handler by the view
     * id alone.
     */
    @OnClick(R.id.layout_friend)
    public void onclick_friend() {
        showFriendList();
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawer(Gravity.START);

    }

    @OnClick(R.id.layout_rate)
    public void onclick_rate() {
        showRateUs();
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawer(Gravity.START);

    }

    // Opens a WhatsApp chat with the support number
    @OnClick(R.id.layout_wapsupport)
    public void onclick() {
        final String id = Application.preferences.getwapp_support();
        // The smsto: scheme with ACTION_SENDTO addresses the message to the number from
        // Preferences, used as stored.
        Uri mUri = Uri.parse
                ("smsto:" + id);

        Intent mIntent = new Intent(Intent.ACTION_SENDTO, mUri);

        // setPackage restricts the intent to that one app package, and the chooser below is shown
        // with an empty title.
        mIntent.setPackage("com.whatsapp");

        startActivity(Intent.createChooser(mIntent, ""));
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawer(Gravity.START);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds a full-screen, translucent confirmation dialog from R.layout.layout_dialog, turns on
     * its No button and relabels the OK button as Yes.
     */
    private void showLogout() {

        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);


        TextView messageText = (TextView) dialog.findViewById(R.id.taxtMessage);
        TextView noButton = (TextView) dialog.findViewById(R.id.txtNo);
        noButton.setVisibility(View.VISIBLE);
        messageText.setText(R.string.r_u_sure_logout);
        dialog.show();
        TextView okButton = (TextView) dialog.findViewById(R.id.txtOk);
        okButton.setText("Yes");
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Logging out means marking the login state "logout", clearing the stored mobile
                // number and setting the from-where flag to "1" before LoginActivity starts.
                Application.preferences.setIsLogin("logout");
                Application.preferences.setLogin_MBnumber("");
                Application.preferences.setIsFromWhwre("1");
                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                startActivity(intent);
                // Finishing this activity means Back from the login screen does not come back
                // here; the dialog is dismissed right after, so its window does not outlive the
                // activity.
                MainActivity.this.finish();
                dialog.dismiss();

            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds the drawer rows. getCount follows the label array. getItem returns null and getItemId
     * returns 0, so the click handler relies on position alone.
     */
    private class CustomSliderAdaptor extends BaseAdapter {
        private final MainActivity mainActivity;
        private final int[] img;
        private final String[] slidertext;

        public CustomSliderAdaptor(MainActivity mainActivity, int[] sliderIcons, String[] sliderTexts) {
            this.mainActivity = mainActivity;
            this.img=sliderIcons;
            this.slidertext=sliderTexts;
        }

        @Override
        public int getCount() {
            return slidertext.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh row for each call and fills its icon and label from the arrays at
            // the same position.
            LayoutInflater inflater=LayoutInflater.from(mainActivity);
            View view=inflater.inflate(R.layout.layout_custom_slider,null);
            TextView textView=(TextView) view.findViewById(R.id.txtName);
            ImageView imgView=(ImageView) view.findViewById(R.id.imgSlideVide);
            imgView.setImageResource(img[position]);
            textView.setText(slidertext[position]);
            return view;
        }
    }

    @Override
    public void updatePoint(String point) {
        MainActivity.point = point;
        point1Text.setText(point);
        pointText.setText(point);
        emailText.setText(Application.preferences.getLogin_MBnumber());
        nameText.setText(Application.preferences.getUniqueId());
        txt_wappsupport.setText(Application.preferences.getwapp_support());

        // An empty stored photo URL takes the logo branch; any other value is loaded by Picasso,
        // with the logo as placeholder and as the image shown on error.
        if (Application.preferences.getPhotoUrl().length() == 0) {
            Picasso.with(this)
                    .load(String.valueOf(getResources().getDrawable(R.drawable.logo)))
                    .placeholder(getResources().getDrawable(R.drawable.logo))
                    .error(getResources().getDrawable(R.drawable.logo))
                    .into(profileImage);

        } else {
            Picasso.with(this)
                    .load(Application.preferences.getPhotoUrl())
                    .placeholder(getResources().getDrawable(R.drawable.logo))
                    .error(getResources().getDrawable(R.drawable.logo))
                    .into(profileImage);


        }

    }

}
