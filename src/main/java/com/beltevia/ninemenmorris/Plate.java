package com.beltevia.ninemenmorris;

import com.beltevia.greenfoot.Actor;
import com.beltevia.greenfoot.GreenfootImage;
import com.beltevia.greenfoot.World;

/**
 * A spot where lines meet and a bead can sit. ID is its index in Latar.plate.
 */
public class Plate extends Actor {
    public int ID = -1;
    public Beads bead;

    @Override
    public void addedToWorld(final World latar) {
        // prepare() adds the plates in the order of Latar.plate, so this plate's place among the
        // plates in the world is its index there.
        ID = latar.getObjects(Plate.class).indexOf(this);
        setGambar();
    }

    //Menggambar titik pertemuan garis
    public void setGambar() {
        final GreenfootImage gbr=new GreenfootImage(Latar.LINEWIDTH+14, Latar.LINEWIDTH+14);
        gbr.setColor(Latar.COLORTHEME);
        gbr.fillOval(0, 0, gbr.getWidth(), gbr.getHeight());
        setImage(gbr);
    }

    /**
     * Seats the bead here: both sides of the link are set and the bead is in play.
     */
    public void setBeads(final Beads bed) {
        bead = bed;
        bed.plate = this;
        bed.LIFESTATE = Beads.ALIVE;
    }
}
