package com.belbera.rupiya_wallpaper.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.belbera.rupiya_wallpaper.Application;
import com.belbera.rupiya_wallpaper.MainActivity;
import com.belbera.rupiya_wallpaper.R;

/**
 * Launcher screen. A signed-in user holding READ_PHONE_STATE goes straight on to MainActivity;
 * anyone else fills in the sign-in form. MainActivity sets itself up only with that permission,
 * so the form asks for it and signs in once it is granted. The server sees the details when the
 * task screen registers.
 */
public class LoginActivity extends AppCompatActivity {

    private static final int REQUEST_PHONE_STATE = 1;

    EditText etFirstName, etEmail, etMobile, etInviteCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Application.preferences.getIsLogin().equals("login") && hasPhoneState()) {
            startMain();
            return;
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_login);
        etFirstName = (EditText) findViewById(R.id.etFirstName);
        etEmail = (EditText) findViewById(R.id.etEmail);
        etMobile = (EditText) findViewById(R.id.etMobile);
        etInviteCode = (EditText) findViewById(R.id.etInviteCode);
        findViewById(R.id.txtLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclickLogin();
            }
        });
    }

    private boolean hasPhoneState() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Checks the form (the email pattern is GiftWoucherActivty's), stores the details, then signs
     * in at once if the permission is held, else asks for it.
     */
    void onclickLogin() {
        String firstName = etFirstName.getText().toString().trim();
        String email = etEmail.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        if (firstName.isEmpty() || email.isEmpty() || mobile.isEmpty()) {
            toast(R.string.login_fill_all);
        } else if (!mobile.matches("[0-9]{10}")) {
            toast(R.string.login_invalid_mobile);
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            toast(R.string.login_invalid_email);
        } else {
            Application.preferences.setFirstName(firstName);
            Application.preferences.setEmail(email);
            Application.preferences.setLogin_MBnumber(mobile);
            Application.preferences.setParentCode(etInviteCode.getText().toString().trim());
            if (hasPhoneState()) {
                signIn();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_PHONE_STATE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PHONE_STATE) {
            return;
        }
        // A refusal leaves the user on the form with the details kept; the next tap asks again.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            signIn();
        } else {
            toast(R.string.login_need_permission);
        }
    }

    private void signIn() {
        Application.preferences.setIsLogin("login");
        // "1" makes the task screen register with the server.
        Application.preferences.setIsFromWhwre("1");
        startMain();
    }

    private void startMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void toast(int message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
