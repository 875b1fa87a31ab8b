/*
 * Samples this process's memory into tab-separated lines and appends them to a timestamped file
 * under the app's external files directory. startThreads, reached from onActivityCreated, reads a
 * config flag into debugMode, records the launching activity in monitored and starts a writer
 * thread, plus a sampler thread when debugMode is set. Every 500 ms the sampler calls
 * recordSample, which adds a line to the shared pendingLines; the writer drains that list through
 * writeLog. Both threads stop when stop() clears running or when a newer launch replaces
 * monitored. stop() also closes the stream, so the next write opens a fresh file.
 */
package renleRio.itRelaDeb.bindingScoPa.memmonitor;

import app.resources.StringDecoder;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.compileEvSubscript;

public class MemoryMonitor {

	final static String TAG = "ctewsh";

	public static FileOutputStream logStream;
	static boolean debugMode;
	static boolean running = true;
	/** The activity whose launch started the running threads; the threads of an earlier launch end. */
	static volatile Activity monitored;

	static boolean isRunning() {
		return running;
	}

	public static List<String> pendingLines;

	/**
	 * The stream opens lazily on the first write, with a name built from the current timestamp
	 * label. Writing happens only when the storage state equals a decoded constant. Failures are
	 * logged and the message is dropped.
	 */
	public static void writeLog(Context context, String message) {
		try {
			String state = Environment.getExternalStorageState();
			if (state.equals(StringDecoder.decodeKeyFirst((byte) 31, new byte[] {}, new byte[]{}))) {

				if (logStream == null) {
					File fileDir = context.getExternalFilesDir(null);
					if (!fileDir.exists())
						fileDir.mkdirs();
					String logFileDir = fileDir.getCanonicalPath();
					logStream = new FileOutputStream(logFileDir + File.separator + compileEvSubscript.timestampLabel() + StringDecoder.decodeKeyLast(new byte[] {}, new byte[]{}, (byte) 31));
				}
				if (logStream != null) {
					AppLogger.logInfo(TAG, StringDecoder.decodeKeyLast(new byte[] {}, new byte[]{}, (byte) 31) + message);
					logStream.write(message.getBytes());
				}
			}
		} catch (Exception e) {
			AppLogger.logWarning(TAG, e.getMessage());
		}
	}

	public static void stop() {
		running = false;
		closeLogStream();
	}

	/**
	 * static synchronized, so this method locks the same class object that the writer thread locks
	 * while draining pendingLines.
	 */
	public static synchronized void recordSample(Context context, String processable, String event) {
		try {
			int pid = android.os.Process.myPid();
			ActivityManager actmgr = (ActivityManager) context.getSystemService(StringDecoder.decodeKeyLast(new byte[] {}, new byte[]{}, (byte) 31));
			// The loop scans every running process for this pid, so no sample is recorded if the
			// own process is not listed.
			for (ActivityManager.RunningAppProcessInfo info : actmgr.getRunningAppProcesses()) {
				if (info.pid == pid) {

					String processName = info.processName;
					Debug.MemoryInfo[] memInfo = actmgr.getProcessMemoryInfo(new int[]{pid});

					// 已申请实际物理内存PSS
					String pss = compileEvSubscript.formatSize(memInfo[0].getTotalPss() * 1024L);

					// 进程的uid
					int uid = info.uid;

					// 总内存和剩余内存
					String[] mem = getMemorySizes(context);
					String total = "";
					String free = "";
					if (mem != null && mem.length == 2) {
						total = mem[0];
						free = mem[1];
					} // if 总内存和剩余内存


					// Strips a unit suffix from the formatted size. In the second branch "3"
					// becomes "3072". A non-integer there throws, and the catch below drops the
					// whole sample.
					if (pss.contains(StringDecoder.decodeKeyFirst((byte) 31, new byte[] {}, new byte[]{}))) {
						pss = pss.replaceAll(StringDecoder.decodeKeyFirst((byte) 31, new byte[] {}, new byte[]{}) , "") ;
					} else if (pss.contains(StringDecoder.decodeKeyLast(new byte[] {}, new byte[]{}, (byte) 31))) {
						pss = "" + Integer.valueOf(pss.replaceAll(StringDecoder.decodeKeyLast(new byte[] {}, new byte[]{}, (byte) 31) , "")).intValue() * 1024;
					} else if (pss.contains(StringDecoder.decodeKeyFirst((byte) 31, new byte[] {}, new byte[]{}))) {
						pss = "" + Float.valueOf(pss.replaceAll(StringDecoder.decodeKeyFirst((byte) 31, new byte[] {}, new byte[]{}) , "")) / 1024F ;
					}

					// The list is created on the first sample and seeded with a header line, so
					// the first drain writes the header before any data.
					if (pendingLines == null) {
						String header = StringDecoder.decodeKeyLast(new byte[] {}, new byte[]{}, (byte) 31);
						pendingLines = new ArrayList<String>();
						pendingLines.add(header);
					}

					// Eleven tab-separated columns ending in a newline, which the writer
					// concatenates without adding separators.
					String line = compileEvSubscript.timestampLabel() + "\t" +
							Build.MODEL + "\t" +
							compileEvSubscript.versionLabel() + "\t" +
							processName + "\t" +
							pid + "\t" +
							processable + "\t" +
							uid + "\t" +
							total + "\t" +
							free + "\t" +
							pss + "\t" +
							event + "\n";

					if (pendingLines != null) {
						pendingLines.add(line);
					}
				} // if pid 和进程pid相同
			} // for 历遍正在运行的进程
		} catch (Exception e) {
			AppLogger.logWarning(TAG, e.getMessage());
		}// try
	}

