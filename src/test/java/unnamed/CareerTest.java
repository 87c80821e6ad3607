/*
 * Runs the career through the real MIDlet by picking menu rows with Phone and checking the screen
 * number in stunt.z after each step. startCareer is the shared way in, and the tests lean on the
 * file-backed record store "3DDR" outliving a restart. A career is started, raced, left and
 * continued, and each test checks that the saved state comes back or is replaced.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class CareerTest {
    static void startCareer(int level) throws Exception {
        Phone.menu();
        Phone.pick(4);
        assertEquals(1200, Phone.stunt.z);
        Phone.pick(1);
        // When n_2 is set, an extra screen (1204) comes first and its row 7 leads on; otherwise
        // row 1 goes straight to 1205.
        if (Phone.stunt.n_2) {
            assertEquals(1204, Phone.stunt.z);
            Phone.pick(7);
        }
        assertEquals(1205, Phone.stunt.z);
        Phone.pick(level);
    }

    @Test
    public void careerIsSavedAfterEachRaceAndContinuedAfterARestart() throws Exception {
        startCareer(5);
        assertEquals(1210, Phone.stunt.z);
        assertEquals(10, Phone.stunt.a_4);
        // Opening with false fails unless starting the career already created the store.
        RecordStore rs = RecordStore.openRecordStore("3DDR", false);
        assertEquals(1, rs.getNumRecords());
        rs.closeRecordStore();
        // The standings' first frame moves the race number on, as the promotion test shows, so a
        // frame runs before any pick.
        Phone.frames(1);
        Phone.pick(9);
        Phone.pick(8);
        // drive holds UP until p_3 turns true, so the run ends at the finish line.
        Phone.drive();
        Phone.frames(1);
        Phone.key(Canvas.FIRE);
        Phone.key(Canvas.FIRE);
        assertEquals(2, Phone.stunt.e_4);
        // Leaving the standings and continuing comes back to race 2, not the one after it.
        Phone.pick(10);
        Phone.pick(4);
        Phone.pick(2);
        assertEquals(2, Phone.stunt.e_4);
        // restart ends the MIDlet through p.end and starts a new one; with "--rms file" the saved
        // record survives, so n_2 comes back set.
        Phone.restart();
        assertTrue(Phone.stunt.n_2);
        Phone.menu();
        Phone.pick(4);
        Phone.pick(2);
        assertEquals(1210, Phone.stunt.z);
        assertEquals(10, Phone.stunt.a_4);
        assertEquals(2, Phone.stunt.e_4);
        // The five fields read back from the store add up to 40.
        assertEquals(40, Phone.stunt.m + Phone.stunt.n + Phone.stunt.o + Phone.stunt.p_2 + Phone.stunt.q);
        // A new career over it shows no points on its first standings.
        startCareer(4);
        assertEquals(0, Phone.stunt.a_9[0]);
    }

    @Test
    public void warningCancelKeepsTheSavedCareer() throws Exception {
        // Level 6 gives a_4 15, where level 5 gave 10, so the later check shows which career
        // survived.
        startCareer(6);
        Phone.menu();
        Phone.pick(4);
        Phone.pick(1);
        assertEquals(1204, Phone.stunt.z);
        Phone.pick(8);
        assertEquals(1000, Phone.stunt.z);
        assertEquals(15, Phone.stunt.a_4);
    }

    @Test
    public void continueWithoutASaveSaysSorryUntilANewCareerIsSaved() throws Exception {
        Phone.start();
        try {
            // The store is removed so that the restarted MIDlet finds no save; the exception
            // covers the case where none existed.
            RecordStore.deleteRecordStore("3DDR");
        } catch (Exception ignored) {
            // no store yet
        }
        Phone.restart();
        Phone.menu();
        Phone.pick(4);
        Phone.pick(2);
        assertEquals(1206, Phone.stunt.z);
        Phone.key(Canvas.FIRE);
        assertEquals(1200, Phone.stunt.z);
        Phone.pick(1);
        assertEquals(1205, Phone.stunt.z);
        // Row 4 starts a career, which saves it; row 10 leaves the standings, and the same
        // continue path then reaches 1210.
        Phone.pick(4);
        Phone.pick(10);
        Phone.pick(4);
        Phone.pick(2);
        assertEquals(1210, Phone.stunt.z);
    }

    @Test
    public void standingsLeadToTheRaceMenu() throws Exception {
        startCareer(4);
        Phone.frames(1);
        // The standings open on row 9, and row 9 on the next screen leads to 1000.
        assertEquals(9, Phone.stunt.f_3);
        Phone.pick(9);
        assertEquals(1220, Phone.stunt.z);
        assertEquals(6, Phone.stunt.f_3);
        assertEquals(1, Phone.stunt.e_4);
        Phone.pick(9);
        assertEquals(1000, Phone.stunt.z);
    }

    @Test
    public void promotionAndCareerWonScreensWaitForNext() throws Exception {
        startCareer(4);
        // Race 5 done: the standings' first frame makes it race 6.
        Phone.stunt.e_4 = 5;
        Phone.stunt.j = false;
        Phone.frames(1);
        Phone.pick(9);
        assertEquals(2050, Phone.stunt.z);
        // Extra frames leave screen 2050 in place: only a pick moves on from it.
        Phone.frames(5);
        assertEquals(2050, Phone.stunt.z);
        Phone.pick(9);
        assertEquals(1220, Phone.stunt.z);
        assertEquals(2, Phone.stunt.d_4);
        Phone.stunt.z = 1210;
        Phone.stunt.e_4 = 20;
        Phone.frames(1);
        Phone.pick(9);
        assertEquals(2051, Phone.stunt.z);
        Phone.frames(5);
        Phone.pick(9);
        assertEquals(1000, Phone.stunt.z);
    }
}
