/*
 * Holds a scene's actors in one list, grouped by layer, along with its size, background image and
 * color. The list mLayer stores the start index of each layer inside actors, and every add, remove
 * and reorder keeps it in step. So layer k runs from mLayer[k] up to mLayer[k+1] or the list end,
 * and list order is layer order. The actor-taking makeFront only queues index pairs, and the
 * no-argument makeFront applies them later in one batch.
 */
package com.beltevia.greenfoot;

import java.util.ArrayList;
import java.util.List;

public class World {
    private GreenfootImage gambar;
    private ArrayList<Actor> actors = new ArrayList<Actor>();
    /**
     * Start index in actors of each layer; non-decreasing, and its first entry is 0 whenever a
     * layer exists.
     */
    private List<Integer> mLayer = new ArrayList<Integer>();
    /**
     * Flat list of index pairs: the actor's current index, then the index of the last slot in its
     * layer.
     */
    private List<Integer> requestFront = new ArrayList<Integer>();
    private boolean bounded = false;
    private int width=0;
    private int height=0;
    private Color MainColor = Color.WHITE;

    public World() {

    }

    public World(int w, int h, int pixdens, boolean bound) {
        super();
        this.bounded = bound;
        this.width = w;
        this.height = h;
        setColor(Color.white);
    }

    public void act() {

    }

    public void setColor(final Color warna) {
        MainColor = warna;
    }
    public Color getColor() {
        return MainColor;
    }

    public void addObject(final Actor actor, final int posx, final int posy) {
        addObject(0, actor, posx, posy);
    }

    public void addObject(final int layerid, final Actor actor, final int posx,
                          final int posy) {
        if (actor == null) {
            return;
        }
        // Missing layers are created empty at the list end, so their start is the current actor
        // count.
        if (layerid >= mLayer.size()) {
            for (int i = mLayer.size(); i <= layerid; i++) {
                mLayer.add(actors.size());
            }
        }
        // Every later layer shifts right by one slot to make room for the new actor.
        for (int i = layerid+1; i < mLayer.size(); i++) {
            mLayer.set(i, mLayer.get(i) + 1);
        }

        actor.setWorld(this);
        actor.setRequestRemove(false);
        actor.setLocation(posx, posy);
        actor.setLayerid(layerid);
        // Inserts at the old start of the next layer, which is the end of this layer. Example:
        // mLayer [0,2] with 3 actors; adding to layer 0 makes mLayer [0,3] and inserts at index 2.
        if (layerid+1 < mLayer.size()) {
            actors.add(mLayer.get(layerid+1)-1, actor);
        } else {
            actors.add(actor);
        }
        actor.addedToWorld(this);
    }

    public int getNumActor() {
        return actors.size();
    }
    public Actor getActorAt(final int id) {
        if (id < 0 || id >= actors.size()) {
            return null;
        }
        return actors.get(id);
    }
    public final void removeActor(final Actor actor) {
        if (actor == null) {
            return;
        }
        // Decrements the starts of layers above the actor's own layer, the reverse of the shift in
        // addObject.
        for (int i = 0; i < mLayer.size(); i++) {
            if (i > actor.getLayerid()) {
                mLayer.set(i, mLayer.get(i) - 1);
            }
        }
        actors.remove(actor);
    }
    public final void removeObject(final Actor actor) {
        // Only sets the remove flag; removeActor is the method that edits the list and the layer
        // table.
        if (actor != null) {
            actor.setRequestRemove(true);
        }
    }

    public final void removeObjects(final List<Actor> acts) {
        if (actors == null) {
            return;
        }
        for (int i = acts.size() - 1; i >= 0; i--) {
            acts.get(i).setRequestRemove(true);
        }
    }

    public final void setBackground(final GreenfootImage gambar) {
        this.gambar = gambar;
    }

    public final GreenfootImage getBackground() {
        return gambar;
    }

    public final List getObjects(final Class cls) {
        List retlist = new ArrayList();
        for (int i=0;i<actors.size();i++) {
            final Actor anaktor = actors.get(i);
            // isAssignableFrom also matches subclasses, and results come back in layer order.
            if (cls.isAssignableFrom(anaktor.getClass())) {
                retlist.add(anaktor);
            }
        }
        return retlist;
    }
    public int getWidth() {
        return width;
    }
    public int getHeight() {
        return height;
    }
    public void setWidth(final int width) {
        this.width=width;
    }
    public void setHeight(final int height) {
        this.height=height;
    }

    /**
     * Queues the move for the next makeFront() call; it does not reorder now.
     */
    public void makeFront(final Actor actor) {
        final int layerStart = getIndexLayer(actor.getLayerid());
        requestFront.add(actors.indexOf(actor));
        requestFront.add(layerStart+getNumActorAtLayer(actor.getLayerid())-1);
    }
    public void makeFront() {
        if (requestFront.size()==0) return;
        // Pairs are applied newest first, and a pair whose source index is no longer inside the
        // list is skipped.
        for (int i=(requestFront.size()/2)-1;i>=0;i--) {
            if (requestFront.get(i*2+0)<actors.size()) {
                final Actor actor = actors.get(requestFront.get(i*2+0));
                // Inserting after the target, then removing at the source, leaves the actor last
                // in its layer. Example: source 1, target 3: add at 4, remove 1, so the actor ends
                // at index 3.
                actors.add(requestFront.get(i*2+1)+1, actor);
                actors.remove(requestFront.get(i*2+0).intValue());
            }
        }
        requestFront=new ArrayList<Integer>();
    }

    public int getNumLayer() {
        return mLayer.size();
    }
    public int getNumActorAtLayer(final int id) {
        // The count is the gap to the next layer's start; for the last layer it is the gap to the
        // list end. Example: mLayer [0,2] with 5 actors gives 2 and 3.
        if (id+1<mLayer.size()) {
            return mLayer.get(id+1)-mLayer.get(id);
        } else {
            return getNumActor()-mLayer.get(id);
        }
    }
    public int getIndexLayer(final int id) {
        return mLayer.get(id);
    }

    public void onShowError(final String error) {

    }
    public void onPause() {

    }
    public void onResume() {

    }


}
