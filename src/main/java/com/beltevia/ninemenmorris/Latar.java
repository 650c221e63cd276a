/*
 * Runs a mill game like nine men's morris between a player and the computer on a board of 24
 * plates. prepare lays out the plates in three nested squares, draws the segments between them and
 * calls newGame, which deals nine beads per side into reserve rows. The constructors do not build
 * the board, so prepare must run before act or pasangkan. The static MODEPLAY drives a state
 * machine: act reads it every frame, while pasangkan, compThinking and setDead change it. Those
 * three also set MOVEBEAD, POSTARGETX and POSTARGETY, which act animates through moveTo.
 */
package com.beltevia.ninemenmorris;

import com.beltevia.greenfoot.Color;
import com.beltevia.greenfoot.Greenfoot;
import com.beltevia.greenfoot.World;

import java.util.ArrayList;
import java.util.List;

public class Latar extends World 
{
    /**
     * Mode values held in MODEPLAY, on which act dispatches. They are static and not final, so
     * every Latar instance shares them and any code can overwrite them.
     */
    public static int PLAYERBACKTOAWAL=1;
    public static int PLAYEREATING=2;
    public static int COMPUTERTAKEN=3;
    public static int COMPUTERTURN=4;
    public static int COMPUTERBACKTOAWAL=5;
    public static int COMPUTERMOVE=6;
    public static int COMPUTEREATING=7;
    public static int PLAYERTAKEN=8;
    /**
     * PLAYERTURN shares 0 with MODEPLAY's initial value, so the class starts in the player's turn
     * until newGame draws a side. act has no branch for this mode and simply waits.
     */
    public static int PLAYERTURN=0;
    /**
     * Current game state. It is static, so it outlives reNewGame and is shared by every instance.
     */
    public static int MODEPLAY=0;
    /**
     * Pixel distance between neighbouring plates. The board spans three grids on each side of the
     * centre, so at 70 it is 420 px wide.
     */
    public static int GRIDSIZE=70;
    public static int LINEWIDTH=10;
    public static Color COLORTHEME=new Color(7,184,160);
    /**
     * Screen size used by the no-argument constructor. The two-argument constructor overwrites
     * both values, so any later no-argument world takes the last size given.
     */
    public static int WIDTHSCREEN=600;
    public static int HEIGHTSCREEN=600;
    /**
     * Nine beads per side. MOVEBEAD is used as an index into these arrays, so a bead's ID must
     * equal its slot here.
     */
    private Beads comBeads[]=new Beads[9];
    private Beads playBeads[]=new Beads[9];
    /**
     * Candidate moves as a flat list of triples: bead index, target plate index, and a tag. The
     * tag is 1 or 2 in compThinking and a simulated score in scanPlacePosition and checkSimulator.
     */
    private List<Integer> suggestLangkah=new ArrayList<Integer>();
    /**
     * Index of the bead act is animating, or -1 for none. It is always set together with
     * POSTARGETX and POSTARGETY, which hold that bead's pixel target.
     */
    private int MOVEBEAD=-1;
    private int POSTARGETX=-1;
    private int POSTARGETY=-1;
    /**
     * Counters that ajukanPemain raises and newGame resets.
     */
    private int NumPlayer=0;
    private int NumComputer=0;
    /**
     * Prompt shown above the board. act writes the eating prompt into it and clears it while a
     * captured computer bead moves away.
     */
    private Title keterangan=new Title();
    /**
     * Once true, act returns at once, which freezes the game until reNewGame runs newGame.
     */
    public boolean GAMEEND=false;
    //atur nomor plate
    public Plate[] plate=new Plate[24];
    /**
     * Scratch copy of the board for simulations. Each entry holds the BEADSFLAG of the bead on
     * that plate, or -1 when the plate is empty, and the simulated bead is written as 0.
     */
    private int[] simplate=new int[plate.length];
    /*
     * this is pattern to get the three plates of each line
     **/
     private int[][] indexcek=new int[][]{
        {0,1,2},{3,4,5},{6,7,8},{0,3,6},{1,4,7},{2,5,8},{15,16,17},
        {18,19,20},{21,22,23},{15,18,21},{16,19,22},{17,20,23},
        {9,10,11},{0,9,21},{3,10,18},{6,11,15},{12,13,14},{8,12,17},{5,13,20},{2,14,23}
    };
    /*
     * plate pattern: the lines each plate belongs to
     **/
     private int[][] platecek=new int[][]{
        {0,3,13},{0,4},{0,5,19},{1,3,14},{1,4},{1,5,18},{2,3,15},{2,4},{2,5,17},
        {12,13},{12,14},{12,15},{16,17},{16,18},{16,19},{6,9,15},{6,10},{6,11,17},
        {7,9,14},{7,10},{7,11,18},{8,9,13},{8,10},{8,11,19}           
    };
    /*
     * to determine where beads can be moved
     **/
     private int[][] langkah=new int[][]{
        {1,3,9},{0,2,4},{1,5,14},{0,6,4,10},{1,3,5,7},
        {2,4,8,13},{3,7,11},{4,6,8},{5,7,12},{0,10,21},
        {3,9,11,18},{6,10,15},{8,13,17},{5,12,14,20},
        {2,13,23},{11,16,18},{15,17,19},{12,16,20},
        {10,15,19,21},{16,18,20,22},{17,19,13,23},{9,18,22},
        {19,21,23},{14,20,22}
    };
    /**
     * Constructor for objects of class Latar
     * 
     */    
    public Latar()
        {    
        // Uses the static screen size. The plate entries stay null until prepare is called.
        super(WIDTHSCREEN,HEIGHTSCREEN, 1,false);  
        }
        public Latar(int lebar,int tinggi)
        {    
        super(lebar,tinggi, 1,false);  
        // The statics are updated after super has already used the arguments. This keeps
        // WIDTHSCREEN and HEIGHTSCREEN equal to the current world's size.
        WIDTHSCREEN=lebar;
        HEIGHTSCREEN=tinggi;
        }
    public void prepare()
        {
        // Everything is placed relative to the centre. With the default 600 by 600 and GRIDSIZE
        // 70, the centre is (300,300), the outer square runs from 90 to 510, and the prompt sits
        // at y 300-280+30 = 50.
        int centerw=(int)(0.5*getWidth());
        int centerh=(int)(0.5*getHeight());
        addObject(keterangan,centerw,centerh-GRIDSIZE*4+30);
        // Plates 0 to 8 form the upper half, row by row from the outer square (three grids out)
        // inward. Plates 9 to 14 are the middle row from left to right, and 15 to 23 mirror 0 to 8
        // below. indexcek, platecek and langkah are all written against this array order.
        plate[0]=new Plate();
        addObject(plate[0],centerw-GRIDSIZE*3,centerh-GRIDSIZE*3);
        plate[1]=new Plate();
        addObject(plate[1],centerw,centerh-GRIDSIZE*3);
        plate[2]=new Plate();
        addObject(plate[2],centerw+GRIDSIZE*3,centerh-GRIDSIZE*3);
        plate[3]=new Plate();
        addObject(plate[3],centerw-GRIDSIZE*2,centerh-GRIDSIZE*2);
        plate[4]=new Plate();
        addObject(plate[4],centerw,centerh-GRIDSIZE*2);
        plate[5]=new Plate();
        addObject(plate[5],centerw+GRIDSIZE*2,centerh-GRIDSIZE*2);
        plate[6]=new Plate();
        addObject(plate[6],centerw-GRIDSIZE,centerh-GRIDSIZE);
        plate[7]=new Plate();
        addObject(plate[7],centerw,centerh-GRIDSIZE);
        plate[8]=new Plate();
        addObject(plate[8],centerw+GRIDSIZE,centerh-GRIDSIZE);
        plate[9]=new Plate();
        addObject(plate[9],centerw-GRIDSIZE*3,centerh);
        plate[10]=new Plate();
        addObject(plate[10],centerw-GRIDSIZE*2,centerh);
        plate[11]=new Plate();
        addObject(plate[11],centerw-GRIDSIZE,centerh);
        plate[12]=new Plate();
        addObject(plate[12],centerw+GRIDSIZE,centerh);
        plate[13]=new Plate();
        addObject(plate[13],centerw+GRIDSIZE*2,centerh);
        plate[14]=new Plate();
        addObject(plate[14],centerw+GRIDSIZE*3,centerh);
        plate[15]=new Plate();
        addObject(plate[15],centerw-GRIDSIZE,centerh+GRIDSIZE);
        plate[16]=new Plate();
        addObject(plate[16],centerw,centerh+GRIDSIZE);
        plate[17]=new Plate();
        addObject(plate[17],centerw+GRIDSIZE,centerh+GRIDSIZE);
        plate[18]=new Plate();
        addObject(plate[18],centerw-GRIDSIZE*2,centerh+GRIDSIZE*2);
        plate[19]=new Plate();
        addObject(plate[19],centerw,centerh+GRIDSIZE*2);
        plate[20]=new Plate();
        addObject(plate[20],centerw+GRIDSIZE*2,centerh+GRIDSIZE*2);
        plate[21]=new Plate();
        addObject(plate[21],centerw-GRIDSIZE*3,centerh+GRIDSIZE*3);
        plate[22]=new Plate();
        addObject(plate[22],centerw,centerh+GRIDSIZE*3);
        plate[23]=new Plate();
        addObject(plate[23],centerw+GRIDSIZE*3,centerh+GRIDSIZE*3);
        //make line only on to horizontal and vertical ...
        makeLine(plate[0],plate[2]);
        // Each makeLine call spans a whole row or column of three plates, so one segment drawn
        // from an end plate to the other end plate passes through the middle plate.
        makeLine(plate[3],plate[5]);
        makeLine(plate[6],plate[8]);
        makeLine(plate[9],plate[11]);
        makeLine(plate[12],plate[14]);
        makeLine(plate[15],plate[17]);
        makeLine(plate[18],plate[20]);
        makeLine(plate[21],plate[23]);
        makeLine(plate[0],plate[21]);
        makeLine(plate[3],plate[18]);
        makeLine(plate[6],plate[15]);
        makeLine(plate[1],plate[7]);
        makeLine(plate[16],plate[22]);
        makeLine(plate[8],plate[17]);
        makeLine(plate[5],plate[20]);
        makeLine(plate[2],plate[23]);
        // The diagonals run from the outer corners through the middle-square corners to the inner
        // corners. They are drawn because indexcek counts {0,3,6}, {2,5,8}, {15,18,21} and
        // {17,20,23} as lines, and langkah allows moves along them.
        makeLine(plate[0],plate[6]);
        makeLine(plate[2],plate[8]);
        makeLine(plate[15],plate[21]);
        makeLine(plate[17],plate[23]);        
        // Beads are dealt only after the plates exist, because newGame positions them from the
        // same centre.
        newGame();        
        }
    private void makeLine(Plate plate1,Plate plate2)
        {
        // The Line is placed at the midpoint, given the distance as its length and rotated by
        // atan2 in degrees. From plate 0 at (90,90) to plate 6 at (230,230), both deltas are 140,
        // the length truncates from 197.99 to 197, and the rotation is 45.
        int selisihx=(plate2.getX()-plate1.getX());
        int selisihy=(plate2.getY()-plate1.getY());        
        int l=(int)Math.sqrt((selisihx*selisihx)+(selisihy*selisihy));
        int ccx=(int)Math.round(0.5*(plate2.getX()+plate1.getX()));
        int ccy=(int)Math.round(0.5*(plate2.getY()+plate1.getY()));
        Line lin=new Line();
        addObject(lin,ccx,ccy);
        lin.setGambar(l);
        lin.setRotation((int)Math.round(Math.atan2(selisihy,selisihx)*180.0/Math.PI));
        }
        
