/*
 * Plays the menus through Phone.pick, key and frames to check the flows around a run. Practice
 * from the league list shows the track before timing it, career practice returns to the race menu,
 * and five races rank the player and add up points until the league ends. raceMenu is shared with
 * ViewTest.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RunTest {
    static void raceMenu() throws Exception {
        CareerTest.startCareer(4);
        Phone.frames(1);
        Phone.pick(9);
        // Starts a career; pick 9 must then reach state 1220, the race menu these tests return to.
        assertEquals(1220, Phone.stunt.z);
    }

    @Test
    public void practiceFromTheLeagueListShowsTheTrackThenTimesTheRun() throws Exception {
        Phone.menu();
        Phone.pick(3);
        Phone.pick(1);
        // FEAR JUMP, the local league's fifth track.
        Phone.pick(7);
        Phone.frames(1);
        assertEquals(5, a_2.ay);
        assertEquals(1, Phone.canvas.phase);
        // Two hundred frames of the preview leave i_3 at 0.
        Phone.frames(200);
        assertEquals(0, a_2.i_3);
        while (Phone.canvas.phase == 1) {
            Phone.frames(1);
        }
        int frames = Phone.drive();
        assertEquals(2005, Phone.stunt.z);
        assertFalse(Phone.stunt.o_2);
        assertFalse(a_2.N_2);
        // The clock ran only while the car drove, and the jumps gave hang time.
        assertTrue(Math.abs(a_2.i_3 - frames * 40) <= 40);
        // For example, i_3 = 61230 gives 61 here and 23 on the next line.
        assertEquals(a_2.i_3 / 1000, a_2.a);
        assertEquals(a_2.i_3 / 10 % 100, a_2.b);
        assertTrue(a_2.d_6 > 3000);
        assertEquals(a_2.d_6 / 1000, a_2.c);
        Phone.frames(1);
        Phone.key(javax.microedition.lcdui.Canvas.FIRE);
        assertEquals(1100, Phone.stunt.z);
    }

    @Test
    public void careerPracticeGoesBackToTheRaceMenu() throws Exception {
        raceMenu();
        Phone.pick(7);
        Phone.frames(1);
        assertEquals(1, a_2.ay);
        assertEquals(2, Phone.canvas.phase);
        Phone.drive();
        assertEquals(2005, Phone.stunt.z);
        Phone.frames(1);
        Phone.key(javax.microedition.lcdui.Canvas.FIRE);
        assertEquals(1220, Phone.stunt.z);
        assertEquals(1, Phone.stunt.e_4);
    }

    @Test
    public void raceRanksThePlayerAndSumsThePointsUpToThePromotion() throws Exception {
        raceMenu();
        for (int race = 1; race <= 5; race++) {
            assertEquals(race, Phone.stunt.e_4);
            Phone.pick(8);
            Phone.drive();
            assertEquals(2000, Phone.stunt.z);
            Phone.frames(1);
            // The table is ranked from the fastest, and the player's time is the run's.
            boolean player = false;
            for (int i = 0; i < 5; i++) {
                // Times must not decrease down the table, and one row must be PLA with exactly the
                // run's time.
                assertTrue(i == 0 || Phone.stunt.a_9[i - 1] <= Phone.stunt.a_9[i]);
                player |= Phone.stunt.a_10[i] == "PLA" && Phone.stunt.a_9[i] == a_2.i_3;
            }
            assertTrue(player);
            Phone.key(javax.microedition.lcdui.Canvas.FIRE);
            assertEquals(2002, Phone.stunt.z);
            Phone.key(javax.microedition.lcdui.Canvas.FIRE);
            assertEquals(1210, Phone.stunt.z);
            // Two tables of 8, 6, 4, 2 and 0 points for each race of the league so far.
            assertEquals(40 * race, Phone.stunt.a_9[0] + Phone.stunt.a_9[1] + Phone.stunt.a_9[2] + Phone.stunt.a_9[3] + Phone.stunt.a_9[4]);
            Phone.pick(9);
        }
        // After the fifth race, pick 9 must lead to state 2050.
        assertEquals(2050, Phone.stunt.z);
    }
}
