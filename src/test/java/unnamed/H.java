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
        if (s != null && p.a_3 == s && org.microemu.MIDletBridge.getMIDletContext(s) != null) {
            return;
        }
        p.a_3 = null;
        org.microemu.app.Headless.main(new String[] {"--rms", "file", "--appclassloader", "system", "unnamed.Stunt"});
        for (int i = 0; i < 200 && (p.a_3 == null || !(Display.getDisplay(p.a_3).getCurrent() instanceof a_2)); i++) {
            Thread.sleep(50);
        }
        s = p.a_3;
        v = (a_2) Display.getDisplay(s).getCurrent();
        // The canvas's own loop stops while the MIDlet is paused; the tests then run the frames.
        s.pauseApp();
        Thread.sleep(100);
        t = System.currentTimeMillis();
    }

    static void frames(int n) {
        for (int i = 0; i < n; i++) {
            t += 40;
            v.a(t);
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

    // Ends the running MIDlet, then starts it anew.
    static void restart() throws Exception {
        if (s != null) {
            s.notifyDestroyed();
        }
        start();
    }

    // Brings the game to the main menu, past the intro.
    static void menu() throws Exception {
        start();
        while (s.z == 1700) {
            frames(1);
        }
        s.p_3 = true;
        s.z = 1000;
        frames(2);
    }
}
