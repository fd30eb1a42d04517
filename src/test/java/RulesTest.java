/*
 * Checks the rules under the jobs on a frame from start, mostly by setting fields and calling
 * methods directly instead of through the screen. It covers the limits of the letter choice, how
 * the history file is read and repaired, which slots capital rounds write, how the history closes,
 * how definethepictures draws a round, and the click rules of the two football games. The football
 * checks build a footballA1 with fresh labels and call its mouse listener themselves, after
 * setting playstage, stepofplayer and the timing fields it reads.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.util.Collections;

import javax.swing.JLabel;

import org.junit.Test;

/** The rules that the jobs rest on. */
public class RulesTest extends Driver {

	@Test
	public void threeConsonantsAndTwoVowels() throws Exception {
		start();
		click(f.acceptLabel2[5]);
		click(f.acceptLabel2[6]);
		click(f.acceptLabel2[7]);
		// A third vowel is refused: its tick stays off.
		assertSame(f.accept1Icon, f.acceptLabel2[7].getIcon());
		click(f.acceptLabel[4]);
		click(f.acceptLabel[5]);
		// Two consonants are too few for play; the third enables it.
		assertFalse(f.playb.isEnabled());
		click(f.acceptLabel[17]);
		assertTrue(f.playb.isEnabled());
		click(f.acceptLabel[16]);
		// A fourth consonant is refused and the count stays at 3, so play needs exactly three
		// consonants.
		assertSame(f.accept1Icon, f.acceptLabel[16].getIcon());
		assertEquals(3, f.allchosensimfona);
		assertTrue(f.playb.isEnabled());
		click(f.acceptLabel2[5]);
		// With one vowel play is disabled, and vowel 1 then takes the freed place.
		assertFalse(f.playb.isEnabled());
		click(f.acceptLabel2[1]);
		assertTrue(f.playb.isEnabled() && f.fonienhasbeenchosen[1] && !f.fonienhasbeenchosen[5]);
	}

	@Test
	public void readingTheHistoryFile() throws Exception {
		start();
		// missing, then empty: written as 164 zero lines
		f.history.readhistoryfile();
		assertEquals(Collections.nCopies(164, "0,0"), historyLines());
		// An empty file is rewritten the same way, and the counts in memory are reset to zero.
		writeHistory();
		f.tries[1] = 5;
		f.history.readhistoryfile();
		assertEquals(Collections.nCopies(164, "0,0"), historyLines());
		assertEquals(0, f.tries[1]);
		// a line without a comma uses up its slot and leaves it as it was
		writeHistory("2,1", "bad", "", "5, 4");
		f.tries[2] = 7;
		f.history.readhistoryfile();
		assertEquals(2, f.tries[1]);
		assertEquals(1, f.successes[1]);
		assertEquals(7, f.tries[2]);
		assertEquals(5, f.tries[3]);
		assertEquals(4, f.successes[3]);
	}

	@Test
	public void capitalRoundsGoToTheCapitalSlots() throws Exception {
		start();
		tickLetters();
		click(f.choicekefaleaLabel);
		press(f.playb);
		// In capital case the box text is built from the capital letter arrays.
		assertEquals(f.simfC[f.simfonosillavis[1]] + f.fonC[f.foniensillavis[1]], f.textsillaviLabel[1].getText());
		playRound();
		int slot = f.allsirasillavis[f.simfonoofpicture[1]][f.fonienofpicture[1]];
		// A capital round leaves the small-letter slot untouched and writes the slot 82 places
		// above it.
		assertEquals("0,0", historyLines().get(slot - 1));
		assertNotEquals("0,0", historyLines().get(slot + 82 - 1));
		int group = 1;
		while (group < 9 && f.firstsillavi[group + 1] <= slot) group++;
		int row = slot - f.firstsillavi[group] + 1;
		press(f.homeb);
		press(f.historyb);
		click(f.textsillavichoiceLabel[group]);
		String[] counts = historyLines().get(slot + 82 - 1).split(",");
		// In capital case the history row shows the capital slot's successes over tries.
		assertEquals(counts[1] + " / " + counts[0] + " ", f.numsuccessLabel[row].getText());
		click(f.choicemicraLabel);
		// Switching to small letters shows the small slot, which the round left at 0 / 0.
		assertEquals("0 / 0 ", f.numsuccessLabel[row].getText());
	}

