package com.beltevia.ninemenmorris;

import com.beltevia.greenfoot.Color;

/**
 * The result text over the dark overlay at the end of a game: larger, and white to stand out.
 */
public class Titleo extends Title {
    @Override
    public void setGambar(final String text) {
        setGambar(text, 48.0F);
    }

    @Override
    protected Color getWarna() {
        return Color.WHITE;
    }
}
