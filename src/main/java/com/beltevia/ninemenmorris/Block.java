/*
 * Full-screen dark overlay, with alpha 120 of 255, that starts a new game when clicked.
 */
package com.beltevia.ninemenmorris;

import com.beltevia.greenfoot.Actor;
import com.beltevia.greenfoot.Color;
import com.beltevia.greenfoot.Greenfoot;
import com.beltevia.greenfoot.GreenfootImage;
import com.beltevia.greenfoot.World;

public class Block extends Actor {
    @Override
    public void addedToWorld(final World world) {
        setGambar();
    }

    //Menggambar lapisan gelap transparan selebar layar
    public void setGambar() {
        final GreenfootImage gbr=new GreenfootImage(getWorld().getWidth(), getWorld().getHeight());
        gbr.setColor(new Color(0, 0, 0, 120));
        gbr.fill();
        setImage(gbr);
    }
    @Override
    public void act() {
        if (Greenfoot.mouseClicked(this)) {
            ((Latar)getWorld()).reNewGame();
        }
    }
}
