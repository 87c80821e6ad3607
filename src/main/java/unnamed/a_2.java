package unnamed;

import java.io.IOException;
import java.io.InputStream;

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
    /**
     * The loaded track, per segment of 1024 units: a_15 the curve (negative to the left, 2 a sharp
     * turn), a_14 the road's height where the segment starts, c_8 1 for road and 0 for a gap.
     * Segment 0 is the start, the pieces follow, and after the finish line 52 plain segments
     * give the view something to show.
     */
    public static int[] a_15;
    public static int[] a_14;
    public static int[] c_8;
    /**
     * The points drawn ahead, from the camera on: screen x, screen y, half the road's width.
     */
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
    // Run phase: 0 none, 1 the camera shows the track, 2 the timed run.
    public int j;
    // Pieces' length in segments: the finish line is where segment n + 1 starts.
    public int n;
    // The car: distance along the track, speed in units per second, place across the road (its
    // edges at -1024 and 1024), height and vertical speed; q while it is in the air.
    public int z;
    public int v;
    public int x;
    public int y;
    public int w;
    public boolean q;
    // Booster left, in ms.
    public int o;
    // The camera's distance while the track is shown.
    public int r;
    // Horizon scroll, 16 to a step of b_10; it follows the turns.
    private int u;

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
        // The menu font: glyphs 33..95 stacked 7 pixels apart, copied one at a time into glyph.
        try {
            s.font = Image.createImage("/font.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        s.glyph = Image.createImage(7, 7);
        new Thread(this).start();
    }

    public void run() {
        while (true) {
            // pauseApp raises Stunt.paused and startApp lowers it: no frame runs in between, so the
            // paused time reaches no clock.
            if (!Stunt.paused) {
                a(System.currentTimeMillis());
            }
            try {
                Thread.sleep(40);
            } catch (InterruptedException ex) {
                // The host interrupts the MIDlet's threads when the MIDlet ends.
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
        // While Stunt.p_3 is off the run is on screen instead of the menus.
        if (!s.p_3) {
            k = 0;
            b((int) Stunt.e_3, graphics);
            repaint();
            return;
        }
        // A new screen is drawn whole on its first frame.
        if (s.z != g) {
            g = s.z;
            s.t_2 = true;
        }
        // Row 0 lies above every screen's rows; c() clamps the rest to the screen's own.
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
        s.draw(graphics);
        repaint();
    }

    protected void paint(Graphics graphics) {
        graphics.drawImage(f, 0, 0, Graphics.TOP | Graphics.LEFT);
    }

    protected void keyPressed(int i) {
        int ga = getGameAction(i);
        k = ga;
        h |= 1 << ga;
    }

    protected void keyReleased(int i) {
        h &= ~(1 << getGameAction(i));
    }

    // One frame of the run: loads the track when Stunt asks, moves the camera or the car by dt
    // ms, ends the run at the finish line, and draws.
    private void b(int dt, Graphics graphics) {
        if (s.m_2) {
            s.m_2 = false;
            c(ay);
            r = 0;
            j = e ? 1 : 2;
            f();
        }
        if (j == 1) {
            // The track is shown from start to finish in ten seconds, whatever its length.
            r += (n + 1) * 1024 / 1000 * dt / 10;
            if (r >= (n + 1) << 10) {
                if (!N_2) {
                    // VIEW TRACK: back to the career race menu, with no results.
                    j = 0;
                    s.o_2 = false;
                    s.p_3 = true;
                    s.t_2 = true;
                    return;
                }
                j = 2;
                f();
            }
        } else {
            // Steps of 20 ms at most keep a jump's arc the same at any frame rate.
            for (int i = dt; i > 0; i -= 20) {
                i_3 += i < 20 ? i : 20;
                d(i < 20 ? i : 20);
                if (z >= (n + 1) << 10) {
                    a = i_3 / 1000;
                    b = i_3 / 10 % 100;
                    c = d_6 / 1000;
                    d = d_6 / 10 % 100;
                    s.z = c_2 ? 2005 : 2000;
                    j = 0;
                    N_2 = false;
                    s.o_2 = false;
                    s.p_3 = true;
                    s.t_2 = true;
                    return;
                }
            }
        }
        a(graphics);
    }

    // Puts the car on the start line for a timed run.
    private void f() {
        z = 1024;
        v = 0;
        x = 0;
        y = 0;
        w = 0;
        q = false;
        o = 4000;
        i_3 = 0;
        d_6 = 0;
    }

    // Loads track t from /tracks.txt, whose line t holds the pieces, each a letter and a count:
    // S straight, l and r gentle turns, L and R sharp turns (count: segments), J a jump (count:
    // the gap's segments, between a 4-segment ramp and a 4-segment far side coming down), U
    // humps (count: how many, 4 segments each).
    private void c(int t) {
        StringBuffer sb = new StringBuffer();
        try {
            InputStream in = getClass().getResourceAsStream("/tracks.txt");
            int ch = 0;
            while (t > 1 && (ch = in.read()) != -1) {
                if (ch == '\n') {
                    t--;
                }
            }
            while ((ch = in.read()) != -1 && ch != '\n') {
                sb.append((char) ch);
            }
            in.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        String l = sb.toString();
        // The first pass counts the segments, the second fills them in.
        for (int pass = 0; pass < 2; pass++) {
            n = 0;
            int p = 0;
            while (p < l.length()) {
                char pc = l.charAt(p++);
                int m = 0;
                while (p < l.length() && l.charAt(p) >= '0' && l.charAt(p) <= '9') {
                    m = m * 10 + l.charAt(p++) - '0';
                }
                int i = n + 1;
                switch (pc) {
                    case 'S':
                        n += m;
                        break;
                    case 'l':
                    case 'r':
                    case 'L':
                    case 'R':
                        for (n += m; pass == 1 && i <= n; i++) {
                            a_15[i] = pc == 'l' ? -1 : pc == 'r' ? 1 : pc == 'L' ? -2 : 2;
                        }
                        break;
                    case 'J':
                        for (n += m + 8; pass == 1 && i <= n; i++) {
                            int k2 = i - n + m + 7;
                            a_14[i] = k2 < 4 ? k2 * 512 : k2 < m + 4 ? 2048 : (m + 8 - k2) * 512;
                            c_8[i] = k2 < 4 || k2 >= m + 4 ? 1 : 0;
                        }
                        break;
                    case 'U':
                        for (n += m * 4; pass == 1 && i <= n; i++) {
                            a_14[i] = (i - n + 3 & 3) == 2 ? 512 : (i - n + 3 & 1) * 256;
                        }
                        break;
                }
            }
            if (pass == 0) {
                a_15 = new int[n + 53];
                a_14 = new int[n + 53];
                c_8 = new int[n + 53];
                for (int i = 0; i < n + 53; i++) {
                    c_8[i] = 1;
                }
                d_7 = new int[49];
                e_5 = new int[49];
                b_8 = new int[49];
            }
        }
    }

    // The road's height at distance zz.
    private int b(int zz) {
        int i = zz >> 10;
        return a_14[i] + (a_14[i + 1] - a_14[i]) * (zz & 1023) / 1024;
    }

    // Moves the car by one step of dt ms.
    public void d(int dt) {
        int i = z >> 10;
        int cu = a_15[i];
        if (!q) {
            // FIRE burns the booster while it lasts; in the air neither it nor the pedals act.
            boolean bo = (h & 1 << FIRE) != 0 && o > 0;
            if (bo) {
                o -= dt;
                v += 6144 * dt / 1000;
            } else if (v > 12288) {
                // Past the normal top speed of 12 segments a second the boost wears off.
                v -= 4096 * dt / 1000;
            } else if ((h & 1 << UP) != 0) {
                v += 3072 * dt / 1000;
                v = v > 12288 ? 12288 : v;
            } else {
                v -= 1024 * dt / 1000;
            }
            if ((h & 1 << DOWN) != 0) {
                v -= 8192 * dt / 1000;
            }
            v = v < 0 ? 0 : v > 18432 ? 18432 : v;
            // A turn pulls the car outwards with its curve times the square of the speed in
            // segments a second. Past 240 the tyres let go: a sharp turn (2) holds up to 10.9, a
            // gentle one (1) up to 15.4, so the booster's 18 throws the car off any turn.
            int pull = (cu < 0 ? -cu : cu) * (v >> 5) * (v >> 5) >> 10;
            if (pull > 240) {
                e();
                return;
            }
            // Below that the car drifts out, and steering, quicker the faster it goes, holds it.
            x += (cu < 0 ? pull : -pull) * 6 * dt / 1000;
            if ((h & 1 << LEFT) != 0) {
                x -= v / 6 * dt / 1000;
            }
            if ((h & 1 << RIGHT) != 0) {
                x += v / 6 * dt / 1000;
            }
            if (x < -1024 || x > 1024) {
                e();
                return;
            }
            u += cu * v * dt >> 14;
        }
        z += v * dt / 1000;
        i = z >> 10;
        int gr = b(z);
        // The vertical speed that following the road here takes.
        int w2 = (a_14[i + 1] - a_14[i]) * v / 1024;
        if (!q) {
            // On the ground the car follows the road, until the road ends at a gap or falls away
            // faster than gravity (6144) can bend the car's path down: then it flies on.
            if (c_8[i] == 0 || (w - w2) * 1000 / dt > 6144) {
                q = true;
            } else {
                y = gr;
                w = w2;
            }
        }
        if (q) {
            d_6 += dt;
            w -= 6144 * dt / 1000;
            y += w * dt / 1000;
            if (c_8[i] != 0 && y <= gr) {
                // Down on the road, unless the car meets a far side's face well below its top.
                if (gr - y > 512) {
                    e();
                    return;
                }
                q = false;
                y = gr;
                w = w2;
            } else if (c_8[i] == 0 && y < 0) {
                e();
            }
        }
    }

    // The car left the road or fell short of a far side: it is put back on the middle of the
    // road, on the first segment of road from where it was, standing. The time that costs is the
    // penalty.
    private void e() {
        int i = z >> 10;
        while (c_8[i] == 0) {
            i++;
        }
        if (z < i << 10) {
            z = i << 10;
        }
        x = 0;
        v = 0;
        w = 0;
        q = false;
        y = b(z);
    }

    // Draws the run: sky and horizon, the road ahead from far to near, the car, the time, speed
    // and booster.
    private void a(Graphics graphics) {
        // SCREEN SIZE: the view takes 3, 4 or 5 fifths of the screen; 0, not chosen yet, the whole.
        int sz = s.E == 0 ? 5 : s.E + 2;
        int vw = aV * sz / 5;
        int vh = aU * sz / 5;
        au = (aV - vw) / 2;
        int vt = (aU - vh) / 2;
        int hy = vt + vh / 3;
        int cx = au + vw / 2;
        int fo = vh / 2;
        graphics.setClip(0, 0, aV, aU);
        graphics.setColor(0);
        graphics.fillRect(0, 0, aV, aU);
        graphics.setClip(au, vt, vw, vh);
        graphics.setColor(0x4070e0);
        graphics.fillRect(au, vt, vw, hy - vt);
        graphics.setColor(0x207020);
        graphics.fillRect(au, hy, vw, vt + vh - hy);
        // HORIZON DETAIL: hills from two sines that scroll with the turns, or a plain line.
        if (s.r_2) {
            graphics.setColor(0x305030);
            for (int i = 0; i < vw; i += 2) {
                int hh = 8 + b_10[((i * 3 + (u >> 4)) % 384 + 384) % 384] / 32 + b_10[((i * 7 + (u >> 3)) % 384 + 384) % 384] / 64;
                graphics.fillRect(au + i, hy - hh, 2, hh);
            }
        } else {
            graphics.setColor(0xffffff);
            graphics.drawLine(au, hy, au + vw, hy);
        }
        // The camera rides one segment behind the car and 1024 above it; while the track is
        // shown it rides the road alone.
        int cz = j == 1 ? r : z - 1024;
        int cy = (j == 1 ? b(r) : y) + 1024;
        int cw = j == 1 ? 0 : x;
        // VIEW DISTANCE: 16, 32 or 48 segments drawn ahead; 0, not chosen yet, the most.
        int dd = s.D == 0 ? 48 : s.D * 16;
        int cs = cz >> 10;
        int dx = 0;
        int xo = 0;
        for (int k2 = 0; k2 <= dd; k2++) {
            int i = cs + k2;
            int dz = (i << 10) - cz;
            if (dz < 64) {
                dz = 64;
            }
            d_7[k2] = cx + (xo - cw) * fo / dz;
            e_5[k2] = hy - (a_14[i] - cy) * fo / dz;
            b_8[k2] = 1024 * fo / dz;
            dx += a_15[i] * 48;
            xo += dx;
        }
        for (int k2 = dd - 1; k2 >= 0; k2--) {
            int i = cs + k2;
            if (c_8[i] == 0) {
                // A gap: the far side's face rises from the ground to the road.
                if (c_8[i + 1] != 0) {
                    graphics.setColor(0x806000);
                    int gy = hy + cy * fo / (((i + 1) << 10) - cz);
                    graphics.fillRect(d_7[k2 + 1] - b_8[k2 + 1], e_5[k2 + 1], b_8[k2 + 1] * 2, gy - e_5[k2 + 1]);
                }
                continue;
            }
            // Ramps yellow, the finish line white, the road in two greys by turns.
            graphics.setColor(i == n + 1 ? 0xffffff : a_14[i] != a_14[i + 1] ? 0xd0b000 : (i & 2) == 0 ? 0x707070 : 0x5c5c5c);
            graphics.fillTriangle(d_7[k2] - b_8[k2], e_5[k2], d_7[k2] + b_8[k2], e_5[k2], d_7[k2 + 1] + b_8[k2 + 1], e_5[k2 + 1]);
            graphics.fillTriangle(d_7[k2] - b_8[k2], e_5[k2], d_7[k2 + 1] + b_8[k2 + 1], e_5[k2 + 1], d_7[k2 + 1] - b_8[k2 + 1], e_5[k2 + 1]);
        }
        graphics.setClip(0, 0, aV, aU);
        if (j == 2) {
            int cyc = hy + fo;
            graphics.setColor(0);
            graphics.fillRect(cx - 13, cyc - 3, 6, 5);
            graphics.fillRect(cx + 7, cyc - 3, 6, 5);
            graphics.setColor(0xd02020);
            graphics.fillRect(cx - 12, cyc - 8, 24, 7);
            graphics.setColor(0x901010);
            graphics.fillRect(cx - 7, cyc - 13, 14, 5);
            s.a(new StringBuffer().append("T ").append(i_3 / 1000).append("'").append(i_3 / 10 % 100).toString(), au + 2, vt + 2, graphics);
            s.a(new StringBuffer().append("SPD ").append(v * 10 / 1024).toString(), au + 2, vt + 11, graphics);
            s.a(new StringBuffer().append("BST ").append(o / 100).toString(), au + vw - 44, vt + 2, graphics);
        }
    }
}
