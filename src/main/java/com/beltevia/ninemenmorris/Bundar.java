/*
 * Short expanding yellow circle effect. Each act grows the diameter by 3 from 3, and the actor
 * removes itself at 60, which happens on the 19th act.
 */
package com.beltevia.ninemenmorris;

import com.beltevia.greenfoot.Actor;
import com.beltevia.greenfoot.Color;
import com.beltevia.greenfoot.GreenfootImage;

public class Bundar extends Actor {
    private int ling = 3;
    @Override
    public void act() {
        ling += 3;
        if (ling >= 60) {
            getWorld().removeObject(this);
        } else {
            final GreenfootImage gbr=new GreenfootImage(ling, ling);
            gbr.setColor(new Color(255, 255, 0, 190));
            gbr.fillOval(0, 0, ling-1, ling-1);
            setImage(gbr);
        }
    }
}
