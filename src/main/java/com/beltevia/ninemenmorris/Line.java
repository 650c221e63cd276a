/*
 * Board line segment: a bar GRIDSIZE wide and LINEWIDTH tall, filled with the theme color taken
 * from Latar when it is added to the world.
 */
package com.beltevia.ninemenmorris;

import com.beltevia.greenfoot.Actor;
import com.beltevia.greenfoot.GreenfootImage;
import com.beltevia.greenfoot.World;

public class Line extends Actor {

    /**
     * Static and shared by all lines; it is overwritten with the board width on each add.
     */
    private static int LINEWIDTH = 15;
    @Override
    public void addedToWorld(final World latar) {
        LINEWIDTH = Latar.LINEWIDTH;
        setGambar(Latar.GRIDSIZE);
    }

    public void setGambar(final int gridsize) {
        final GreenfootImage gbr=new GreenfootImage(gridsize, LINEWIDTH);
        gbr.setColor(Latar.COLORTHEME);
        gbr.fill();
        setImage(gbr);
    }

    @Override
    public void act() {
    }
}
