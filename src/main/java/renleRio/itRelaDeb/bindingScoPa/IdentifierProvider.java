/*
 * Both methods ignore their Context and return an empty string; logIdentifier first writes an info
 * log under the decoded tag.
 */
package renleRio.itRelaDeb.bindingScoPa;

import app.resources.StringDecoder;

import android.content.Context;

import renleRio.asDesSta.common.util.AppLogger;

/**
 * 应用标识符，目前两个方法都返回空字符串。
 */
public class IdentifierProvider {
    /**
     * Tag decoded once at class load and reused by logIdentifier.
     */
    private static final String tag = StringDecoder.decodeKeyFirst((byte) 79, new byte[]{}, new byte[]{});

    public static String getIdentifier(Context activity) {
        return "";
    }

    public static String logIdentifier(Context activity) {
        AppLogger.logInfo(tag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 79));
        return "";
    }

}
