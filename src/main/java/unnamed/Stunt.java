/*
 * Runs the menus, results screens and saved career of a MIDP racing game around one shared set of
 * fields. draw(Graphics) paints the screen chosen by z and calls c(), which turns the selected row
 * f_3 and the confirm flag q_2 into the next value of z. The career's league, spread setting,
 * races done and five point totals are shared by every screen, and saveCareer() and loadCareer()
 * keep them in a single-record store. After a career race, two results screens generate four rival
 * results from per-track tables, rank them with the player's result and add 8, 6, 4, 2 or 0 points
 * by place. Text goes through a 7-pixel bitmap font routine, and a rotating, shaded frame marks
 * the selected row.
 */
package unnamed;

import a.p;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;

public class Stunt extends MIDlet implements CommandListener {
    /**
     * Makes screen 2000 add its race points only once however many frames it is drawn; it is set
     * there and cleared when screen 2002 is drawn.
     */
    public boolean a_3;
    /**
     * Makes screen 2002 add its hang-time points only once; it is set there and cleared when the
     * standings screen 1210 is drawn.
     */
    public boolean b;
    /**
     * Set during a ranking pass once one row equal to the pass maximum has been zeroed, so tied
     * rows are removed one per pass; it is cleared at the end of every pass.
     */
    public boolean c;
    /**
     * Set once a name has taken the place filled by the current ranking pass, so later matches in
     * the same pass are skipped; it is cleared after every pass.
     */
    public boolean d;
    /**
     * e, f, g, h and i mark JOE, MAX, BOB, FLY and the player as already placed during a ranking,
     * so each name fills exactly one place; all five are cleared when the ranking loop ends.
     */
    public boolean e;
    public boolean f;
    public boolean g;
    public boolean h;
    public boolean i;
    /**
     * Makes the standings screen advance e_4 only once per visit; c() sets it on entry and clears
     * it when NEXT or QUIT CAREER leaves the screen.
     */
    public boolean j;
    /**
     * Modulus that sets how far a rival's result strays from the table value: the offset is
     * (nextInt() % a_4) percent, so 5 allows -4..+4 percent and 15 allows -14..+14 percent. The
     * difficulty menu sets 5, 10 or 15, and the value is saved with the career.
     */
    public short a_4;
    public int a_5;
    public int b_2;
    public int c_2;
    public int d_2;
    /**
     * Recreated and seeded from the clock each time a results screen is drawn.
     */
    public Random a_6;
    /**
     * e_2, f_2, g_2 and h_2 hold the results of JOE, MAX, BOB and FLY on screen 2000; i_2, j_2, k
     * and l play the same role on screen 2002.
     */
    public int e_2;
    public int f_2;
    public int g_2;
    public int h_2;
    public int i_2;
    public int j_2;
    public int k;
    public int l;
    /**
     * The player's values on screen 2002 (a_7, from a_2.d_6) and on screen 2000 (b_3, from
     * a_2.i_3); both are narrowed to int when put into the ranking grid.
     */
    public long a_7;
    public long b_3;
    /**
     * Three rows indexed by a_2.ay, with entry 0 zero in each: row 1 is the base value for rival
     * results on screen 2000, row 2 the base for screen 2002.
     */
    public int[][] a_8;
    /**
     * Ranking scratch grid. Rows 0..4 hold one competitor each, and column H holds the values
     * still in play at pass H, so at most columns 0..5 are written. The clearing loops reset
     * columns 0..5 of rows 0..13.
     */
    public int[][] b_4;
    /**
     * Ranked values and matching names (a_10) filled by each ranking. Entry 0 is printed on the
     * first line of the table.
     */
    public int[] a_9;
    public String[] a_10;
    /**
     * League points. m is the player's total, and n, o, p_2 and q belong to JOE, MAX, BOB and FLY.
     * All five are zeroed at the first race of each league.
     */
    public int m;
    public int n;
    public int o;
    public int p_2;
    public int q;
    private Display display;
    private RecordStore recordStore;
    public boolean canvasMade;
    /**
     * Static, so it is shared by all instances. pauseApp() sets it, and resume() reads it and then
     * clears it.
     */
    public static boolean paused;
    private Command exitCommand;
    /**
     * Set by resume(). d_3 holds the clock at the last resume. c_3 is d_3 minus e_3 after a pause,
     * and d_3 minus 100 otherwise.
     */
    public static long c_3;
    public static long d_3;
    public static long e_3;
    public boolean m_2;
    public Image font;
    public Image glyph;
    public int r;
    public int s;
    public int t;
    public boolean n_2;
    /**
     * One row per league (index d_4 - 1) of five track names. The track menus and drawTrack() both
     * index it.
     */
    public String[][] trackNames;
    public String a_16;
    /**
     * First and last track rows drawn by the league track screens: rows 3..7 on a full redraw,
     * otherwise only the selected row.
     */
    public short b_6;
    public short c_4;
    /**
     * Current league 1..4. The standings screen recomputes it from e_4, and it is saved with the
     * career.
     */
    public short d_4;
    /**
     * Career race counter: 0 for a new career, 1..20 during play, and 21 once the last race has
     * been scored.
     */
    public short e_4;
    /**
     * Track slot 1..5 that drawTrack() derives from e_4.
     */
    public int u;
    /**
     * The full logo during the intro. It is set back to null when the intro ends.
     */
    public Image c_5;
    /**
     * Logo strips for the intro: 31 one-pixel rows while the logo wobbles, then 8 four-pixel bands
     * for the fall.
     */
    public Image[] a_17;
    /**
     * Vertical position of each falling band in 1/128 pixel (b_7), and its speed in the same unit
     * (c_6).
     */
    public int[] b_7;
    public int[] c_6;
    /**
     * v and w are the top-left corner of the 96 by 32 logo, centred in the a_2.aV by a_2.aU area.
     */
    public int v;
    public int w;
    /**
     * Intro frame counter. It counts down one per frame from 100 and stops at -47, which ends the
     * intro.
     */
    public int x;
    public int y;
    public boolean o_2;
    public boolean p_3;
    /**
     * Current screen state; every branch of c() and draw(Graphics) switches on it. It starts at 1700
     * so the logo intro runs first.
     */
    public int z;
    /**
     * Selected row, counted in slots of height a_2.aU / B from the top. Each c() case clamps it to
     * the rows its screen offers.
     */
    public short f_3;
    public int A;
    /**
     * Number of slots the height is split into for the current screen, so row n sits at a_2.aU * n
     * / B. It starts at 1 so the first division never uses 0.
     */
    public int B;
    /**
     * Height of one slot, a_2.aU / B. It is computed at the end of draw(), so the next frame uses
     * it for the cleared band and the frame.
     */
    public int C;
    /**
     * Confirm flag. c() acts on it for the selected row and clears it whenever a selection is
     * taken.
     */
    public boolean q_2;
    /**
     * D and E hold the LOW/MEDIUM/HIGH and SMALL/MEDIUM/HIGH choices as 1..3, and stay 0 until one
     * is picked. r_2 is true for HIGH DETAIL.
     */
    public int D;
    public int E;
    public boolean r_2;
    /**
     * F is the frame's angle index, kept in 0..383. G runs 96 steps ahead of it in the same cycle.
     */
    public int F;
    public int G;
    /**
     * Whether the frame's first corner ends up below its centre after the rotation. It decides
     * which side edges get the lighter shade.
     */
    public boolean s_2;
    /**
     * Full-redraw flag. While it is set, every frame clears the whole area and draws every entry.
     * Otherwise only the selected row's band is cleared and redrawn.
     */
    public boolean t_2;
    /**
     * Keeps t_2 set until the main menu has been drawn once.
     */
    public boolean u_2;
    public int H;
    public int I;
    private boolean resetDone;

    // Resets the game state and loads the saved career progress.
    public void reset() {
        a_3 = false;
        b = false;
        c = false;
        d = false;
        e = false;
        f = false;
        g = false;
        h = false;
        i = false;
        j = false;
        a_4 = 5;
        // Row 0 is filled here but only rows 1 and 2 are read in this class.
        int[][] is = new int[3][];
        is[0] = new int[21];
        is[0][0] = 0;
        is[0][1] = 2;
        is[0][2] = 1;
        is[0][3] = 4;
        is[0][4] = 1;
        is[0][5] = 5;
        is[0][6] = 2;
        is[0][7] = 6;
        is[0][8] = 3;
        is[0][9] = 6;
        is[0][10] = 4;
        is[0][11] = 0;
        is[0][12] = 4;
        is[0][13] = 10;
        is[0][14] = 7;
        is[0][15] = 5;
        is[0][16] = 6;
        is[0][17] = 10;
        is[0][18] = 0;
        is[0][19] = 2;
        is[0][20] = 5;
        // Base results per track for screen 2000. For example, track 1 has base 48000, and with
        // a_4 = 5 its rivals land between 48000 - 1920 = 46080 and 48000 + 1920 = 49920.
        int[] is2 = new int[21];
        is2[0] = 0;
        is2[1] = 48000;
        is2[2] = 61000;
        is2[3] = 91000;
        is2[4] = 121000;
        is2[5] = 30000;
        is2[6] = 75000;
        is2[7] = 65000;
        is2[8] = 80000;
        is2[9] = 67000;
        is2[10] = 125000;
        is2[11] = 55000;
        is2[12] = 155000;
        is2[13] = 140000;
        is2[14] = 75000;
        is2[15] = 95000;
        is2[16] = 95000;
        is2[17] = 120000;
        is2[18] = 150000;
        is2[19] = 55000;
        is2[20] = 140000;
        is[1] = is2;
        // Base values per track for screen 2002. For example, 6000 with a_4 = 15 allows 6000 ±
        // 840, so 5160..6840.
        int[] is3 = new int[21];
        is3[0] = 0;
        is3[1] = 6000;
        is3[2] = 5000;
        is3[3] = 8000;
        is3[4] = 11000;
        is3[5] = 6000;
        is3[6] = 17000;
        is3[7] = 15000;
        is3[8] = 8000;
        is3[9] = 8000;
        is3[10] = 12000;
        is3[11] = 16000;
        is3[12] = 35000;
        is3[13] = 5000;
        is3[14] = 17000;
        is3[15] = 18000;
        is3[16] = 22000;
        is3[17] = 15000;
        is3[18] = 8000;
        is3[19] = 8000;
        is3[20] = 20000;
        is[2] = is3;
        a_8 = is;
        // 15 by 15 cells, although the rankings use only rows 0..4 and columns 0..5.
        b_4 = new int[15][15];
        a_9 = new int[5];
        a_10 = new String[5];
        m = 0;
        n = 0;
        o = 0;
        p_2 = 0;
        q = 0;
        m_2 = false;
        n_2 = true;
        // Track names per league, in the order that the track menus and drawTrack() index them.
        String[][] strings = new String[4][];
        strings[0] = new String[5];
        strings[0][0] = "PROMENADE";
        strings[0][1] = "EASY JOE";
        strings[0][2] = "WEEKEND RDV";
        strings[0][3] = "LITTLE VALLEY";
        strings[0][4] = "FEAR JUMP";
        String[] strings2 = new String[5];
        strings2[0] = "HEAVY DUMPER";
        strings2[1] = "SUPERFLY";
        strings2[2] = "ROCK AND ROLL";
        strings2[3] = "DOUBLE JUMP";
        strings2[4] = "CRAZY TURNS";
        strings[1] = strings2;
        String[] strings3 = new String[5];
        strings3[0] = "BASE JUMP";
        strings3[1] = "FROG ATTACK";
        strings3[2] = "MEGA BOOST";
        strings3[3] = "TRIPPLE JUMP";
        strings3[4] = "DEATH VALLEY";
        strings[2] = strings3;
        String[] strings4 = new String[5];
        strings4[0] = "FLYING ANGEL";
        strings4[1] = "HELL TRACK";
        strings4[2] = "BRAKE MANIAC";
        strings4[3] = "THE WALL";
        strings4[4] = "SUPERTRACK";
        strings[3] = strings4;
        trackNames = strings;
        // Defaults for a fresh career. The loadCareer() call below replaces them when a record
        // exists.
        d_4 = 1;
        e_4 = 0;
        u = 0;
        // Thirty-one slots, one per one-pixel row of the logo.
        a_17 = new Image[31];
        b_7 = new int[8];
        c_6 = new int[8];
        x = 100;
        y = 0;
        o_2 = false;
        p_3 = true;
        z = 1700;
        f_3 = 1;
        // B = 1 keeps the first frame's row arithmetic from dividing by zero. C = 10 is the band
        // height until draw() computes its own.
        B = 1;
        C = 10;
        q_2 = false;
        D = 0;
        E = 0;
        r_2 = true;
        t_2 = true;
        u_2 = true;
        // n_2 tells the career menu whether a save exists. With one, START NEW CAREER goes to the
        // overwrite warning and CONTINUE reloads the save; without one, START skips the warning
        // and CONTINUE shows the no-record screen.
        n_2 = loadCareer();
    }

