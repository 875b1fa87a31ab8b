/*
 * Identifies a file's type from its leading bytes. detectFileType reads up to the first five bytes
 * and turns them into a lowercase hex string with toHex. It then looks that string up in the
 * static signatures table, which initSignatures fills once when the class loads. A table entry
 * matches when either string is a prefix of the other, ignoring case. matchesHeader and
 * matchesAltHeader take bytes already in memory, cut them to five and compare the same hex form
 * exactly against two fixed strings each. Read failures are logged under logTag and reported as a
 * null type.
 */
package renleRio.asDesSta.common.util;

import app.resources.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 文件签名检测工具类
 * 用于检测文件的真实类型，通过文件头判断
 */
public class FileSignature {
    /**
     * Tag passed to every AppLogger call in this class.
     */
    private static final String logTag = StringDecoder.decode((byte) 75, new byte[]{}, new byte[]{});

    // 文件签名映射
    private static final Map<String, String> signatures = new HashMap<>();

    static {
        // Runs once during class initialization, which the JVM completes before any static method
        // here can run, so detectFileType always sees the filled table. The map's field
        // initializer comes earlier in the text, so the map already exists when this block fills
        // it.
        initSignatures();
    }

    /**
     * 检测文件类型
     *
     * @param file 要检测的文件
     * @return 文件类型（扩展名）或null
     */
    public static String detectFileType(File file) {
        // Stays null unless a signature matches, so null is the result both for no match and for
        // any read failure.
        String fileType = null;
        FileInputStream fis = null;

        try {
            fis = new FileInputStream(file);
            // The buffer is always five bytes, so hex is always ten characters. If the file is
            // shorter, the bytes not read stay zero, e.g. an empty file gives 0000000000.
            byte[] buffer = new byte[5]; // 读取文件头部基础字节

            // The count returned is not checked; a single read may fill less than the buffer,
            // leaving trailing zeros in the compared hex.
            fis.read(buffer, 0, buffer.length);

            String hex = toHex(buffer);

            // HashMap iteration order is unspecified, so when more than one key matches, the type
            // returned depends on that order and not on the order of the put calls.
            for (String signature : signatures.keySet()) {
                // Prefix test both ways: a key shorter than ten characters matches when it begins
                // the hex, and a longer key matches when the hex begins it, e.g. key ab12 against
                // hex ab12cd0000 matches.
                if (signature.toLowerCase().startsWith(hex.toLowerCase()) || hex.toLowerCase().startsWith(signature.toLowerCase())) {
                    fileType = signatures.get(signature);
                    break;
                }
            }

            // Writes the header hex and the chosen type to standard output on every successful
            // read, printing null when nothing matched.
            System.out.println(
                StringDecoder.decode((byte)75, new byte[]{55, -1, -103, -71, 123, -53, 1, 66, 43, 113}, new byte[]{})
                    + hex
                    + StringDecoder.decodeReversed(new byte[]{24, -31, -125, 111, -34, -55, 85, -101, 71, -60, -125, 43, 31, -7, 22, -79, 72, 38}, new byte[]{}, (byte)75)
                    + fileType
            );

            // Closed here on success; the finally block closes it again, which has no effect on an
            // already closed stream but covers the exception paths.
            fis.close(); // 关闭文件流

        } catch (FileNotFoundException e){
            // A missing or unopenable file is logged as a warning and yields null; fis is still
            // null here, so the finally block has nothing to close.
            AppLogger.logWarning(logTag, e.getMessage());
            return fileType;
        } catch (IOException e) {
            // Any other read error is logged the same way and also yields null, after the finally
            // block closes the opened stream.
            AppLogger.logWarning(logTag, e.getMessage());
            return fileType;
        } finally {
            // fis is null when the constructor threw, so closing is skipped.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    // A failure to close is only logged and does not change the returned type.
                    AppLogger.logWarning(logTag, e.getMessage());
                }
            }
        }

        return fileType;
    }

    /**
     * 将字节数组转换为16进制字符串，便于对比
     *
     * @param array 字节数组
     * @return 16进制字符串
     */
    private static String toHex(byte[] array) {
        StringBuilder hexString = new StringBuilder();

        // Null or empty input gives null rather than an empty string; the matches methods then
        // compare against null, and equalsIgnoreCase returns false for null.
        if (array == null || array.length <= 0)
            return null;

        for (int i = 0; i < array.length; i++) {
            // Masking drops the sign extension of Java's signed byte, so -1 becomes 255 and prints
            // as ff instead of ffffffff.
            int v = array[i] & 0xFF;
            String hex = Integer.toHexString(v);

            // Single-digit values are padded so every byte takes exactly two characters, e.g. 10
            // gives a, written as 0a. Without the padding, byte boundaries would shift in the
            // compared string.
            if (hex.length() < 2) {
                hexString.append(0);
            }

            hexString.append(hex);
        }

        return hexString.toString();
    }

    // 检测header对应的文件类型签名
    public static boolean matchesHeader(byte[] header){

        // Only the first five bytes are used, the same length detectFileType reads. A shorter
        // header is used whole, and a null header throws NullPointerException at header.length.
        String code = toHex(header.length > 5 ? Arrays.copyOf(header,5) : header);
        // Logs the computed hex so a failed match can be traced to the exact header bytes.
        AppLogger.logInfo(logTag, StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75) + code);

        // True only when the hex equals one of the two fixed strings exactly, ignoring case,
        // unlike the prefix test in detectFileType. An empty header gives a null code and so
        // false.
        return StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}).equalsIgnoreCase(code) ||
            StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}).equalsIgnoreCase(code);
    }

    // 检测altHeader对应的文件类型签名
    public static boolean matchesAltHeader(byte[] header){

        // Same truncation and null handling as matchesHeader; only the pair of strings compared
        // against differs.
        String code = toHex(header.length > 5 ? Arrays.copyOf(header,5) : header);
        AppLogger.logInfo(logTag, StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}) + code);

        // Exact, case-insensitive equality again, so a header shorter than five bytes matches only
        // a string of the same shorter length.
        return StringDecoder.decodeShifted(new byte[]{}, (byte)75, new byte[]{}).equalsIgnoreCase(code) ||
            StringDecoder.decodeShifted(new byte[]{}, (byte)75, new byte[]{}).equalsIgnoreCase(code);
    }

    // 初始化文件签名映射表
    private static void initSignatures() {
        // Each put maps a signature key to the type string detectFileType returns. When a later
        // line reuses a key already present, HashMap replaces the earlier value, so the last line
        // for a given key wins.
        signatures.put(StringDecoder.decodeShifted(new byte[]{}, (byte)75, new byte[]{}), StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75));
        signatures.put(StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75), StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75));
        signatures.put(StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75), StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeShifted(new byte[]{}, (byte)75, new byte[]{}), StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75));
        signatures.put(StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}), StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeShifted(new byte[]{}, (byte)75, new byte[]{}), StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}), StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}), StringDecoder.decodeShifted(new byte[]{}, (byte)75, new byte[]{}));
        signatures.put(StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75), StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75));
        signatures.put(StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75), StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75));
        signatures.put(StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}), StringDecoder.decodeShifted(new byte[]{}, (byte)75, new byte[]{}));
        signatures.put(StringDecoder.decodeShifted(new byte[]{}, (byte)75, new byte[]{}), StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75), StringDecoder.decodeShifted(new byte[]{}, (byte)75, new byte[]{}));
        signatures.put(StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}), StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeShifted(new byte[]{}, (byte)75, new byte[]{}), StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}), StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75));
        signatures.put(StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}), StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75));
        signatures.put(StringDecoder.decodeShifted(new byte[]{}, (byte)75, new byte[]{}), StringDecoder.decodeShifted(new byte[]{}, (byte)75, new byte[]{}));
        signatures.put(StringDecoder.decodeShifted(new byte[]{}, (byte)75, new byte[]{}), StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75), StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75));
        signatures.put(StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75), StringDecoder.decodeShifted(new byte[]{}, (byte)75, new byte[]{}));
        signatures.put(StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75), StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75));
        signatures.put(StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}), StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeShifted(new byte[]{}, (byte)75, new byte[]{}), StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75));
        signatures.put(StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}), StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeShifted(new byte[]{}, (byte)75, new byte[]{}), StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeShifted(new byte[]{}, (byte)75, new byte[]{}), StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75));
        signatures.put(StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}), StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}), StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75));
        signatures.put(StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}), StringDecoder.decodeShifted(new byte[]{}, (byte)75, new byte[]{}));
        signatures.put(StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75), StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75), StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}), StringDecoder.decodeShifted(new byte[]{}, (byte)75, new byte[]{}));
        signatures.put(StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75), StringDecoder.decodeShifted(new byte[]{}, (byte)75, new byte[]{}));
        signatures.put(StringDecoder.decodeShifted(new byte[]{}, (byte)75, new byte[]{}), StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75));
        signatures.put(StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75), StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75), StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75));
        signatures.put(StringDecoder.decodeShifted(new byte[]{}, (byte)75, new byte[]{}), StringDecoder.decodeShifted(new byte[]{}, (byte)75, new byte[]{}));
        signatures.put(StringDecoder.decodeShifted(new byte[]{}, (byte)75, new byte[]{}), StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75), StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75));
        signatures.put(StringDecoder.decodeShifted(new byte[]{}, (byte)75, new byte[]{}), StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75));
        signatures.put(StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}), StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75));
        signatures.put(StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}), StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75));
        signatures.put(StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}), StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeShifted(new byte[]{}, (byte)75, new byte[]{}), StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeShifted(new byte[]{}, (byte)75, new byte[]{}), StringDecoder.decodeShifted(new byte[]{}, (byte)75, new byte[]{}));
        signatures.put(StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}), StringDecoder.decodeShifted(new byte[]{}, (byte)75, new byte[]{}));
        signatures.put(StringDecoder.decodeShifted(new byte[]{}, (byte)75, new byte[]{}), StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75), StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeShifted(new byte[]{}, (byte)75, new byte[]{}), StringDecoder.decodeShifted(new byte[]{}, (byte)75, new byte[]{}));
        signatures.put(StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}), StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75));
        signatures.put(StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}), StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75));
        signatures.put(StringDecoder.decodeShifted(new byte[]{}, (byte)75, new byte[]{}), StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75), StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75));
        signatures.put(StringDecoder.decode((byte)75, new byte[]{}, new byte[]{}), StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75));
        // Nothing else in this class writes to signatures, so after class initialization the table
        // is only read by detectFileType.
        signatures.put(StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75), StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)75));
    }
}
