package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

// The rules of the run, step by step on the real tracks.
public class RuleTest {
    // Starts a timed run of track t, as the career race menu's PRACTICE does.
    static void run(int t) throws Exception {
        H.menu();
        a_2.ay = t;
        a_2.e = false;
        a_2.N_2 = true;
        a_2.c_2 = true;
        a_2.b_2 = true;
        H.s.p_3 = false;
        H.s.o_2 = true;
        H.s.m_2 = true;
        H.frames(1);
        assertEquals(2, H.v.phase);
    }

    static int first(int[] a, int value) {
        int i = 1;
        while (a[i] != value) {
            i++;
        }
        return i;
    }

    // Places the car at the start of segment i at speed sp, with the keys held.
    static void place(int i, int sp, int keys) {
        H.v.distance = i << 10;
        H.v.speed = sp;
        H.v.across = 0;
        H.v.height = a_2.a_14[i];
        H.v.climb = 0;
        H.v.airborne = false;
        H.v.keys = keys;
    }

    @Test
    public void hangTimeCountsOnlyTheTimeInTheAir() throws Exception {
        run(5);
        int ramp = first(a_2.a_14, 512) - 1;
        place(ramp - 20, 12288, 1 << Canvas.UP);
        a_2.d_6 = 0;
        int air = 0;
        while (H.v.distance < (ramp + 40) << 10) {
            boolean was = H.v.airborne;
            H.v.drive(20);
            if (was || H.v.airborne) {
                air += 20;
            }
            if (H.v.distance < ramp << 10) {
                assertEquals(0, a_2.d_6);
            }
        }
        assertTrue(air > 1000);
        assertEquals(air, a_2.d_6);
        // Cleared the gap at speed: on the road beyond it, still driving.
        assertFalse(H.v.airborne);
        assertTrue(H.v.speed > 10000);
    }

    @Test
    public void fallingShortOfTheFarSidePutsTheCarBeyondTheGap() throws Exception {
        run(5);
        int ramp = first(a_2.a_14, 512) - 1;
        int far = first(a_2.c_8, 0);
        while (a_2.c_8[far] == 0) {
            far++;
        }
        place(ramp, 3072, 0);
        for (int i = 0; i < 200 && H.v.speed > 0; i++) {
            H.v.drive(20);
        }
        assertEquals(far << 10, H.v.distance);
        assertEquals(0, H.v.speed);
        assertFalse(H.v.airborne);
        assertEquals(a_2.a_14[far], H.v.height);
    }

    @Test
    public void theBoosterThrowsTheCarOffATurn() throws Exception {
        run(1);
        int turn = first(a_2.a_15, -1);
        // At the normal top speed the turn holds, steering against the pull.
        place(turn, 12288, 1 << Canvas.UP | 1 << Canvas.LEFT);
        for (int i = 0; i < 25; i++) {
            H.v.drive(20);
            assertTrue(H.v.speed >= 12288);
        }
        place(turn, 12288, 1 << Canvas.FIRE | 1 << Canvas.LEFT);
        int i = 0;
        while (H.v.speed > 0 && i++ < 50) {
            H.v.drive(20);
        }
        assertTrue(i < 50);
        assertEquals(0, H.v.across);
        assertTrue(H.v.distance > turn << 10);
    }

    @Test
    public void leavingTheRoadStopsTheCarButNotTheRun() throws Exception {
        run(1);
        place(2, 12288, 1 << Canvas.RIGHT | 1 << Canvas.UP);
        int i = 0;
        while (H.v.speed > 0 && i++ < 100) {
            H.v.drive(20);
        }
        assertEquals(0, H.v.across);
        assertTrue(H.v.distance > 2 << 10);
        H.frames(3);
        assertEquals(2, H.v.phase);
        assertFalse(H.s.p_3);
    }

    @Test
    public void theFinishLineEndsTheRunWithItsTimes() throws Exception {
        run(1);
        a_2.c_2 = false;
        place(H.v.segments, 12288, 1 << Canvas.UP);
        a_2.i_3 = 61200;
        a_2.d_6 = 5670;
        H.frames(3);
        assertEquals(2000, H.s.z);
        assertTrue(H.s.p_3);
        assertEquals(0, H.v.phase);
        assertTrue(a_2.i_3 > 61200 && a_2.i_3 < 61200 + 120);
        assertEquals(61, a_2.a);
        assertEquals(5, a_2.c);
        assertEquals(67, a_2.d);
    }

    @Test
    public void pausedTimeIsNotCounted() throws Exception {
        run(1);
        H.v.keys = 1 << Canvas.UP;
        // The canvas's own loop drives the run in real time between startApp and pauseApp.
        H.s.startApp();
        Thread.sleep(600);
        H.s.pauseApp();
        Thread.sleep(100);
        int before = a_2.i_3;
        Thread.sleep(1500);
        assertEquals(before, a_2.i_3);
        H.s.startApp();
        Thread.sleep(600);
        H.s.pauseApp();
        Thread.sleep(100);
        assertTrue("run time " + a_2.i_3, a_2.i_3 > 900 && a_2.i_3 < 2000);
        H.t = System.currentTimeMillis();
        H.v.keys = 0;
    }
}
