/*
 * Creates, lists and extracts ZIP archives with java.util.zip. compress and compressWithComment
 * open one ZipOutputStream and pass each source to addToZip, which recurses through directories
 * and writes one entry per regular file. unzip and extractMatching walk a ZipFile's entries, check
 * each target path with ensureInsideDir before creating anything, and stream entry data to disk.
 * Entry names, comments and target paths go through a bytes-and-back conversion whose charset name
 * comes from a decoded string.
 */
package renleRio.itRelaDeb.bindingScoPa.zipfile;

import app.resources.StringDecoder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Has only static methods and one constant, bufferSize, which is 1 * 1024 * 1024 = 1048576 bytes
 * and sizes every copy buffer and the buffered output of the compress methods.
 */
public class ZipUtils {
	/**
	 * 压缩和解压时每次使用的缓存大小
	 */
	private static final int bufferSize = 1 * 1024 * 1024;

	public static Enumeration<?> entries(File zipFile) throws IOException{
		try (ZipFile archive = new ZipFile(zipFile)) {
			// Entries are copied into a list before try-with-resources closes the archive, so the
			// returned enumeration can still be read after the ZipFile is closed.
			return Collections.enumeration(Collections.list(archive.entries()));
		}
	}
	
	/**
	 * 获得压缩包中的一项名字(字符集问题)
	 */
	public static String getEntryName(ZipEntry entry) throws UnsupportedEncodingException{
		// Turns the name into bytes and back, both times using the charset named by the same
		// decoded string.
		return new String(entry.getName().getBytes(StringDecoder.decode((byte) -78, new byte[] {}, new byte[] {})), StringDecoder.decode((byte) -78, new byte[] {}, new byte[] {}));
	} 
	
	/**
	 * 解压名称中包含指定字符串的条目
	 * 
	 * @param zipFile
	 *            压缩包
	 * @param destDir
	 *            解压路径
	 * @param filter
	 *            条目名称需包含的字符串
	 * @return ArrayList<File> 目标文件可能有多个
	 * @throws IOException
	 */
	public static ArrayList<File> extractMatching(File zipFile, String destDir, String filter) throws IOException {
		// Only entries whose names contain filter are extracted, and only extracted files, not
		// directories, go into the returned list.
		ArrayList<File> list = new ArrayList<File>();
		File temp = new File(destDir);
		if (!temp.exists()) {
			temp.mkdir();
		}

		try (ZipFile archive = new ZipFile(zipFile)) {
			Enumeration<? extends ZipEntry> e = archive.entries();
			while (e.hasMoreElements()) {
				ZipEntry entry = e.nextElement();
				if (entry.getName().contains(filter)) {
					String entryPath = destDir + File.separator + entry.getName();
					// The target path joins destDir and the raw entry name, so a name with ..
					// segments can resolve outside destDir; that is why the next check exists.
					String newEntry = new String(entryPath.getBytes(StringDecoder.decode((byte) -78, new byte[] {}, new byte[] {})), StringDecoder.decode((byte) -78, new byte[] {}, new byte[] {}));

					// 字符集问题
					File entryFile = new File(newEntry);
					// Runs before any mkdirs or write, so nothing is created for an entry that
					// resolves outside destDir; the IOException stops the whole extraction and the
					// archive is closed.
					ensureInsideDir(destDir, entryFile);
					// Directory entries only create folders and are never added to the list.
					if (entry.isDirectory()) {
						entryFile.mkdirs();
						continue;
					}
					InputStream input = archive.getInputStream(entry);
					// Parent folders are created here because an archive may list a file before
					// its directory entry, or without one.
					if (!entryFile.exists()) {
						File parent = entryFile.getParentFile();
						if (!parent.exists()) {
							parent.mkdirs();
						}
						entryFile.createNewFile();
					}

					// An existing file at the target is overwritten, since FileOutputStream
					// truncates it.
					try (OutputStream out = new FileOutputStream(entryFile)) {
						byte[] buffer = new byte[bufferSize];
						int bytesRead = 0;
						while ((bytesRead = input.read(buffer)) > 0) {
							out.write(buffer, 0, bytesRead);
						}
					}
					input.close();
					list.add(entryFile);
				}
			}
		}
		return list;
	}