	public static void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		startThreads(activity);
	}

	/**
	 * Returns {total, free} as formatted sizes. free comes from ActivityManager in bytes. total
	 * comes from the second token of a file's first line, read as kilobytes, so "2048" gives
	 * 2097152. On any read or parse failure, total stays 0 and is still formatted.
	 */
	public static String[] getMemorySizes(Context context) {
		String[] ret = new String[]{"", ""};
		ActivityManager actmgr = (ActivityManager) context.getSystemService(StringDecoder.decodeKeyLast(new byte[] {}, new byte[]{}, (byte) 31));

		// 获取系统剩余内存大小
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		actmgr.getMemoryInfo(mi);
		long free = mi.availMem;

		long total = 0;
		// 获取系统总内存大小
		String pathName = StringDecoder.decodeKeyFirst((byte) 31, new byte[] {}, new byte[]{});
		try {
			FileReader fileReader = new FileReader(pathName);
			BufferedReader bufferedReader = new BufferedReader(fileReader, 8192);
			String str = bufferedReader.readLine();// 读取文件中的第一行并返回
			String[] array = str.split(StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 31, new byte[]{}));// 以指定的格式来分割字符串
			total = Long.parseLong(array[1]) * 1024;
			bufferedReader.close();
		} catch (Exception e) {
			AppLogger.logWarning(TAG, e.getMessage());
		}

		ret[0] = compileEvSubscript.formatSize(total);
		ret[1] = compileEvSubscript.formatSize(free);

		return ret;
	}

	public static void closeLogStream() {
		if (logStream != null) {
			try {
				logStream.close();
			} catch (Exception e) {
				AppLogger.logWarning(TAG, e.getMessage());
			}
			// The field is cleared even if close fails, so the next writeLog opens a new file
			// instead of reusing a broken stream.
			logStream = null;
		}
	}

	/**
	 * Returns "" when the pid is not found or any call throws.
	 */
	public static String getProcessMemory(Context context) {
		String pss = "";
		try {
			int pid = android.os.Process.myPid();
			ActivityManager actmgr = (ActivityManager) context.getSystemService(StringDecoder.decodeKeyLast(new byte[] {}, new byte[]{}, (byte) 31));
			for (ActivityManager.RunningAppProcessInfo info : actmgr.getRunningAppProcesses()) {

				if (info.pid == pid) {
					Debug.MemoryInfo[] memInfo = actmgr.getProcessMemoryInfo(new int[]{pid});
					pss = compileEvSubscript.formatSize(memInfo[0].getTotalPss() * 1024L);

				}
			}
		} catch (Exception e) {
			AppLogger.logWarning(TAG, e.getMessage());
		}
		return pss;
	}

	public static void startThreads(Activity activity) {
		String debug = StringDecoder.decodeKeyFirst((byte) 31, new byte[] {}, new byte[]{});
		debugMode = debug.equals(compileEvSubscript.getConfigValue(StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 31, new byte[]{})));
		running = true;
		// monitored is set before the threads start, so their loop test passes. Any threads from
		// an earlier activity see the change and exit.
		monitored = activity;
		new LogWriterThread(activity).start();
		if (debugMode) {
			new MemorySamplerThread(activity).start();
		}
	}
}
