/*
 * Drives the program through each of its jobs end to end with the Driver helpers: start gives a
 * fresh user and the choice screen, clicks and presses go through the event queue, and Swing state
 * is read with edt or polled with waitFor. Several tests tick letters, press play and place
 * pictures with playRound, then check labels, icons, the WAV files that were opened and the
 * history file's "tries,successes" lines. The game tests reach a reward game through reachGame and
 * steer it with timed clicks and drags until the basic screen returns. The exit test runs
 * ExitChild in JVMs of their own, since leaving ends the process.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.Test;

/** One test for each job of the program, in the order of the list of jobs. */
public class JobsTest extends Driver {

	@Test
	public void job01Start() throws Exception {
		// With no usr property the program falls back to user 0, as the expected file name shows;
		// build is called directly, so historyFile stays null and close deletes no file.
		System.clearProperty("usr");
		f = build();
		assertEquals("AGreek/WData2/history0.txt", f.filenameSt);
		java.awt.Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		edt(() -> {
			assertEquals(JFrame.DO_NOTHING_ON_CLOSE, f.getDefaultCloseOperation());
			assertEquals(f.screenW, f.getWidth());
			assertEquals(f.screenH, f.getHeight());
			// The frame fits the screen's width and is strictly shorter than the screen.
			assertTrue(f.screenW <= screen.width && f.screenH < screen.height);
			// Height over width stays within 0.01 of 0.54, so a 1000-pixel-wide frame is about 540
			// pixels high.
			assertEquals(0.54, (float) f.screenH / f.screenW, 0.01);
			// Behind the registration check the window stays up without the choice screen.
			assertTrue(f.isShowing());
			// Until screenForChoices runs, the choice labels have no size, which shows that build
			// alone stops before laying out the choice screen.
			assertEquals(0, f.historyb.getWidth());
			assertEquals(0, f.textsimfonoLabel[1].getWidth());
			f.screenForChoices();
			assertTrue(f.historyb.getWidth() > 0);
			assertEquals("β", f.textsimfonoLabel[1].getText());
			assertEquals("ψ", f.textsimfonoLabel[17].getText());
			assertEquals("ω", f.textfonienLabel[7].getText());
			assertTrue(f.textplayLabel[4].getWidth() > 0 && f.kefaleaLabel.getWidth() > 0);
			return null;
		});
	}

	@Test
	public void job02LetterCase() throws Exception {
		start();
		// Opening the history and a syllable group first shows that the case switch also renames
		// the history's row labels.
		press(f.historyb);
		click(f.textsillavichoiceLabel[1]);
		click(f.choicekefaleaLabel);
		edt(() -> {
			assertSame(f.circledotIcon, f.choicekefaleaLabel.getIcon());
			assertSame(f.circleWIcon, f.choicemicraLabel.getIcon());
			assertEquals("Β", f.textsimfonoLabel[1].getText());
			assertEquals("Ω", f.textfonienLabel[7].getText());
			assertEquals("ΒΑ-ΓΥ", f.textsillavichoiceLabel[1].getText());
			assertEquals("ΒΑ", f.historytextsillaviLabel[1].getText());
			return null;
		});
		click(f.choicemicraLabel);
		edt(() -> {
			assertSame(f.circledotIcon, f.choicemicraLabel.getIcon());
			assertSame(f.circleWIcon, f.choicekefaleaLabel.getIcon());
			assertEquals("β", f.textsimfonoLabel[1].getText());
			assertEquals("χα-ψω", f.textsillavichoiceLabel[9].getText());
			assertEquals("βα", f.historytextsillaviLabel[1].getText());
			return null;
		});
	}

	@Test
	public void job03LetterChoice() throws Exception {
		start();
		tickLetters();
		// tickLetters gives three consonants and two vowels, which is enough to enable play.
		assertTrue(edt(() -> f.playb.isEnabled() && f.acceptLabel[3].getIcon() == f.accept2Icon));
		// Unticking one of the three consonants takes its tick away and disables play again.
		click(f.acceptLabel[2]);
		edt(() -> {
			assertSame(f.accept1Icon, f.acceptLabel[2].getIcon());
			assertFalse(f.playb.isEnabled());
			return null;
		});
	}

