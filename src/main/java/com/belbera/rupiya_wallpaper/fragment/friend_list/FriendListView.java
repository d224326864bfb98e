/*
 * Callbacks for a friend list screen: progress is shown and hidden around the request, then the
 * list is delivered.
 */
package com.belbera.rupiya_wallpaper.fragment.friend_list;

import com.belbera.rupiya_wallpaper.models.FriendList;

import java.util.ArrayList;

public interface FriendListView {

    void showProgressDialog();

    void hideProgressDialog();

    void showFriendList(ArrayList<FriendList> friendList);

}
