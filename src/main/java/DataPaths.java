import java.io.File;

/**
 * Where the program keeps its data: paths are taken under the working folder, like every image
 * and sound path.
 */
public class DataPaths {
	/**
	 * Returns the file at that path and makes its missing parent folders, so that the file of a
	 * new user can be written.
	 */
	public static File getDataFile(String path) {
		File file = new File(path);
		File folder = file.getAbsoluteFile().getParentFile();
		if (folder != null) folder.mkdirs();
		return file;
	}
}