    // Reads the saved career from the record store; returns whether a record exists.
    public final boolean loadCareer() {
        int i = 0;
        try {
            // Passing true creates the store when it is absent. If opening throws, i stays 0 and
            // the method takes the no-record branch.
            recordStore = RecordStore.openRecordStore("3DDR", true);
            i = recordStore.getNumRecords();
        } catch (RecordStoreNotOpenException e) {
            e.printStackTrace();
        } catch (RecordStoreException e) {
            e.printStackTrace();
        }
        // Only a count of exactly one counts as a save. An empty store, or one holding several
        // records, is treated as no save.
        if (i == 1) {
            try {
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(recordStore.getRecord(1));
                DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
                // The record layout is shorts in the order saveCareer() writes them: d_4, a_4, the
                // races done e_4, then the league points.
                d_4 = dataInputStream.readShort();
                a_4 = dataInputStream.readShort();
                e_4 = dataInputStream.readShort();
                m = dataInputStream.readShort();
                n = dataInputStream.readShort();
                o = dataInputStream.readShort();
                p_2 = dataInputStream.readShort();
                q = dataInputStream.readShort();
                // The streams are closed before the store so the store is closed on the success
                // path.
                dataInputStream.close();
                byteArrayInputStream.close();
                recordStore.closeRecordStore();
            } catch (RecordStoreNotOpenException e) {
                e.printStackTrace();
            } catch (InvalidRecordIDException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (RecordStoreException e) {
                e.printStackTrace();
            }
            // Returns true whenever the count was 1, even if reading threw partway. Fields read
            // before the failure keep their new values, and the rest keep the values they had.
            return true;
        } else {
            // The no-record branch still closes the store that the open call created or reopened.
            try {
                recordStore.closeRecordStore();
            } catch (RecordStoreNotOpenException e) {
                e.printStackTrace();
            } catch (RecordStoreException e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    // Replaces the saved record with the current league, difficulty, races done and points.
    public final void saveCareer() {
        try {
            // Deleting the store first means the new record gets ID 1 and is the only record.
            // loadCareer() accepts only that layout: it reads record 1 when the count is exactly 1.
            RecordStore.deleteRecordStore("3DDR");
            recordStore = RecordStore.openRecordStore("3DDR", true);
        } catch (InvalidRecordIDException e) {
            e.printStackTrace();
        } catch (RecordStoreNotOpenException e) {
            e.printStackTrace();
        } catch (RecordStoreException e) {
            e.printStackTrace();
        }
        // The record is 16 bytes: eight big-endian shorts. writeShort keeps only the low 16 bits
        // of the int fields m, n, o, p_2 and q.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            // The write order must match the read order in loadCareer(): big-endian shorts, league
            // first, then a_4, e_4 and the points of the player, JOE, MAX, BOB and FLY.
            dataOutputStream.writeShort(d_4);
            dataOutputStream.writeShort(a_4);
            dataOutputStream.writeShort(e_4);
            dataOutputStream.writeShort(m);
            dataOutputStream.writeShort(n);
            dataOutputStream.writeShort(o);
            dataOutputStream.writeShort(p_2);
            dataOutputStream.writeShort(q);
            dataOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] barray = byteArrayOutputStream.toByteArray();
        try {
            // Adds the one record. After the delete above it is record 1, which is what
            // loadCareer() reads.
            recordStore.addRecord(barray, 0, barray.length);
        } catch (RecordStoreException e) {
            e.printStackTrace();
        }
        // Streams are closed first, then the store.
        try {
            dataOutputStream.close();
            byteArrayOutputStream.close();
            recordStore.closeRecordStore();
        } catch (RecordStoreNotOpenException e) {
            e.printStackTrace();
        } catch (RecordStoreException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Draws text with the 7-pixel bitmap font; unsupported characters are shown as '*'.
    public final void a(String string, int x, int y, Graphics graphics) {
        // The loop index s, the current character r and the base t are fields, so each call
        // overwrites them.
        Stunt stunt = this;
        int i2 = 0;
        while (true) {
            stunt.s = i2;
            // An empty string draws nothing.
            if (this.s >= string.length()) {
                break;
            }
            r = string.charAt(this.s);
            // Only codes 32..95 have glyphs. Anything else, including lower case ('a' is 97), is
            // drawn as '*'.
            if (r > 95 || r <= 31) {
                r = 42;
            }
            t = 33;
            // A space draws nothing, but the next character still advances 7 pixels.
            if (r != 32) {
                // Glyphs are stacked 7 pixels apart starting at '!'. The sheet is shifted so the
                // wanted glyph lands at the top of glyph. Example: 'A' (65) is drawn at y =
                // -(65-33)*7 = -224.
                glyph.getGraphics().drawImage(font, 0, -(r - t) * 7, Graphics.TOP | Graphics.LEFT);
                // Every character takes 7 pixels, so a string is length * 7 wide. Callers centre
                // text with a_2.aV / 2 minus half that width: "HELP" is 28 wide, hence the offset
                // 14, and "PRACTICE" is 56 wide, hence 28.
                graphics.drawImage(glyph, x + this.s * 7, y, Graphics.TOP | Graphics.LEFT);
            }
            stunt = this;
            i2 = stunt.s + 1;
        }
    }

    // Menu navigation for the current screen state.
    public final void c() {
        // Each case clamps f_3 to the rows its screen shows. When q_2 is set, the case acts on the
        // selected row and usually changes z, resets f_3 and clears q_2.
        switch (z) {
            case 1000:
                // Main menu rows 3..7: PRACTICE, CAREER, OPTIONS, HELP and QUIT.
                if (f_3 < 3) {
                    f_3 = 3;
                }
                if (f_3 > 7) {
                    f_3 = 7;
                }
                if (f_3 == 3 && q_2) {
                    z = 1100;
                    f_3 = 1;
                    q_2 = false;
                }
                if (f_3 == 4 && q_2) {
                    z = 1200;
                    f_3 = 1;
                    q_2 = false;
                }
                if (f_3 == 5 && q_2) {
                    z = 1300;
                    f_3 = 1;
                    q_2 = false;
                }
                if (f_3 == 6 && q_2) {
                    // The help screen offers only row 9 (BACK), so it is entered already on that
                    // row.
                    z = 1400;
                    f_3 = 9;
                    q_2 = false;
                }
                if (f_3 == 7 && q_2) {
                    z = 1600;
                    f_3 = 1;
                    q_2 = false;
                }
                break;
            case 1100:
                // League rows 1..4 and BACK on row 5. The first three keep f_3, and the track
                // screen then raises it to its first track row, 3.
                if (f_3 > 5) {
                    f_3 = 5;
                }
                if (f_3 == 1 && q_2) {
                    z = 1101;
                    q_2 = false;
                }
                if (f_3 == 2 && q_2) {
                    z = 1102;
                    q_2 = false;
                }
                if (f_3 == 3 && q_2) {
                    z = 1103;
                    q_2 = false;
                }
                if (f_3 == 4 && q_2) {
                    z = 1104;
                    q_2 = false;
                    f_3 = 1;
                }
                if (f_3 == 5 && q_2) {
                    z = 1000;
                    f_3 = 1;
                    q_2 = false;
                }
                break;
            case 1101:
                if (f_3 < 3) {
                    f_3 = 3;
                }
                if (f_3 > 8) {
                    f_3 = 8;
                }
                // Track rows 3..7 become a_2.ay = f_3 - 2, so 1..5. The other leagues add 5, 10
                // and 15, so ay ranges 1..20 and indexes columns of a_8. These flag values start a
                // run from the practice track lists.
                if (q_2 && f_3 != 8) {
                    p_3 = false;
                    a_2.e = true;
                    a_2.c_2 = true;
                    a_2.b_2 = false;
                    a_2.N_2 = true;
                    a_2.ay = f_3 - 2;
                    q_2 = false;
                    o_2 = true;
                    m_2 = true;
                }
                if (f_3 == 8 && q_2) {
                    z = 1100;
                    f_3 = 1;
                    q_2 = false;
                }
                break;
            case 1102:
                if (f_3 < 3) {
                    f_3 = 3;
                }
                if (f_3 > 8) {
                    f_3 = 8;
                }
                if (q_2 && f_3 != 8) {
                    p_3 = false;
                    a_2.e = true;
                    a_2.c_2 = true;
                    a_2.b_2 = false;
                    a_2.N_2 = true;
                    a_2.ay = f_3 + 5 - 2;
                    q_2 = false;
                    o_2 = true;
                    m_2 = true;
                }
                if (f_3 == 8 && q_2) {
                    z = 1100;
                    // Returning from a track list re-selects that league's row: regional returns
                    // to row 2, national to 3 and international to 4.
                    f_3 = 2;
                    q_2 = false;
                }
                break;
            case 1103:
                if (f_3 < 3) {
                    f_3 = 3;
                }
                if (f_3 > 8) {
                    f_3 = 8;
                }
                if (q_2 && f_3 != 8) {
                    p_3 = false;
                    a_2.e = true;
                    a_2.c_2 = true;
                    a_2.b_2 = false;
                    a_2.N_2 = true;
                    a_2.ay = f_3 + 10 - 2;
                    q_2 = false;
                    o_2 = true;
                    m_2 = true;
                }
                if (f_3 == 8 && q_2) {
                    z = 1100;
                    f_3 = 3;
                    q_2 = false;
                }
                break;
            case 1104:
                if (f_3 < 3) {
                    f_3 = 3;
                }
                if (f_3 > 8) {
                    f_3 = 8;
                }
                if (q_2 && f_3 != 8) {
                    p_3 = false;
                    a_2.e = true;
                    a_2.c_2 = true;
                    a_2.b_2 = false;
                    a_2.N_2 = true;
                    a_2.ay = f_3 + 15 - 2;
                    q_2 = false;
                    o_2 = true;
                    m_2 = true;
                }
                if (f_3 == 8 && q_2) {
                    z = 1100;
                    f_3 = 4;
                    q_2 = false;
                }
                break;
            case 1200:
                if (f_3 > 3) {
                    f_3 = 3;
                }
                if (f_3 == 1 && q_2) {
                    // With a save, a new career first shows the overwrite warning (1204); without
                    // one, it goes straight to the difficulty choice (1205).
                    if (n_2) {
                        z = 1204;
                    } else {
                        z = 1205;
                    }
                    f_3 = 1;
                    q_2 = false;
                }
                if (f_3 == 2 && q_2) {
                    if (n_2) {
                        // The saved career, not the one in memory: e_4 there may already be the
                        // next race, which the standings would advance once more.
                        loadCareer();
                        z = 1210;
                        f_3 = 1;
                    } else {
                        // No save: the screen says so, with BACK on row 6.
                        z = 1206;
                        f_3 = 5;
                    }
                    q_2 = false;
                }
                if (f_3 == 3 && q_2) {
                    z = 1000;
                    f_3 = 1;
                    q_2 = false;
                }
                break;
            case 1201:
                z = 1203;
                f_3 = 1;
                q_2 = false;
                break;
            case 1202:
                z = 1200;
                f_3 = 1;
                q_2 = false;
                break;
            case 1203:
                if (f_3 > 1) {
                    f_3 = 1;
                }
                if (f_3 == 1 && q_2) {
                    z = 1210;
                    f_3 = 10;
                    q_2 = false;
                }
                break;
            case 1204:
                if (f_3 < 7) {
                    f_3 = 7;
                }
                if (f_3 > 8) {
                    f_3 = 8;
                }
                if (f_3 == 7 && q_2) {
                    // CONTINUE on the warning leads to the difficulty choice. CANCEL returns to
                    // the main menu.
                    z = 1205;
                    f_3 = 1;
                    q_2 = false;
                }
                if (f_3 == 8 && q_2) {
                    z = 1000;
                    f_3 = 1;
                    q_2 = false;
                }
                break;
            case 1205:
                if (f_3 < 4) {
                    f_3 = 4;
                }
                if (f_3 > 6) {
                    f_3 = 6;
                }
                if (q_2) {
                    // A new career restarts at league 1, race 0, with no points: the standings
                    // draw them before they are reset for race 1. The standings screen's first
                    // visit increments it to race 1, and the choice is saved right away.
                    d_4 = 1;
                    e_4 = 0;
                    m = 0;
                    n = 0;
                    o = 0;
                    p_2 = 0;
                    q = 0;
                    // The rows ROOKIE (4), AMATEUR (5) and PRO (6) give a_4 the values 5, 10 and
                    // 15, widening the rivals' spread.
                    if (f_3 == 4) {
                        a_4 = 5;
                    }
                    if (f_3 == 5) {
                        a_4 = 10;
                    }
                    if (f_3 == 6) {
                        a_4 = 15;
                    }
                    saveCareer();
                    n_2 = true;
                    z = 1210;
                    q_2 = false;
                }
                break;
            case 1206:
                f_3 = 6;
                if (q_2) {
                    z = 1200;
                    f_3 = 1;
                    q_2 = false;
                }
                break;
            case 1210:
                if (!j) {
                    j = true;
                    e_4++;
                }
                // League follows from the race count: races 1..5 are league 1, 6..10 league 2,
                // 11..15 league 3 and 16 onwards league 4. For example, e_4 = 7 gives d_4 = 2.
                if (e_4 > 5) {
                    d_4 = 2;
                } else {
                    d_4 = 1;
                }
                if (e_4 > 10) {
                    d_4 = 3;
                }
                if (e_4 > 15) {
                    d_4 = 4;
                }
                // At the first race of each league all five totals are zeroed. draw() paints the
                // table before it calls c(), so a frame painted on entry still shows the finished
                // league's totals.
                if (e_4 == 1 || e_4 == 6 || e_4 == 11 || e_4 == 16) {
                    m = 0;
                    n = 0;
                    o = 0;
                    p_2 = 0;
                    q = 0;
                }
                if (f_3 < 9) {
                    f_3 = 9;
                }
                if (f_3 > 10) {
                    f_3 = 10;
                }
                // NEXT routes by race number. After races 6, 11 and 16 the promotion screen comes
                // first; at 21 the career-won screen. Otherwise it goes to the pre-race screen,
                // with f_3 = 4, which that screen clamps to row 6.
                if (f_3 == 9 && q_2) {
                    j = false;
                    q_2 = false;
                    if (e_4 == 6) {
                        z = 2050;
                    }
                    if (e_4 == 11) {
                        z = 2050;
                    }
                    if (e_4 == 16) {
                        z = 2050;
                    }
                    if (e_4 == 21) {
                        z = 2051;
                    }
                    if (e_4 == 1 || e_4 == 2 || e_4 == 3 || e_4 == 4 || e_4 == 5) {
                        z = 1220;
                        f_3 = 4;
                        q_2 = false;
                    }
                    if (e_4 == 7 || e_4 == 8 || e_4 == 9 || e_4 == 10) {
                        z = 1220;
                        f_3 = 4;
                        q_2 = false;
                    }
                    if (e_4 == 12 || e_4 == 13 || e_4 == 14 || e_4 == 15) {
                        z = 1220;
                        f_3 = 4;
                        q_2 = false;
                    }
                    if (e_4 == 17 || e_4 == 18 || e_4 == 19 || e_4 == 20) {
                        z = 1220;
                        f_3 = 4;
                        q_2 = false;
                    }
                }
                if (f_3 == 10 && q_2) {
                    z = 1000;
                    f_3 = 9;
                    q_2 = false;
                    j = false;
                    break;
                } else {
                    break;
                }
            case 1220:
                if (f_3 < 6) {
                    f_3 = 6;
                }
                if (f_3 > 9) {
                    f_3 = 9;
                }
                // Rows 6, 7 and 8 are VIEW TRACK, PRACTICE and RACE, each with its own set of a_2
                // flags. All three set a_2.ay = e_4, so career race n uses column n of a_8. All
                // three also set a_2.b_2, which the practice-stats screen reads to return here.
                if (f_3 == 6 && q_2) {
                    a_2.ay = e_4;
                    q_2 = false;
                    p_3 = false;
                    o_2 = true;
                    a_2.e = true;
                    a_2.b_2 = true;
                    a_2.c_2 = false;
                    m_2 = true;
                }
                if (f_3 == 7 && q_2) {
                    a_2.ay = e_4;
                    q_2 = false;
                    p_3 = false;
                    a_2.N_2 = true;
                    o_2 = true;
                    a_2.e = false;
                    a_2.b_2 = true;
                    a_2.c_2 = true;
                    m_2 = true;
                }
                if (f_3 == 8 && q_2) {
                    a_2.ay = e_4;
                    q_2 = false;
                    p_3 = false;
                    a_2.N_2 = true;
                    o_2 = true;
                    a_2.e = false;
                    a_2.b_2 = true;
                    a_2.c_2 = false;
                    m_2 = true;
                }
                if (f_3 == 9 && q_2) {
                    z = 1000;
                    f_3 = 9;
                    q_2 = false;
                    j = false;
                    break;
                } else {
                    break;
                }
            // Options rows 1..3 open the three setting lists, and row 4 returns to the main menu.
            case 1300:
                if (f_3 == 1 && q_2) {
                    z = 1301;
                    f_3 = 1;
                    q_2 = false;
                }
                if (f_3 == 2 && q_2) {
                    z = 1302;
                    f_3 = 1;
                    q_2 = false;
                }
                if (f_3 == 3 && q_2) {
                    z = 1303;
                    f_3 = 1;
                    q_2 = false;
                }
                if (f_3 == 4 && q_2) {
                    z = 1000;
                    f_3 = 1;
                    q_2 = false;
                }
                if (f_3 > 4) {
                    f_3 = 4;
                    break;
                }
                break;
            case 1301:
                // Rows 1..3 store 1..3 in D. Row 4 leaves D unchanged. Every choice returns to the
                // options screen.
                if (f_3 == 1 && q_2) {
                    D = 1;
                    z = 1300;
                    f_3 = 1;
                    q_2 = false;
                }
                if (f_3 == 2 && q_2) {
                    D = 2;
                    z = 1300;
                    f_3 = 1;
                    q_2 = false;
                }
                if (f_3 == 3 && q_2) {
                    D = 3;
                    z = 1300;
                    f_3 = 1;
                    q_2 = false;
                }
                if (f_3 == 4 && q_2) {
                    z = 1300;
                    f_3 = 1;
                    q_2 = false;
                }
                if (f_3 > 4) {
                    f_3 = 4;
                    break;
                }
                break;
            case 1302:
                if (f_3 == 1 && q_2) {
                    E = 1;
                    z = 1300;
                    f_3 = 1;
                    q_2 = false;
                }
                if (f_3 == 2 && q_2) {
                    E = 2;
                    z = 1300;
                    f_3 = 1;
                    q_2 = false;
                }
                if (f_3 == 3 && q_2) {
                    E = 3;
                    z = 1300;
                    f_3 = 1;
                    q_2 = false;
                }
                if (f_3 == 4 && q_2) {
                    z = 1300;
                    f_3 = 1;
                    q_2 = false;
                }
                if (f_3 > 4) {
                    f_3 = 4;
                    break;
                }
                break;
            case 1303:
                if (f_3 == 1 && q_2) {
                    // Row 1 sets r_2 (HIGH DETAIL), and row 2 clears it (LOW DETAIL).
                    r_2 = true;
                    z = 1300;
                    f_3 = 1;
                    q_2 = false;
                }
                if (f_3 == 2 && q_2) {
                    r_2 = false;
                    z = 1300;
                    f_3 = 1;
                    q_2 = false;
                }
                if (f_3 == 3 && q_2) {
                    z = 1300;
                    f_3 = 1;
                    q_2 = false;
                }
                if (f_3 > 3) {
                    f_3 = 3;
                    break;
                }
                break;
            case 1400:
                // Any row other than 9 is forced back to 9, so confirm always returns to the main
                // menu.
                if (f_3 == 9 && q_2) {
                    z = 1000;
                    f_3 = 1;
                    q_2 = false;
                }
                if (f_3 != 9) {
                    f_3 = 9;
                    break;
                }
                break;
            case 1500:
                if (f_3 == 1 && q_2) {
                    z = 1000;
                    f_3 = 1;
                    q_2 = false;
                }
                if (f_3 > 1) {
                    f_3 = 1;
                    break;
                }
                break;
            case 1600:
                if (f_3 == 1 && q_2) {
                    z = 1000;
                    f_3 = 1;
                    // The screen state is reset before quit() runs.
                    q_2 = false;
                    quit();
                }
                if (f_3 > 1) {
                    f_3 = 1;
                    break;
                }
                break;
            case 2000:
                // Confirming the race table leads to the hang-time table, with NEXT on row 10
                // selected.
                if (q_2) {
                    z = 2002;
                    f_3 = 10;
                    q_2 = false;
                }
                // The race table offers only NEXT, so the row is pinned to 10 on every frame.
                f_3 = 10;
                break;
            case 2002:
                if (q_2) {
                    // The race is done and its points are added: save the career here.
                    saveCareer();
                    z = 1210;
                    f_3 = 9;
                    q_2 = false;
                }
                break;
            case 2005:
                if (q_2) {
                    // a_2.b_2 is set only by the career pre-race choices. Practice from there
                    // returns to that screen; practice from a track list returns to the league
                    // list.
                    if (a_2.b_2) {
                        z = 1220;
                        f_3 = 9;
                    } else {
                        z = 1100;
                        f_3 = 10;
                    }
                    q_2 = false;
                }
                f_3 = 10;
                break;
            case 2050:
                if (f_3 < 9) {
                    f_3 = 9;
                }
                if (f_3 > 10) {
                    f_3 = 10;
                }
                // After a promotion, NEXT goes to the pre-race screen for the next race.
                if (f_3 == 9 && q_2) {
                    z = 1220;
                    f_3 = 4;
                    q_2 = false;
                    break;
                }
                break;
            case 2051:
                if (f_3 < 9) {
                    f_3 = 9;
                }
                if (f_3 > 10) {
                    f_3 = 10;
                }
                if (f_3 == 9 && q_2) {
                    // After the career is won, NEXT returns to the main menu.
                    z = 1000;
                    f_3 = 4;
                    q_2 = false;
                    break;
                }
                break;
        }
    }

    /**
     * Paints one frame of the screen chosen by z. Most screens call c() first, so a confirmed
     * selection can switch z before anything is drawn for it. Entries are drawn when they are
     * selected or when t_2 asks for a full redraw. The slot count B, the row height C and the
     * rotating selection frame are updated last, and the next frame reads them.
     */
    public final void draw(Graphics graphics) {
        // Outside the intro, the selected row's band is always cleared. The whole area is cleared
        // only on a full redraw. For example, with a_2.aU = 160, B = 8, C = 20 and f_3 = 3, the
        // band starts at 60 - 10 + 3 = 53 and is 21 high.
        if (z != 1700) {
            if (t_2) {
                graphics.setColor(0, 0, 0);
                graphics.fillRect(0, 0, a_2.aV, a_2.aU);
            }
            graphics.setColor(0, 0, 0);
            graphics.fillRect(0, a_2.aU * f_3 / B - C / 2 + 3, a_2.aV, C + 1);
        }
        switch (z) {
            case 1000:
                c();
                if (t_2) {
                    a("!! 3D OUTRACE !!", a_2.aV / 2 - 56, a_2.aU * 1 / 8, graphics);
                }
                // `|` evaluates both sides. On partial frames only the selected entry is redrawn,
                // into the band that was just cleared.
                if (f_3 == 3 | t_2) {
                    a("PRACTICE", a_2.aV / 2 - 28, a_2.aU * 3 / 8, graphics);
                }
                if (f_3 == 4 | t_2) {
                    a("CAREER", a_2.aV / 2 - 21, a_2.aU * 4 / 8, graphics);
                }
                if (f_3 == 5 | t_2) {
                    a("OPTIONS", a_2.aV / 2 - 24, a_2.aU * 5 / 8, graphics);
                }
                if (f_3 == 6 | t_2) {
                    a("HELP", a_2.aV / 2 - 14, a_2.aU * 6 / 8, graphics);
                }
                if (f_3 == 7 | t_2) {
                    a("QUIT", a_2.aV / 2 - 14, a_2.aU * 7 / 8, graphics);
                }
                // Eight slots put the five entries at 3/8..7/8, the same rows that c() allows for
                // f_3.
                B = 8;
                u_2 = false;
                break;
            case 1100:
                c();
                if (f_3 == 1 | t_2) {
                    a("LOCAL LEAGUE", a_2.aV / 2 - 42, a_2.aU * 1 / 6, graphics);
                }
                if (f_3 == 2 | t_2) {
                    a("REGIONAL LEAGUE", a_2.aV / 2 - 52, a_2.aU * 2 / 6, graphics);
                }
                if (f_3 == 3 | t_2) {
                    a("NATIONAL LEAGUE", a_2.aV / 2 - 52, a_2.aU * 3 / 6, graphics);
                }
                if (f_3 == 4 | t_2) {
                    a("INT'L LEAGUE", a_2.aV / 2 - 42, a_2.aU * 4 / 6, graphics);
                }
                if (f_3 == 5 | t_2) {
                    a("BACK", a_2.aV / 2 - 14, a_2.aU * 5 / 6, graphics);
                }
                B = 6;
                break;
            case 1101:
                c();
                if (t_2) {
                    a("LOCAL LEAGUE", a_2.aV / 2 - 42, a_2.aU * 1 / 9, graphics);
                }
                // Track rows 3..7 map to track index I - 3. Each name is centred by subtracting
                // half of its 7-pixel-per-character width.
                if (f_3 < 8 | t_2) {
                    if (t_2) {
                        this.b_6 = 3;
                        this.c_4 = 7;
                    } else {
                        this.b_6 = f_3;
                        this.c_4 = f_3;
                    }
                    Stunt stunt2 = this;
                    int b_6 = this.b_6;
                    while (true) {
                        stunt2.I = b_6;
                        if (I > c_4) {
                            break;
                        }
                        a_16 = trackNames[0][I - 3];
                        a(a_16, a_2.aV / 2 - a_16.length() * 7 / 2, a_2.aU * I / 9, graphics);
                        stunt2 = this;
                        b_6 = stunt2.I + 1;
                    }
                }
                if (f_3 == 8 | t_2) {
                    a("BACK", a_2.aV / 2 - 14, a_2.aU * 8 / 9, graphics);
                }
                B = 9;
                break;
            case 1102:
                c();
                if (t_2) {
                    a("REGIONAL LEAGUE", a_2.aV / 2 - 52, a_2.aU * 1 / 9, graphics);
                }
                if (f_3 < 8 | t_2) {
                    if (t_2) {
                        this.b_6 = 3;
                        this.c_4 = 7;
                    } else {
                        this.b_6 = f_3;
                        this.c_4 = f_3;
                    }
                    Stunt stunt3 = this;
                    int b_62 = this.b_6;
                    while (true) {
                        stunt3.I = b_62;
                        if (I > c_4) {
                            break;
                        }
                        a_16 = trackNames[1][I - 3];
                        a(a_16, a_2.aV / 2 - a_16.length() * 7 / 2, a_2.aU * I / 9, graphics);
                        stunt3 = this;
                        b_62 = stunt3.I + 1;
                    }
                }
                if (f_3 == 8 | t_2) {
                    a("BACK", a_2.aV / 2 - 14, a_2.aU * 8 / 9, graphics);
                }
                B = 9;
                break;
            case 1103:
                c();
                if (t_2) {
                    a("NATIONAL LEAGUE", a_2.aV / 2 - 52, a_2.aU * 1 / 9, graphics);
                }
                if (f_3 < 8 | t_2) {
                    if (t_2) {
                        this.b_6 = 3;
                        this.c_4 = 7;
                    } else {
                        this.b_6 = f_3;
                        this.c_4 = f_3;
                    }
                    Stunt stunt4 = this;
                    int b_63 = this.b_6;
                    while (true) {
                        stunt4.I = b_63;
                        if (I > c_4) {
                            break;
                        }
                        a_16 = trackNames[2][I - 3];
                        a(a_16, a_2.aV / 2 - a_16.length() * 7 / 2, a_2.aU * I / 9, graphics);
                        stunt4 = this;
                        b_63 = stunt4.I + 1;
                    }
                }
                if (f_3 == 8 | t_2) {
                    a("BACK", a_2.aV / 2 - 14, a_2.aU * 8 / 9, graphics);
                }
                B = 9;
                break;
            case 1104:
                c();
                if (t_2) {
                    a("INTERNATIONAL LG", a_2.aV / 2 - 52, a_2.aU * 1 / 9, graphics);
                }
                if (f_3 < 8 | t_2) {
                    if (t_2) {
                        this.b_6 = 3;
                        this.c_4 = 7;
                    } else {
                        this.b_6 = f_3;
                        this.c_4 = f_3;
                    }
                    Stunt stunt5 = this;
                    int b_64 = this.b_6;
                    while (true) {
                        stunt5.I = b_64;
                        if (I > c_4) {
                            break;
                        }
                        a_16 = trackNames[3][I - 3];
                        a(a_16, a_2.aV / 2 - a_16.length() * 7 / 2, a_2.aU * I / 9, graphics);
                        stunt5 = this;
                        b_64 = stunt5.I + 1;
                    }
                }
                if (f_3 == 8 | t_2) {
                    a("BACK", a_2.aV / 2 - 14, a_2.aU * 8 / 9, graphics);
                }
                B = 9;
                break;
            case 1200:
                c();
                if (f_3 == 1 | t_2) {
                    a("START NEW CAREER", a_2.aV / 2 - 56, a_2.aU * 1 / 4, graphics);
                }
                if (f_3 == 2 | t_2) {
                    a("CONTINUE CAREER", a_2.aV / 2 - 52, a_2.aU * 2 / 4, graphics);
                }
                if (f_3 == 3 | t_2) {
                    a("BACK", a_2.aV / 2 - 14, a_2.aU * 3 / 4, graphics);
                }
                B = 4;
                break;
            case 1204:
                c();
                if (t_2) {
                    a("WARNING!", a_2.aV / 2 - 28, a_2.aU * 1 / 9, graphics);
                    a("STARTING A NEW", a_2.aV / 2 - 49, a_2.aU * 2 / 9, graphics);
                    a("CAREER NOW WILL", a_2.aV / 2 - 52, a_2.aU * 3 / 9, graphics);
                    a("ERASE ALL YOUR", a_2.aV / 2 - 49, a_2.aU * 4 / 9, graphics);
                    a("CURRENT PROGRESS", a_2.aV / 2 - 56, a_2.aU * 5 / 9, graphics);
                }
                if (f_3 == 7 | t_2) {
                    a("CONTINUE", a_2.aV / 2 - 28, a_2.aU * 7 / 9, graphics);
                }
                if (f_3 == 8 | t_2) {
                    a("CANCEL", a_2.aV / 2 - 21, a_2.aU * 8 / 9, graphics);
                }
                B = 9;
                break;
            case 1205:
                c();
                if (t_2) {
                    a("DIFFICULTY", a_2.aV / 2 - 35, a_2.aU * 1 / 7, graphics);
                }
                if (t_2) {
                    a("LEVEL", a_2.aV / 2 - 17, a_2.aU * 2 / 7, graphics);
                }
                if (f_3 == 4 | t_2) {
                    a("ROOKIE", a_2.aV / 2 - 21, a_2.aU * 4 / 7, graphics);
                }
                if (f_3 == 5 | t_2) {
                    a("AMATEUR", a_2.aV / 2 - 24, a_2.aU * 5 / 7, graphics);
                }
                if (f_3 == 6 | t_2) {
                    a("PRO", a_2.aV / 2 - 10, a_2.aU * 6 / 7, graphics);
                }
                B = 7;
                break;
            case 1206:
                c();
                if (t_2) {
                    a("SORRY", a_2.aV / 2 - 17, a_2.aU * 1 / 7, graphics);
                    a("NO", a_2.aV / 2 - 7, a_2.aU * 2 / 7, graphics);
                    a("RECORD", a_2.aV / 2 - 21, a_2.aU * 3 / 7, graphics);
                    a("FOUND", a_2.aV / 2 - 17, a_2.aU * 4 / 7, graphics);
                }
                if (f_3 == 6 | t_2) {
                    a("BACK", a_2.aV / 2 - 14, a_2.aU * 6 / 7, graphics);
                }
                B = 7;
                break;
            // Standings screen. It ranks the five league totals, prints them, and then lets c()
            // advance the race count.
            case 1210:
                b = false;
                Stunt stunt6 = this;
                int i6 = 0;
                while (true) {
                    stunt6.H = i6;
                    if (H >= 14) {
                        break;
                    }
                    // Columns 0..5 of the ranking grid are cleared, since every pass below writes
                    // column H + 1.
                    b_4[H][0] = 0;
                    b_4[H][1] = 0;
                    b_4[H][2] = 0;
                    b_4[H][3] = 0;
                    b_4[H][4] = 0;
                    b_4[H][5] = 0;
                    stunt6 = this;
                    i6 = stunt6.H + 1;
                }
                Stunt stunt7 = this;
                int i7 = 0;
                while (true) {
                    stunt7.H = i7;
                    if (H >= 5) {
                        break;
                    }
                    a_10[H] = "";
                    a_9[H] = 0;
                    stunt7 = this;
                    i7 = stunt7.H + 1;
                }
                a_5 = 0;
                b_2 = 0;
                c_2 = 0;
                d_2 = 0;
                // Column 0 holds the totals in row order JOE, MAX, BOB, FLY, then the player.
                b_4[0][0] = n;
                b_4[1][0] = o;
                b_4[2][0] = p_2;
                b_4[3][0] = q;
                b_4[4][0] = m;
                // Sort the league points: each pass picks the highest remaining entry.
                Stunt stunt8 = this;
                int i8 = 0;
                while (true) {
                    stunt8.H = i8;
                    if (H >= 5) {
                        break;
                    }
                    // Three pairwise comparisons and a final one leave d_2 as the largest of the
                    // five values in column H.
                    if (b_4[0][H] >= b_4[1][H]) {
                        a_5 = b_4[0][H];
                    } else {
                        a_5 = b_4[1][H];
                    }
                    if (b_4[2][H] >= b_4[3][H]) {
                        b_2 = b_4[2][H];
                    } else {
                        b_2 = b_4[3][H];
                    }
                    if (a_5 >= b_2) {
                        c_2 = a_5;
                    } else {
                        c_2 = b_2;
                    }
                    if (b_4[4][H] >= c_2) {
                        d_2 = b_4[4][H];
                    } else {
                        d_2 = c_2;
                    }
                    // Names are matched against the totals, not the grid rows. The first unplaced
                    // competitor in the order JOE, MAX, BOB, FLY, player whose total equals d_2
                    // takes place H, so ties go by that order. For example, if JOE and the player
                    // both have 8, JOE is first and the player second.
                    if (n == d_2 && !d && !this.e) {
                        this.e = true;
                        a_10[H] = "JOE";
                        a_9[H] = d_2;
                        d = true;
                    }
                    if (o == d_2 && !d && !f) {
                        f = true;
                        a_10[H] = "MAX";
                        a_9[H] = d_2;
                        d = true;
                    }
                    if (p_2 == d_2 && !d && !g) {
                        g = true;
                        a_10[H] = "BOB";
                        a_9[H] = d_2;
                        d = true;
                    }
                    if (q == d_2 && !d && !h) {
                        h = true;
                        a_10[H] = "FLY";
                        a_9[H] = d_2;
                        d = true;
                    }
                    if (m == d_2 && !d && !this.i) {
                        this.i = true;
                        a_10[H] = "PLA";
                        a_9[H] = d_2;
                        d = true;
                    }
                    d = false;
                    // Copies column H into column H + 1, except that the first row equal to the
                    // maximum becomes 0. This drops one entry per pass, and a zeroed row can only
                    // come back as a maximum of 0.
                    if (b_4[0][H] != d_2 || c) {
                        b_4[0][H + 1] = b_4[0][H];
                    } else {
                        b_4[0][H + 1] = 0;
                        c = true;
                    }
                    if (b_4[1][H] != d_2 || c) {
                        b_4[1][H + 1] = b_4[1][H];
                    } else {
                        b_4[1][H + 1] = 0;
                        c = true;
                    }
                    if (b_4[2][H] != d_2 || c) {
                        b_4[2][H + 1] = b_4[2][H];
                    } else {
                        b_4[2][H + 1] = 0;
                        c = true;
                    }
                    if (b_4[3][H] != d_2 || c) {
                        b_4[3][H + 1] = b_4[3][H];
                    } else {
                        b_4[3][H + 1] = 0;
                        c = true;
                    }
                    if (b_4[4][H] != d_2 || c) {
                        b_4[4][H + 1] = b_4[4][H];
                    } else {
                        b_4[4][H + 1] = 0;
                        c = true;
                    }
                    c = false;
                    stunt8 = this;
                    i8 = stunt8.H + 1;
                }
                // Clears the placed marks for the next ranking.
                this.e = false;
                f = false;
                g = false;
                h = false;
                this.i = false;
                // Place 1 is printed from entry 0, the highest total, down to entry 4.
                if (t_2) {
                    drawLeague(1, 11, graphics);
                    a(new StringBuffer().append("1ST:  ").append(a_10[0]).append("   ").append(Integer.toString(a_9[0])).append(" PTS").toString(), a_2.aV / 2 - 63, a_2.aU * 3 / 11, graphics);
                    a(new StringBuffer().append("2ND:  ").append(a_10[1]).append("   ").append(Integer.toString(a_9[1])).append(" PTS").toString(), a_2.aV / 2 - 63, a_2.aU * 4 / 11, graphics);
                    a(new StringBuffer().append("3RD:  ").append(a_10[2]).append("   ").append(Integer.toString(a_9[2])).append(" PTS").toString(), a_2.aV / 2 - 63, a_2.aU * 5 / 11, graphics);
                    a(new StringBuffer().append("4TH:  ").append(a_10[3]).append("   ").append(Integer.toString(a_9[3])).append(" PTS").toString(), a_2.aV / 2 - 63, a_2.aU * 6 / 11, graphics);
                    a(new StringBuffer().append("5TH:  ").append(a_10[4]).append("   ").append(Integer.toString(a_9[4])).append(" PTS").toString(), a_2.aV / 2 - 63, a_2.aU * 7 / 11, graphics);
                }
                // c() runs after the table is painted, so the entry increment of e_4 and any
                // league reset show only on later full redraws.
                c();
                if (f_3 == 9 | t_2) {
                    a("NEXT", a_2.aV / 2 - 14, a_2.aU * 9 / 11, graphics);
                }
                if (f_3 == 10 | t_2) {
                    a("QUIT CAREER", a_2.aV / 2 - 38, a_2.aU * 10 / 11, graphics);
                }
                B = 11;
                break;
            case 1220:
                c();
                if (t_2) {
                    drawLeague(1, 10, graphics);
                    // e_4 is the race about to be run; the standings screen has already advanced
                    // it.
                    a(new StringBuffer().append("RACE #").append(e_4).append(" OF 20 :").toString(), a_2.aV / 2 - 52, a_2.aU * 3 / 10, graphics);
                    drawTrack(4, 10, graphics);
                }
                if (f_3 == 6 | t_2) {
                    a("VIEW TRACK", a_2.aV / 2 - 35, a_2.aU * 6 / 10, graphics);
                }
                if (f_3 == 7 | t_2) {
                    a("PRACTICE", a_2.aV / 2 - 28, a_2.aU * 7 / 10, graphics);
                }
                if (f_3 == 8 | t_2) {
                    a("RACE", a_2.aV / 2 - 14, a_2.aU * 8 / 10, graphics);
                }
                if (f_3 == 9 | t_2) {
                    a("QUIT CAREER", a_2.aV / 2 - 38, a_2.aU * 9 / 10, graphics);
                }
                B = 10;
                break;
            case 1300:
                c();
                if (f_3 == 1 | t_2) {
                    a("VIEW DISTANCE", a_2.aV / 2 - 45, a_2.aU * 1 / 5, graphics);
                }
                if (f_3 == 2 | t_2) {
                    a("SCREEN SIZE", a_2.aV / 2 - 38, a_2.aU * 2 / 5, graphics);
                }
                if (f_3 == 3 | t_2) {
                    a("HORIZON DETAIL", a_2.aV / 2 - 49, a_2.aU * 3 / 5, graphics);
                }
                if (f_3 == 4 | t_2) {
                    a("BACK", a_2.aV / 2 - 14, a_2.aU * 4 / 5, graphics);
                }
                B = 5;
                break;
            case 1301:
                c();
                if (f_3 == 1 | t_2) {
                    a("LOW", a_2.aV / 2 - 10, a_2.aU * 1 / 5, graphics);
                }
                if (f_3 == 2 | t_2) {
                    a("MEDIUM", a_2.aV / 2 - 21, a_2.aU * 2 / 5, graphics);
                }
                if (f_3 == 3 | t_2) {
                    a("HIGH", a_2.aV / 2 - 14, a_2.aU * 3 / 5, graphics);
                }
                if (f_3 == 4 | t_2) {
                    a("BACK", a_2.aV / 2 - 14, a_2.aU * 4 / 5, graphics);
                }
                B = 5;
                break;
            case 1302:
                c();
                if (f_3 == 1 | t_2) {
                    a("SMALL", a_2.aV / 2 - 17, a_2.aU * 1 / 5, graphics);
                }
                if (f_3 == 2 | t_2) {
                    a("MEDIUM", a_2.aV / 2 - 21, a_2.aU * 2 / 5, graphics);
                }
                if (f_3 == 3 | t_2) {
                    a("HIGH", a_2.aV / 2 - 14, a_2.aU * 3 / 5, graphics);
                }
                if (f_3 == 4 | t_2) {
                    a("BACK", a_2.aV / 2 - 14, a_2.aU * 4 / 5, graphics);
                }
                B = 5;
                break;
            case 1303:
                c();
                if (f_3 == 1 | t_2) {
                    a("HIGH DETAIL", a_2.aV / 2 - 38, a_2.aU * 1 / 5, graphics);
                }
                if (f_3 == 2 | t_2) {
                    a("LOW DETAIL", a_2.aV / 2 - 35, a_2.aU * 2 / 5, graphics);
                }
                if (f_3 == 3 | t_2) {
                    a("BACK", a_2.aV / 2 - 14, a_2.aU * 3 / 5, graphics);
                }
                B = 5;
                break;
            case 1400:
                c();
                if (f_3 == 1 | t_2) {
                    a("LOWER ALL DETAILS", a_2.aV / 2 - 59, a_2.aU * 1 / 10, graphics);
                }
                if (f_3 == 2 | t_2) {
                    a("IN OPTIONS IF YOU", a_2.aV / 2 - 59, a_2.aU * 2 / 10, graphics);
                }
                if (f_3 == 3 | t_2) {
                    a("HAVE PROBLEMS WITH", a_2.aV / 2 - 63, a_2.aU * 3 / 10, graphics);
                }
                if (f_3 == 4 | t_2) {
                    a("THE GAME.", a_2.aV / 2 - 31, a_2.aU * 4 / 10, graphics);
                }
                if (f_3 == 1 | t_2) {
                    a("USE BOOSTER WISELY", a_2.aV / 2 - 63, a_2.aU * 5 / 10, graphics);
                }
                if (f_3 == 1 | t_2) {
                    a(",NOT IN TURNS.", a_2.aV / 2 - 49, a_2.aU * 6 / 10, graphics);
                }
                if (f_3 == 1 | t_2) {
                    a("GOOD LUCK.", a_2.aV / 2 - 35, a_2.aU * 7 / 10, graphics);
                }
                if (f_3 == 9 | t_2) {
                    a("BACK", a_2.aV / 2 - 14, a_2.aU * 9 / 10, graphics);
                }
                B = 10;
                break;
            case 1500:
                c();
                if (f_3 == 1 | t_2) {
                    a("BACK", a_2.aV / 2 - 14, a_2.aU * 1 / 2, graphics);
                }
                B = 2;
                break;
            case 1600:
                c();
                if (f_3 == 1 | t_2) {
                    a("THANKS", a_2.aV / 2 - 21, a_2.aU * 1 / 2 - 12, graphics);
                }
                if (f_3 == 1 | t_2) {
                    a("FOR", a_2.aV / 2 - 10, a_2.aU * 1 / 2, graphics);
                }
                if (f_3 == 1 | t_2) {
                    a("PLAYING", a_2.aV / 2 - 24, a_2.aU * 1 / 2 + 12, graphics);
                }
                B = 2;
                break;
            case 1700:
                // Animated logo intro: the logo is cut into strips that wobble, then fall away.
                if (c_5 == null) {
                    try {
                        c_5 = Image.createImage("/logofull.png");
                        Stunt stunt12 = this;
                        int i9 = 0;
                        while (true) {
                            stunt12.I = i9;
                            if (I >= 31) {
                                break;
                            }
                            a_17[I] = Image.createImage(96, 1);
                            a_17[I].getGraphics().drawImage(c_5, 0, -I, Graphics.TOP | Graphics.LEFT);
                            stunt12 = this;
                            i9 = stunt12.I + 1;
                        }
                        v = (a_2.aV - 96) / 2;
                        w = (a_2.aU - 32) / 2;
                        Stunt stunt13 = this;
                        int i10 = 0;
                        while (true) {
                            stunt13.I = i10;
                            if (I >= 8) {
                                break;
                            }
                            b_7[I] = (I + 1) * 4 * 128 - 1;
                            c_6[I] = 4;
                            stunt13 = this;
                            i10 = stunt13.I + 1;
                        }
                        // The first frame clears the whole area to white.
                        graphics.setColor(255, 255, 255);
                        graphics.fillRect(0, 0, a_2.aV, a_2.aU);
                    } catch (IOException e) {
                        // If loading fails, the frame shows an error and returns. c_5 stays null,
                        // so the next frame tries again.
                        graphics.setColor(255, 0, 0);
                        graphics.drawString("Failed to load or to create image!", 0, 0, Graphics.TOP | Graphics.LEFT);
                        return;
                    }
                }
                // While the logo is whole, a white box 160 wide clears the space the wobbling rows
                // can reach. Once the bands fall, the column under the logo is cleared down to the
                // bottom edge.
                if (x > -16) {
                    graphics.setColor(255, 255, 255);
                    graphics.fillRect(v - 32, w - 1, 160, 32);
                } else {
                    graphics.setColor(255, 255, 255);
                    graphics.fillRect(v, w - 1, 96, a_2.aU - w + 1);
                }
                // x counts down from 100, and the swing shrinks with x*(x/2). The phase y advances
                // x/2 per row and is kept in 0..383 by the modulus.
                if (x >= 0) {
                    y = x * 20;
                    for (I = 0; I < 31; I++) {
                        y += x / 2;
                        // a_2.au shifts every row. At x = 100 the swing factor is 100 * 50 = 5000
                        // and the first row reads phase 2050. At x = 1 the factor is 1 * 0 = 0, so
                        // the rows line up.
                        graphics.drawImage(a_17[I], a_2.au + v + x * (x / 2) * a_2.b_10[y % 384] / 32768, w + I, Graphics.BOTTOM | Graphics.LEFT);
                    }
                } else if (x > -16) {
                    // For x from -1 down to -15 the logo rests in place.
                    for (I = 0; I < 31; I++) {
                        graphics.drawImage(a_17[I], v, w + I, Graphics.BOTTOM | Graphics.LEFT);
                    }
                } else {
                    if (x == -16) {
                        // On the first falling frame, the first 8 slots of the strip array are
                        // rebuilt as 96 by 4 bands covering logo rows 0..31.
                        for (I = 0; I < 8; I++) {
                            a_17[I] = Image.createImage(96, 4);
                            a_17[I].getGraphics().drawImage(c_5, 0, -(I * 4), Graphics.TOP | Graphics.LEFT);
                        }
                    }
                    // Bands are released from the bottom up, one more every two frames. At x = -16
                    // and -17 only band 7 moves, since (-1) / 2 truncates to 0. At x = -18 bands 7
                    // and 6 move.
                    for (I = 7; I >= 0 && I >= 7 + (x + 16) / 2; I--) {
                        // Speed grows faster than linearly. Starting from 4, the speed becomes 4 +
                        // 64 + 1 = 69 and the position rises by 64 + 69 = 133, about one pixel.
                        // The next step takes the speed to 69 + 64 + 17 = 150.
                        c_6[I] += 64 + c_6[I] / 4;
                        b_7[I] += 64 + c_6[I];
                    }
                    for (I = 0; I < 8; I++) {
                        graphics.drawImage(a_17[I], v, w + b_7[I] / 128, Graphics.BOTTOM | Graphics.LEFT);
                    }
                }
                x--;
                // The intro ends once x passes -47. z switches to the main menu, and the logo and
                // strips are released before the collector is asked to run.
                if (x < -47) {
                    x = -47;
                    z = 1000;
                    a_17 = null;
                    c_5 = null;
                    System.gc();
                    break;
                }
                break;
            case 2000:
                // Drops the references held in six a_2 fields and asks for a collection before
                // this screen allocates.
                a_2.a_15 = null;
                a_2.a_14 = null;
                a_2.c_8 = null;
                a_2.d_7 = null;
                a_2.e_5 = null;
                a_2.b_8 = null;
                System.gc();
                c();
                Stunt stunt19 = this;
                int i16 = 0;
                while (true) {
                    stunt19.H = i16;
                    if (H >= 14) {
                        break;
                    }
                    b_4[H][0] = 0;
                    b_4[H][1] = 0;
                    b_4[H][2] = 0;
                    b_4[H][3] = 0;
                    b_4[H][4] = 0;
                    b_4[H][5] = 0;
                    stunt19 = this;
                    i16 = stunt19.H + 1;
                }
                Stunt stunt20 = this;
                int i17 = 0;
                while (true) {
                    stunt20.H = i17;
                    if (H >= 5) {
                        break;
                    }
                    a_10[H] = "";
                    a_9[H] = 0;
                    stunt20 = this;
                    i17 = stunt20.H + 1;
                }
                a_5 = 0;
                b_2 = 0;
                c_2 = 0;
                d_2 = 0;
                a_6 = new Random(System.currentTimeMillis());
                // For example, with base 48000, a_4 = 5 and nextInt() % 5 = -3, the offset is
                // 48000 * -3 / 100 = -1440, giving 46560. A negative nextInt() gives a negative
                // remainder, so results fall on either side of the base.
                e_2 = a_8[1][a_2.ay] * (a_6.nextInt() % a_4) / 100 + a_8[1][a_2.ay];
                f_2 = a_8[1][a_2.ay] * (a_6.nextInt() % a_4) / 100 + a_8[1][a_2.ay];
                g_2 = a_8[1][a_2.ay] * (a_6.nextInt() % a_4) / 100 + a_8[1][a_2.ay];
                h_2 = a_8[1][a_2.ay] * (a_6.nextInt() % a_4) / 100 + a_8[1][a_2.ay];
                b_3 = a_2.i_3;
                b_4[0][0] = e_2;
                b_4[1][0] = f_2;
                b_4[2][0] = g_2;
                b_4[3][0] = h_2;
                b_4[4][0] = (int) b_3;
                // Race times are ranked slowest first and stored from the last place upwards.
                Stunt stunt21 = this;
                int i18 = 0;
                while (true) {
                    stunt21.H = i18;
                    if (H >= 5) {
                        break;
                    }
                    if (b_4[0][H] >= b_4[1][H]) {
                        a_5 = b_4[0][H];
                    } else {
                        a_5 = b_4[1][H];
                    }
                    if (b_4[2][H] >= b_4[3][H]) {
                        b_2 = b_4[2][H];
                    } else {
                        b_2 = b_4[3][H];
                    }
                    if (a_5 >= b_2) {
                        c_2 = a_5;
                    } else {
                        c_2 = b_2;
                    }
                    if (b_4[4][H] >= c_2) {
                        d_2 = b_4[4][H];
                    } else {
                        d_2 = c_2;
                    }
                    // Each pass takes the largest remaining time and writes it to entry 4 - H, so
                    // the slowest time ends in entry 4 and the fastest in entry 0.
                    if (e_2 == d_2 && !d && !this.e) {
                        this.e = true;
                        a_10[4 - H] = "JOE";
                        a_9[4 - H] = d_2;
                        d = true;
                    }
                    if (f_2 == d_2 && !d && !f) {
                        f = true;
                        a_10[4 - H] = "MAX";
                        a_9[4 - H] = d_2;
                        d = true;
                    }
                    if (g_2 == d_2 && !d && !g) {
                        g = true;
                        a_10[4 - H] = "BOB";
                        a_9[4 - H] = d_2;
                        d = true;
                    }
                    if (h_2 == d_2 && !d && !h) {
                        h = true;
                        a_10[4 - H] = "FLY";
                        a_9[4 - H] = d_2;
                        d = true;
                    }
                    if (b_3 == d_2 && !d && !this.i) {
                        this.i = true;
                        a_10[4 - H] = "PLA";
                        a_9[4 - H] = d_2;
                        d = true;
                    }
                    d = false;
                    if (b_4[0][H] != d_2 || c) {
                        b_4[0][H + 1] = b_4[0][H];
                    } else {
                        b_4[0][H + 1] = 0;
                        c = true;
                    }
                    if (b_4[1][H] != d_2 || c) {
                        b_4[1][H + 1] = b_4[1][H];
                    } else {
                        b_4[1][H + 1] = 0;
                        c = true;
                    }
                    if (b_4[2][H] != d_2 || c) {
                        b_4[2][H + 1] = b_4[2][H];
                    } else {
                        b_4[2][H + 1] = 0;
                        c = true;
                    }
                    if (b_4[3][H] != d_2 || c) {
                        b_4[3][H + 1] = b_4[3][H];
                    } else {
                        b_4[3][H + 1] = 0;
                        c = true;
                    }
                    if (b_4[4][H] != d_2 || c) {
                        b_4[4][H + 1] = b_4[4][H];
                    } else {
                        b_4[4][H + 1] = 0;
                        c = true;
                    }
                    c = false;
                    stunt21 = this;
                    i18 = stunt21.H + 1;
                }
                this.e = false;
                f = false;
                g = false;
                h = false;
                this.i = false;
                // Points are added only on the first frame, because a_3 stays set until screen
                // 2002 is drawn.
                if (!a_3) {
                    a_3 = true;
                    Stunt stunt25 = this;
                    int i19 = 0;
                    while (true) {
                        stunt25.H = i19;
                        if (H >= 5) {
                            break;
                        }
                        // `==` compares references. It matches because a_10 entries are assigned
                        // these same string literals, and the language interns literals. Pass H
                        // reads entry 4 - H and adds H * 2, so entry 0 gets 8 and entry 4 gets 0,
                        // matching the printed PTS column.
                        if (a_10[4 - H] == "JOE") {
                            n += H * 2;
                        }
                        if (a_10[4 - H] == "MAX") {
                            o += H * 2;
                        }
                        if (a_10[4 - H] == "BOB") {
                            p_2 += H * 2;
                        }
                        if (a_10[4 - H] == "FLY") {
                            q += H * 2;
                        }
                        if (a_10[4 - H] == "PLA") {
                            m += H * 2;
                        }
                        stunt25 = this;
                        i19 = stunt25.H + 1;
                    }
                }
                if (t_2) {
                    a("RACE TIME", a_2.aV / 2 - 31, a_2.aU * 1 / 11, graphics);
                    a("NAME   TIME    PTS", a_2.aV / 2 - 63, a_2.aU * 3 / 11, graphics);
                    // Times print as value / 1000, an apostrophe, then value / 10 % 100. For
                    // example, 46560 prints as 46'56.
                    a(new StringBuffer().append(a_10[0]).append("    ").append(Integer.toString(a_9[0] / 1000)).append("'").append(Integer.toString(a_9[0] / 10 % 100)).append("    ").append("8").toString(), a_2.aV / 2 - 63, a_2.aU * 4 / 11, graphics);
                    a(new StringBuffer().append(a_10[1]).append("    ").append(Integer.toString(a_9[1] / 1000)).append("'").append(Integer.toString(a_9[1] / 10 % 100)).append("    ").append("6").toString(), a_2.aV / 2 - 63, a_2.aU * 5 / 11, graphics);
                    a(new StringBuffer().append(a_10[2]).append("    ").append(Integer.toString(a_9[2] / 1000)).append("'").append(Integer.toString(a_9[2] / 10 % 100)).append("    ").append("4").toString(), a_2.aV / 2 - 63, a_2.aU * 6 / 11, graphics);
                    a(new StringBuffer().append(a_10[3]).append("    ").append(Integer.toString(a_9[3] / 1000)).append("'").append(Integer.toString(a_9[3] / 10 % 100)).append("    ").append("2").toString(), a_2.aV / 2 - 63, a_2.aU * 7 / 11, graphics);
                    a(new StringBuffer().append(a_10[4]).append("    ").append(Integer.toString(a_9[4] / 1000)).append("'").append(Integer.toString(a_9[4] / 10 % 100)).append("    ").append("0").toString(), a_2.aV / 2 - 63, a_2.aU * 8 / 11, graphics);
                }
                if (f_3 == 10 | t_2) {
                    a("NEXT", a_2.aV / 2 - 14, a_2.aU * 10 / 11, graphics);
                }
                B = 11;
                break;
            case 2002:
                // Clearing a_3 here lets the next race's table add its points again.
                a_3 = false;
                c();
                Stunt stunt26 = this;
                int i20 = 0;
                while (true) {
                    stunt26.H = i20;
                    if (H >= 14) {
                        break;
                    }
                    b_4[H][0] = 0;
                    b_4[H][1] = 0;
                    b_4[H][2] = 0;
                    b_4[H][3] = 0;
                    b_4[H][4] = 0;
                    b_4[H][5] = 0;
                    stunt26 = this;
                    i20 = stunt26.H + 1;
                }
                a_5 = 0;
                b_2 = 0;
                c_2 = 0;
                d_2 = 0;
                Stunt stunt27 = this;
                int i21 = 0;
                while (true) {
                    stunt27.H = i21;
                    if (H >= 5) {
                        break;
                    }
                    a_10[H] = "";
                    a_9[H] = 0;
                    stunt27 = this;
                    i21 = stunt27.H + 1;
                }
                a_6 = new Random(System.currentTimeMillis());
                // Same spread rule as the race table, using row 2 of a_8, the hang-time bases.
                i_2 = a_8[2][a_2.ay] * (a_6.nextInt() % a_4) / 100 + a_8[2][a_2.ay];
                j_2 = a_8[2][a_2.ay] * (a_6.nextInt() % a_4) / 100 + a_8[2][a_2.ay];
                k = a_8[2][a_2.ay] * (a_6.nextInt() % a_4) / 100 + a_8[2][a_2.ay];
                l = a_8[2][a_2.ay] * (a_6.nextInt() % a_4) / 100 + a_8[2][a_2.ay];
                a_7 = a_2.d_6;
                b_4[0][0] = i_2;
                b_4[1][0] = j_2;
                b_4[2][0] = k;
                b_4[3][0] = l;
                b_4[4][0] = (int) a_7;
                Stunt stunt28 = this;
                int i22 = 0;
                while (true) {
                    stunt28.H = i22;
                    if (H >= 5) {
                        break;
                    }
                    if (b_4[0][H] >= b_4[1][H]) {
                        a_5 = b_4[0][H];
                    } else {
                        a_5 = b_4[1][H];
                    }
                    if (b_4[2][H] >= b_4[3][H]) {
                        b_2 = b_4[2][H];
                    } else {
                        b_2 = b_4[3][H];
                    }
                    if (a_5 >= b_2) {
                        c_2 = a_5;
                    } else {
                        c_2 = b_2;
                    }
                    if (b_4[4][H] >= c_2) {
                        d_2 = b_4[4][H];
                    } else {
                        d_2 = c_2;
                    }
                    // Unlike the race table, entries fill from 0 as each pass removes the largest
                    // value. The largest hang time is printed first and gets 8 points.
                    if (i_2 == d_2 && !d && !this.e) {
                        this.e = true;
                        a_10[H] = "JOE";
                        a_9[H] = d_2;
                        d = true;
                    }
                    if (j_2 == d_2 && !d && !f) {
                        f = true;
                        a_10[H] = "MAX";
                        a_9[H] = d_2;
                        d = true;
                    }
                    if (k == d_2 && !d && !g) {
                        g = true;
                        a_10[H] = "BOB";
                        a_9[H] = d_2;
                        d = true;
                    }
                    if (l == d_2 && !d && !h) {
                        h = true;
                        a_10[H] = "FLY";
                        a_9[H] = d_2;
                        d = true;
                    }
                    if (a_7 == d_2 && !d && !this.i) {
                        this.i = true;
                        a_10[H] = "PLA";
                        a_9[H] = d_2;
                        d = true;
                    }
                    d = false;
                    if (b_4[0][H] != d_2 || c) {
                        b_4[0][H + 1] = b_4[0][H];
                    } else {
                        b_4[0][H + 1] = 0;
                        c = true;
                    }
                    if (b_4[1][H] != d_2 || c) {
                        b_4[1][H + 1] = b_4[1][H];
                    } else {
                        b_4[1][H + 1] = 0;
                        c = true;
                    }
                    if (b_4[2][H] != d_2 || c) {
                        b_4[2][H + 1] = b_4[2][H];
                    } else {
                        b_4[2][H + 1] = 0;
                        c = true;
                    }
                    if (b_4[3][H] != d_2 || c) {
                        b_4[3][H + 1] = b_4[3][H];
                    } else {
                        b_4[3][H + 1] = 0;
                        c = true;
                    }
                    if (b_4[4][H] != d_2 || c) {
                        b_4[4][H + 1] = b_4[4][H];
                    } else {
                        b_4[4][H + 1] = 0;
                        c = true;
                    }
                    c = false;
                    stunt28 = this;
                    i22 = stunt28.H + 1;
                }
                this.e = false;
                f = false;
                g = false;
                h = false;
                this.i = false;
                // b stays set until the standings screen is drawn, so these points are added once.
                if (!b) {
                    b = true;
                    Stunt stunt32 = this;
                    int i23 = 0;
                    while (true) {
                        stunt32.H = i23;
                        if (H >= 5) {
                            break;
                        }
                        if (a_10[4 - H] == "JOE") {
                            n += H * 2;
                        }
                        if (a_10[4 - H] == "MAX") {
                            o += H * 2;
                        }
                        if (a_10[4 - H] == "BOB") {
                            p_2 += H * 2;
                        }
                        if (a_10[4 - H] == "FLY") {
                            q += H * 2;
                        }
                        if (a_10[4 - H] == "PLA") {
                            m += H * 2;
                        }
                        stunt32 = this;
                        i23 = stunt32.H + 1;
                    }
                }
                if (t_2) {
                    a("TOTAL HANG TIME", a_2.aV / 2 - 52, a_2.aU * 1 / 11, graphics);
                    a("NAME   TIME    PTS", a_2.aV / 2 - 63, a_2.aU * 3 / 11, graphics);
                    a(new StringBuffer().append(a_10[0]).append("    ").append(Integer.toString(a_9[0] / 1000)).append("'").append(Integer.toString(a_9[0] / 10 % 100)).append("    ").append("8").toString(), a_2.aV / 2 - 63, a_2.aU * 4 / 11, graphics);
                    a(new StringBuffer().append(a_10[1]).append("    ").append(Integer.toString(a_9[1] / 1000)).append("'").append(Integer.toString(a_9[1] / 10 % 100)).append("    ").append("6").toString(), a_2.aV / 2 - 63, a_2.aU * 5 / 11, graphics);
                    a(new StringBuffer().append(a_10[2]).append("    ").append(Integer.toString(a_9[2] / 1000)).append("'").append(Integer.toString(a_9[2] / 10 % 100)).append("    ").append("4").toString(), a_2.aV / 2 - 63, a_2.aU * 6 / 11, graphics);
                    a(new StringBuffer().append(a_10[3]).append("    ").append(Integer.toString(a_9[3] / 1000)).append("'").append(Integer.toString(a_9[3] / 10 % 100)).append("    ").append("2").toString(), a_2.aV / 2 - 63, a_2.aU * 7 / 11, graphics);
                    a(new StringBuffer().append(a_10[4]).append("    ").append(Integer.toString(a_9[4] / 1000)).append("'").append(Integer.toString(a_9[4] / 10 % 100)).append("    ").append("0").toString(), a_2.aV / 2 - 63, a_2.aU * 8 / 11, graphics);
                }
                if (f_3 == 10 | t_2) {
                    a("NEXT", a_2.aV / 2 - 14, a_2.aU * 10 / 11, graphics);
                }
                B = 11;
                break;
            case 2005:
                a_2.a_15 = null;
                a_2.a_14 = null;
                a_2.c_8 = null;
                a_2.d_7 = null;
                a_2.e_5 = null;
                a_2.b_8 = null;
                c();
                if (t_2) {
                    a("PRACTICE STATS", a_2.aV / 2 - 49, a_2.aU * 1 / 11, graphics);
                    a("RUN TIME:", a_2.aV / 2 - 31, a_2.aU * 3 / 11, graphics);
                    // The four values come from a_2.a, a_2.b, a_2.c and a_2.d and are printed as
                    // given.
                    a(new StringBuffer().append(a_2.a).append(" SEC ").append(a_2.b).append("'").toString(), a_2.aV / 2 - 35, a_2.aU * 4 / 11, graphics);
                    a("TOTAL HANG TIME:", a_2.aV / 2 - 56, a_2.aU * 7 / 11, graphics);
                    a(new StringBuffer().append(a_2.c).append(" SEC ").append(a_2.d).append("'").toString(), a_2.aV / 2 - 35, a_2.aU * 8 / 11, graphics);
                }
                if (f_3 == 10 | t_2) {
                    a("CONTINUE", a_2.aV / 2 - 28, a_2.aU * 10 / 11, graphics);
                }
                B = 11;
                System.gc();
                break;
            case 2050:
                c();
                // These lines are drawn on every frame, not only on full redraws.
                a("CONGRATULATIONS!", a_2.aV / 2 - 56, a_2.aU * 3 / 11, graphics);
                a("                  ", a_2.aV / 2 - 63, a_2.aU * 4 / 11, graphics);
                a("YOU ARE PROMOTED", a_2.aV / 2 - 56, a_2.aU * 5 / 11, graphics);
                a("TO THE NEXT LEAGUE", a_2.aV / 2 - 63, a_2.aU * 6 / 11, graphics);
                B = 11;
                if (f_3 == 9 | t_2) {
                    a("NEXT", a_2.aV / 2 - 31, a_2.aU * 9 / 11, graphics);
                    break;
                }
                break;
            case 2051:
                c();
                a("CONGRATULATIONS!", a_2.aV / 2 - 56, a_2.aU * 3 / 11, graphics);
                a("YOU WON THE CAREER", a_2.aV / 2 - 63, a_2.aU * 4 / 11, graphics);
                a("MODE !!!:", a_2.aV / 2 - 28, a_2.aU * 5 / 11, graphics);
                B = 11;
                if (f_3 == 9 | t_2) {
                    a("NEXT", a_2.aV / 2 - 31, a_2.aU * 9 / 11, graphics);
                    break;
                }
                break;
        }
        // Row height for the next frame, from the B chosen by this frame's screen.
        C = a_2.aU / B;
        // A full redraw is kept while a confirm is pending, or until the main menu has been drawn.
        if (!q_2 && !u_2) {
            t_2 = false;
        }
        // Rotating, shaded frame around the selected menu entry.
        if (z != 1203 && z != 1700) {
            // The frame turns 8 steps per frame, so one turn of 384 steps takes 48 frames. G stays
            // 96 steps ahead of F.
            F += 8;
            F %= 384;
            G = (F + 96) % 384;
            // The four corners form a rectangle centred on the origin, 8 pixels in from each side
            // and one row high, with depth 0.
            a_2.l_5[0][0] = -a_2.aV / 2 + 8;
            a_2.l_5[0][1] = -C / 2;
            a_2.l_5[0][2] = 0;
            a_2.l_5[1][0] = a_2.aV / 2 - 8;
            a_2.l_5[1][1] = -C / 2;
            a_2.l_5[1][2] = 0;
            a_2.l_5[2][0] = a_2.aV / 2 - 8;
            a_2.l_5[2][1] = C / 2;
            a_2.l_5[2][2] = 0;
            a_2.l_5[3][0] = -a_2.aV / 2 + 8;
            a_2.l_5[3][1] = C / 2;
            a_2.l_5[3][2] = 0;
            Stunt stunt33 = this;
            int i24 = 0;
            while (true) {
                stunt33.H = i24;
                if (H >= 4) {
                    break;
                }
                // Each corner is turned about the horizontal axis, with the a_2.b_10 entry at G
                // used as the cosine and the entry at F as the sine, scaled down by 128. cM keeps
                // the new height so the depth line still reads the old height.
                a_2.cM = (a_2.l_5[H][1] * a_2.b_10[G] - a_2.l_5[H][2] * a_2.b_10[F]) / 128;
                a_2.l_5[H][2] = (a_2.l_5[H][1] * a_2.b_10[F] + a_2.l_5[H][2] * a_2.b_10[G]) / 128;
                a_2.l_5[H][1] = a_2.cM;
                stunt33 = this;
                i24 = stunt33.H + 1;
            }
            // Two grey levels out of 512. For example, with a_2.b_10[G] at 0, both are 384 and
            // every edge is drawn in grey 255 * 384 / 512 = 191.
            int i25 = a_2.b_10[G] + 256 + 128;
            int i26 = -a_2.b_10[G] + 256 + 128;
            // This test uses the rotated height before the corners are moved to the screen.
            this.s_2 = a_2.l_5[0][1] > 0;
            Stunt stunt34 = this;
            int i27 = 0;
            while (true) {
                stunt34.H = i27;
                if (H >= 4) {
                    break;
                }
                // The left corners (0 and 3) move right by half their depth and the right corners
                // move left, so the far edge looks narrower. Every corner is then moved to the
                // centre of the selected row, 4 pixels down.
                if (H == 0 | H == 3) {
                    a_2.l_5[H][0] += a_2.aV / 2 + a_2.l_5[H][2] / 2;
                } else {
                    a_2.l_5[H][0] += a_2.aV / 2 - a_2.l_5[H][2] / 2;
                }
                a_2.l_5[H][1] += a_2.aU * f_3 / B + 4;
                stunt34 = this;
                i27 = stunt34.H + 1;
            }
            graphics.setColor(255 * i25 / 512, 255 * i25 / 512, 255 * i25 / 512);
            graphics.drawLine(a_2.l_5[0][0], a_2.l_5[0][1] - 1, a_2.l_5[1][0], a_2.l_5[1][1] - 1);
            if (s_2) {
                graphics.setColor(255 * i25 / 512, 255 * i25 / 512, 255 * i25 / 512);
            } else {
                graphics.setColor(255 * i26 / 512, 255 * i26 / 512, 255 * i26 / 512);
            }
            graphics.drawLine(a_2.l_5[1][0], a_2.l_5[1][1] - 1, a_2.l_5[2][0], a_2.l_5[2][1] - 1);
            graphics.setColor(255 * i26 / 512, 255 * i26 / 512, 255 * i26 / 512);
            graphics.drawLine(a_2.l_5[2][0], a_2.l_5[2][1] - 1, a_2.l_5[3][0], a_2.l_5[3][1] - 1);
            if (s_2) {
                graphics.setColor(255 * i26 / 512, 255 * i26 / 512, 255 * i26 / 512);
            } else {
                graphics.setColor(255 * i25 / 512, 255 * i25 / 512, 255 * i25 / 512);
            }
            graphics.drawLine(a_2.l_5[3][0], a_2.l_5[3][1] - 1, a_2.l_5[0][0], a_2.l_5[0][1] - 1);
        }
    }

    // Draws the name of the current league.
    public final void drawLeague(int i, int i2, Graphics graphics) {
        Stunt stunt;
        String s;
        int i3;
        int i4;
        // Each offset is half the text width at 7 pixels per character. For example, "LOCAL
        // LEAGUE" has 12 characters, so 84 / 2 = 42. A league outside 1..4 prints a fallback name.
        switch (d_4) {
            case 1:
                stunt = this;
                s = "LOCAL LEAGUE";
                i3 = a_2.aV / 2;
                i4 = 42;
                break;
            case 2:
                stunt = this;
                s = "REGIONAL LEAGUE";
                i3 = a_2.aV / 2;
                i4 = 52;
                break;
            case 3:
                stunt = this;
                s = "NATIONAL LEAGUE";
                i3 = a_2.aV / 2;
                i4 = 52;
                break;
            case 4:
                stunt = this;
                s = "INTERNATIONAL LG";
                i3 = a_2.aV / 2;
                i4 = 56;
                break;
            default:
                stunt = this;
                s = "UNKNOWN LEAGUE";
                i3 = a_2.aV / 2;
                i4 = 49;
                break;
        }
        stunt.a(s, i3 - i4, a_2.aU * i / i2, graphics);
    }

    // Draws the name of the track for the current career race.
    public final void drawTrack(int i, int i2, Graphics graphics) {
        // Races 1..20 map to slots 1..5 in turn, so the slot is ((e_4 - 1) % 5) + 1. For example,
        // race 13 in league 3 names track 3 of that row. For any other e_4, u keeps its previous
        // value.
        if (e_4 == 1) {
            u = 1;
        }
        if (e_4 == 2) {
            u = 2;
        }
        if (e_4 == 3) {
            u = 3;
        }
        if (e_4 == 4) {
            u = 4;
        }
        if (e_4 == 5) {
            u = 5;
        }
        if (e_4 == 6) {
            u = 1;
        }
        if (e_4 == 7) {
            u = 2;
        }
        if (e_4 == 8) {
            u = 3;
        }
        if (e_4 == 9) {
            u = 4;
        }
        if (e_4 == 10) {
            u = 5;
        }
        if (e_4 == 11) {
            u = 1;
        }
        if (e_4 == 12) {
            u = 2;
        }
        if (e_4 == 13) {
            u = 3;
        }
        if (e_4 == 14) {
            u = 4;
        }
        if (e_4 == 15) {
            u = 5;
        }
        if (e_4 == 16) {
            u = 1;
        }
        if (e_4 == 17) {
            u = 2;
        }
        if (e_4 == 18) {
            u = 3;
        }
        if (e_4 == 19) {
            u = 4;
        }
        if (e_4 == 20) {
            u = 5;
        }
        String s = trackNames[d_4 - 1][u - 1];
        a(s, a_2.aV / 2 - (s.length() * 7) / 2, a_2.aU * i / i2, graphics);
    }

    /**
     * startApp() reaches this method through p.midlet, which the constructor sets to this object.
     * The first call resets the game state; every call then runs resume().
     */
    public void start() {
        // resetDone makes the full reset in reset() run only on the first call.
        if (!resetDone) {
            resetDone = true;
            reset();
        }
        resume();
    }

    /**
     * Only marks the pause; no state is saved here.
     */
    public void pauseApp() {
        // Read by resume() on the next resume to choose how c_3 is computed.
        paused = true;
    }

    /**
     * Ignores the unconditional flag and calls p.end().
     */
    public void destroyApp(boolean unconditional) {
        p.end();
    }

    /**
     * Only the Exit command is handled; any other command is ignored.
     */
    public void commandAction(Command command, Displayable displayable) {
        if (command == exitCommand) {
            p.end();
        }
    }

    /**
     * Reaches p.end() through destroyApp(true) and then once more directly.
     */
    public final void quit() {
        destroyApp(true);
        p.end();
    }

    /**
     * Updates the timing fields on every call. The one-time setup creates the a_2 instance with
     * this object, attaches the Exit command with this object as listener, and hands the display
     * and canvas to p.show().
     */
    public final void resume() {
        // After a pause c_3 is based on e_3; otherwise it is set 100 ms before now. pauseApp()
        // raises paused.
        if (paused) {
            d_3 = System.currentTimeMillis();
            c_3 = d_3 - e_3;
        } else {
            d_3 = System.currentTimeMillis();
            c_3 = d_3 - 100;
        }
        paused = false;
        // canvasMade lets the display, the a_2 instance and the command be created only once,
        // however often this is called.
        if (!canvasMade) {
            canvasMade = true;
            display = Display.getDisplay(this);
            a_2 canvas = new a_2(this);
            exitCommand = new Command("Exit", Command.EXIT, 0);
            canvas.addCommand(exitCommand);
            canvas.setCommandListener(this);
            p.show(display, canvas);
        }
    }

    public void startApp() {
        p.midlet.start();
    }

    /**
     * Stores this object in p.midlet, which startApp() uses to reach start().
     */
    public Stunt() {
        p.midlet = this;
    }

    static {
        // Starts the class with no pause recorded.
        paused = false;
    }
}