     /**
      * Empty hook that reNewGame calls between clearing the old game and dealing new beads.
      */
     public void panggilIklan()
        {        
        }
        
     /**
      * Does nothing with tx. act writes its prompts through keterangan directly.
      */
     public void tulisKeterangan(String tx)
        {        
        }
        
     public void reNewGame()//next game
        {
        // newGame picks the starting side again at its end.
        MODEPLAY=PLAYERTURN;
        // Removes the GameOver overlays and every bead. Plates and lines stay, so prepare is not
        // repeated.
        removeObjects(getObjects(Block.class));
        removeObjects(getObjects(Titleo.class));
        removeObjects(getObjects(Beads.class));
        // pasangkan treats any plate with a non-null bead as occupied, so stale references to
        // removed beads would block every plate.
        for(int q=0;q<plate.length;q++)
            {
            plate[q].bead=null;
            }        
        panggilIklan();
        newGame();
        }
        
        private void newGame()
        {
        // Clearing GAMEEND lets act run again after a finished game.
        GAMEEND=false;
        // Reserve rows hold nine slots 65 px apart (GRIDSIZE-5), starting four slots left of the
        // centre. With the defaults, x runs from 40 to 560, computer beads sit at y 20 and player
        // beads at y 580.
        int startX=(int)(0.5*getWidth()-4*(GRIDSIZE-5));
        int startY=(int)(0.5*getHeight());
        for(int u=0;u<9;u++)
            {
            // u is passed to the Beads constructor. pasangkan and setDead store bed.ID in
            // MOVEBEAD, and act uses MOVEBEAD to index these arrays, so that ID has to be u.
            comBeads[u]=new Beads(Beads.BEADSCOMP,u);
            addObject(comBeads[u],startX+u*(GRIDSIZE-5),(int)(0.5*getHeight()-(4*GRIDSIZE)));
            playBeads[u]=new Beads(Beads.BEADSPLAYER,u);
            addObject(playBeads[u],startX+u*(GRIDSIZE-5),(int)(0.5*getHeight()+(4*GRIDSIZE)));
            }
        NumPlayer=0;
        NumComputer=0;
        // A draw below 2 gives the player the first turn and any other draw gives it to the
        // computer. With Greenfoot's 0 to 4 range for getRandomNumber(5), that is 2 chances in 5
        // for the player.
        MODEPLAY=Greenfoot.getRandomNumber(5)<2?PLAYERTURN:COMPUTERTURN;
    }
    /**
     * Any positive SIDE counts for the computer. Zero or a negative value counts for the player.
     */
    public void ajukanPemain(int SIDE)
        {
        if(SIDE>0)
            NumComputer++;
        else
            NumPlayer++;
        }
        
