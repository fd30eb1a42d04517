import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.WindowEvent;

/**
 * Run by the exit test in a JVM of its own, since leaving ends the JVM: starts the program as its
 * users do, then clicks the exit button or closes the window, as the argument says.
 */
public class ExitChild {
	public static void main(String[] args) throws Exception {
		Wgrlanguage2.main(args);
		while (Frame.getFrames().length == 0 || !Frame.getFrames()[0].isShowing()) Thread.sleep(20);
		NewFrame frame = (NewFrame) Frame.getFrames()[0];
		EventQueue.invokeLater(() -> {
			if (args[0].equals("button")) frame.exitb.doClick(0);
			else frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
		});
		Thread.sleep(20000);
		System.exit(3);
	}
}
