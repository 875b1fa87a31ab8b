/*
 * Owns the writer for the current log file of a FileLogger, resolving names under the owner's
 * logDir. open creates the file and any missing folders, then opens it in append mode. writeLine
 * appends and flushes one line. close resets writer, name and file together, so isOpen and
 * getFileName report the closed state. isOpen also fails once the file has been deleted, which
 * prompts writeEntry to reopen it.
 */
package renleRio.asDesSta.common.util;

import app.resources.StringDecoder;

import app.base.log.internal.InternalLogger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 日志文件写出类
 **/
class LogFile {
    private BufferedWriter writer;
    private String fileName;
    private File file;

    final FileLogger owner;

    LogFile(FileLogger owner) {
        this.owner = owner;
    }

    /** 打开文件以供写日志 **/
    boolean open(String name) {
        fileName = name;
        file = new File(owner.logDir, name);
        if (!file.exists()) {
            try {
                // 1. 若日志文件夹不存在，则新建文件夹
                File logDir = file.getParentFile();
                if (!logDir.exists()) {
                    logDir.mkdirs();
                }
                // 2. 新建日志文件
                file.createNewFile();
            } catch (IOException e) {
                InternalLogger.getInstance().warn(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40) + e.getMessage());
                // Any failure closes and returns false with no name recorded, so the next
                // writeEntry asks the namer again.
                close();
                return false;
            }
        }
        // 3. 打开日志文件
        try {
            writer = new BufferedWriter(new FileWriter(file, true));
        } catch (Exception e) {
            InternalLogger.getInstance().warn(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40) + e.getMessage());
            close();
            return false;
        }
        return true;
    }


    /** 写一行到日志文件 **/
    void writeLine(String line) {
        // 1. 写入到日志文件
        try {
            writer.write(line);
            writer.newLine();
            // Flushing after every line keeps no log data waiting in the buffer between calls.
            writer.flush();
        } catch (IOException e) {
            // 写入失败时忽略
        }
    }


    /** 关闭文件 **/
    boolean close() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException e) {
                InternalLogger.getInstance().warn(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40) + e.getMessage());
            }
        }
        writer = null;
        fileName = null;
        file = null;
        // Always reports success; close errors are only logged.
        return true;
    }

    /** 检查打开过文件，并且file仍然存在 **/
    boolean isOpen() {
        // writer非空时，file即为open()时创建的对象
        // writer在close()之后进行了清零
        return writer != null && file.exists();
    }

    String getFileName() {
        return fileName;
    }

    File getFile() {
        return file;
    }

}