     public void findIndexCheckId()
        {
        for(int p=0;p<plate.length;p++)
            {
            String itline="{";
            // judulline stays true until the first line index is written, so commas go only
            // between indexes.
            boolean judulline=true;
            for(int q=0;q<indexcek.length;q++)
                {
                boolean judulcol=false;
                int s=0;
                for(;s<indexcek[q].length;s++)
                    {
                    if(p==indexcek[q][s])
                        {
                        judulcol=true;
                        break;
                    }
                }
                if(judulcol==true)
                    {
                    if(!judulline)
                        {
                        itline+=",";
                    }
                    itline+=q;
                    judulline=false;
                }
            }
            itline+="},";
            System.out.println(itline);
        }
    }
    /**
     * checkmove to check if beads has arranged in one line of three beads so that it may able to eat other's beads
     **/
     private boolean plateTertataTiga(int idindex,int beadwho)    
        {
        // Counts the plates of line idindex that hold a bead of side beadwho. Only a count of
        // three returns true, so an empty plate or an opponent bead both make it fail.
        int jp=0;
        boolean hasil=false;
        for(int i=0;i<indexcek[idindex].length;i++)
            {
            if(plate[indexcek[idindex][i]].bead!=null)
                if(plate[indexcek[idindex][i]].bead.BEADSFLAG==beadwho)
                    jp++;                            
            }        
        if(jp==3)
            hasil=true;        
        return hasil;
        }
     /**
      * One Bundar is placed on each of the three plates of line idindex in indexcek.
      */
     private void addBundar(int idindex)
        {    
        for(int i=0;i<indexcek[idindex].length;i++)
            {
            addObject(new Bundar(),plate[indexcek[idindex][i]].getX(),plate[indexcek[idindex][i]].getY());
            }
        }
     private boolean simplateTertataTiga(int idindex,int beadwho)    
        {
        // Reads simplate instead of the live plates. With beadwho 0, the result is true when all
        // three entries are 0. With any other beadwho, it is true when exactly one entry is 0 and
        // two are 1, meaning the simulated bead sits in a line where side 1 already has two.
        // Entries of -1 count for neither side.
        int jp=0;
        int jl=0;
        boolean hasil=false;
        for(int i=0;i<indexcek[idindex].length;i++)
            {
            if(beadwho==0)
                {
                if((simplate[indexcek[idindex][i]]>-1) && (simplate[indexcek[idindex][i]]==beadwho))
                    jp++;                            
                }
                else
                    {
                    if((simplate[indexcek[idindex][i]]>-1) && (simplate[indexcek[idindex][i]]==0))
                        jp++;    
                    if((simplate[indexcek[idindex][i]]>-1) && (simplate[indexcek[idindex][i]]==1))
                        jl++;                        
                    }
            }        
        if(beadwho==0?(jp==3):(jp==1 && jl==2))
            hasil=true;        
        return hasil;
        }
     /**
      * The lines through idplate are tried in platecek order, and only the first one complete for
      * side beadwho is marked.
      */
     private boolean apakahMemakan(int beadwho,int idplate)
        {
        boolean hasil=false;
        int i=0;
        for(;i<platecek[idplate].length;i++)
            {
            if(plateTertataTiga(platecek[idplate][i],beadwho))
                {
                break;
                }
            }
        if(i>=platecek[idplate].length)
            return hasil;
        addBundar(platecek[idplate][i]);
        hasil=true;        
        return hasil;
        }
     public void pasangkan(Beads bed)
        {
        pasangkan(bed,true);
        }
     /**
      * Seats a bead that was dropped near a plate, and the first plate within 50 px decides the
      * outcome. A bead already on the board may move only when its side has no READY beads, and
      * then only to a langkah neighbour. With nextturn true, a success runs the end check and then
      * either enters an eating mode or passes the turn, and a failure sends the bead back.
      */
     public void pasangkan(Beads bed,boolean nextturn)
        {
        boolean canplace=false;
        for(int i=0;i<plate.length;i++)
            {
            // Straight-line pixel distance from the plate centre to the bead. Plates are at least
            // 70 px apart, so a 50 px radius covers two plates only near a midpoint, and there the
            // lower plate index is checked first.
            double ds=Math.sqrt((plate[i].getX()-bed.getX())*(plate[i].getX()-bed.getX())+(plate[i].getY()-bed.getY())*(plate[i].getY()-bed.getY()));
            // An occupied plate in range ends the search with canplace false. This includes the
            // bead's own plate, which still references it, so dropping a bead where it already is
            // counts as a failed drop.
            if(ds<50.0)
                {
                //an occupied plate near the bead stops the search
                if(plate[i].bead!=null)
                    break;
                boolean canmove=true;
                //check if beads movement not valid
                if(bed.plate!=null)
                    {
                    //the beads can moved from plate to another only if no awaiting beads left
                    if(!(
                        (bed.BEADSFLAG==Beads.BEADSPLAYER && getBeadLife(Beads.BEADSPLAYER,Beads.READY)>0) 
                        || 
                        (bed.BEADSFLAG==Beads.BEADSCOMP && getBeadLife(Beads.BEADSCOMP,Beads.READY)>0))
                        )
                        {
                        // Movement phase: the target must be listed in langkah for the bead's
                        // current plate. A bead on plate 3 may go to 0, 6, 4 or 10, but not to 5,
                        // even though 5 is on the same line.
                        canmove=false;
                        for(int q=0;q<langkah[bed.plate.ID].length;q++)
                            {
                            //check if the plate location is just only in front, left, right, back and not position on along the line. 
                            if(langkah[bed.plate.ID][q]==plate[i].ID)
                                canmove=true;
                            }
                    }
                    else
                        canmove=false;
                    // The old plate is released only after the move is known to be valid, so a
                    // rejected move leaves the bead registered where it was.
                    if(canmove==true)
                        bed.plate.bead=null;
                }
                if(canmove==true)
                    {
                    // After setBeads, the code reads bed.plate.ID as the new plate when checking
                    // lines, so it depends on setBeads linking the bead to plate[i].
                    bed.setLocation(plate[i].getX(),plate[i].getY());    
                    plate[i].setBeads(bed);
                    canplace=true;
                }
            }
            // This check sits inside the plate loop, so with nextturn true the loop ends right
            // after a placement. With nextturn false the loop runs on, but no other plate is
            // within 50 px of the snapped bead.
            if(canplace==true && nextturn==true)
                {
                // The end check runs before the line check, so a move that ends the game never
                // enters an eating mode.
                checkGameEnd();
                if(GAMEEND==false)
                    {
                    // apakahMemakan also draws Bundar marks on the completed line. A side that
                    // completes a line moves into its own eating mode; otherwise the opponent's
                    // turn starts.
                    if(apakahMemakan(bed.BEADSFLAG,bed.plate.ID))
                        {
                        MODEPLAY=bed.BEADSFLAG==Beads.BEADSCOMP?COMPUTEREATING:PLAYEREATING;
                        }
                    else
                        MODEPLAY=bed.BEADSFLAG==Beads.BEADSCOMP?PLAYERTURN:COMPUTERTURN;    
                    }
                break;
                }
            }
        // Failed drop: the bead is recorded in MOVEBEAD. Its return target is its plate centre if
        // it was on the board, otherwise the spot given by getXo and getYo.
        if(canplace==false && nextturn==true)
            {
            MOVEBEAD=bed.ID;
            if(bed.plate!=null)
                {
                POSTARGETX=plate[bed.plate.ID].getX();
                POSTARGETY=plate[bed.plate.ID].getY();
                }
                else
                    {
                    POSTARGETX=bed.getXo();
                    POSTARGETY=bed.getYo();                        
                    }
            // Each side has its own return mode. act animates the player's return through
            // playBeads[MOVEBEAD] and then restores PLAYERTURN.
            if(bed.BEADSFLAG==Beads.BEADSPLAYER)
                MODEPLAY=PLAYERBACKTOAWAL;
            else
                if(bed.BEADSFLAG==Beads.BEADSCOMP)
                MODEPLAY=COMPUTERBACKTOAWAL;
            
                }
    }
     
