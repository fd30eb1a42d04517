import java.io.File;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;

/**
 * Plays a WAV file and returns at once; the callers sleep for the sound's length themselves. A
 * file that cannot be played (absent, or no audio device) is skipped, since no caller catches.
 */
public class Sound {
	public static void play(String path) {
		try (AudioInputStream stream = AudioSystem.getAudioInputStream(new File(path))) {
			Clip clip = AudioSystem.getClip();
			// The clip frees its line once the sound has played.
			clip.addLineListener(event -> {
				if (event.getType() == LineEvent.Type.STOP) clip.close();
			});
			clip.open(stream);
			clip.start();
		} catch (Exception e) {}
	}
}
