/*
 * Opens a URL through the context from hardSoCallback. The input is logged, empty input is
 * dropped, a prefix is added unless the string already starts with one of two decoded prefixes,
 * and an Intent with the decoded action and the URL as data is started. Any exception from
 * starting it is logged as a warning, not thrown.
 */
package renleRio.itRelaDeb.bindingScoPa;

import app.resources.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import renleRio.asDesSta.common.util.AppLogger;

public class UrlOpener {

    /**
     * Tag for the warning log in the catch block.
     */
    private static String logTag = StringDecoder.decode(new byte[]{}, (byte) -74, new byte[]{});


    public static void openUrl(String urlStr) {

        AppLogger.logInfo(StringDecoder.decode(new byte[]{}, (byte) -74, new byte[]{}),
                StringDecoder.decodeKeyFirst((byte) -74, new byte[]{}, new byte[]{}) + urlStr);

        // Null or empty input returns here after the log above, and nothing is started.
        if (TextUtils.isEmpty(urlStr)) {
            return;
        }


        // Prepends the first decoded prefix only when neither check matches, so a string that
        // already starts with either prefix is left as is.
        if (!urlStr.startsWith(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -74)) && !urlStr.startsWith(StringDecoder.decode(new byte[]{}, (byte) -74, new byte[]{}))) {
            urlStr = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -74) + urlStr;
        }

        Context context = hardSoCallback.getActivityContext();
        // startActivity can throw, for example when no activity handles the intent; the catch
        // keeps openUrl from failing.
        try {
            AppLogger.logDebug(UrlOpener.class.getName(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -74) + urlStr);
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, (byte) -74, new byte[]{}));
            intent.setData(Uri.parse(urlStr));
            context.startActivity(intent);
        } catch (Exception e) {
            AppLogger.logWarning(logTag, e.getMessage());
            AppLogger.logWarning(StringDecoder.decode(new byte[]{}, (byte) -74, new byte[]{}), e.getMessage());
        }
    }

}