     public void cobaPasang(Beads bed)
        {
        // Finds the first plate within 50 px of the bead, leaving i equal to plate.length when
        // none is near.
        int i=0;
        for(;i<plate.length;i++)
            {
            double ds=Math.sqrt((plate[i].getX()-bed.getX())*(plate[i].getX()-bed.getX())+(plate[i].getY()-bed.getY())*(plate[i].getY()-bed.getY()));
            if(ds<50.0)
                {
                break;
            }                            
        }
        if(i>=plate.length)
            return;
    }
    
     /**
      * Any beadwho other than the two sides is shown as a draw. The Block and Titleo added at the
      * centre are the objects reneNewGame removes. Setting GAMEEND last makes act stop from the
      * next frame.
      */
     public void GameOver(int beadwho)
        {
        String text;
        if(beadwho==Beads.BEADSCOMP)
            text="Computer Win";
        else
            if(beadwho==Beads.BEADSPLAYER)
            text="Player Win";
            else
                text="Draw";
        Block b=new Block();
        addObject(b,(int)(0.5*getWidth()),(int)(0.5*getHeight()));
        Titleo m=new Titleo();
        addObject(m,(int)(0.5*getWidth()),(int)(0.5*getHeight()));
        m.setGambar(text);
        updateScore(beadwho);
        GAMEEND=true;
    }
     public void updateScore(final int beadwho) {
     }
     /**
      * Judges only once neither side has READY beads. First, a side left with exactly two ALIVE
      * beads loses. Only if that does not decide does it test mobility, where a side with no
      * plated bead that has an empty langkah neighbour loses.
      */
     public void checkGameEnd()
        {
        boolean hasil=false;
        if(getBeadLife(Beads.BEADSCOMP,Beads.READY)==0 && getBeadLife(Beads.BEADSPLAYER,Beads.READY)==0)
            {
            int jl=0;
            int js=0;
            // jl counts the computer's ALIVE beads and js the player's. If both are at two, only
            // jl is acted on, so the player wins.
            for(int i=0;i<9;i++)
                {
                if(comBeads[i].LIFESTATE==Beads.ALIVE)
                    {
                    jl++;    
                }
                if(playBeads[i].LIFESTATE==Beads.ALIVE)
                    {
                    js++;    
                }
            }
            //a side left with only two beads loses
            if(jl==2) 
                {
                GameOver(Beads.BEADSPLAYER);
                hasil=true;
            }
            else
                if(js==2)
                {
                GameOver(Beads.BEADSCOMP);
                hasil=true;
            }
        }
        if(hasil==false)    
            {
            //a side that can not move any bead loses
            if(getBeadLife(Beads.BEADSCOMP,Beads.READY)==0 && getBeadLife(Beads.BEADSPLAYER,Beads.READY)==0)
                {
                // ks becomes 1 as soon as any computer bead on a plate has an empty neighbour, and
                // ko does the same for the player. Once a flag is set, the remaining beads of that
                // side are skipped.
                int ks=0;
                int ko=0;
                for(int i=0;i<9;i++)
                    {
                    if(ks==0 && comBeads[i].plate!=null)
                        {
                        for(int q=0;q<langkah[comBeads[i].plate.ID].length;q++)
                            {
                            if(plate[langkah[comBeads[i].plate.ID][q]].bead==null)
                                ks=1;
                            }
                        }
                    if(ko==0 && playBeads[i].plate!=null)
                        {                
                        for(int q=0;q<langkah[playBeads[i].plate.ID].length;q++)
                            {
                            if(plate[langkah[playBeads[i].plate.ID][q]].bead==null)
                                ko=1;
                            }
                        }
                    }        
                // The two tests are separate ifs. When both sides are blocked, both GameOver calls
                // run, the player's win first.
                if(ks==0)
                    {
                    GameOver(Beads.BEADSPLAYER);
                }
                if(ko==0)
                    {
                    GameOver(Beads.BEADSCOMP);
                }
            }            
        }
    }
     /**
      * Counts, among one side's nine beads, those whose LIFESTATE equals stts, so the result is 0
      * to 9. Any beadwho other than BEADSPLAYER reads the computer's beads.
      */
     public int getBeadLife(int beadwho,int stts)
    {
    int hasil=0;
    for(int i=0;i<9;i++)
        {
        if((beadwho==Beads.BEADSPLAYER?(playBeads[i].LIFESTATE==stts):(comBeads[i].LIFESTATE==stts)))
            hasil++;
        }
    return hasil;
}
    /**
     * Act - do whatever the Latar wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
     @Override
    public void act() 
        {
        // Each frame performs one step for the current mode. Animated modes call moveTo until it
        // returns 1, when the bead is seated with pasangkan, or a negative value. Any other result
        // keeps the mode, so the next frame calls moveTo again.
        if(GAMEEND==true)
            return;
        if(MODEPLAY==PLAYEREATING)
            {
            // This branch only refreshes the prompt and keeps the mode. The mode is left when
            // setDead receives a computer bead, which switches to COMPUTERTAKEN.
            keterangan.setGambar("Choose computer bead to eat!",24.0F);
        }
        else
            if(MODEPLAY==PLAYERBACKTOAWAL)
            {
            if(MOVEBEAD>=0)
                {
                // Passing nextturn false re-seats the bead without a line check or a turn change,
                // so the returned bead's side keeps its turn.
                int stt=playBeads[MOVEBEAD].moveTo(POSTARGETX,POSTARGETY);
                if(stt==1)
                    {
                    pasangkan(playBeads[MOVEBEAD],false);
                    MODEPLAY=PLAYERTURN;
                }
                else
                    if(stt<0)
                    {
                    MODEPLAY=PLAYERTURN;
                }
            }
        }
        else
            if(MODEPLAY==COMPUTERTAKEN)
            {
            // Clears the eating prompt while the captured computer bead travels off the board.
            keterangan.setGambar("");
            if(MOVEBEAD>=0)
                {
                int stt=comBeads[MOVEBEAD].moveTo(POSTARGETX,POSTARGETY);
                if(stt==1)
                    {
                    pasangkan(comBeads[MOVEBEAD],false);
                    // The capture may leave the computer with two beads, so the end check runs
                    // before the computer gets its turn.
                    checkGameEnd();
                    if(GAMEEND==false)
                        MODEPLAY=COMPUTERTURN;
                }
                else
                    if(stt<0)
                    {
                    MODEPLAY=COMPUTERTURN;
                }
            }
        }
        else
            if(MODEPLAY==COMPUTERTURN) 
            {
            // compThinking chooses MOVEBEAD and a target and sets COMPUTERMOVE. If it finds no
            // bead to move, it sets PLAYERTURN.
            compThinking();
        }
        else
            if(MODEPLAY==COMPUTERMOVE)
            {
            if(MOVEBEAD>=0)
                {
                int stt=comBeads[MOVEBEAD].moveTo(POSTARGETX,POSTARGETY);
                if(stt==1)
                    {
                    // The one-argument call uses nextturn true, so arrival runs the end check, the
                    // line check and the turn change.
                    pasangkan(comBeads[MOVEBEAD]);
                    }
                    else
                        if(stt<0)
                        {
                        // On a negative result the computer's move is dropped and the player moves
                        // next.
                        MODEPLAY=PLAYERTURN;
                    }
            }
        }
        else
            if(MODEPLAY==COMPUTEREATING)
            {
            // cb records that the line rule found a bead to take, and bangke records that the
            // fallback did.
            boolean cb=false;
            boolean bangke=false;
            //prefer a player bead from a line where the player already has two beads
            for(int u=0;u<indexcek.length;u++)
                {
                int bentukbeads=-1;
                int jumlahbentuk=0;
                for(int o=0;o<indexcek[u].length;o++)
                    {
                    if(plate[indexcek[u][o]].bead!=null)
                        {
                        // bentukbeads is the side of the first occupied plate in the line and
                        // jumlahbentuk counts that side. So jumlahbentuk 2 with the player side means
                        // two player beads, with at most one other bead.
                        if(bentukbeads<0)
                            {
                            bentukbeads=plate[indexcek[u][o]].bead.BEADSFLAG;
                            jumlahbentuk++;
                            }
                        else
                            if(bentukbeads==plate[indexcek[u][o]].bead.BEADSFLAG)
                            jumlahbentuk++;
                    }
                }
                // Matches a line whose first occupied plate holds a player bead and that has two
                // player beads. The first occupied plate is therefore a player bead, and that bead
                // is taken. For line {0,1,2} with player beads on plates 1 and 2 and plate 0
                // empty, the bead on plate 1 is taken.
                if(jumlahbentuk==2 && bentukbeads==Beads.BEADSPLAYER)
                    {
                    for(int q=0;q<indexcek[u].length;q++)
                        {
                        if(plate[indexcek[u][q]].bead!=null)
                            {
                            // setDead switches MODEPLAY to PLAYERTAKEN, so one bead is taken per
                            // eating turn.
                            setDead(plate[indexcek[u][q]].bead);
                            break;
                        }
                    }
                    cb=true;
                    break;
                }
            }
            if(cb==false)
                {
                // Fallback: takes the player bead on the lowest-numbered occupied plate.
                for(int s=0;s<plate.length;s++)
                    {
                    if(plate[s].bead!=null && plate[s].bead.BEADSFLAG==Beads.BEADSPLAYER)
                        {
                        setDead(plate[s].bead);
                        bangke=true;
                        break;
                    }
                }
                // With no player bead on any plate, nothing is taken and the player moves next.
                if(bangke==false)
                    MODEPLAY=PLAYERTURN;
            }
        }
        else
            if(MODEPLAY==PLAYERTAKEN)
            {
            // Animates a captured player bead away. Once it arrives, the end check runs before the
            // player gets the turn.
            if(MOVEBEAD>=0)
                {
                int stt=playBeads[MOVEBEAD].moveTo(POSTARGETX,POSTARGETY);
                if(stt==1)
                    {
                    pasangkan(playBeads[MOVEBEAD],false);
                    checkGameEnd();
                    if(GAMEEND==false)
                        {
                        MODEPLAY=PLAYERTURN;
                        }
                    }
                    else
                        if(stt<0)
                        {
                        MODEPLAY=PLAYERTURN;
                    }                 
            }
        }
    }
    /*
     * starting point
     * placing to empty place in no specific order.
     **/
     public void getRandomStep()
        {    
        // Placement: the first READY bead is aimed at a random empty plate. The retry loop ends
        // because each bead occupies at most one plate, so at most 18 of the 24 plates can be
        // taken.
        if(getBeadLife(Beads.BEADSCOMP,Beads.READY)>0)
            {
            for(int i=0;i<9;i++)
                {
                if(comBeads[i].LIFESTATE==Beads.READY)
                    {
                    MOVEBEAD=i;
                    break;
                }
            }
            int indi;
            do{
                indi=Greenfoot.getRandomNumber(plate.length);
            }while(plate[indi].bead!=null);
            
            POSTARGETX=plate[indi].getX();
            POSTARGETY=plate[indi].getY();
            
            return;
        }
        // Up to 50 attempts, each picking a random rank indx among the ALIVE computer beads. jml
        // stops counting once it equals indx, so a blocked bead passes the match on to the next
        // ALIVE bead. With ALIVE beads 2, 5 and 7 and indx 1, bead 5 is tried first, then bead 7
        // if all of bead 5's neighbours are full.
        boolean itthere=false;    
        int kesempatan=0;
        while(itthere==false && kesempatan<50)
            {
            int jml=0;
            for(int i=0;i<9;i++)
                {
                if(comBeads[i].LIFESTATE==Beads.ALIVE)
                    jml++;
                }
            // With no ALIVE bead, indx is 0 but nothing matches, so all 50 attempts pass and
            // MOVEBEAD keeps the -1 that compThinking set.
            int indx=jml>0?Greenfoot.getRandomNumber(jml):0;
            jml=0;
            for(int i=0;i<9;i++)
                {
                if(comBeads[i].LIFESTATE==Beads.ALIVE)
                    {
                    if(jml==indx)
                        {
                        // Reads plate.ID of the chosen ALIVE bead, so ALIVE beads are expected to
                        // sit on a plate. The bead's first empty langkah neighbour becomes the
                        // target.
                        for(int p=0;p<langkah[comBeads[i].plate.ID].length;p++)
                            {
                            if(plate[langkah[comBeads[i].plate.ID][p]].bead==null)
                                {
                                MOVEBEAD=i;
                                POSTARGETX=plate[langkah[comBeads[i].plate.ID][p]].getX();
                                POSTARGETY=plate[langkah[comBeads[i].plate.ID][p]].getY();
                                itthere=true;
                                break;
                            }
                            }
                        }
                        else
                            {
                            jml++;
                        }
                }
                if(itthere==true)
                    {
                    break;
                }
            }
            kesempatan++;
            }
        }
    
