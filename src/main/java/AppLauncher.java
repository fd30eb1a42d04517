import java.io.File;

/**
 * Hands back to the loader of the suite, EnLoader.jar, that started this program.
 */
public class AppLauncher {
	/**
	 * Starts EnLoader.jar, from the folder that holds the jar or the classes folder of app, with
	 * the launch context that this program was started with, then ends this program. Where the
	 * loader cannot be started the exception reaches the caller and the program goes on.
	 */
	public static void returnToEnLoaderAndExit(Class<?> app, int level, int case1, int page, int choice,
			int fromwhereLoader, int userId) throws Exception {
		File folder = new File(app.getProtectionDomain().getCodeSource().getLocation().toURI()).getParentFile();
		String java = new File(System.getProperty("java.home"), "bin/java").getPath();
		new ProcessBuilder(java, "-Dlvl=" + level, "-Dcase=" + case1, "-Dpage=" + page, "-Dchoice=" + choice,
				"-DfromwhereLoader=" + fromwhereLoader, "-Dusr=" + userId,
				"-jar", new File(folder, "EnLoader.jar").getPath()).inheritIO().start();
		System.exit(0);
	}
}
