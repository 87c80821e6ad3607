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

    // Ends the MIDlet; the host then takes the phone back.
    public static void c() {
        a_3.notifyDestroyed();
    }
}
