package com.beltevia.ninemenmorris;

import com.beltevia.greenfoot.Actor;
import com.beltevia.greenfoot.Color;
import com.beltevia.greenfoot.GreenfootImage;

/**
 * The result text over the dark overlay at the end of a game.
 */
public class Titleo extends Actor {
    //Menulis hasil permainan
    public void setGambar(final String text) {
        setImage(new GreenfootImage(text, 48.0F, Color.WHITE));
    }
}
