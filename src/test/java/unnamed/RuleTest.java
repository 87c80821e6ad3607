/*
 * Checks the rules of a timed run on real tracks. run enters the run through Phone.menu, place
 * sets the car's state, and first finds landmark segments in the track tables. Each test then
 * steps drive or frames and asserts on the car and a_2, whose static state carries between tests.
 */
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
        Phone.menu();
        a_2.ay = t;
        a_2.e = false;
        a_2.N_2 = true;
        a_2.c_2 = true;
        a_2.b_2 = true;
        Phone.stunt.p_3 = false;
        Phone.stunt.o_2 = true;
        Phone.stunt.m_2 = true;
        Phone.frames(1);
        // One frame must reach phase 2, the phase these tests drive in.
        assertEquals(2, Phone.canvas.phase);
    }

    /**
     * Returns the first index from 1 that holds value; if no entry does, the scan runs off the end
     * and throws.
     */
    static int first(int[] a, int value) {
        int i = 1;
        while (a[i] != value) {
            i++;
        }
        return i;
    }

    // Places the car at the start of segment i at speed sp, with the keys held.
    static void place(int i, int sp, int keys) {
        // Segment i starts at i << 10, so segment 3 starts at 3072; the height is taken from a_14
        // at that segment and all motion is cleared.
        Phone.canvas.distance = i << 10;
        Phone.canvas.speed = sp;
        Phone.canvas.across = 0;
        Phone.canvas.height = a_2.a_14[i];
        Phone.canvas.climb = 0;
        Phone.canvas.airborne = false;
        Phone.canvas.keys = keys;
    }

    @Test
    public void hangTimeCountsOnlyTheTimeInTheAir() throws Exception {
        run(5);
        // The ramp is the segment just before the first a_14 entry of 512.
        int ramp = first(a_2.a_14, 512) - 1;
        place(ramp - 20, 12288, 1 << Canvas.UP);
        a_2.d_6 = 0;
        int air = 0;
        while (Phone.canvas.distance < (ramp + 40) << 10) {
            boolean was = Phone.canvas.airborne;
            Phone.canvas.drive(20);
            // A step counts as air time if the car was airborne at its start or its end; d_6 must
            // match this count exactly and stay 0 before the ramp.
            if (was || Phone.canvas.airborne) {
                air += 20;
            }
            if (Phone.canvas.distance < ramp << 10) {
                assertEquals(0, a_2.d_6);
            }
        }
        assertTrue(air > 1000);
        assertEquals(air, a_2.d_6);
        // Cleared the gap at speed: on the road beyond it, still driving.
        assertFalse(Phone.canvas.airborne);
        assertTrue(Phone.canvas.speed > 10000);
    }

    @Test
    public void fallingShortOfTheFarSidePutsTheCarBeyondTheGap() throws Exception {
        run(5);
        int ramp = first(a_2.a_14, 512) - 1;
        // far is the first nonzero c_8 entry after the first zero, which is the road beyond the
        // gap.
        int far = first(a_2.c_8, 0);
        while (a_2.c_8[far] == 0) {
            far++;
        }
        // At 3072 with no keys the car does not clear the gap; it must come to rest exactly at the
        // start of far.
        place(ramp, 3072, 0);
        for (int i = 0; i < 200 && Phone.canvas.speed > 0; i++) {
            Phone.canvas.drive(20);
        }
        assertEquals(far << 10, Phone.canvas.distance);
        assertEquals(0, Phone.canvas.speed);
        assertFalse(Phone.canvas.airborne);
        assertEquals(a_2.a_14[far], Phone.canvas.height);
    }

    @Test
    public void theBoosterThrowsTheCarOffATurn() throws Exception {
        run(1);
        int turn = first(a_2.a_15, -1);
        // At the normal top speed the turn holds, steering against the pull.
        place(turn, 12288, 1 << Canvas.UP | 1 << Canvas.LEFT);
        for (int i = 0; i < 25; i++) {
            Phone.canvas.drive(20);
            assertTrue(Phone.canvas.speed >= 12288);
        }
        place(turn, 12288, 1 << Canvas.FIRE | 1 << Canvas.LEFT);
        int i = 0;
        // With FIRE held instead of UP, the car must stop within 50 steps with across back at 0.
        while (Phone.canvas.speed > 0 && i++ < 50) {
            Phone.canvas.drive(20);
        }
        assertTrue(i < 50);
        assertEquals(0, Phone.canvas.across);
        assertTrue(Phone.canvas.distance > turn << 10);
    }

    @Test
    public void leavingTheRoadStopsTheCarButNotTheRun() throws Exception {
        run(1);
        place(2, 12288, 1 << Canvas.RIGHT | 1 << Canvas.UP);
        int i = 0;
        while (Phone.canvas.speed > 0 && i++ < 100) {
            Phone.canvas.drive(20);
        }
        assertEquals(0, Phone.canvas.across);
        assertTrue(Phone.canvas.distance > 2 << 10);
        Phone.frames(3);
        assertEquals(2, Phone.canvas.phase);
        assertFalse(Phone.stunt.p_3);
    }

    @Test
    public void theFinishLineEndsTheRunWithItsTimes() throws Exception {
        run(1);
        a_2.c_2 = false;
        place(Phone.canvas.segments, 12288, 1 << Canvas.UP);
        // The expected values follow from these: 61200 / 1000 = 61, 5670 / 1000 = 5 and 5670 / 10
        // % 100 = 67; three frames add under 120, so 61 holds.
        a_2.i_3 = 61200;
        a_2.d_6 = 5670;
        Phone.frames(3);
        assertEquals(2000, Phone.stunt.z);
        assertTrue(Phone.stunt.p_3);
        assertEquals(0, Phone.canvas.phase);
        assertTrue(a_2.i_3 > 61200 && a_2.i_3 < 61200 + 120);
        assertEquals(61, a_2.a);
        assertEquals(5, a_2.c);
        assertEquals(67, a_2.d);
    }

    @Test
    public void pausedTimeIsNotCounted() throws Exception {
        run(1);
        Phone.canvas.keys = 1 << Canvas.UP;
        // The canvas's own loop drives the run in real time between startApp and pauseApp.
        Phone.stunt.startApp();
        Thread.sleep(600);
        Phone.stunt.pauseApp();
        Thread.sleep(100);
        // Snapshot taken 100 ms after pausing; 1500 ms idle must leave it unchanged.
        int before = a_2.i_3;
        Thread.sleep(1500);
        assertEquals(before, a_2.i_3);
        Phone.stunt.startApp();
        Thread.sleep(600);
        Phone.stunt.pauseApp();
        Thread.sleep(100);
        // Two spans of about 600 ms of real driving give about 1200 ms; the wide bounds allow for
        // thread timing.
        assertTrue("run time " + a_2.i_3, a_2.i_3 > 900 && a_2.i_3 < 2000);
        // The clock and keys are reset because this static state carries into the next test.
        Phone.clock = System.currentTimeMillis();
        Phone.canvas.keys = 0;
    }
}