	/**
	 * 确认解压目标位于解压路径之内
	 */
	private static void ensureInsideDir(String destDir, File target) throws IOException {
		// Both paths are canonicalized, which resolves .. and symbolic links, before comparison.
		// The prefix keeps a trailing separator, so with destDir /data/out the target /data/out/x
		// passes, /data/outside/x fails, and an entry ../x resolving to /data/x throws.
		String basePath = new File(destDir + File.separator).getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		// A target equal to destDir itself is accepted, for example an entry naming the extraction
		// root.
		if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
			throw new IOException("Entry is outside of the target dir: " + targetPath);
		}
	}

	/**
	 * 获得压缩包中的一项注释(字符集问题)
	 */
	public static String getEntryComment(ZipEntry entry) throws UnsupportedEncodingException{
		// A missing comment returns null before the conversion is attempted.
		if (entry.getComment() == null) return null;
		return new String(entry.getComment().getBytes(StringDecoder.decode((byte) -78, new byte[] {}, new byte[] {})), StringDecoder.decode((byte) -78, new byte[] {}, new byte[] {}));
	}
	
	/**
	 * 压缩（递归）
	 * 
	 * @throws IOException
	 */
	private static void addToZip(File file, ZipOutputStream zos, String basePath) throws IOException {
		// An empty basePath adds no separator: compressing folder docs holding a.txt gives the
		// name docs, and the recursion with basePath docs gives docs/a.txt where the separator is
		// a slash.
		String entryName = basePath + (basePath.trim().length() == 0 ? "" : File.separator) + file.getName();

		// 字符集的问题解决
		entryName = new String(entryName.getBytes(StringDecoder.decode((byte) -78, new byte[] {}, new byte[] {})), StringDecoder.decode((byte) -78, new byte[] {}, new byte[] {}));

		if (file.isDirectory()) { // 如果是目录则进行递归
			// Directories get no entry of their own, so an empty directory adds nothing to the
			// archive; only regular files reach putNextEntry.
			File[] fs = file.listFiles();
			for (File f : fs) {
				addToZip(f, zos, entryName);
			}
		} else { // 如果是文件则进行压缩
			byte[] buffer = new byte[bufferSize];
			int readLength = 0;
			BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file), bufferSize);
			ZipEntry anEntry = new ZipEntry(entryName);
			// putNextEntry must come before the writes and closeEntry after them, because
			// ZipOutputStream writes data into whichever entry is currently open.
			zos.putNextEntry(anEntry);
			while ((readLength = bis.read(buffer)) != -1) {
				zos.write(buffer, 0, readLength);
			}
			bis.close();
			zos.flush();
			zos.closeEntry();
		}
	}

	/**
	 * 返回压缩文件的内容列表
	 */
	public static ArrayList<String> listEntryNames(File source) throws IOException{
		ArrayList<String> names = new ArrayList<String>();
		// entries has already closed the archive; each name is converted twice with the same
		// charset, once in getEntryName and once here.
		Enumeration<?> ens = entries(source);
		while(ens.hasMoreElements()){
			ZipEntry entry = (ZipEntry) ens.nextElement();
			names.add(new String(getEntryName(entry).getBytes(StringDecoder.decode((byte) -78, new byte[] {},new byte[] {})), StringDecoder.decode((byte) -78, new byte[] {}, new byte[] {})));
		}
		return names;
	}

	/**
	 * 解压文件
	 * 
	 * @param zipFile
	 *            压缩包路径
	 * @param destDir
	 *            解压路径
	 * @throws IOException
	 *             包含读取异常，文件不存在
	 */
	public static void unzip(File zipFile, String destDir) throws IOException {
		File temp = new File(destDir);
		if (!temp.exists()) {
			temp.mkdirs();
		}

		try (ZipFile archive = new ZipFile(zipFile)) {
			Enumeration<? extends ZipEntry> e = archive.entries();
			while (e.hasMoreElements()) {
				ZipEntry entry = e.nextElement();

				// Same per-entry steps as extractMatching, but applied to every entry and with no
				// result list.
				String entryPath = destDir + File.separator + entry.getName();
				String newEntry = new String(entryPath.getBytes(StringDecoder.decode((byte) -78, new byte[] {}, new byte[] {})), StringDecoder.decode((byte) -78, new byte[] {}, new byte[] {}));

				// 字符集问题
				File entryFile = new File(newEntry);
				ensureInsideDir(destDir, entryFile);
				if (entry.isDirectory()) {
					entryFile.mkdirs();
					continue;
				}
				InputStream input = archive.getInputStream(entry);
				if (!entryFile.exists()) {
					File parent = entryFile.getParentFile();
					if (!parent.exists()) {
						parent.mkdirs();
					}
					entryFile.createNewFile();
				}

				try (OutputStream out = new FileOutputStream(entryFile)) {
					byte[] buffer = new byte[bufferSize];
					int bytesRead = 0;
					while ((bytesRead = input.read(buffer)) > 0) {
						out.write(buffer, 0, bytesRead);
					}
				}
				input.close();
			}
		}
	}

	/**
	 * 压缩文件
	 * @param sources 源文件集合
	 * @param target  目标压缩名称
	 */
	public static void compress(Collection<File> sources, File target) throws IOException{
		// Each source starts with an empty basePath, so every file or folder in sources becomes a
		// top-level name; two sources with the same name make putNextEntry throw.
		ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(target), bufferSize));
		for (File src : sources) {
			addToZip(src, zos, "");
		}
		// close finishes the archive by writing its central directory; without it the target is
		// not a readable ZIP.
		zos.close();
	}
	
	/**
	 * 压缩并且注释
	 * @param sources 源文件集合
	 * @param target  目标压缩名称
	 * @param comment 压缩文件注释
	 * @throws IOException
	 */
	public static void compressWithComment(Collection<File> sources, File target, String comment) throws IOException{
		ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(target), bufferSize));
		for (File src : sources) {
			addToZip(src, zos, "");
		}
		//注释问题
		zos.setComment(comment);
		//关闭流
		zos.close();
	}
}
