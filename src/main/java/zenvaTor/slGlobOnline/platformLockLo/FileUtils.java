/*
 * Small file helpers: one creates a directory path if it is missing, and the other reads a whole
 * file into a String. A missing file or any exception gives null, and exceptions are logged as
 * warnings under logTag.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import app.resources.StringDecoder;

import java.io.File;
import java.io.FileInputStream;

import renleRio.asDesSta.common.util.AppLogger;

public class FileUtils {
	private static String logTag = StringDecoder.decodeKeyFirst((byte) 97,
			new byte[] {}, new byte[] {});

	public static void ensureDirectory(String directory) {
		File dir = new File(directory);
		if (!dir.exists()) {
			// mkdirs also creates missing parent directories; its boolean result is not checked.
			dir.mkdirs();
		}
	}

	public static String readFileText(String filename) {
		File file = new File(filename);

		if (!file.exists()) {
			return null;
		}

		try {
			FileInputStream input = new FileInputStream(file);
			// The buffer is sized from available(), and one read call fills it.
			byte[] buffer = new byte[input.available()];
			input.read(buffer);
			input.close();
			return new String(buffer,
					StringDecoder.decodeKeyFirst((byte) 97,
							new byte[] {},
							new byte[] {}));
		} catch (Exception e) {
			AppLogger.logWarning(logTag, e.getMessage());
			return null;
		}
	}
}
