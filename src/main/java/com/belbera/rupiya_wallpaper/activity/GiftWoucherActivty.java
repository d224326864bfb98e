/*
 * Lets the user redeem a gift voucher. The launching intent supplies the card id, card type, image
 * URL and credit cost, and the card type decides which contact field is shown and checked: "2"
 * asks for a UPI id, "0" for the mobile number taken from preferences, and any other value for an
 * email. onclcikRedeem validates first name, last name and that contact value, then hands them to
 * GiftcardVoucharImpl. The result comes back through showMessge, and showProgressDialog and
 * hideProgressDialog share the progressDialog field. onCreate also adds a banner with one of five
 * unit ids from preferences, chosen at random.
 */
package com.belbera.rupiya_wallpaper.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.belbera.rupiya_wallpaper.Application;
import com.belbera.rupiya_wallpaper.R;
import com.belbera.rupiya_wallpaper.activity.giftcard_voucher.GiftCardVoucharView;
import com.belbera.rupiya_wallpaper.activity.giftcard_voucher.GiftcardVoucharImpl;
import com.belbera.rupiya_wallpaper.utils.Preferences;
import com.squareup.picasso.Picasso;

import java.util.Random;

public class GiftWoucherActivty extends Activity implements GiftCardVoucharView {
    private static final String TAG = "GiftWoucherActivty";
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.img_info)
    ImageView img_info;
    @BindView(R.id.txtFirstNname)
    EditText txtFirstNname;
    @BindView(R.id.txtLastNname)
    EditText txtLastNname;
    @BindView(R.id.txtMobileNo)
    EditText txtMobileNo;
    @BindView(R.id.txtReddem)
    TextView txtReddem;
    @BindView(R.id.imgPaytmPaypal)
    ImageView imgPaytmPaypal;
    @BindView(R.id.mobileNo)
    TextView mobileNo;
    @BindView(R.id.txtEmail)
    EditText txtEmail;
    @BindView(R.id.txtDescription)
    TextView txtDescription;
    @BindView(R.id.et_upin)
    EditText et_upin;
    GiftcardVoucharImpl presenter;
    ProgressDialog progressDialog;
    /**
     * Replaced in onCreate by intent extras. getStringExtra returns null when a key is absent, and
     * cardType and imgUrl are dereferenced afterwards, so the intent must carry both.
     */
    String cardType = "";
    String giftCardId = "";
    String point = "", imgUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gift_woucher_activity);
        ButterKnife.bind(this);

        // The number comes from the login stored in preferences and the field is made unfocusable,
        // so it can't be typed over; a tap reaches onclick instead.
        txtMobileNo.setText(Application.preferences.getLogin_MBnumber());
        txtMobileNo.setFocusable(false);

        // The activity is passed as the view, so redeem results come back through showMessge.
        presenter = new GiftcardVoucharImpl(this, GiftWoucherActivty.this);
        txtAppbarList.setText(R.string.gift_voucher);

        //add view
        Random r = new Random();
        // nextInt(5) returns 0..4, which picks one of the banner unit ids.
        int i = r.nextInt(5);

        AdView mAdView = new AdView(GiftWoucherActivty.this);
        mAdView.setAdSize(AdSize.BANNER);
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

        giftCardId = getIntent().getStringExtra("giftcardId");
        cardType = getIntent().getStringExtra("cardType");
        imgUrl = getIntent().getStringExtra("imgurl");
        point = getIntent().getStringExtra("point");
        // The extra is inserted as text, e.g. point "500" gives "It will cost 500 credits to
        // redeem this Gift Voucher"; a missing extra shows "null".
        txtDescription.setText("It will cost " + point + " credits to redeem this Gift Voucher");

        if (imgUrl.length() == 0) {
            Picasso.with(GiftWoucherActivty.this)
                    .load(String.valueOf(getResources().getDrawable(R.drawable.bt_loading)))
                    .placeholder(getResources().getDrawable(R.drawable.bt_loading))
                    .error(getResources().getDrawable(R.drawable.bt_loading))
                    .into(imgPaytmPaypal);
        } else {
            // bt_loading is shown while the image downloads and stays if the load fails.
            Picasso.with(GiftWoucherActivty.this)
                    .load(imgUrl).placeholder(getResources().getDrawable(R.drawable.bt_loading))
                    .error(getResources().getDrawable(R.drawable.bt_loading)).into(imgPaytmPaypal);
        }

        // Card types are compared as text: "2" and "0" get their own layouts, and any other value,
        // such as "1", takes the email branch.
        if (cardType.equalsIgnoreCase("2")) {

            et_upin.setVisibility(View.VISIBLE);
            txtEmail.setVisibility(View.GONE);
            txtMobileNo.setVisibility(View.GONE);
            img_info.setVisibility(View.GONE);
            // mobileNo is the label above the input, so it is relabeled for each card type.
            mobileNo.setText("UPI ID");

        } else if (cardType.equalsIgnoreCase("0")) {
            txtEmail.setVisibility(View.GONE);
            et_upin.setVisibility(View.GONE);
            txtMobileNo.setVisibility(View.VISIBLE);
            img_info.setVisibility(View.VISIBLE);
            mobileNo.setText("Mobile Number");

        } else {
            txtEmail.setVisibility(View.VISIBLE);
            txtMobileNo.setVisibility(View.GONE);
            img_info.setVisibility(View.GONE);
            et_upin.setVisibility(View.GONE);
            mobileNo.setText("EmailId");
        }

    }

    @OnClick({R.id.txtReddem})
    public void onclcikRedeem() {

        // Each branch checks only the fields that onCreate shows for that card type, so a hidden
        // field's contents never matter.
        if (cardType.equalsIgnoreCase("2")) {
            if (txtFirstNname.getText().toString().isEmpty() || txtLastNname.getText().toString().isEmpty() || et_upin.getText().toString().isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please Fill All Field", Toast.LENGTH_SHORT).show();
            } else {
                // The UPI id travels in the same last argument that carries the mobile number or
                // email in the other branches.
                presenter.redeemGiftCardVoucher(giftCardId, cardType, txtFirstNname.getText().toString(), txtLastNname.getText().toString(), et_upin.getText().toString());
            }
        } else if (cardType.equalsIgnoreCase("0")) {
            if (txtFirstNname.getText().toString().isEmpty() || txtLastNname.getText().toString().isEmpty() || txtMobileNo.getText().toString().isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please Fill All Field", Toast.LENGTH_SHORT).show();
            } else if (txtMobileNo.getText().toString().length() != 10) {
                Toast.makeText(getApplicationContext(), "Please Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();
            } else {
                presenter.redeemGiftCardVoucher(giftCardId, cardType, txtFirstNname.getText().toString(), txtLastNname.getText().toString(), txtMobileNo.getText().toString());
            }
        } else {
            if (txtFirstNname.getText().toString().isEmpty() || txtLastNname.getText().toString().isEmpty() || txtEmail.getText().toString().isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please Fill All Field", Toast.LENGTH_SHORT).show();
            } else if (!Patterns.EMAIL_ADDRESS.matcher(txtEmail.getText().toString()).matches()) {
                Toast.makeText(getApplicationContext(), "Please Enter Valid EmailId", Toast.LENGTH_SHORT).show();
            } else {
                presenter.redeemGiftCardVoucher(giftCardId, cardType, txtFirstNname.getText().toString(), txtLastNname.getText().toString(), txtEmail.getText().toString());
            }
        }
    }

    @OnClick({R.id.txtMobileNo})
    public void onclick() {
        Toast.makeText(GiftWoucherActivty.this, "This number is your Registered Number", Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    @Override
    public void showMessge(boolean status, String msg) {
        // On success the static Preferences.isRedeem flag is set before the screen closes; on
        // failure only the toast shows and the form stays open for another try.
        if (status) {
            Preferences.isRedeem = true;
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(GiftWoucherActivty.this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        // Neither the back button nor a tap outside can close it, so it stays until
        // hideProgressDialog.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        // An IllegalArgumentException from dismissing after the window has gone is printed, other
        // exceptions are dropped, and finally always nulls the field so repeat calls do nothing.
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
}
