package com.belbera.rupiya_wallpaper.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belbera.rupiya_wallpaper.Application;
import com.belbera.rupiya_wallpaper.R;

/**
 * The user's invite code, the credits a friend's sign-in earns, and an Invite button that shares
 * the invite message with the store link.
 */
public class InviteEarnFragmnet extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_invite, container, false);
        TextView txtInviteCode = (TextView) v.findViewById(R.id.txtInviteCode);
        TextView txtInviteCredits = (TextView) v.findViewById(R.id.txtInviteCredits);
        txtInviteCode.setText(Application.preferences.getUserInvitationCode());
        txtInviteCredits.setText(getString(R.string.gift_invite_credits, Application.preferences.getParentCodePointValue()));
        v.findViewById(R.id.btnInvite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same text as MainActivity's share: the message, then the store link.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT,
                        TaskBanner.SendMessageFriedn + Application.preferences.getAppUpdateLink());
                startActivity(Intent.createChooser(intent, "Share"));
            }
        });
        return v;
    }
}