	@Test
	public void leavingTheHistoryThroughTheGameChoice() throws Exception {
		start();
		press(f.historyb);
		click(f.textsillavichoiceLabel[3]);
		press(f.displayEpilogesb);
		click(f.choicekefaleaLabel);
		assertEquals("Β", f.textsimfonoLabel[1].getText());
		// Changing the case after leaving the history does not reopen it, and the game choice
		// stays visible.
		assertTrue(f.sillavichoiceLabel[1].getX() < 0 && f.historytextsillaviLabel[1].getX() < 0 && f.numsuccessLabel[1].getX() < 0);
		assertTrue(f.choiceplayLabel[1].getWidth() > 0);
	}

	@Test(timeout = 60000)
	public void choosingThePicturesOfARound() throws Exception {
		start();
		// letters, then the fewest and most pictures of a round and its syllables; with κ λ μ and η υ
		// the drawing can run out of pictures that fit the four syllables drawn first
		int[][][] choices = {{{1, 2, 3}, {1, 2}, {5, 5, 4}}, {{4, 10, 17}, {3, 7}, {4, 4, 3}}, {{6, 7, 8}, {3, 6}, {4, 5, 4}}};
		for (int[][] choice : choices) {
			java.util.Arrays.fill(f.simfonohasbeenchosen, false);
			java.util.Arrays.fill(f.fonienhasbeenchosen, false);
			for (int c : choice[0]) f.simfonohasbeenchosen[c] = true;
			for (int v : choice[1]) f.fonienhasbeenchosen[v] = true;
			// 200 draws for each choice reach many random cases, and the timeout stops a draw that
			// never ends.
			for (int round = 0; round < 200; round++) {
				f.definethepictures();
				assertTrue(f.madepictures >= choice[2][0] && f.madepictures <= choice[2][1]);
				assertEquals(choice[2][2], f.madesillaves);
				java.util.Set<String> pictures = new java.util.HashSet<>();
				for (int p = 1; p <= f.madepictures; p++) {
					int sim = f.simfonoofpicture[p], fon = f.fonienofpicture[p], box = f.sillaviofpicture[p];
					// Each picture exists, none is drawn twice, and each sits in a box in range
					// whose syllable matches its consonant and vowel.
					assertTrue(f.pictureexist[sim][fon][f.siraofpicture[p]]);
					assertTrue(pictures.add(sim + "_" + fon + "_" + f.siraofpicture[p]));
					assertTrue(box >= 1 && box <= f.madesillaves);
					assertEquals(sim, f.simfonosillavis[box]);
					assertEquals(fon, f.foniensillavis[box]);
				}
				java.util.Set<String> syllables = new java.util.HashSet<>();
				// No two boxes share a syllable.
				for (int b = 1; b <= f.madesillaves; b++) assertTrue(syllables.add(f.simfonosillavis[b] + "_" + f.foniensillavis[b]));
			}
		}
	}

	/** A game whose click handler is driven alone, its labels standing in for the pitch's. */
	NewFrame.footballA1 game(int whichplay) throws Exception {
		start();
		// whichplay set to 2 or 3 makes the listener act as the shooting or the saving game.
		f.whichplay = whichplay;
		NewFrame.footballA1 game = f.new footballA1();
		game.playerLabel = new JLabel();
		game.keaperLabel = new JLabel();
		game.shootLabel = new JLabel();
		return game;
	}

