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

    private Stunt stunt;
    // Frame buffer. The menus repaint only the selected row, so what was drawn must stay.
    public Image buffer;
    // Screen state of the last frame, to tell when a new screen is drawn.
    private int lastScreen;
    // Held keys, one bit per game action.
    public int keys;
    // Game action pressed since the last frame, for the menus.
    private int pressed;
    // Run phase: 0 none, 1 the camera shows the track, 2 the timed run.
    public int phase;
    // The pieces' length in segments: the finish line is the start of the segment after them.
    public int segments;
    // The car: distance along the track, speed in units per second, place across the road (its
    // edges at -1024 and 1024), height and vertical speed; airborne while it is in the air.
    public int distance;
    public int speed;
    public int across;
    public int height;
    public int climb;
    public boolean airborne;
    // Booster left, in ms.
    public int booster;
    // The camera's distance while the track is shown.
    public int camera;
    // Horizon scroll, 16 to a step of b_10; it follows the turns.
    private int horizon;

    static {
        for (int i = 0; i < 384; i++) {
            b_10[i] = (int) (Math.sin(i * Math.PI / 192) * 128);
        }
    }

    public a_2(Stunt stunt) {
        this.stunt = stunt;
        aV = getWidth();
        aU = getHeight();
        buffer = Image.createImage(aV, aU);
        // The menu font: glyphs 33..95 stacked 7 pixels apart, copied one at a time into glyph.
        try {
            stunt.font = Image.createImage("/font.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        stunt.glyph = Image.createImage(7, 7);
        new Thread(this).start();
    }

    public void run() {
        while (true) {
            // pauseApp raises Stunt.paused and startApp lowers it: no frame runs in between, so the
            // paused time reaches no clock.
            if (!Stunt.paused) {
                frame(System.currentTimeMillis());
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
    public synchronized void frame(long now) {
        Stunt.d_3 = now;
        Stunt.e_3 = Stunt.d_3 - Stunt.c_3;
        Stunt.c_3 = Stunt.d_3;
        Graphics graphics = buffer.getGraphics();
        // While Stunt.p_3 is off the run is on screen instead of the menus.
        if (!stunt.p_3) {
            pressed = 0;
            runFrame((int) Stunt.e_3, graphics);
            repaint();
            return;
        }
        // A new screen is drawn whole on its first frame.
        if (stunt.z != lastScreen) {
            lastScreen = stunt.z;
            stunt.t_2 = true;
        }
        // Row 0 lies above every screen's rows; c() clamps the rest to the screen's own.
        if (pressed == UP && stunt.f_3 > 1) {
            stunt.f_3--;
            stunt.t_2 = true;
        }
        if (pressed == DOWN) {
            stunt.f_3++;
            stunt.t_2 = true;
        }
        // The frame that acts on a choice is drawn whole too: c() may switch the screen in the
        // middle of it, and the old screen's partial redraw would read the new selection.
        if (pressed == FIRE) {
            stunt.q_2 = true;
            stunt.t_2 = true;
        }
        pressed = 0;
        stunt.draw(graphics);
        repaint();
    }

    protected void paint(Graphics graphics) {
        graphics.drawImage(buffer, 0, 0, Graphics.TOP | Graphics.LEFT);
    }

    protected void keyPressed(int i) {
        int action = getGameAction(i);
        pressed = action;
        keys |= 1 << action;
    }

    protected void keyReleased(int i) {
        keys &= ~(1 << getGameAction(i));
    }

    // One frame of the run: loads the track when Stunt asks, moves the camera or the car by dt
    // ms, ends the run at the finish line, and draws.
    private void runFrame(int dt, Graphics graphics) {
        if (stunt.m_2) {
            stunt.m_2 = false;
            loadTrack(ay);
            camera = 0;
            phase = e ? 1 : 2;
            toStartLine();
        }
        if (phase == 1) {
            // The track is shown from start to finish in ten seconds, whatever its length.
            camera += (segments + 1) * 1024 / 1000 * dt / 10;
            if (camera >= (segments + 1) << 10) {
                if (!N_2) {
                    // VIEW TRACK: back to the career race menu, with no results.
                    phase = 0;
                    stunt.o_2 = false;
                    stunt.p_3 = true;
                    stunt.t_2 = true;
                    return;
                }
                phase = 2;
                toStartLine();
            }
        } else {
            // Steps of 20 ms at most keep a jump's arc the same at any frame rate.
            for (int i = dt; i > 0; i -= 20) {
                i_3 += i < 20 ? i : 20;
                drive(i < 20 ? i : 20);
                if (distance >= (segments + 1) << 10) {
                    a = i_3 / 1000;
                    b = i_3 / 10 % 100;
                    c = d_6 / 1000;
                    d = d_6 / 10 % 100;
                    stunt.z = c_2 ? 2005 : 2000;
                    phase = 0;
                    N_2 = false;
                    stunt.o_2 = false;
                    stunt.p_3 = true;
                    stunt.t_2 = true;
                    return;
                }
            }
        }
        drawRun(graphics);
    }

    // Puts the car on the start line for a timed run.
    private void toStartLine() {
        distance = 1024;
        speed = 0;
        across = 0;
        height = 0;
        climb = 0;
        airborne = false;
        booster = 4000;
        i_3 = 0;
        d_6 = 0;
    }

    // Loads track t from /tracks.txt, whose line t holds the pieces, each a letter and a count:
    // S straight, l and r gentle turns, L and R sharp turns (count: segments), J a jump (count:
    // the gap's segments, between a 4-segment ramp and a 4-segment far side coming down), U
    // humps (count: how many, 4 segments each).
    private void loadTrack(int t) {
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
        String line = sb.toString();
        // The first pass counts the segments, the second fills them in.
        for (int pass = 0; pass < 2; pass++) {
            segments = 0;
            int pos = 0;
            while (pos < line.length()) {
                char piece = line.charAt(pos++);
                int count = 0;
                while (pos < line.length() && line.charAt(pos) >= '0' && line.charAt(pos) <= '9') {
                    count = count * 10 + line.charAt(pos++) - '0';
                }
                int i = segments + 1;
                switch (piece) {
                    case 'S':
                        segments += count;
                        break;
                    case 'l':
                    case 'r':
                    case 'L':
                    case 'R':
                        for (segments += count; pass == 1 && i <= segments; i++) {
                            a_15[i] = piece == 'l' ? -1 : piece == 'r' ? 1 : piece == 'L' ? -2 : 2;
                        }
                        break;
                    case 'J':
                        for (segments += count + 8; pass == 1 && i <= segments; i++) {
                            int step = i - segments + count + 7;
                            a_14[i] = step < 4 ? step * 512 : step < count + 4 ? 2048 : (count + 8 - step) * 512;
                            c_8[i] = step < 4 || step >= count + 4 ? 1 : 0;
                        }
                        break;
                    case 'U':
                        for (segments += count * 4; pass == 1 && i <= segments; i++) {
                            a_14[i] = (i - segments + 3 & 3) == 2 ? 512 : (i - segments + 3 & 1) * 256;
                        }
                        break;
                }
            }
            if (pass == 0) {
                a_15 = new int[segments + 53];
                a_14 = new int[segments + 53];
                c_8 = new int[segments + 53];
                for (int i = 0; i < segments + 53; i++) {
                    c_8[i] = 1;
                }
                d_7 = new int[49];
                e_5 = new int[49];
                b_8 = new int[49];
            }
        }
    }

    // The road's height at a distance along the track.
    private int roadHeight(int at) {
        int i = at >> 10;
        return a_14[i] + (a_14[i + 1] - a_14[i]) * (at & 1023) / 1024;
    }

    // Moves the car by one step of dt ms.
    public void drive(int dt) {
        int i = distance >> 10;
        int curve = a_15[i];
        if (!airborne) {
            // FIRE burns the booster while it lasts; in the air neither it nor the pedals act.
            boolean boosting = (keys & 1 << FIRE) != 0 && booster > 0;
            if (boosting) {
                booster -= dt;
                speed += 6144 * dt / 1000;
            } else if (speed > 12288) {
                // Past the normal top speed of 12 segments a second the boost wears off.
                speed -= 4096 * dt / 1000;
            } else if ((keys & 1 << UP) != 0) {
                speed += 3072 * dt / 1000;
                speed = speed > 12288 ? 12288 : speed;
            } else {
                speed -= 1024 * dt / 1000;
            }
            if ((keys & 1 << DOWN) != 0) {
                speed -= 8192 * dt / 1000;
            }
            speed = speed < 0 ? 0 : speed > 18432 ? 18432 : speed;
            // A turn pulls the car outwards with its curve times the square of the speed in
            // segments a second. Past 240 the tyres let go: a sharp turn (2) holds up to 10.9, a
            // gentle one (1) up to 15.4, so the booster's 18 throws the car off any turn.
            int pull = (curve < 0 ? -curve : curve) * (speed >> 5) * (speed >> 5) >> 10;
            if (pull > 240) {
                backOnRoad();
                return;
            }
            // Below that the car drifts out, and steering, quicker the faster it goes, holds it.
            across += (curve < 0 ? pull : -pull) * 6 * dt / 1000;
            if ((keys & 1 << LEFT) != 0) {
                across -= speed / 6 * dt / 1000;
            }
            if ((keys & 1 << RIGHT) != 0) {
                across += speed / 6 * dt / 1000;
            }
            if (across < -1024 || across > 1024) {
                backOnRoad();
                return;
            }
            horizon += curve * speed * dt >> 14;
        }
        distance += speed * dt / 1000;
        i = distance >> 10;
        int ground = roadHeight(distance);
        // The vertical speed that following the road here takes.
        int follow = (a_14[i + 1] - a_14[i]) * speed / 1024;
        if (!airborne) {
            // On the ground the car follows the road, until the road ends at a gap or falls away
            // faster than gravity (6144) can bend the car's path down: then it flies on.
            if (c_8[i] == 0 || (climb - follow) * 1000 / dt > 6144) {
                airborne = true;
            } else {
                height = ground;
                climb = follow;
            }
        }
        if (airborne) {
            d_6 += dt;
            climb -= 6144 * dt / 1000;
            height += climb * dt / 1000;
            if (c_8[i] != 0 && height <= ground) {
                // Down on the road, unless the car meets a far side's face well below its top.
                if (ground - height > 512) {
                    backOnRoad();
                    return;
                }
                airborne = false;
                height = ground;
                climb = follow;
            } else if (c_8[i] == 0 && height < 0) {
                backOnRoad();
            }
        }
    }

    // The car left the road or fell short of a far side: it is put back on the middle of the
    // road, on the first segment of road from where it was, standing. The time that costs is the
    // penalty.
    private void backOnRoad() {
        int i = distance >> 10;
        while (c_8[i] == 0) {
            i++;
        }
        if (distance < i << 10) {
            distance = i << 10;
        }
        across = 0;
        speed = 0;
        climb = 0;
        airborne = false;
        height = roadHeight(distance);
    }

    // Draws the run: sky and horizon, the road ahead from far to near, the car, the time, speed
    // and booster.
    private void drawRun(Graphics graphics) {
        // SCREEN SIZE: the view takes 3, 4 or 5 fifths of the screen; 0, not chosen yet, the whole.
        int sz = stunt.E == 0 ? 5 : stunt.E + 2;
        int vw = aV * sz / 5;
        int vh = aU * sz / 5;
        au = (aV - vw) / 2;
        int vt = (aU - vh) / 2;
        int hy = vt + vh / 3;
        int cx = au + vw / 2;
        int focal = vh / 2;
        graphics.setClip(0, 0, aV, aU);
        graphics.setColor(0);
        graphics.fillRect(0, 0, aV, aU);
        graphics.setClip(au, vt, vw, vh);
        graphics.setColor(0x4070e0);
        graphics.fillRect(au, vt, vw, hy - vt);
        graphics.setColor(0x207020);
        graphics.fillRect(au, hy, vw, vt + vh - hy);
        // HORIZON DETAIL: hills from two sines that scroll with the turns, or a plain line.
        if (stunt.r_2) {
            graphics.setColor(0x305030);
            for (int i = 0; i < vw; i += 2) {
                int hh = 8 + b_10[((i * 3 + (horizon >> 4)) % 384 + 384) % 384] / 32 + b_10[((i * 7 + (horizon >> 3)) % 384 + 384) % 384] / 64;
                graphics.fillRect(au + i, hy - hh, 2, hh);
            }
        } else {
            graphics.setColor(0xffffff);
            graphics.drawLine(au, hy, au + vw, hy);
        }
        // The camera rides one segment behind the car and 1024 above it; while the track is
        // shown it rides the road alone.
        int cz = phase == 1 ? camera : distance - 1024;
        int cy = (phase == 1 ? roadHeight(camera) : height) + 1024;
        int cw = phase == 1 ? 0 : across;
        // VIEW DISTANCE: 16, 32 or 48 segments drawn ahead; 0, not chosen yet, the most.
        int ahead = stunt.D == 0 ? 48 : stunt.D * 16;
        int cs = cz >> 10;
        int dx = 0;
        int xo = 0;
        for (int step = 0; step <= ahead; step++) {
            int i = cs + step;
            int dz = (i << 10) - cz;
            if (dz < 64) {
                dz = 64;
            }
            d_7[step] = cx + (xo - cw) * focal / dz;
            e_5[step] = hy - (a_14[i] - cy) * focal / dz;
            b_8[step] = 1024 * focal / dz;
            dx += a_15[i] * 48;
            xo += dx;
        }
        for (int step = ahead - 1; step >= 0; step--) {
            int i = cs + step;
            if (c_8[i] == 0) {
                // A gap: the far side's face rises from the ground to the road.
                if (c_8[i + 1] != 0) {
                    graphics.setColor(0x806000);
                    int gy = hy + cy * focal / (((i + 1) << 10) - cz);
                    graphics.fillRect(d_7[step + 1] - b_8[step + 1], e_5[step + 1], b_8[step + 1] * 2, gy - e_5[step + 1]);
                }
                continue;
            }
            // Ramps yellow, the finish line white, the road in two greys by turns.
            graphics.setColor(i == segments + 1 ? 0xffffff : a_14[i] != a_14[i + 1] ? 0xd0b000 : (i & 2) == 0 ? 0x707070 : 0x5c5c5c);
            graphics.fillTriangle(d_7[step] - b_8[step], e_5[step], d_7[step] + b_8[step], e_5[step], d_7[step + 1] + b_8[step + 1], e_5[step + 1]);
            graphics.fillTriangle(d_7[step] - b_8[step], e_5[step], d_7[step + 1] + b_8[step + 1], e_5[step + 1], d_7[step + 1] - b_8[step + 1], e_5[step + 1]);
        }
        graphics.setClip(0, 0, aV, aU);
        if (phase == 2) {
            int cyc = hy + focal;
            graphics.setColor(0);
            graphics.fillRect(cx - 13, cyc - 3, 6, 5);
            graphics.fillRect(cx + 7, cyc - 3, 6, 5);
            graphics.setColor(0xd02020);
            graphics.fillRect(cx - 12, cyc - 8, 24, 7);
            graphics.setColor(0x901010);
            graphics.fillRect(cx - 7, cyc - 13, 14, 5);
            stunt.a(new StringBuffer().append("T ").append(i_3 / 1000).append("'").append(i_3 / 10 % 100).toString(), au + 2, vt + 2, graphics);
            stunt.a(new StringBuffer().append("SPD ").append(speed * 10 / 1024).toString(), au + 2, vt + 11, graphics);
            stunt.a(new StringBuffer().append("BST ").append(booster / 100).toString(), au + vw - 44, vt + 2, graphics);
        }
    }
}
