/*
 * Checks the intro, the main menu and its submenus by picking rows and reading stunt.z and the
 * selection f_3. The intro test also reads the drawn frame buffer through Phone.count. The options
 * test sets shared static choices back to 0 at its end, because every later run's view size and
 * view distance read them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class MenuTest {
    // Counts the lit pixels of the screen between rows y0 and y1.
    static int lit(int y0, int y1) {
        // Phone.count(0, …) counts the black pixels, so the band's area minus that count gives the
        // lit ones.
        return a_2.aV * (y1 - y0) - Phone.count(0, y0, y1);
    }

    @Test
    public void startPlaysTheIntroThenDrawsTheMainMenu() throws Exception {
        Phone.restart();
        assertEquals(1700, Phone.stunt.z);
        // At 40 ms a frame, 140 frames are 5.6 s and the intro is still up; by 150 frames (6 s)
        // the main menu is on.
        Phone.frames(140);
        assertEquals(1700, Phone.stunt.z);
        Phone.frames(10);
        assertEquals(1000, Phone.stunt.z);
        assertEquals(3, Phone.stunt.f_3);
        // Each label's row is written, and the title's row differs from the empty row under it.
        int row = a_2.aU / 8;
        for (int r = 1; r <= 7; r++) {
            // The band runs from 3 pixels above each row's line to 7 below it, 10 rows tall, wide
            // enough for a 7-pixel glyph.
            int n = lit(row * r - 3, row * r + 7);
            assertTrue("row " + r + " is " + n, r == 2 ? n == 0 : n > 20);
        }
        // The font sheet holds one 7-pixel glyph for each code 33..95.
        assertEquals(7, Phone.stunt.font.getWidth());
        // Codes 33 to 95 make 63 glyphs, so the sheet is 63 × 7 = 441 pixels tall.
        assertEquals(63 * 7, Phone.stunt.font.getHeight());
    }

    @Test
    public void upAndDownMoveTheSelectionWithinTheMenu() throws Exception {
        Phone.menu();
        // UP on row 3 leaves the selection there, so row 3 is the main menu's first row.
        Phone.key(Canvas.UP);
        assertEquals(3, Phone.stunt.f_3);
        Phone.pick(7);
        assertEquals(1600, Phone.stunt.z);
        Phone.stunt.z = 1000;
        Phone.frames(1);
        for (int i = 0; i < 6; i++) {
            // Six DOWN presses from row 3 stop at row 7, the last row.
            Phone.key(Canvas.DOWN);
        }
        assertEquals(7, Phone.stunt.f_3);
    }

    @Test
    public void practiceListsOpenEachLeagueAndGoBack() throws Exception {
        Phone.menu();
        Phone.pick(3);
        assertEquals(1100, Phone.stunt.z);
        for (int league = 1; league <= 4; league++) {
            Phone.pick(league);
            assertEquals(1100 + league, Phone.stunt.z);
            Phone.frames(1);
            // Each league list opens on row 3, and its row 8 returns to the league list with that
            // league's row selected.
            assertEquals(3, Phone.stunt.f_3);
            Phone.pick(8);
            assertEquals(1100, Phone.stunt.z);
            assertEquals(league, Phone.stunt.f_3);
        }
        Phone.pick(5);
        assertEquals(1000, Phone.stunt.z);
    }

    @Test
    public void optionsStoreEachChoice() throws Exception {
        Phone.menu();
        Phone.pick(5);
        assertEquals(1300, Phone.stunt.z);
        Phone.pick(1);
        assertEquals(1301, Phone.stunt.z);
        Phone.pick(1);
        assertEquals(1, Phone.stunt.D);
        assertEquals(1300, Phone.stunt.z);
        Phone.pick(2);
        Phone.pick(2);
        assertEquals(2, Phone.stunt.E);
        Phone.pick(3);
        Phone.pick(2);
        assertFalse(Phone.stunt.r_2);
        Phone.pick(3);
        Phone.pick(1);
        assertTrue(Phone.stunt.r_2);
        // BACK leaves the choice as it was.
        Phone.pick(1);
        Phone.pick(4);
        assertEquals(1, Phone.stunt.D);
        Phone.pick(4);
        assertEquals(1000, Phone.stunt.z);
        // D and E are set back to 0 so that later tests get the full view and the farthest view
        // distance.
        Phone.stunt.D = 0;
        Phone.stunt.E = 0;
    }

    @Test
    public void helpShowsTheTipsAndGoesBack() throws Exception {
        Phone.menu();
        Phone.pick(6);
        assertEquals(1400, Phone.stunt.z);
        assertEquals(9, Phone.stunt.f_3);
        Phone.key(Canvas.UP);
        // The help screen keeps row 9 selected, so FIRE from there returns to the main menu.
        assertEquals(9, Phone.stunt.f_3);
        Phone.key(Canvas.FIRE);
        assertEquals(1000, Phone.stunt.z);
    }
}
