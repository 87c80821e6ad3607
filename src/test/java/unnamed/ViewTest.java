package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ViewTest {
    @Test
    public void viewTrackShowsTheTrackThenGoesBackToTheRaceMenu() throws Exception {
        RunTest.raceMenu();
        H.pick(6);
        H.frames(1);
        assertEquals(1, H.v.phase);
        int frames = 0;
        int r = H.v.camera;
        while (H.v.phase == 1 && frames < 1000) {
            H.frames(1);
            frames++;
            assertTrue(H.v.phase == 0 || H.v.camera > r);
            r = H.v.camera;
        }
        // Ten seconds from start to finish, with no driving and no clock.
        assertTrue(frames > 240 && frames < 260);
        assertEquals(1024, H.v.distance);
        assertEquals(0, a_2.i_3);
        assertEquals(1220, H.s.z);
        assertTrue(H.s.p_3);
        assertFalse(H.s.o_2);
        assertTrue(MenuTest.lit(a_2.aU * 6 / 10 - 3, a_2.aU * 6 / 10 + 7) > 20);
    }

    static void frame(int d, int e, boolean r) throws Exception {
        RuleTest.run(1);
        H.s.D = d;
        H.s.E = e;
        H.s.r_2 = r;
        H.frames(1);
    }

    @Test
    public void eachOptionChangesTheRunsView() throws Exception {
        int hy = a_2.aU / 3;
        // VIEW DISTANCE: a low one stops the road short of the horizon.
        frame(3, 0, true);
        int far = H.count(0x5c5c5c, hy, hy + 6) + H.count(0x707070, hy, hy + 6);
        frame(1, 0, true);
        int near = H.count(0x5c5c5c, hy, hy + 6) + H.count(0x707070, hy, hy + 6);
        assertTrue(far + " against " + near, far > near);
        // SCREEN SIZE: a small view leaves a black border.
        frame(0, 3, true);
        assertEquals(0, H.count(0, a_2.aU / 2, a_2.aU / 2 + 1));
        frame(0, 1, true);
        int border = H.count(0, a_2.aU / 2, a_2.aU / 2 + 1);
        assertTrue(border >= a_2.aV / 5 * 2 - 2);
        // HORIZON DETAIL: hills above the horizon, or a plain line.
        frame(0, 0, true);
        assertTrue(H.count(0x305030, hy - 8, hy) > 100);
        frame(0, 0, false);
        assertEquals(0, H.count(0x305030, hy - 8, hy));
        assertEquals(a_2.aV, H.count(0xffffff, hy, hy + 1));
        H.s.D = 0;
        H.s.E = 0;
        H.s.r_2 = true;
    }
}
