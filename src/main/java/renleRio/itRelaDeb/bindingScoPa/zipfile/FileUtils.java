/*
 * Lists and copies files on the device file system. listFilesRecursive walks a directory tree
 * depth-first and collects files into the static fileCache. That cache is shared across calls, so
 * refreshFileList clears it before starting a new walk. listAllFiles walks breadth-first into a
 * fresh list and uses no shared state. copyFileToExternal copies one file into a folder under
 * external storage with a new base name, while copyDirectory copies a whole tree by recursion;
 * both catch every exception and log it under tag without throwing.
 */
package renleRio.itRelaDeb.bindingScoPa.zipfile;

import app.resources.StringDecoder;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;

import renleRio.asDesSta.common.util.AppLogger;

/**
 * 文件操作工具类
 * 
 */
public class FileUtils {
	/**
	 * Log tag used for the warning each copy method writes when it fails.
	 */
	private static final String tag = StringDecoder.decodeString(new byte[] {}, new byte[] {}, (byte) -118);

	/**
	 * 静态文件列表缓存
	 */
	private static ArrayList<File> fileCache = new ArrayList<>();

	/**
	 * 列出指定目录下的所有文件，子目录中的文件同样列出并加入到List中，最后返回包括所以子目录中的文件的List；
	 * 目录无法读取时返回null
	 * 
	 * @param dir
	 * @return
	 */
	public static ArrayList<File> listFilesRecursive(String dir) {
		// fileCache is shared by every call, including the recursive ones below, so results from
		// separate calls pile up until refreshFileList clears it.
		if (fileCache == null) {
			fileCache = new ArrayList<File>();
		}

		File dirFile = new File(dir);

		// listFiles gives null when the path is not a readable directory, and the method then
		// returns null instead of the list.
		File[] files = dirFile.listFiles();
		if (files == null) {
			return null;
		}

		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory()) {
				// The recursive call's return value is ignored because it adds its files to the
				// same fileCache directly; a null from an unreadable subdirectory is simply passed
				// over.
				listFilesRecursive(files[i].getAbsolutePath());
			} else {
				fileCache.add(files[i]);
			}
		}

		// Only regular files are in the list; directories themselves are never added.
		return fileCache;
	}
	
	/**
	 * 遍历并列出所有文件
	 * @param filePath
	 * @return
	 */
	public static LinkedList<File> listAllFiles(String filePath) {
		// list acts as a FIFO queue of directories still to scan and files holds the result,
		// giving breadth-first order: for a root holding file f and directory A that contains file
		// g, the result is [f, g].
		LinkedList<File> list = new LinkedList<File>();
		LinkedList<File> files = new LinkedList<File>();
		File dir = new File(filePath);
		File file[] = dir.listFiles();
		for (int i = 0; i < file.length; i++) {
			if (file[i].isDirectory())
				list.add(file[i]);
			else
				files.add(file[i]);
		}
		File tmp;
		while (!list.isEmpty()) {
			tmp = list.removeFirst();// 首个目录
			if (tmp.isDirectory()) {
				file = tmp.listFiles();
				// An unreadable subdirectory is skipped instead of ending the walk.
				if (file == null)
					continue;
				for (int i = 0; i < file.length; i++) {
					if (file[i].isDirectory())
						list.add(file[i]);// 目录则加入目录列表，关键
					else
						files.add(file[i]);
				}
			} else {
				files.add(tmp);
			}
		}
		return files;
	}

	/**
	 * 复制单个文件
	 * 
	 * @param sourcePath
	 *            源文件绝对路径
	 * @param destPath
	 *            外部存储目录下的目标路径
	 * @param newName
	 *            新文件名（不含扩展名）
	 */
	public static void copyFileToExternal(String sourcePath, String destPath, String newName) {
		try {
			// Copying happens only when the external storage state equals the decoded constant;
			// otherwise the method does nothing.
			if (Environment.getExternalStorageState().equals(StringDecoder.decode((byte) -118, new byte[] {}, new byte[] {}))) {
				// destPath is appended to the canonical external storage root with no separator
				// added, so it must carry its own leading separator.
				File dir = new File(Environment.getExternalStorageDirectory().getCanonicalPath() + destPath);
				if (!dir.exists()) {
					dir.mkdirs();
				}

				File sourceFile = new File(sourcePath);

				// 改变文件名
				String originName = sourceFile.getName();
				// The kept suffix of the original name starts at the last occurrence of the
				// decoded marker, and newName is put in front of it.
				int beginIndex = originName.lastIndexOf(StringDecoder.decode((byte) -118, new byte[] {}, new byte[] {}));
				int endIndex = originName.length();

				String temp = newName + originName.substring(beginIndex, endIndex);

				// A missing source file is passed over silently, after the target directory has
				// already been created.
				if (sourceFile.exists()) { // 文件存在时
					InputStream inputStream = new FileInputStream(sourceFile.getCanonicalPath()); // 读入原文件
					FileOutputStream fos = new FileOutputStream(dir.getCanonicalPath() + File.separator + temp);
					byte[] buffer = new byte[1444];
					int length;
					// l is a running total of bytes copied, printed after each chunk of up to 1444
					// bytes.
					int l = 0;
					while ((length = inputStream.read(buffer)) != -1) {
						l += length;
						System.out.println(l);
						fos.write(buffer, 0, length);

					}

					inputStream.close();
					fos.close();
				}
			}
		} catch (Exception e) {
			System.out.println(StringDecoder.decodeString(new byte[] {}, new byte[] {}, (byte) -118));
			// A failure reaches only the console and the log; the caller gets no exception.
			AppLogger.logWarning(tag, e.getMessage());
		}
	}

	/**
	 * 复制单个目录
	 * 
	 * @param sourcePath
	 *            源目录路径
	 * @param destPath
	 *            目标目录路径
	 */
	public static void copyDirectory(String sourcePath, String destPath) {
		try {
			// The destination is created first, with any missing parents, so files can be written
			// into it.
			new File(destPath).mkdirs();
			
			// 获得当前目录中包含的文件和文件夹列表
			String[] filePaths = new File(sourcePath).list();
			for (int i = 0; i < filePaths.length; i++) {
				File temp;
				// Avoids a doubled separator when sourcePath already ends with one.
				if (sourcePath.endsWith(File.separator)) {
					temp = new File(sourcePath + filePaths[i]);
				} else {
					temp = new File(sourcePath + File.separator + filePaths[i]);
				}

				// Each regular file is streamed in 5120-byte chunks (1024 * 5) to destPath joined
				// with the file name by the decoded string.
				if (temp.isFile()) {
					FileInputStream input = new FileInputStream(temp);
					FileOutputStream output = new FileOutputStream(destPath + StringDecoder.decode((byte) -118, new byte[] {}, new byte[] {}) + (temp.getName()).toString());
					// 建立从file读取字节的流
					byte[] buffer = new byte[1024 * 5]; // 字节缓冲区
					int length;
					while ((length = input.read(buffer)) != -1) {
						output.write(buffer, 0, length);
					}
					// 关闭流
					output.flush();
					output.close();
					input.close();
				}
				// 如果是子目录，则递归调用本方法
				if (temp.isDirectory()) {
					// Subdirectories recurse with both paths extended by the same child name, so
					// the folder structure is mirrored in destPath.
					copyDirectory(sourcePath + StringDecoder.decode((byte) -118, new byte[] {}, new byte[] {}) + filePaths[i], destPath + StringDecoder.decode((byte) -118, new byte[] {}, new byte[] {}) + filePaths[i]);
				}
			}
		} catch (Exception e) {
			System.out.println(StringDecoder.decode((byte) -118, new byte[] {}, new byte[] {}));
			AppLogger.logWarning(tag, e.getMessage());
		}
	}

	/**
	 * 新文件的更新
	 * @param filePath
	 * @return
	 */
	public static ArrayList<File> refreshFileList(String filePath) {
		// Clearing first makes the result hold only files under filePath, because
		// listFilesRecursive appends to the shared cache.
		fileCache.clear();
		return listFilesRecursive(filePath);
	}
}
