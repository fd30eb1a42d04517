import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;

import javax.swing.JLabel;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Starts the program as Wgrlanguage2 does and drives it as a person would: buttons are clicked,
 * mouse clicks are dispatched to the labels, and Swing state is read on the event thread. Each
 * frame gets a user of its own, whose history file is removed afterwards.
 */
public abstract class Driver {
	static final File HISTORY = new File("Files/AGreek/WData2");
	/** The WAV files that the program opened, in order. */
	static final List<String> sounds = new CopyOnWriteArrayList<>();
	static int nextUser = 90400;

	NewFrame f;
	File historyFile;

	@BeforeClass
	public static void listenToSounds() {
		// Sound.play opens its file even where no audio device plays it: the opening is what is heard.
		if (System.getSecurityManager() == null) System.setSecurityManager(new SecurityManager() {
			@Override public void checkPermission(Permission permission) {}
			@Override public void checkPermission(Permission permission, Object context) {}
			@Override public void checkRead(String file) {
				if (file.endsWith(".wav")) sounds.add(file);
			}
		});
	}

	/** Builds the frame the way main does; on this machine it stays behind the registration check. */
	static NewFrame build() throws Exception {
		List<Frame> before = Arrays.asList(Frame.getFrames());
		Wgrlanguage2.main(new String[0]);
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			for (Frame frame : Frame.getFrames())
				if (frame instanceof NewFrame && frame.isShowing() && !before.contains(frame)) return (NewFrame) frame;
			Thread.sleep(20);
		}
		throw new AssertionError("no frame");
	}

	/** A frame past the registration check: the choice screen laid out as the constructor does. */
	NewFrame start() throws Exception {
		int usr = nextUser++;
		System.setProperty("usr", Integer.toString(usr));
		historyFile = new File(HISTORY, "history" + usr + ".txt");
		historyFile.delete();
		f = build();
		EventQueue.invokeAndWait(f::screenForChoices);
		sounds.clear();
		return f;
	}

	@After
	public void close() throws Exception {
		if (f != null) {
			f.aout = true;
			EventQueue.invokeAndWait(f::dispose);
		}
		if (historyFile != null) historyFile.delete();
	}

	@AfterClass
	public static void removeEmptyHistoryFolders() {
		if (HISTORY.delete()) HISTORY.getParentFile().delete();
	}

	static <T> T edt(Callable<T> read) throws Exception {
		FutureTask<T> task = new FutureTask<>(read);
		EventQueue.invokeAndWait(task);
		try {
			return task.get();
		} catch (java.util.concurrent.ExecutionException e) {
			if (e.getCause() instanceof AssertionError) throw (AssertionError) e.getCause();
			throw e;
		}
	}

	static void waitFor(String what, long millis, Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + millis;
		while (!edt(condition)) {
			if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
			Thread.sleep(20);
		}
	}

	static void click(Component label) throws Exception {
		click(label, MouseEvent.BUTTON1);
	}

	static void click(Component label, int button) throws Exception {
		EventQueue.invokeAndWait(() -> label.dispatchEvent(new MouseEvent(label, MouseEvent.MOUSE_CLICKED,
				System.currentTimeMillis(), 0, 5, 5, 1, false, button)));
	}

	static void press(javax.swing.JButton button) throws Exception {
		EventQueue.invokeAndWait(() -> button.doClick(0));
	}

	/** Ticks β, γ, δ and α, ε: five syllables with two pictures each, so a round has 5 pictures and 4 boxes. */
	void tickLetters() throws Exception {
		for (int i = 1; i < 4; i++) click(f.acceptLabel[i]);
		for (int i = 1; i < 3; i++) click(f.acceptLabel2[i]);
	}

	/** The sound of picture p's word, as the program names it. */
	String word(int p) {
		return "Files/WSounds/S" + f.simfonoofpicture[p] + "_" + f.fonienofpicture[p] + "_" + f.siraofpicture[p] + ".wav";
	}

	/** Waits for the picture that shakes, and returns its place. */
	int shaking() throws Exception {
		waitFor("a shaking picture", 20000, () -> !f.wait && !f.boxisclicked && f.movingpicture > 0
				&& !f.pictureLabelhasmoved[f.movingpicture]);
		return f.movingpicture;
	}

	/** Puts each picture into the box of its syllable as it shakes, and waits for the round's end. */
	void playRound() throws Exception {
		for (int placed = 0; placed < f.madepictures; placed++) {
			int m = shaking();
			click(f.boxLabel[f.sillaviofpicture[m]]);
			waitFor("the picture in its box", 5000, () -> f.pictureLabelhasmoved[m]);
		}
		waitFor("the round's end", 10000, () -> f.playb.isEnabled());
	}

	/** Clicks a wrong box of the round that has ended: no failed try may be recorded. */
	void wrongBoxAfterTheRound() throws Exception {
		click(f.boxLabel[f.sillaviofpicture[f.movingpicture] % f.madesillaves + 1]);
		Thread.sleep(200);
		for (String line : historyLines()) assertEquals(line.split(",")[1], line.split(",")[0]);
	}

	/** Reaches a reward game as the program does, and returns the 8 labels that the game adds. */
	Component[] reachGame(int game) throws Exception {
		start();
		tickLetters();
		click(f.choiceplayLabel[game]);
		f.correctanswers = 9; // the successes that earlier rounds left
		int before = edt(() -> f.getContentPane().getComponentCount());
		press(f.playb);
		playRound();
		waitFor("the game", 10000, () -> f.getContentPane().getComponentCount() == before + 8);
		Component[] all = edt(() -> f.getContentPane().getComponents());
		return Arrays.copyOfRange(all, before, before + 8);
	}

	void waitForBasicScreen(JLabel gameBackground) throws Exception {
		waitFor("the basic screen", 60000, () -> gameBackground.getWidth() == 0 && f.playb.getWidth() > 0);
		edt(() -> {
			f.findtheposition(10, 10, 75, 60);
			assertEquals(new java.awt.Rectangle(f.xpos, f.ypos, f.xwidth, f.yheight), f.playb.getBounds());
			for (Component c : new Component[] {f.exitb, f.homeb, f.instructions1b}) assertEquals(f.yheight, c.getHeight());
			assertEquals(f.screenW, f.backgroundLabel.getWidth());
			return null;
		});
	}

	void writeHistory(String... lines) throws Exception {
		HISTORY.mkdirs();
		Files.write(historyFile.toPath(), Arrays.asList(lines));
	}

	/** 164 lines, all "0,0" but those given as line number and text. */
	void writeHistoryWith(Object... lineAndText) throws Exception {
		List<String> lines = new ArrayList<>(Collections.nCopies(164, "0,0"));
		for (int i = 0; i < lineAndText.length; i += 2) lines.set((Integer) lineAndText[i] - 1, (String) lineAndText[i + 1]);
		writeHistory(lines.toArray(new String[0]));
	}

	List<String> historyLines() throws Exception {
		return Files.readAllLines(historyFile.toPath());
	}
}