	static void clickDuringTheRunUp(NewFrame.footballA1 game, JLabel label, int step, int button) {
		// Stage 1 is the run-up; step is how far it has gone when the click comes.
		game.playstage = 1;
		game.stepofplayer = step;
		game.new theMouseListener().mouseClicked(new MouseEvent(label, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false, button));
	}

	@Test
	public void shootingGoalsAndSaves() throws Exception {
		NewFrame.footballA1 game = game(2);
		clickDuringTheRunUp(game, game.playerLabel, 15, MouseEvent.BUTTON1);
		// A shot at step 15 is saved and ends the run-up with playstage 2; step 16 scores on the
		// left.
		assertFalse(game.goal);
		assertEquals(1, game.keaperaction);
		assertEquals(2, game.playstage);
		clickDuringTheRunUp(game, game.playerLabel, 16, MouseEvent.BUTTON1);
		assertTrue(game.goal);
		assertEquals(1, game.goals);
		assertEquals(1, game.wheretokick);
		// a goal on the right gives the try back, three times
		for (int right = 1; right < 5; right++) clickDuringTheRunUp(game, game.playerLabel, 18, MouseEvent.BUTTON3);
		assertEquals(5, game.goals);
		assertEquals(-3, game.tries);
		assertEquals(3, game.keaperaction);
		// once the ball is shot, a click changes nothing
		game.shoot = true;
		clickDuringTheRunUp(game, game.playerLabel, 10, MouseEvent.BUTTON1);
		assertTrue(game.goal);
		assertEquals(3, game.wheretokick);
	}

	@Test
	public void savingDives() throws Exception {
		NewFrame.footballA1 game = game(3);
		// the shot's side within 1700 ms of step 16: saved, the dive slower the earlier it came
		dive(game, 1, true, 1000, 20, MouseEvent.BUTTON1);
		assertFalse(game.goal);
		assertEquals(1, game.keaperaction);
		// A right-side dive 1000 ms after step 16 saves, with a keeper step delay between 200 and
		// 210 ms.
		assertTrue(game.keaperstepdelay >= 200 && game.keaperstepdelay <= 210);
		dive(game, 3, true, 1000, 20, MouseEvent.BUTTON3);
		assertFalse(game.goal);
		dive(game, 1, true, 1000, 20, MouseEvent.BUTTON3);
		assertTrue(game.goal);
		// The wrong side, or the right side after 1700 ms, lets the goal stand.
		dive(game, 1, true, 1800, 20, MouseEvent.BUTTON1);
		assertTrue(game.goal);
		// before the shot, after step 18: saved
		dive(game, 3, false, 0, 19, MouseEvent.BUTTON3);
		assertFalse(game.goal);
		// A dive before the shot, after step 18, saves with a fixed step delay of 150.
		assertEquals(150, game.keaperstepdelay);
		// a left dive needs step 17; an early dive sends the shot to the centre
		dive(game, 1, false, 0, 16, MouseEvent.BUTTON1);
		// A left dive at step 16 is ignored, so the run-up goes on.
		assertEquals(1, game.playstage);
		dive(game, 3, false, 0, 10, MouseEvent.BUTTON3);
		assertTrue(game.goal);
		// A dive at step 10 turns the shot to the centre, side 2, and the goal stands.
		assertEquals(2, game.wheretokick);
		// after the shot's first leg, no dive
		game.endofshoot = true;
		dive(game, 1, true, 100, 20, MouseEvent.BUTTON1);
		// With endofshoot set the dive is ignored.
		assertEquals(1, game.playstage);
	}

	static void dive(NewFrame.footballA1 game, int side, boolean shot, long sinceStep16, int step, int button) {
		// goal starts true so that a save shows up as it turning false; time1 places step 16 that
		// many ms in the past.
		game.wheretokick = side;
		game.shoot = shot;
		game.goal = true;
		game.time1 = System.currentTimeMillis() - sinceStep16;
		clickDuringTheRunUp(game, game.keaperLabel, step, button);
	}
}
