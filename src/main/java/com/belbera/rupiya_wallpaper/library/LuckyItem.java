package com.belbera.rupiya_wallpaper.library;

/** One slice of the wheel: its label and its fill colour. */
public class LuckyItem {
    public String text;
    public int color;
}
