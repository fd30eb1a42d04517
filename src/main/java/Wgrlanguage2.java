import java.awt.EventQueue;

import javax.swing.JFrame;

public class Wgrlanguage2 {
	public static void main(String [] arrgs) {
		// Swing frames must be built on the event dispatch thread.
		EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
				JFrame frame = new NewFrame(); // NewFrame jest podklasą JFrame
				// The close button alone closes nothing.
				frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE); // odechciewa się programowi zamykać samemu
				frame.setVisible(true);
			}
		});
	}
}
