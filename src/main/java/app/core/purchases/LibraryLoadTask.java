/*
 * Runnable that turns three library strings into non-null values, logs each one and passes them to
 * PurchaseController.procLibrInt, with a debug log line before and after the call.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import android.text.TextUtils;

import renleRio.asDesSta.common.util.AppLogger;

class LibraryLoadTask implements Runnable {
    final String libraryName;
    final String libraryPath;
    final String libraryParams;

    LibraryLoadTask(String libraryName, String libraryPath, String libraryParams) {
        this.libraryName = libraryName;
        this.libraryPath = libraryPath;
        this.libraryParams = libraryParams;
    }

    @Override
    public void run() {
        // str is first the fallback for an empty name and path, then is reused to hold the params;
        // name and path are computed before it is reassigned, so moving the reassignment up would
        // change their fallback.
        String str = "";
        // TextUtils.isEmpty treats null and "" alike, so a null field becomes the fallback and
        // procLibrInt never receives null from this task.
        String name = TextUtils.isEmpty(this.libraryName) ? str : this.libraryName;
        String path = TextUtils.isEmpty(this.libraryPath) ? str : this.libraryPath;
        if (!TextUtils.isEmpty(this.libraryParams)) {
            str = this.libraryParams;
        }
        AppLogger.logDebug(PurchaseController.getTag(), StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -88, new byte[]{}));
        AppLogger.logInfo(PurchaseController.getTag(), StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -88, new byte[]{}) + name);
        AppLogger.logInfo(PurchaseController.getTag(), StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -88) + path);
        AppLogger.logInfo(PurchaseController.getTag(), StringDecoder.decodeLeadingKey((byte) -88, new byte[]{}, new byte[]{}) + str);
        PurchaseController.procLibrInt(name, path, str);
        AppLogger.logDebug(PurchaseController.getTag(), StringDecoder.decodeLeadingKey((byte) -88, new byte[]{}, new byte[]{}));
    }
}
