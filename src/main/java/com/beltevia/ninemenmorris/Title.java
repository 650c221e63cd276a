package com.beltevia.ninemenmorris;

import com.beltevia.greenfoot.Actor;
import com.beltevia.greenfoot.Color;
import com.beltevia.greenfoot.GreenfootImage;

/**
 * The caption at the top of the board.
 */
public class Title extends Actor {
    //Menulis keterangan, teks kosong menghapusnya
    public void setGambar(final String text, final float size) {
        setImage(new GreenfootImage(text, size, new Color(0, 0, 0)));
    }

    public void setGambar(final String text) {
        setGambar(text, 24.0F);
    }
}
