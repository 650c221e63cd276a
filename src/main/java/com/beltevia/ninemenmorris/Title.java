package com.beltevia.ninemenmorris;

import com.beltevia.greenfoot.Actor;
import com.beltevia.greenfoot.Color;
import com.beltevia.greenfoot.GreenfootImage;

/**
 * The caption at the top of the board.
 */
public class Title extends Actor {
    private String text = "";

    //Menulis keterangan, teks kosong menghapusnya
    public void setGambar(final String text, final float size) {
        this.text = text;
        setImage(new GreenfootImage(text, size, getWarna()));
    }

    public void setGambar(final String text) {
        setGambar(text, 24.0F);
    }

    protected Color getWarna() {
        return new Color(0, 0, 0);
    }

    public String getText() {
        return text;
    }
}
