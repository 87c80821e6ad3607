package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import a.p;

// Starts the real MIDlet in MicroEmulator, headless, and runs its frames by hand at 40 ms each.
final class H {
    static Stunt s;
    static a_2 v;
    static long t;

    // Starts the MIDlet the first time, or again after it has ended.
    static synchronized void start() throws Exception {
        if (s != null && p.midlet == s && org.microemu.MIDletBridge.getMIDletContext(s) != null) {
            return;
        }
        // One phone runs one MIDlet: the frame loop of the one before stops, or it would go on
        // moving the frame clock that both share.
        for (Thread th : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement e : th.getStackTrace()) {
                if (e.getClassName().equals("unnamed.a_2") && e.getMethodName().equals("run")) {
                    th.interrupt();
                }
            }
        }
        p.midlet = null;
        org.microemu.app.Headless.main(new String[] {"--rms", "file", "--appclassloader", "system", "unnamed.Stunt"});
        for (int i = 0; i < 200 && (p.midlet == null || !(Display.getDisplay(p.midlet).getCurrent() instanceof a_2)); i++) {
            Thread.sleep(50);
        }
        s = p.midlet;
        v = (a_2) Display.getDisplay(s).getCurrent();
        // The canvas's own loop stops while the MIDlet is paused; the tests then run the frames.
        s.pauseApp();
        Thread.sleep(100);
        t = System.currentTimeMillis();
    }

    static void frames(int n) {
        for (int i = 0; i < n; i++) {
            t += 40;
            v.frame(t);
        }
    }

    // Presses and releases a key as the phone does, then lets two frames pass.
    static void key(int gameAction) {
        v.keyPressed(v.getKeyCode(gameAction));
        v.keyReleased(v.getKeyCode(gameAction));
        frames(2);
    }

    // Moves the selection to row r, then picks it.
    static void pick(int r) {
        while (s.f_3 < r) {
            key(Canvas.DOWN);
        }
        while (s.f_3 > r) {
            key(Canvas.UP);
        }
        key(Canvas.FIRE);
    }

    // Drives the run with UP held until it ends; returns the frames that it took.
    static int drive() {
        v.keyPressed(v.getKeyCode(Canvas.UP));
        int n = 0;
        while (!s.p_3 && n < 20000) {
            frames(1);
            n++;
        }
        v.keyReleased(v.getKeyCode(Canvas.UP));
        return n;
    }

    // Ends the running MIDlet, then starts it anew.
    static void restart() throws Exception {
        if (s != null) {
            p.end();
        }
        start();
    }

    // Brings the game to the main menu, past the intro.
    static void menu() throws Exception {
        start();
        while (s.z == 1700) {
            frames(1);
        }
        // As if the last screen had been left through its own rows: no run, no standings visit.
        s.p_3 = true;
        a_2.N_2 = false;
        s.j = false;
        s.z = 1000;
        frames(2);
    }

    // Counts the pixels of one colour in rows y0 to y1 of the last frame.
    static int count(int rgb, int y0, int y1) {
        int n = 0;
        int[] row = new int[a_2.aV * (y1 - y0)];
        v.buffer.getRGB(row, 0, a_2.aV, 0, y0, a_2.aV, y1 - y0);
        for (int i = 0; i < row.length; i++) {
            if ((row[i] & 0xffffff) == rgb) {
                n++;
            }
        }
        return n;
    }
}
