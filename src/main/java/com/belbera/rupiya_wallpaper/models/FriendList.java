package com.belbera.rupiya_wallpaper.models;

/**
 * A user who signed in with this user's invite code.
 */
public class FriendList {

    private String strName;
    private String strEmailId;

    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public String getStrEmailId() {
        return strEmailId;
    }

    public void setStrEmailId(String strEmailId) {
        this.strEmailId = strEmailId;
    }
}
