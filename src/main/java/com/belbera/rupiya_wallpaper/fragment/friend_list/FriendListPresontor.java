/*
 * Contract for a presenter that loads the user's friend list.
 */
package com.belbera.rupiya_wallpaper.fragment.friend_list;

public interface FriendListPresontor {

    void getFriendList();

}