	@Test
	public void job04GameChoice() throws Exception {
		start();
		// A new frame starts with game 4 chosen.
		assertEquals(4, f.whichplay);
		for (int game = 1; game < 5; game++) {
			// Each game label acts as a radio button: only the chosen game shows the dotted
			// circle.
			click(f.choiceplayLabel[game]);
			assertEquals(game, f.whichplay);
			for (int i = 1; i < 5; i++)
				assertSame(i == game ? f.circledotIcon : f.circleWIcon, f.choiceplayLabel[i].getIcon());
		}
	}

	@Test
	public void job05PlayARound() throws Exception {
		start();
		tickLetters();
		press(f.playb);
		edt(() -> {
			// The three consonants and two vowels of tickLetters give 5 pictures over 4 boxes, as
			// the Driver's note states.
			assertEquals(5, f.madepictures);
			assertEquals(4, f.madesillaves);
			for (int p = 1; p < 6; p++) {
				// Each picture sits in its own x slot on the shared picture row, and its icon is
				// picked by consonant, vowel and order within the syllable.
				assertEquals(new Rectangle(f.xpicture[p], f.ypicture, f.pictwidth, f.pictheight), f.pictureLabel[p].getBounds());
				assertSame(f.pictureIcon[f.simfonoofpicture[p]][f.fonienofpicture[p]][f.siraofpicture[p]], f.pictureLabel[p].getIcon());
			}
			for (int b = 1; b < 5; b++) {
				assertEquals(f.yboxLabel, f.boxLabel[b].getY());
				// A box's text is its consonant followed by its vowel, in small letters.
				assertEquals(f.simf[f.simfonosillavis[b]] + f.fon[f.foniensillavis[b]], f.textsillaviLabel[b].getText());
			}
			// Play and home stay disabled while a round runs.
			assertFalse(f.playb.isEnabled() || f.homeb.isEnabled());
			return null;
		});
		// The moving picture is announced with clickmoving.wav, and it shakes away from its slot.
		int m = shaking();
		assertTrue(sounds.contains("Files/Sounds/clickmoving.wav"));
		waitFor("the picture to shake", 1000, () -> f.pictureLabel[m].getX() != f.xpicture[m]);
		// box % 4 + 1 picks the next box, wrapping 4 to 1, so it never equals the right one; slot
		// is the history slot of the moving picture's syllable.
		int wrong = f.sillaviofpicture[m] % 4 + 1, slot = f.sillaviofmovingpicture;
		click(f.boxLabel[wrong]);
		waitFor("again.wav", 2000, () -> sounds.contains("Files/Sounds/again.wav"));
		// History lines are 0-based in the list, so slot 12 is line index 11; the wrong box alone
		// already wrote one try and no success.
		assertEquals("1,0", historyLines().get(slot - 1));
		playRound();
		int box = f.sillaviofpicture[m];
		edt(() -> {
			// A placed picture rests 20 design units, scaled by xpixel, right of its box's left
			// edge; with xpixel 1.5 that is 30 pixels.
			assertEquals(f.xboxpos1[box] + (int) (20 * f.xpixel), f.pictureLabel[m].getX());
			// Five pictures with one wrong first try leave 4 successes on the score label.
			assertEquals("ΕΠΙΤΥΧΙΕΣ: 4", f.textcorrectanswersLabel.getText());
			assertTrue(f.playb.isEnabled() && f.homeb.isEnabled());
			return null;
		});
		for (int p = 1; p < 6; p++) {
			assertTrue(sounds.contains(word(p)));
			// Only the picture that went to a wrong box has elicasisactive false.
			assertEquals(p != m, f.elicasisactive[p]);
		}
		// Summing every line shows five tries and four successes, one try per picture with no
		// success for the wrong first try.
		int tries = 0, successes = 0;
		for (String line : historyLines()) {
			tries += Integer.parseInt(line.split(",")[0]);
			successes += Integer.parseInt(line.split(",")[1]);
		}
		assertEquals(5, tries);
		assertEquals(4, successes);
	}

	@Test
	public void job06Listen() throws Exception {
		start();
		tickLetters();
		press(f.playb);
		// Clicking a picture or a box's syllable during a round plays its recorded sound.
		click(f.pictureLabel[2]);
		assertTrue(sounds.contains(word(2)));
		click(f.sillaviLabel[3]);
		assertTrue(sounds.contains("Files/WSounds/Si" + f.simfonosillavis[3] + "_" + f.foniensillavis[3] + ".wav"));
	}

