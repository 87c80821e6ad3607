package a;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import unnamed.Stunt;

// Holds the running MIDlet so that any class can show a screen or end the suite through it.
public class p {
    // Set by the Stunt constructor: there is only ever one MIDlet in the suite.
    public static Stunt midlet;

    // Shows the given screen on the MIDlet's display.
    public static void show(Display display, Displayable displayable) {
        display.setCurrent(displayable);
    }

    // The MIDlet that end() has ended.
    static Stunt ended;

    // Ends the MIDlet once; the host then takes the phone back. The host answers notifyDestroyed()
    // by calling destroyApp(), which calls end() again, and QUIT calls it twice: a second
    // notifyDestroyed() leaves the phone on the last frame instead of its menu.
    public static void end() {
        if (ended != midlet) {
            ended = midlet;
            midlet.notifyDestroyed();
        }
    }
}