    public void compThinking()
        {    
        // Fills suggestLangkah with triples for empty targets that would finish a line of two: tag
        // 2 when the pair is the computer's and tag 1 when it is the player's. A tag-2 move is
        // chosen first, then a tag-1 move, each at random among its kind. After that come two
        // lone-bead cases and finally getRandomStep.
        suggestLangkah=new ArrayList<Integer>();    
        int idtest=-1;
        if(getBeadLife(Beads.BEADSCOMP,Beads.READY)>0)
            {
            // While reserves remain, every suggestion uses the first READY bead.
            for(int i=0;i<comBeads.length;i++)
                {
                if(comBeads[i].LIFESTATE==Beads.READY)
                    {
                    idtest=i;
                    break;
                }
            }
             for(int u=0;u<plate.length;u++)
                {                
                if(plate[u].bead==null)
                    {  
                    //check the lines through this empty plate for two beads of the same side
                    for(int i=0;i<platecek[u].length;i++)
                        {
                        // paling is the side of the first occupied plate in the line, and
                        // palingberjumlah counts beads of that side. Plate u is empty, so a count
                        // of 2 means the other two plates hold that side. With empty plate 1 and
                        // computer beads on 4 and 7, line {1,4,7} adds (idtest, 1, 2).
                        int palingberjumlah=0;
                        int paling=-1;                
                        for(int sd=0;sd<indexcek[platecek[u][i]].length;sd++)
                            {                
                            if(plate[indexcek[platecek[u][i]][sd]].bead!=null)
                                {                    
                                if(paling<0)
                                    {
                                    paling=plate[indexcek[platecek[u][i]][sd]].bead.BEADSFLAG;                        
                                    palingberjumlah++;
                                }
                                else
                                    {
                                    if(paling==plate[indexcek[platecek[u][i]][sd]].bead.BEADSFLAG)
                                        {
                                        palingberjumlah++;
                                    }
                                }
                            }
                        }                
                        if(palingberjumlah==2)
                            {
                            suggestLangkah.add(idtest);
                            suggestLangkah.add(u);
                            // paling is at least 0 whenever the count is 2, so the tag here is 1
                            // or 2.
                            if(paling>=0)
                                suggestLangkah.add(paling==Beads.BEADSPLAYER?1:2);
                            else
                                suggestLangkah.add(0);
                            }                    
                        }
                }
                }
                } 
            else
                {
                /*
                 *  mode move beads from non awaiting beads...
                 **/
                 if(getBeadLife(Beads.BEADSCOMP,Beads.READY)==0)
                    {               
                    // Movement phase: for each ALIVE bead, each empty langkah neighbour is tested
                    // against every line through it.
                    for(int ij=0;ij<9;ij++)
                        {
                        if(comBeads[ij].LIFESTATE==Beads.ALIVE)
                            {
                            for(int l=0;l<langkah[comBeads[ij].plate.ID].length;l++)
                                {
                                if(plate[langkah[comBeads[ij].plate.ID][l]].bead==null)
                                    {
                                    for(int i=0;i<platecek[langkah[comBeads[ij].plate.ID][l]].length;i++)
                                        {
                                        int palingberjumlah=0;
                                        int paling=-1;
                                        for(int sd=0;sd<indexcek[platecek[langkah[comBeads[ij].plate.ID][l]][i]].length;sd++)
                                            {                
                                            // The moving bead's own plate is skipped because it
                                            // will be vacated. A bead on plate 1 moving to 4
                                            // counts only plate 7 in line {1,4,7}, so sliding
                                            // along a line is never suggested as completing it.
                                            if(plate[indexcek[platecek[langkah[comBeads[ij].plate.ID][l]][i]][sd]].bead!=null &&
                                            plate[indexcek[platecek[langkah[comBeads[ij].plate.ID][l]][i]][sd]].ID!=comBeads[ij].plate.ID)
                                                {                    
                                                if(paling<0)
                                                    {
                                                    paling=plate[indexcek[platecek[langkah[comBeads[ij].plate.ID][l]][i]][sd]].bead.BEADSFLAG;                        
                                                    palingberjumlah++;
                                                }
                                                else
                                                    {
                                                    if(paling==plate[indexcek[platecek[langkah[comBeads[ij].plate.ID][l]][i]][sd]].bead.BEADSFLAG)
                                                        {
                                                        palingberjumlah++;
                                                    }
                                                }
                                                }
                                            }                
                                        if(palingberjumlah==2)
                                            {
                                            suggestLangkah.add(ij);
                                            suggestLangkah.add(langkah[comBeads[ij].plate.ID][l]);
                                            if(paling>=0)
                                                suggestLangkah.add(paling==Beads.BEADSPLAYER?1:2);                                    
                                            else
                                                suggestLangkah.add(0);
                                            }
                                                }
                                                }
                                            }
                                        }
                                    }                                
                                }
                                }
                                 // Cleared so that each later stage can test MOVEBEAD<0 to see
                                 // whether an earlier stage already chose a move.
                                 MOVEBEAD=-1;
                                 if(suggestLangkah.size()>0)
                                    {
                                    int gom=0;
                                    // gom counts the tag-2 triples, ck picks one of them at
                                    // random, and the second pass walks to the ck-th one. For tags
                                    // 1, 2, 2, gom is 2, and ck 1 selects the third triple.
                                    for(int u=0;u<suggestLangkah.size()/3;u++)
                                        {
                                        if(suggestLangkah.get(u*3+2)==2)
                                            {
                                            //jika terdeteksi musuh menggelar pasukan disini. anda wajib menyerang.
                                            gom++;    
                                        }
                                    }
                                    int ck=gom>0?Greenfoot.getRandomNumber(gom):0;
                                    gom=0;
                                    for(int j=0;j<suggestLangkah.size()/3;j++)
                                        {
                                        if(suggestLangkah.get(j*3+2)==2)
                                            {
                                            if(gom==ck)
                                                {
                                                MOVEBEAD=suggestLangkah.get(j*3+0);
                                                POSTARGETX=plate[suggestLangkah.get(j*3+1)].getX();
                                                POSTARGETY=plate[suggestLangkah.get(j*3+1)].getY();
                                                break;
                                            }
                                            else
                                                gom++;
                                        }
                                    }
                                    // A player pair is blocked only when no computer pair exists,
                                    // using the same count-then-pick method.
                                    if(MOVEBEAD<0)
                                        {
                                        gom=0;
                                        for(int u=0;u<suggestLangkah.size()/3;u++)
                                            {
                                            if(suggestLangkah.get(u*3+2)==1)
                                                {
                                                gom++;    
                                            }
                                        }
                                        ck=gom>0?Greenfoot.getRandomNumber(gom):0;
                                        gom=0;
                                        for(int j=0;j<suggestLangkah.size()/3;j++)
                                            {
                                            if(suggestLangkah.get(j*3+2)==1)
                                                {
                                                if(gom==ck)
                                                    {
                                                    MOVEBEAD=suggestLangkah.get(j*3+0);
                                                    POSTARGETX=plate[suggestLangkah.get(j*3+1)].getX();
                                                    POSTARGETY=plate[suggestLangkah.get(j*3+1)].getY();
                                                    break;
                                                }
                                                else
                                                    gom++;
                                            }
                                        }
                                    }
                                }
                                // Case where the computer has no bead on the board and the player
                                // has exactly one. The first READY computer bead is aimed at the
                                // first empty neighbour of that player bead.
                                if(MOVEBEAD<0 && (getBeadLife(Beads.BEADSCOMP,Beads.ALIVE)==0 &&
                                getBeadLife(Beads.BEADSPLAYER,Beads.ALIVE)==1))
                                    { 
                                    for(int d=0;d<9;d++)
                                        {
                                        if(comBeads[d].LIFESTATE==Beads.READY)
                                            {
                                            MOVEBEAD=d;
                                            break;
                                        }
                                    }
                                    //next find place to set up...                
                                    boolean itthere=false;
                                    for(int d=0;d<9;d++)
                                        {
                                        if(playBeads[d].LIFESTATE==Beads.ALIVE)
                                            {
                                            for(int j=0;j<langkah[playBeads[d].plate.ID].length;j++)
                                                {
                                                if(plate[langkah[playBeads[d].plate.ID][j]].bead==null)
                                                    {
                                                    POSTARGETX=plate[langkah[playBeads[d].plate.ID][j]].getX();
                                                    POSTARGETY=plate[langkah[playBeads[d].plate.ID][j]].getY();
                                                    itthere=true;
                                                    break;
                                                }
                                                }
                                            }
                                            if(itthere==true)
                                                {
                                                break;
                                            }
                                        }
                                        // If the player bead has no empty neighbour, this case is
                                        // dropped so the later stages run.
                                        if(itthere==false)
                                            {
                                            MOVEBEAD=-1;
                                        }                                
                                    }                                                        
                                    // Mirror case: the computer has one bead on the board and the
                                    // player none. The first READY bead is aimed next to the
                                    // computer's own bead.
                                    if(MOVEBEAD<0 && (getBeadLife(Beads.BEADSCOMP,Beads.ALIVE)==1 &&
                                    getBeadLife(Beads.BEADSPLAYER,Beads.ALIVE)==0))
                                        {    
                                        for(int d=0;d<9;d++)
                                            {
                                            if(comBeads[d].LIFESTATE==Beads.READY)
                                                {
                                                MOVEBEAD=d;
                                                break;
                                            }
                                        }
                                        //next find place to set up...                
                                        boolean itthere=false;
                                        for(int d=0;d<9;d++)
                                            {
                                            if(comBeads[d].LIFESTATE==Beads.ALIVE)
                                                {
                                                for(int j=0;j<langkah[comBeads[d].plate.ID].length;j++)
                                                    {
                                                    if(plate[langkah[comBeads[d].plate.ID][j]].bead==null)
                                                        {
                                                        POSTARGETX=plate[langkah[comBeads[d].plate.ID][j]].getX();
                                                        POSTARGETY=plate[langkah[comBeads[d].plate.ID][j]].getY();
                                                        itthere=true;
                                                        break;
                                                    }
                                                    }
                                                }
                                                if(itthere==true)
                                                    {
                                                    break;
                                                }
                                            }                                    
                                            if(itthere==false)
                                                {
                                                MOVEBEAD=-1;
                                            }                                
                                        }
                                        // Last resort is a random placement or a random legal
                                        // slide. If that also finds nothing, the computer passes.
                                        if(MOVEBEAD<0)
                                            {                  
                                            getRandomStep();
                                        }
                                    // makeFront is applied to the chosen bead before act animates
                                    // it in COMPUTERMOVE.
                                    if(MOVEBEAD>=0)
                                        {
                                        makeFront(comBeads[MOVEBEAD]);
                                        MODEPLAY=COMPUTERMOVE;
                                    }
                                    else                            
                                        MODEPLAY=PLAYERTURN;
                                    }
                                 public void setDead(Beads b)
                                    {
                                    // Marks the bead DEAD at once, so getBeadLife and checkGameEnd
                                    // stop counting it, and then sends it off the board. A
                                    // computer bead goes near the centre x, five grids below the
                                    // centre, past the player's reserve row. A player bead goes to
                                    // the mirror spot above. With the defaults, a computer bead's
                                    // y is 600 plus a draw below 100.
                                    b.LIFESTATE=Beads.DEAD;
                                    MOVEBEAD=b.ID;
                                    makeFront(b);
                                    if(b.BEADSFLAG==Beads.BEADSCOMP)
                                        {
                                        POSTARGETX=(int)(0.5*getWidth())-50+Greenfoot.getRandomNumber(100);
                                        POSTARGETY=(int)(0.5*getHeight())+(5*GRIDSIZE)-50+Greenfoot.getRandomNumber(100);
                                        // The TAKEN modes let act animate the removal, and
                                        // switching to them also ends the current eating mode.
                                        MODEPLAY=COMPUTERTAKEN;
                                        }
                                        else
                                            {
                                            POSTARGETX=(int)(0.5*getWidth())-50+Greenfoot.getRandomNumber(100);
                                            POSTARGETY=(int)(0.5*getHeight())-(5*GRIDSIZE)-50+Greenfoot.getRandomNumber(100);
                                            MODEPLAY=PLAYERTAKEN;
                                    }
                                }
    /*
     * simulate a placement on every empty plate and record the ones that complete a line
     **/
    private void scanPlacePosition()
        {
        // simplate is rebuilt for every empty plate u, so each simulation starts from the real
        // board. For each line through u in platecek order, the blocking test (side 1) is tried
        // before the completing test (side 0), and the first line that passes either test sets
        // nilai.
        suggestLangkah=new ArrayList<Integer>();
        for(int u=0;u<plate.length;u++)
            {
            if(plate[u].bead==null)
                {
                for(int p=0;p<plate.length;p++)
                    {
                    if(plate[p].bead!=null)
                        simplate[p]=plate[p].bead.BEADSFLAG;
                    else
                        simplate[p]=-1;
                    }
                simplate[u]=0;
                int nilai=-1;
                boolean ketemu=false;
                for(int i=0;i<platecek[u].length;i++)
                    {
                    if(simplateTertataTiga(platecek[u][i],1))
                        {
                        nilai=1;
                        ketemu=true;
                        break;
                    }
                    if(simplateTertataTiga(platecek[u][i],0))
                        {
                        nilai=0;
                        ketemu=true;
                        break;
                    }
                }
                if(ketemu==true)
                    {
                    // MOVEBEAD is recorded as the bead index, so the caller has to set it before
                    // the scan.
                    suggestLangkah.add(MOVEBEAD);
                    suggestLangkah.add(u);
                    suggestLangkah.add(nilai);
                }
            }
        }
    }
    /*
     * simulate moving the bead on plate id to each neighbour and score the result
     **/
    private void checkSimulator(int index,int id)
        {
        // For each langkah neighbour of plate id, the board is copied into simplate. If the
        // neighbour is empty, the bead on id is lifted and placed there as 0, and two board-wide
        // scores are added into the triple's third entry.
        for(int i=0;i<langkah[id].length;i++)
            {
            for(int p=0;p<plate.length;p++)
                {
                if(plate[p].bead!=null)
                    simplate[p]=plate[p].bead.BEADSFLAG;
                else
                    simplate[p]=-1;
            }
            if(simplate[langkah[id][i]]<0)
                {
                simplate[id]=-1;
                simplate[langkah[id][i]]=0;
                //owner of the first completed line, -1 if none
                int pemilik=-1;
                // pemilik ends as the side value of the first line in indexcek whose three plates
                // hold the same side, or -1 if there is none. This covers every line on the
                // simulated board, not only those through the neighbour.
                for(int u=0;u<indexcek.length;u++)
                    {
                    int jml=0;
                    for(int sd=0;sd<indexcek[u].length;sd++)
                        {
                        if(simplate[indexcek[u][sd]]<0)
                            break;
                        if(sd==0)
                            pemilik=simplate[indexcek[u][sd]];
                        else
                            if(pemilik!=simplate[indexcek[u][sd]])
                            break;
                        jml++;
                    }
                    if(jml==indexcek[u].length)
                        break;
                    pemilik=-1;
                }
                //a line with two beads of side 1 and one empty plate is a threat
                int ancaman=0;
                // ancaman becomes -1 if any line holds two entries of 1 and one empty entry, in
                // any of the three positions.
                for(int u=0;u<indexcek.length;u++)
                    {
                    if(simplate[indexcek[u][0]]==simplate[indexcek[u][1]] && simplate[indexcek[u][0]]==1
                    && simplate[indexcek[u][2]]<0)
                        ancaman=-1;
                    if(simplate[indexcek[u][2]]==simplate[indexcek[u][1]] && simplate[indexcek[u][2]]==1
                    && simplate[indexcek[u][0]]<0)
                        ancaman=-1;
                    if(simplate[indexcek[u][0]]==simplate[indexcek[u][2]] && simplate[indexcek[u][0]]==1
                    && simplate[indexcek[u][1]]<0)
                        ancaman=-1;
                }
                suggestLangkah.add(index);
                suggestLangkah.add(langkah[id][i]);
                // Worked scores: completing a 0 line with no threat gives 0+0 = 0. No complete
                // line and no threat gives -1, and no complete line with a threat gives -1-1 = -2.
                suggestLangkah.add(pemilik+ancaman);
            }
        }
    }
     /**
      * Returns true for every i; the argument is not read.
      */
     public boolean getIsi(int i)
{       
        return true;
}
}