	@Test
	public void job07BallHelp() throws Exception {
		start();
		tickLetters();
		press(f.playb);
		shaking();
		// Clearing the list keeps only the sounds that the help itself plays.
		sounds.clear();
		click(f.ballLabel);
		waitFor("the red ball", 3000, () -> f.ballLabel.getIcon() == f.ballRIcon);
		String syllable = edt(f.helptextsillaviLabel::getText);
		// The help text shows the syllable of picture 1.
		assertEquals(f.simf[f.simfonoofpicture[1]] + f.fon[f.fonienofpicture[1]], syllable);
		waitFor("the ball's return", 30000, () -> !f.isgivinghelp);
		edt(() -> {
			// After help the ball is back at its starting bounds and the help text is moved off
			// screen.
			assertEquals(new Rectangle(f.xballinitial, f.yballinitial, f.ballwidth, f.ballheight), f.ballLabel.getBounds());
			assertTrue(f.helptextsillaviLabel.getX() < 0);
			return null;
		});
		// The help played the word of every picture in the round.
		for (int p = 1; p < 6; p++)
			assertTrue(sounds.contains(word(p)));
		// A round in which help was given counts no success and writes no history file.
		playRound();
		assertEquals(0, f.correctanswers);
		assertFalse(historyFile.exists());
		// help asked for as the last of four pictures goes in: the ended round's boxes take no click
		press(f.homeb);
		// Ticks toggle, so this unticks the letters ticked before and leaves consonants 4, 10, 17
		// with vowels 3 and 7, which give rounds of four pictures.
		for (int i : new int[] {1, 2, 3, 4, 10, 17}) click(f.acceptLabel[i]);
		for (int i : new int[] {1, 2, 3, 7}) click(f.acceptLabel2[i]);
		press(f.playb);
		// Each right box is clicked without waiting for the picture to land, so the ball click
		// comes while the last picture is still going in.
		for (int placed = 0; placed < f.madepictures; placed++) click(f.boxLabel[f.sillaviofpicture[shaking()]]);
		click(f.ballLabel);
		waitFor("the round's end", 10000, () -> f.playb.isEnabled());
		waitFor("the ball's return", 10000, () -> !f.isgivinghelp);
		wrongBoxAfterTheRound();
	}

	@Test
	public void job08Instructions() throws Exception {
		start();
		tickLetters();
		press(f.playb);
		// The instructions button only takes a press once the first-time instructions are over.
		waitFor("the instructions button", 10000, () -> !f.firsttime && f.instructions1b.isEnabled());
		long pressed = System.currentTimeMillis();
		press(f.instructions1b);
		// The button is disabled while forhelp2a.wav plays and is enabled again no sooner than 3.4
		// s after the press.
		waitFor("the button disabled", 1000, () -> !f.instructions1b.isEnabled());
		waitFor("forhelp2a.wav", 1000, () -> sounds.contains("Files/WSounds/forhelp2a.wav"));
		waitFor("the button enabled", 6000, () -> f.instructions1b.isEnabled());
		assertTrue(System.currentTimeMillis() - pressed >= 3400);
		// instructions asked for as the last picture goes in: the ended round's boxes take no click
		for (int placed = 0; placed < f.madepictures; placed++) click(f.boxLabel[f.sillaviofpicture[shaking()]]);
		// Pressed while the last picture is still going in, as in job07.
		press(f.instructions1b);
		waitFor("the round's end", 10000, () -> f.playb.isEnabled());
		waitFor("the button enabled", 6000, () -> f.instructions1b.isEnabled());
		wrongBoxAfterTheRound();
	}

