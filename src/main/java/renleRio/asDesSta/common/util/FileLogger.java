/*
 * A LogPrinter that writes log lines to files under a directory, encrypting each line. log only
 * timestamps the call and queues a LogEntry on a QueueWorker, starting that worker on first use.
 * writeEntry does the file work: it picks or rotates the file through the namer, deletes expired
 * files on each switch, trims an oversized file through the size limit, then formats the entry and
 * appends it through the shared LogFile.
 */
package renleRio.asDesSta.common.util;

import app.resources.StringDecoder;

import capacity.LogSizeLimit;

import app.files.expiry.FileExpiryPolicy;

import java.io.File;

import overflow.LogTrimmer;

import app.base.log.format.LogFormatter;
import app.base.log.printer.LogPrinter;
import app.base.log.printer.file.naming.FileNamer;
import app.base.log.internal.InternalLogger;

public class FileLogger implements LogPrinter {




    final String logDir;// 日志文件夹


    private final FileNamer namer;    // 日志文件命名器

    private final LogSizeLimit limit; // 日志容量限制器

    private final FileExpiryPolicy cleaner; // 日志自动清除策略

    private static final boolean enabled = true;
    private static final String prefix = StringDecoder.decode(new byte[]{}, (byte) 4, new byte[]{});
    private String secretKey = "";


    private LogFormatter formatter;     // 日志格式化器

    private LogFile logFile;                    // 文件操作工具

    private volatile QueueWorker writer; // 日志写入器


    FileLogger(FileLoggerBuilder builder) {
        logDir = builder.logDir;
        namer = builder.namer;
        limit = builder.limit;
        cleaner = builder.cleaner;
        formatter = builder.formatter;
        String key = StringDecoder.decode((byte) 4, new byte[]{}, new byte[]{}) + builder.prefix + StringDecoder.decode(new byte[]{}, (byte) 4, new byte[]{});
        // The per-logger key is the hex digest of builder.prefix wrapped in fixed strings, so
        // loggers built with the same prefix share a key.
        secretKey = CryptoUtils.hashHex(key);
        logFile = new LogFile(this);
        writer = new QueueWorker(this);
        // Creates the log directory up front; LogFile.open also recreates it if it has been
        // removed since.
        ensureDirectory();
    }




    /**
     * 写入日志字符串
     */
    final void writeEntry(long time, int level, String tag, String message) {
        // 1. 检查日志文件名，为空或无法继续写时，调用命名器
        String fileName = logFile.getFileName();
        boolean fileBroken = !logFile.isOpen();  // fileBroken代表原日志文件无法继续写
        if (fileName == null || fileBroken
                || namer.shouldRotate()) {
            String newFileName = namer.nameFor(level, System.currentTimeMillis());
            // A blank name from the namer means the entry cannot be placed, so it is reported and
            // dropped.
            if (newFileName == null || newFileName.trim().length() == 0) {
                InternalLogger.getInstance().warn(StringDecoder.decode(new byte[]{}, (byte) 4, new byte[]{}) + message);
                return;
            }
            // 无论新文件是否跟原文件一致，fileBroken=true都将重新打开文件
            if (!newFileName.equals(fileName) || fileBroken) {
                logFile.close();
                // Expired files are swept only when switching files, not on every write.
                cleanOldFiles();
                if (logFile.open(newFileName)) {
                    fileName = newFileName;
                } else {
                    return;
                }
            }
        }
        // 4. 检查文件容量，超出时先交由处理器处理，再重新打开文件
        File logFileObj = logFile.getFile();
        if (limit.isOverLimit(logFileObj)) {
            logFile.close();
            LogTrimmer.trim(logFileObj, limit);
            // Reopens the same name after trimming; the local fileName is used because close()
            // cleared the copy held by LogFile.
            if (!logFile.open(fileName)) {
                return;
            }
        }

        String logMsg = formatter.format(time, level, tag, message).toString();

        try {
            logFile.writeLine(SymmetricCipher.encrypt(secretKey, logMsg));
        } catch (Exception e) {
            // If encryption throws, the line is written unencrypted so the entry is not lost.
            logFile.writeLine(logMsg);
        }
    }


    /**
     * 清除过期日志
     */
    private void cleanOldFiles() {
        File fileDir = new File(logDir);
        File[] files = fileDir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (cleaner.isExpired(file)) {
                file.delete();
            }
        }
    }

    /**
     * 初始化时必须保证日志文件夹存在，对于权限等问题无法处理
     */
    private void ensureDirectory() {
        File fileDir = new File(logDir);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
    }


    /**
     * 仅将日志放入写入器的队列，由写入器执行后续流程
     */
    @Override
    public void log(int level, String tag, String msg) {
        long time = System.currentTimeMillis();
        LogEntry log = new LogEntry(time, level, tag, msg);
        // The worker starts lazily on the first log call rather than in the constructor.
        if (!writer.isStarted()) {
            writer.start();
        }
        writer.enqueue(log);
    }
}
