/**
 * Stand-in for EnLoader.jar, the loader of the suite that starts Wgrlanguage2 and that it hands
 * back to on exit. The loader is another program, not part of this project: this stand-in only
 * prints the launch context it was started with, on one line, and exits.
 */
public class EnLoader {
	public static void main(String[] args) {
		System.out.println("EnLoader stand-in: lvl=" + System.getProperty("lvl")
				+ " case=" + System.getProperty("case") + " page=" + System.getProperty("page")
				+ " choice=" + System.getProperty("choice")
				+ " fromwhereLoader=" + System.getProperty("fromwhereLoader")
				+ " usr=" + System.getProperty("usr"));
	}
}
