package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RunTest {
    static void raceMenu() throws Exception {
        CareerTest.startCareer(4);
        H.frames(1);
        H.pick(9);
        assertEquals(1220, H.s.z);
    }

    @Test
    public void practiceFromTheLeagueListShowsTheTrackThenTimesTheRun() throws Exception {
        H.menu();
        H.pick(3);
        H.pick(1);
        // FEAR JUMP, the local league's fifth track.
        H.pick(7);
        H.frames(1);
        assertEquals(5, a_2.ay);
        assertEquals(1, H.v.phase);
        H.frames(200);
        assertEquals(0, a_2.i_3);
        while (H.v.phase == 1) {
            H.frames(1);
        }
        int frames = H.drive();
        assertEquals(2005, H.s.z);
        assertFalse(H.s.o_2);
        assertFalse(a_2.N_2);
        // The clock ran only while the car drove, and the jumps gave hang time.
        assertTrue(Math.abs(a_2.i_3 - frames * 40) <= 40);
        assertEquals(a_2.i_3 / 1000, a_2.a);
        assertEquals(a_2.i_3 / 10 % 100, a_2.b);
        assertTrue(a_2.d_6 > 3000);
        assertEquals(a_2.d_6 / 1000, a_2.c);
        H.frames(1);
        H.key(javax.microedition.lcdui.Canvas.FIRE);
        assertEquals(1100, H.s.z);
    }

    @Test
    public void careerPracticeGoesBackToTheRaceMenu() throws Exception {
        raceMenu();
        H.pick(7);
        H.frames(1);
        assertEquals(1, a_2.ay);
        assertEquals(2, H.v.phase);
        H.drive();
        assertEquals(2005, H.s.z);
        H.frames(1);
        H.key(javax.microedition.lcdui.Canvas.FIRE);
        assertEquals(1220, H.s.z);
        assertEquals(1, H.s.e_4);
    }

    @Test
    public void raceRanksThePlayerAndSumsThePointsUpToThePromotion() throws Exception {
        raceMenu();
        for (int race = 1; race <= 5; race++) {
            assertEquals(race, H.s.e_4);
            H.pick(8);
            H.drive();
            assertEquals(2000, H.s.z);
            H.frames(1);
            // The table is ranked from the fastest, and the player's time is the run's.
            boolean player = false;
            for (int i = 0; i < 5; i++) {
                assertTrue(i == 0 || H.s.a_9[i - 1] <= H.s.a_9[i]);
                player |= H.s.a_10[i] == "PLA" && H.s.a_9[i] == a_2.i_3;
            }
            assertTrue(player);
            H.key(javax.microedition.lcdui.Canvas.FIRE);
            assertEquals(2002, H.s.z);
            H.key(javax.microedition.lcdui.Canvas.FIRE);
            assertEquals(1210, H.s.z);
            // Two tables of 8, 6, 4, 2 and 0 points for each race of the league so far.
            assertEquals(40 * race, H.s.a_9[0] + H.s.a_9[1] + H.s.a_9[2] + H.s.a_9[3] + H.s.a_9[4]);
            H.pick(9);
        }
        assertEquals(2050, H.s.z);
    }
}
