package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class MenuTest {
    // Counts the lit pixels of the screen between rows y0 and y1.
    static int lit(int y0, int y1) {
        return a_2.aV * (y1 - y0) - H.count(0, y0, y1);
    }

    @Test
    public void startPlaysTheIntroThenDrawsTheMainMenu() throws Exception {
        H.restart();
        assertEquals(1700, H.s.z);
        H.frames(140);
        assertEquals(1700, H.s.z);
        H.frames(10);
        assertEquals(1000, H.s.z);
        assertEquals(3, H.s.f_3);
        // Each label's row is written, and the title's row differs from the empty row under it.
        int row = a_2.aU / 8;
        for (int r = 1; r <= 7; r++) {
            int n = lit(row * r - 3, row * r + 7);
            assertTrue("row " + r + " is " + n, r == 2 ? n == 0 : n > 20);
        }
        // The font sheet holds one 7-pixel glyph for each code 33..95.
        assertEquals(7, H.s.font.getWidth());
        assertEquals(63 * 7, H.s.font.getHeight());
    }

    @Test
    public void upAndDownMoveTheSelectionWithinTheMenu() throws Exception {
        H.menu();
        H.key(Canvas.UP);
        assertEquals(3, H.s.f_3);
        H.pick(7);
        assertEquals(1600, H.s.z);
        H.s.z = 1000;
        H.frames(1);
        for (int i = 0; i < 6; i++) {
            H.key(Canvas.DOWN);
        }
        assertEquals(7, H.s.f_3);
    }

    @Test
    public void practiceListsOpenEachLeagueAndGoBack() throws Exception {
        H.menu();
        H.pick(3);
        assertEquals(1100, H.s.z);
        for (int league = 1; league <= 4; league++) {
            H.pick(league);
            assertEquals(1100 + league, H.s.z);
            H.frames(1);
            assertEquals(3, H.s.f_3);
            H.pick(8);
            assertEquals(1100, H.s.z);
            assertEquals(league, H.s.f_3);
        }
        H.pick(5);
        assertEquals(1000, H.s.z);
    }

    @Test
    public void optionsStoreEachChoice() throws Exception {
        H.menu();
        H.pick(5);
        assertEquals(1300, H.s.z);
        H.pick(1);
        assertEquals(1301, H.s.z);
        H.pick(1);
        assertEquals(1, H.s.D);
        assertEquals(1300, H.s.z);
        H.pick(2);
        H.pick(2);
        assertEquals(2, H.s.E);
        H.pick(3);
        H.pick(2);
        assertFalse(H.s.r_2);
        H.pick(3);
        H.pick(1);
        assertTrue(H.s.r_2);
        // BACK leaves the choice as it was.
        H.pick(1);
        H.pick(4);
        assertEquals(1, H.s.D);
        H.pick(4);
        assertEquals(1000, H.s.z);
        H.s.D = 0;
        H.s.E = 0;
    }

    @Test
    public void helpShowsTheTipsAndGoesBack() throws Exception {
        H.menu();
        H.pick(6);
        assertEquals(1400, H.s.z);
        assertEquals(9, H.s.f_3);
        H.key(Canvas.UP);
        assertEquals(9, H.s.f_3);
        H.key(Canvas.FIRE);
        assertEquals(1000, H.s.z);
    }
}
