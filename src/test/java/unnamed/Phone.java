package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import a.p;

// Starts the real MIDlet in MicroEmulator, headless, and runs its frames by hand at 40 ms each.
final class Phone {
    static Stunt stunt;
    static a_2 canvas;
    static long clock;

    // Starts the MIDlet the first time, or again after it has ended.
    static synchronized void start() throws Exception {
        if (stunt != null && p.midlet == stunt && org.microemu.MIDletBridge.getMIDletContext(stunt) != null) {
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
        stunt = p.midlet;
        canvas = (a_2) Display.getDisplay(stunt).getCurrent();
        // The canvas's own loop stops while the MIDlet is paused; the tests then run the frames.
        stunt.pauseApp();
        Thread.sleep(100);
        clock = System.currentTimeMillis();
    }

    static void frames(int n) {
        for (int i = 0; i < n; i++) {
            clock += 40;
            canvas.frame(clock);
        }
    }

    // Presses and releases a key as the phone does, then lets two frames pass.
    static void key(int gameAction) {
        canvas.keyPressed(canvas.getKeyCode(gameAction));
        canvas.keyReleased(canvas.getKeyCode(gameAction));
        frames(2);
    }

    // Moves the selection to row r, then picks it.
    static void pick(int r) {
        while (stunt.f_3 < r) {
            key(Canvas.DOWN);
        }
        while (stunt.f_3 > r) {
            key(Canvas.UP);
        }
        key(Canvas.FIRE);
    }

    // Drives the run with UP held until it ends; returns the frames that it took.
    static int drive() {
        canvas.keyPressed(canvas.getKeyCode(Canvas.UP));
        int n = 0;
        while (!stunt.p_3 && n < 20000) {
            frames(1);
            n++;
        }
        canvas.keyReleased(canvas.getKeyCode(Canvas.UP));
        return n;
    }

    // Ends the running MIDlet, then starts it anew.
    static void restart() throws Exception {
        if (stunt != null) {
            p.end();
        }
        start();
    }

    // Brings the game to the main menu, past the intro.
    static void menu() throws Exception {
        start();
        while (stunt.z == 1700) {
            frames(1);
        }
        // As if the last screen had been left through its own rows: no run, no standings visit.
        stunt.p_3 = true;
        a_2.N_2 = false;
        stunt.j = false;
        stunt.z = 1000;
        frames(2);
    }

    // Counts the pixels of one colour in rows y0 to y1 of the last frame.
    static int count(int rgb, int y0, int y1) {
        int n = 0;
        int[] row = new int[a_2.aV * (y1 - y0)];
        canvas.buffer.getRGB(row, 0, a_2.aV, 0, y0, a_2.aV, y1 - y0);
        for (int i = 0; i < row.length; i++) {
            if ((row[i] & 0xffffff) == rgb) {
                n++;
            }
        }
        return n;
    }
}
