package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// The game's only screen: it runs the frame loop, reads the keys, draws the menus through Stunt
// and drives the run.
public class a_2 extends Canvas implements Runnable {
    /**
     * Screen width and height, read once when the canvas is made.
     */
    public static int aV;
    public static int aU;
    /**
     * Left edge of the run's view. It stays 0 until a run sets it, so the intro logo is centred.
     */
    public static int au;
    /**
     * Scratch for the rotating menu frame: l_5 holds its four corners as x, y, z.
     */
    public static int cM;
    public static int[][] l_5 = new int[4][3];
    /**
     * Sine over 384 steps to the full turn with amplitude 128; index + 96 reads the cosine.
     */
    public static int[] b_10 = new int[384];
    /**
     * Track to load, 1..20.
     */
    public static int ay;
    /**
     * e: show the track first; c_2: a practice, ended on PRACTICE STATS; b_2: started from the
     * career; N_2: a timed run follows.
     */
    public static boolean e;
    public static boolean c_2;
    public static boolean b_2;
    public static boolean N_2;
    /**
     * Run time and total hang time in ms.
     */
    public static int i_3;
    public static int d_6;
    /**
     * Run time's seconds and hundredths, then hang time's, as the result screens write them.
     */
    public static int a;
    public static int b;
    public static int c;
    public static int d;
    public static int[] a_15;
    public static int[] a_14;
    public static int[] c_8;
    public static int[] d_7;
    public static int[] e_5;
    public static int[] b_8;

    private Stunt s;
    // Frame buffer. The menus repaint only the selected row, so what was drawn must stay.
    public Image f;
    // Screen state of the last frame, to tell when a new screen is drawn.
    private int g;
    // Held keys, one bit per game action.
    public int h;
    // Game action pressed since the last frame, for the menus.
    private int k;

    static {
        for (int i = 0; i < 384; i++) {
            b_10[i] = (int) (Math.sin(i * Math.PI / 192) * 128);
        }
    }

    public a_2(Stunt stunt) {
        s = stunt;
        aV = getWidth();
        aU = getHeight();
        f = Image.createImage(aV, aU);
        // The menu font: glyphs 33..95 stacked 7 pixels apart, copied one at a time into b_5.
        try {
            s.a_14 = Image.createImage("/font.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        s.b_5 = Image.createImage(7, 7);
        new Thread(this).start();
    }

    public void run() {
        while (true) {
            // pauseApp raises Stunt.l_2 and startApp lowers it: no frame runs in between, so the
            // paused time reaches no clock.
            if (!Stunt.l_2) {
                a(System.currentTimeMillis());
            }
            try {
                Thread.sleep(40);
            } catch (InterruptedException ex) {
                return;
            }
        }
    }

    // One frame at time now: advances the frame clock, applies the keys and draws.
    public synchronized void a(long now) {
        Stunt.d_3 = now;
        Stunt.e_3 = Stunt.d_3 - Stunt.c_3;
        Stunt.c_3 = Stunt.d_3;
        Graphics graphics = f.getGraphics();
        // A new screen is drawn whole on its first frame.
        if (s.z != g) {
            g = s.z;
            s.t_2 = true;
        }
        if (k == UP && s.f_3 > 1) {
            s.f_3--;
            s.t_2 = true;
        }
        if (k == DOWN) {
            s.f_3++;
            s.t_2 = true;
        }
        // The frame that acts on a choice is drawn whole too: c() may switch the screen in the
        // middle of it, and the old screen's partial redraw would read the new selection.
        if (k == FIRE) {
            s.q_2 = true;
            s.t_2 = true;
        }
        k = 0;
        s.a(graphics);
        repaint();
    }

    protected void paint(Graphics graphics) {
        graphics.drawImage(f, 0, 0, 20);
    }

    protected void keyPressed(int i) {
        int ga = getGameAction(i);
        k = ga;
        h |= 1 << ga;
    }

    protected void keyReleased(int i) {
        h &= ~(1 << getGameAction(i));
    }
}