	@Test
	public void job09History() throws Exception {
		start();
		writeHistoryWith(11, "4,3", 12, "2,2");
		press(f.historyb);
		edt(() -> {
			for (int g = 1; g < 10; g++) {
				// The history screen lists nine syllable groups and hides the game choice.
				assertEquals(f.stchoice[g], f.textsillavichoiceLabel[g].getText());
				assertTrue(f.sillavichoiceLabel[g].getX() > 0);
			}
			assertEquals(0, f.choiceplayLabel[1].getWidth());
			return null;
		});
		click(f.textsillavichoiceLabel[2]);
		edt(() -> {
			assertEquals("δα", f.historytextsillaviLabel[1].getText());
			// The label reads successes over tries; the success bar's width is that share of the
			// tries bar, 3/4 giving 0.75 of its width.
			assertEquals("3 / 4 ", f.numsuccessLabel[1].getText());
			assertEquals(Color.red, f.triesPanel[1].getBackground());
			assertEquals((int) (0.75f * f.triesPanel[1].getWidth()), f.successPanel[1].getWidth());
			assertEquals("2 / 2 ", f.numsuccessLabel[2].getText());
			assertEquals(Color.yellow, f.triesPanel[2].getBackground());
			// With as many successes as tries the two bars have the same bounds.
			assertEquals(f.triesPanel[2].getBounds(), f.successPanel[2].getBounds());
			assertEquals("0 / 0 ", f.numsuccessLabel[9].getText());
			assertTrue(f.successPanel[9].getX() < 0);
			// Row 9 shows 0 / 0 with its success bar off screen, and no tenth row is placed for
			// this group.
			assertTrue(f.numsuccessLabel[10].getX() < 0);
			return null;
		});
		// Leaving the history brings back the game choice and hides the history rows and its own
		// button.
		press(f.displayEpilogesb);
		edt(() -> {
			assertTrue(f.choiceplayLabel[1].getWidth() > 0 && f.textplayLabel[4].getWidth() > 0);
			assertTrue(f.sillavichoiceLabel[2].getX() < 0 && f.numsuccessLabel[1].getX() < 0);
			assertEquals(0, f.displayEpilogesb.getWidth());
			return null;
		});
	}

	@Test
	public void job10DeleteHistory() throws Exception {
		start();
		writeHistoryWith(11, "4,3", 164, "1,1");
		press(f.historyb);
		press(f.newhistoryb);
		for (int i = 1; i < 165; i++) assertEquals(0, f.tries[i] + f.successes[i]);
		assertTrue(edt(() -> f.numsuccessLabel[1].getX() < 0));
		// Clearing rewrites the file with a zero line for every slot rather than deleting it.
		for (String line : historyLines()) assertEquals("0,0", line); // no count left in the file
		press(f.historyb);
		click(f.textsillavichoiceLabel[2]);
		assertEquals("0 / 0 ", edt(f.numsuccessLabel[1]::getText));
		// Reopening the history after clearing leaves the file at exactly 164 zero lines.
		assertEquals(Collections.nCopies(164, "0,0"), historyLines());
	}

	@Test
	public void job11RocketToTheMoon() throws Exception {
		Component[] game = reachGame(1);
		// The game's eight labels are the five rockets, then the number, the moon and the sky.
		JLabel number = (JLabel) game[5], moon = (JLabel) game[6], sky = (JLabel) game[7];
		waitFor("the first rocket", 5000, () -> game[0].getWidth() > 0);
		int launchY = game[0].getY(), launchX = game[0].getX();
		// Dragging with the pointer 120 pixels into the rocket moves its left edge to the old x
		// plus 120 minus the 20-unit anchor; at xpixel 1 from x 300 that is 400.
		drag(game[0], 120);
		assertEquals(launchX + 120 - (int) (20 * f.xpixel), game[0].getX());
		for (int r = 0; r < 5; r++) {
			Component rocket = game[r];
			// Each rocket must be on the launch line before it is aimed and clicked.
			waitFor("rocket " + (r + 1), 5000, () -> rocket.getWidth() > 0 && rocket.getY() == launchY);
			aimAtTheMoon(rocket, moon);
			click(rocket);
			waitFor("the launch", 1000, () -> rocket.getY() < launchY);
		}
		// The number label gets an icon once a rocket lands.
		waitFor("a landing", 5000, () -> number.getIcon() != null);
		assertTrue("a landed rocket rides with the moon", ridesWithTheMoon(game, moon));
		// The game ends by shrinking the sky to zero width and laying out the basic screen again.
		waitForBasicScreen(sky);
	}

