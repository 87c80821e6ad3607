package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class CareerTest {
    static void startCareer(int level) throws Exception {
        H.menu();
        H.pick(4);
        assertEquals(1200, H.s.z);
        H.pick(1);
        if (H.s.n_2) {
            assertEquals(1204, H.s.z);
            H.pick(7);
        }
        assertEquals(1205, H.s.z);
        H.pick(level);
    }

    @Test
    public void careerIsSavedAfterEachRaceAndContinuedAfterARestart() throws Exception {
        startCareer(5);
        assertEquals(1210, H.s.z);
        assertEquals(10, H.s.a_4);
        RecordStore rs = RecordStore.openRecordStore("3DDR", false);
        assertEquals(1, rs.getNumRecords());
        rs.closeRecordStore();
        H.frames(1);
        H.pick(9);
        H.pick(8);
        H.drive();
        H.frames(1);
        H.key(Canvas.FIRE);
        H.key(Canvas.FIRE);
        assertEquals(2, H.s.e_4);
        // Leaving the standings and continuing comes back to race 2, not the one after it.
        H.pick(10);
        H.pick(4);
        H.pick(2);
        assertEquals(2, H.s.e_4);
        H.restart();
        assertTrue(H.s.n_2);
        H.menu();
        H.pick(4);
        H.pick(2);
        assertEquals(1210, H.s.z);
        assertEquals(10, H.s.a_4);
        assertEquals(2, H.s.e_4);
        assertEquals(40, H.s.m + H.s.n + H.s.o + H.s.p_2 + H.s.q);
        // A new career over it shows no points on its first standings.
        startCareer(4);
        assertEquals(0, H.s.a_9[0]);
    }

    @Test
    public void warningCancelKeepsTheSavedCareer() throws Exception {
        startCareer(6);
        H.menu();
        H.pick(4);
        H.pick(1);
        assertEquals(1204, H.s.z);
        H.pick(8);
        assertEquals(1000, H.s.z);
        assertEquals(15, H.s.a_4);
    }

    @Test
    public void continueWithoutASaveSaysSorryUntilANewCareerIsSaved() throws Exception {
        H.start();
        try {
            RecordStore.deleteRecordStore("3DDR");
        } catch (Exception ignored) {
            // no store yet
        }
        H.restart();
        H.menu();
        H.pick(4);
        H.pick(2);
        assertEquals(1206, H.s.z);
        H.key(Canvas.FIRE);
        assertEquals(1200, H.s.z);
        H.pick(1);
        assertEquals(1205, H.s.z);
        H.pick(4);
        H.pick(10);
        H.pick(4);
        H.pick(2);
        assertEquals(1210, H.s.z);
    }

    @Test
    public void standingsLeadToTheRaceMenu() throws Exception {
        startCareer(4);
        H.frames(1);
        assertEquals(9, H.s.f_3);
        H.pick(9);
        assertEquals(1220, H.s.z);
        assertEquals(6, H.s.f_3);
        assertEquals(1, H.s.e_4);
        H.pick(9);
        assertEquals(1000, H.s.z);
    }

    @Test
    public void promotionAndCareerWonScreensWaitForNext() throws Exception {
        startCareer(4);
        // Race 5 done: the standings' first frame makes it race 6.
        H.s.e_4 = 5;
        H.s.j = false;
        H.frames(1);
        H.pick(9);
        assertEquals(2050, H.s.z);
        H.frames(5);
        assertEquals(2050, H.s.z);
        H.pick(9);
        assertEquals(1220, H.s.z);
        assertEquals(2, H.s.d_4);
        H.s.z = 1210;
        H.s.e_4 = 20;
        H.frames(1);
        H.pick(9);
        assertEquals(2051, H.s.z);
        H.frames(5);
        H.pick(9);
        assertEquals(1000, H.s.z);
    }
}
