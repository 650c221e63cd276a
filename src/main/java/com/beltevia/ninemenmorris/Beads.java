/*
 * Playing piece for the board game, in a player or computer color, which remembers its spawn point
 * and the plate it sits on. Player pieces are dragged by the first touch pointer during the
 * player's turn and handed to the world's pasangkan when the drag ends. Computer pieces that are
 * ALIVE can be clicked during the eating phase and passed to setDead. moveTo drives animated
 * movement one step per call.
 */
package com.beltevia.ninemenmorris;

import com.beltevia.greenfoot.Actor;
import com.beltevia.greenfoot.Color;
import com.beltevia.greenfoot.Greenfoot;
import com.beltevia.greenfoot.GreenfootImage;
import com.beltevia.greenfoot.MouseInfo;
import com.beltevia.greenfoot.World;

public class Beads extends Actor {

    //Beads state ALIVEDEAD
    public static int READY = 0;
    public static int ALIVE = 1;
    public static int DEAD = 2;
    //Beads color flag
    public static int BEADSPLAYER = 1;
    public static int BEADSCOMP = 0;

    public int BEADSFLAG=0;

    public int ID = -1;
    public Plate plate;
    private static int LINEWIDTH = 15;
    /**
     * Starts at READY (0) and is reset to READY each time the bead is added to a world.
     */
    public int LIFESTATE = 0;
    /**
     * True between the first drag event and the drag end; the first event only records the grab
     * offset.
     */
    private boolean drag=false;
    private int rx=0;
    private int ry=0;
    private int xo = 0;
    private int yo = 0;

    public Beads(final int id) {
        super();
        ID = id;
    }
    public Beads(final int flag,final int id) {
        super();
        BEADSFLAG = flag;
        ID = id;
    }

    @Override
    public void addedToWorld(final World latar) {
        // Static, so every bead shares one size derived from the board line width; the image is
        // LINEWIDTH+30 pixels square.
        LINEWIDTH = Latar.LINEWIDTH+15;
        setGambar();
        // The spawn position becomes the home point that backtoawal and dekattoawal refer to.
        xo = getX();
        yo = getY();
        plate = null;
        LIFESTATE=READY;
    }


    //Menggambar beads
    public void setGambar() {
        final GreenfootImage gbr=new GreenfootImage(LINEWIDTH+30, LINEWIDTH+30);
        if (BEADSFLAG == BEADSCOMP)
            gbr.setColor(new Color(150,0,0));
        else
            gbr.setColor(new Color(5,90,107));
        gbr.fillOval(0, 0, gbr.getWidth(), gbr.getHeight());
        gbr.setColor(Color.WHITE);
        gbr.drawOval(0, 0, gbr.getWidth(), gbr.getHeight());
        setImage(gbr);
    }

    public void backtoawal() {
        // A bead that has no plate returns home; otherwise it snaps back to its plate.
        if (plate == null) {
            setLocation(xo, yo);
        } else {
            setLocation(plate.getX(),plate.getY());
        }
    }
    public boolean dekattoawal() {
        return (getX() == xo && getY() == yo);
    }

    public int moveTo(int x, int y) {
        final int speed = 15;

        // Leaving a plate clears the link on both sides, so the plate is free again.
        if (plate != null) {
            plate.bead = null;
            plate = null;
        }

        final double gx=x-getX();
        final double gy=y-getY();
        final double length = Math.sqrt(gx*gx+gy*gy);

        // Steps of 15 pixels, snapping to the target once within 10, and returns 1 on arrival.
        // Example: from (0,0) to (30,40), length 50, the step lands on (9,12).
        if (length <= 10) {
            setLocation(x, y);
            return 1;
        }
        setLocation((int)(gx*speed/length)+getX(),(int)(gy*speed/length)+getY());
        return 0;
    }

    @Override
    public void act() {
        if (BEADSFLAG == BEADSPLAYER && LIFESTATE != DEAD) {
            final Latar world = (Latar) getWorld();
            if (world.MODEPLAY == Latar.PLAYERTURN) {
                if (Greenfoot.mouseDragged(this)) {
                    final MouseInfo info = getMouseInfo();
                    if (info.getPointerId()==0) {
                        if (drag == false) {
                            // The offset between bead and pointer keeps the bead from jumping
                            // under the finger.
                            rx =getX()-info.getX();
                            ry =getY()-info.getY();
                            drag=true;
                            // Queues the bead to be drawn last within its layer.
                            getWorld().makeFront(this);
                        } else {
                            setLocation(info.getX()+rx,info.getY()+ry);
                        }
                    }
                }
                if (Greenfoot.mouseDragEnded(this)) {
                    drag=false;
                    world.pasangkan(this);
                }
            }
        }
        if (BEADSFLAG == BEADSCOMP) {
            final Latar world = (Latar) getWorld();
            if (world.MODEPLAY == world.PLAYEREATING && LIFESTATE == ALIVE) {
                if (Greenfoot.mouseClicked(this)) {
                    world.setDead(this);
                }
            }
        }
    }
    public int getXo() {
        return xo;
    }
    public int getYo() {
        return yo;
    }
}