	/** Whether a rocket stands still on the moon's height while it moves along with the moon. */
	static boolean ridesWithTheMoon(Component[] game, JLabel moon) throws Exception {
		// Ten looks, 200 ms apart: a rocket rides with the moon when the moon moved right, the
		// rocket kept its y above the moon's bottom, and its x moved by the moon's shift within
		// one pixel.
		for (int look = 0; look < 10; look++) {
			Rectangle[] before = new Rectangle[6], after = new Rectangle[6];
			for (int r = 0; r < 6; r++) before[r] = r < 5 ? game[r].getBounds() : moon.getBounds();
			Thread.sleep(200);
			for (int r = 0; r < 6; r++) after[r] = r < 5 ? game[r].getBounds() : moon.getBounds();
			int moved = after[5].x - before[5].x;
			for (int r = 0; r < 5; r++)
				if (moved > 0 && after[r].width > 0 && after[r].y == before[r].y && after[r].y < after[5].y + after[5].height
						&& Math.abs(after[r].x - before[r].x - moved) <= 1) return true;
		}
		return false;
	}

	/** Drags the rocket along the launch line; x is the pointer's place in the rocket, whose anchor is 20 design units in. */
	static void drag(Component rocket, int x) throws Exception {
		// A drag with button 1 held, at x inside the rocket and y 5, is what the rocket's drag
		// handler reads.
		EventQueue.invokeAndWait(() -> rocket.dispatchEvent(new MouseEvent(rocket, MouseEvent.MOUSE_DRAGGED,
				System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, x, 5, 0, false, MouseEvent.BUTTON1)));
	}

	/** Drags the rocket under the place where the moon will be when the rocket, 1.5*ypixel a 5 ms step, reaches it. */
	void aimAtTheMoon(Component rocket, JLabel moon) throws Exception {
		// The moon's speed is measured in pixels per millisecond over about 300 ms.
		long t1 = System.currentTimeMillis();
		int x1 = moon.getX();
		Thread.sleep(300);
		double speed = (moon.getX() - x1) / (double) (System.currentTimeMillis() - t1);
		// Flight time is the climb to 40% down the moon, in steps of 1.5*ypixel, times 5.15 ms a
		// step; a 300-pixel climb at ypixel 1 is 200 steps, about 1030 ms.
		double flight = (rocket.getY() - moon.getY() - 0.4 * moon.getHeight()) / (1.5 * f.ypixel) * 5.15;
		// The target aims 5 pixels left of where the moon's middle will be.
		int target = (int) (moon.getX() + speed * flight + moon.getWidth() / 2.0 - 5);
		// Adding the anchor turns the target left edge into the pointer place that drag expects.
		drag(rocket, target - rocket.getX() + (int) (20 * f.xpixel));
	}

	@Test
	public void job12PenaltyShooting() throws Exception {
		Component[] game = reachGame(2);
		// Player, ball and keeper are the game's first three labels and the score text its sixth.
		Component player = game[0], ball = game[1], keeper = game[2];
		JLabel text = (JLabel) game[5];
		waitFor("the player", 5000, () -> player.getWidth() > 0);
		Rectangle spot = ball.getBounds(), keeperStands = keeper.getBounds();
		// After step 15 of the run-up a goal, before it a save; a goal on the right gives the try back.
		Object[] tries = {MouseEvent.BUTTON1, 3400, "1 τέρμα σε 1 προσπάθειες", MouseEvent.BUTTON3, 1000, "1 τέρμα σε 2 προσπάθειες",
				MouseEvent.BUTTON3, 3400, "2 τέρματα σε 3 προσπάθειες", MouseEvent.BUTTON1, 1000, "2 τέρματα σε 4 προσπάθειες"};
		for (int t = 0; t < tries.length; t += 3) {
			// A try starts only once the ball is back on its spot.
			if (t > 0) waitFor("the next try", 6000, () -> ball.getBounds().equals(spot));
			long start = System.currentTimeMillis();
			click(player);
			// The second click comes the given delay after the first: 3400 ms falls after step 15
			// of the run-up and 1000 ms before it.
			Thread.sleep(Math.max(0, start + (Integer) tries[t + 1] - System.currentTimeMillis()));
			click(player, (Integer) tries[t]);
			String score = (String) tries[t + 2];
			waitFor(score, 20000, () -> text.getText().equals(score));
			// After the first shot the keeper has left the place where it stood.
			if (t == 0) assertNotEquals(keeperStands, keeper.getBounds());
		}
		waitForBasicScreen((JLabel) game[7]);
	}

