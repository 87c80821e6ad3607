/*
 * Checks the track preview, whose camera advances every frame until it hands back to the race
 * menu. It also checks the three view options that frame sets before rendering one frame of a run,
 * by counting colored pixels in rows of the screen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ViewTest {
    @Test
    public void viewTrackShowsTheTrackThenGoesBackToTheRaceMenu() throws Exception {
        RunTest.raceMenu();
        Phone.pick(6);
        Phone.frames(1);
        assertEquals(1, Phone.canvas.phase);
        int frames = 0;
        int r = Phone.canvas.camera;
        while (Phone.canvas.phase == 1 && frames < 1000) {
            Phone.frames(1);
            frames++;
            // The camera must rise every frame until phase 0 ends the preview.
            assertTrue(Phone.canvas.phase == 0 || Phone.canvas.camera > r);
            r = Phone.canvas.camera;
        }
        // Ten seconds from start to finish, with no driving and no clock.
        assertTrue(frames > 240 && frames < 260);
        // At 40 ms a frame, 250 frames make the ten seconds; distance stays 1024, the start of
        // segment 1.
        assertEquals(1024, Phone.canvas.distance);
        assertEquals(0, a_2.i_3);
        assertEquals(1220, Phone.stunt.z);
        assertTrue(Phone.stunt.p_3);
        assertFalse(Phone.stunt.o_2);
        assertTrue(MenuTest.lit(a_2.aU * 6 / 10 - 3, a_2.aU * 6 / 10 + 7) > 20);
    }

    /**
     * Starts a run of track 1 with the three options set, then renders one frame for the pixel
     * counts.
     */
    static void frame(int d, int e, boolean r) throws Exception {
        RuleTest.run(1);
        Phone.stunt.D = d;
        Phone.stunt.E = e;
        Phone.stunt.r_2 = r;
        Phone.frames(1);
    }

    @Test
    public void eachOptionChangesTheRunsView() throws Exception {
        int hy = a_2.aU / 3;
        // VIEW DISTANCE: a low one stops the road short of the horizon.
        frame(3, 0, true);
        // Road pixels in two greys, counted in the six rows from hy.
        int far = Phone.count(0x5c5c5c, hy, hy + 6) + Phone.count(0x707070, hy, hy + 6);
        frame(1, 0, true);
        int near = Phone.count(0x5c5c5c, hy, hy + 6) + Phone.count(0x707070, hy, hy + 6);
        assertTrue(far + " against " + near, far > near);
        // SCREEN SIZE: a small view leaves a black border.
        frame(0, 3, true);
        assertEquals(0, Phone.count(0, a_2.aU / 2, a_2.aU / 2 + 1));
        frame(0, 1, true);
        int border = Phone.count(0, a_2.aU / 2, a_2.aU / 2 + 1);
        // Setting 1 must leave at least aV / 5 * 2 - 2 black pixels in that row, while setting 3
        // leaves none.
        assertTrue(border >= a_2.aV / 5 * 2 - 2);
        // HORIZON DETAIL: hills above the horizon, or a plain line.
        frame(0, 0, true);
        assertTrue(Phone.count(0x305030, hy - 8, hy) > 100);
        frame(0, 0, false);
        assertEquals(0, Phone.count(0x305030, hy - 8, hy));
        assertEquals(a_2.aV, Phone.count(0xffffff, hy, hy + 1));
        // Restores the options, since stunt state carries into other tests.
        Phone.stunt.D = 0;
        Phone.stunt.E = 0;
        Phone.stunt.r_2 = true;
    }
}
