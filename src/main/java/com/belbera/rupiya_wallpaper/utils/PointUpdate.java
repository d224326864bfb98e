package com.belbera.rupiya_wallpaper.utils;

/**
 * Told the new balance once the server has answered (MainActivity shows it in its header).
 */
public interface PointUpdate {

    void updatePoint(String point);

}