	@Test
	public void job13PenaltySaving() throws Exception {
		Component[] game = reachGame(3);
		Component ball = game[1], keeper = game[2];
		JLabel text = (JLabel) game[5];
		waitFor("the keeper", 5000, () -> keeper.getWidth() > 0);
		Rectangle spot = ball.getBounds();
		String[] scores = {"1 απόκρουση  σε 1 προσπάθειες", "2 αποκρούσεις  σε 2 προσπάθειες", "3 αποκρούσεις  σε 3 προσπάθειες"};
		for (int t = 0; t < 3; t++) {
			if (t > 0) waitFor("the next try", 6000, () -> ball.getBounds().equals(spot));
			// Clicking the keeper starts the shot, and the ball's first move shows its side.
			click(keeper);
			waitFor("the shot", 8000, () -> ball.getX() != spot.x);
			long shot = System.currentTimeMillis();
			while (Math.abs(ball.getX() - spot.x) < 8 && System.currentTimeMillis() - shot < 250) Thread.sleep(5);
			int dx = ball.getX() - spot.x;
			// A dive to the shot's side saves; a shot to the centre is saved by standing.
			if (Math.abs(dx) >= 8) click(keeper, dx < 0 ? MouseEvent.BUTTON1 : MouseEvent.BUTTON3);
			String score = scores[t];
			waitFor(score, 20000, () -> text.getText().equals(score));
		}
		waitForBasicScreen((JLabel) game[7]);
	}

	@Test
	public void job14Home() throws Exception {
		start();
		tickLetters();
		// Game 3 and the history of group 1 are chosen before the round, to check what home keeps.
		click(f.choiceplayLabel[3]);
		press(f.historyb);
		click(f.textsillavichoiceLabel[1]);
		press(f.playb);
		playRound();
		press(f.homeb);
		edt(() -> {
			for (int i = 1; i < 18; i++) {
				// Home keeps the three ticked consonants and two vowels and the chosen game,
				// enables play, and moves the round's pictures and boxes off screen.
				assertSame(i < 4 ? f.accept2Icon : f.accept1Icon, f.acceptLabel[i].getIcon());
				assertTrue(f.acceptLabel[i].getX() > 0 && f.textsimfonoLabel[i].getX() > 0);
			}
			for (int i = 1; i < 8; i++) assertSame(i < 3 ? f.accept2Icon : f.accept1Icon, f.acceptLabel2[i].getIcon());
			assertSame(f.circledotIcon, f.choiceplayLabel[3].getIcon());
			assertTrue(f.choiceplayLabel[3].getWidth() > 0);
			assertEquals(3, f.whichplay);
			assertTrue(f.playb.isEnabled());
			assertTrue(f.pictureLabel[1].getX() < 0 && f.boxLabel[1].getX() < 0);
			return null;
		});
		// The history left through play stays closed when the case is changed.
		click(f.choicekefaleaLabel);
		// Because home closed the history, a case change must not reopen it.
		assertTrue(edt(() -> f.sillavichoiceLabel[1].getX() < 0 && f.numsuccessLabel[1].getX() < 0));
	}

	@Test
	public void job15Exit() throws Exception {
		// The child's class path joins the test classes and the program's classes so that
		// ExitChild and the program are both found.
		File classes = new File(Wgrlanguage2.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		File tests = new File(ExitChild.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		for (String how : new String[] {"button", "close"}) {
			// Six distinct launch values let the output show that each one was passed on
			// unchanged.
			Process child = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
					"-cp", tests + File.pathSeparator + classes, "-Dlvl=2", "-Dcase=1", "-Dpage=3", "-Dchoice=4",
					"-DfromwhereLoader=5", "-Dusr=7", "ExitChild", how).redirectErrorStream(true).start();
			// Reading all output before waiting keeps the child from blocking on a full pipe.
			String out = new String(child.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
			assertTrue(child.waitFor(30, TimeUnit.SECONDS));
			// ExitChild ends with 3 after 20 s, so exit code 0 shows that the program's own exit
			// ended the JVM.
			assertEquals(out, 0, child.exitValue());
			// The output must hold the launch-context line with the same six values that the child
			// JVM got.
			assertTrue(out, out.contains("EnLoader stand-in: lvl=2 case=1 page=3 choice=4 fromwhereLoader=5 usr=7\n"));
		}
	}
}
