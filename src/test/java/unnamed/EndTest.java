/*
 * Checks the two ways the MIDlet ends, QUIT and the exit soft key, by asking MicroEmulator's
 * MIDletBridge whether the MIDlet still has a context. The QUIT test wraps the host in a dynamic
 * proxy that counts notifyDestroyed calls, to show the host is told only once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;

public class EndTest {
    @Test
    public void quitThanksThenEndsTheMidlet() throws Exception {
        Phone.menu();
        Stunt s = Phone.stunt;
        Phone.pick(7);
        Phone.frames(3);
        assertNotNull(MIDletBridge.getMIDletContext(s));
        // Counts what the host is told; a second notifyDestroyed() leaves its window on the last frame.
        final MicroEmulator host = MIDletBridge.getMicroEmulator();
        final int[] told = new int[1];
        // Every call is forwarded to the real host, and the finally block puts the real host back
        // so later tests do not run through the proxy.
        MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {MicroEmulator.class}, (proxy, m, args) -> {
                    if (m.getName().equals("notifyDestroyed")) {
                        told[0]++;
                    }
                    return m.invoke(host, args);
                }));
        try {
            Phone.key(Canvas.FIRE);
        } finally {
            MIDletBridge.setMicroEmulator(host);
        }
        assertNull(MIDletBridge.getMIDletContext(s));
        assertEquals(1, told[0]);
    }

    @Test
    public void exitSoftKeyEndsTheMidletFromAnyScreen() throws Exception {
        Phone.menu();
        Stunt s = Phone.stunt;
        // Row 5 opens another screen, so the exit is tested away from the main menu.
        Phone.pick(5);
        // What the phone does when the soft key is pressed: the canvas's command goes to its listener.
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
        commands.setAccessible(true);
        listener.setAccessible(true);
        Command exit = (Command) ((Vector) commands.invoke(Phone.canvas)).elementAt(0);
        ((CommandListener) listener.invoke(Phone.canvas)).commandAction(exit, Phone.canvas);
        assertNull(MIDletBridge.getMIDletContext(s));
    }
}
