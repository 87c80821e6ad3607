package a;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import unnamed.Stunt;

// Holds the running MIDlet so that any class can show a screen or end the suite through it.
public class p {
    // Set by the Stunt constructor: there is only ever one MIDlet in the suite.
    public static Stunt a_3;

    // Shows the given screen on the MIDlet's display.
    public static void a(Display display, Displayable displayable) {
        display.setCurrent(displayable);
    }

    // The MIDlet that c() has ended.
    static Stunt b;

    // Ends the MIDlet once; the host then takes the phone back. The host answers notifyDestroyed()
    // by calling destroyApp(), which calls c() again, and QUIT calls it twice: a second
    // notifyDestroyed() leaves the phone on the last frame instead of its menu.
    public static void c() {
        if (b != a_3) {
            b = a_3;
            a_3.notifyDestroyed();
        }
    }
}
