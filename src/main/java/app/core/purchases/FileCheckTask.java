/*
 * Decides the value of a flag stored through levelScQua.setFlag for the given context, and logs
 * each decision. A missing base directory sets the flag to true, while an existing one defers to
 * compileEvSubscript.isFeatureEnabled. Any Throwable is caught, logged as a warning and passed to
 * levelScQua.deContextCo with its message, so the task never propagates an error to the thread
 * running it.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import java.io.File;

import zenvaTor.slGlobOnline.platformLockLo.conceptLiMemb;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.immediateAsseSoft.eqModifier.levelScQua;
import renleRio.itRelaDeb.bindingScoPa.compileEvSubscript;

class FileCheckTask implements Runnable {
    final conceptLiMemb context;

    FileCheckTask(conceptLiMemb context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            // The File is built from the path AppLogger.getBaseDirectory returns for the context,
            // and only its existence is tested.
            if (!new File(AppLogger.getBaseDirectory(context)).exists()) {
                AppLogger.logInfo(StringDecoder.decodeKeyFirst((byte) 60,
                        new byte[]{},
                        new byte[]{}),
                        StringDecoder.decodeKeyLast(new byte[]{},
                        new byte[]{}, (byte) 60));
                levelScQua.setFlag(context, true);
                AppLogger.logInfo(StringDecoder.decodeKeyFirst((byte) 60,
                        new byte[]{},
                        new byte[]{}),
                        StringDecoder.decodeKeyFirst((byte) 60,
                        new byte[]{},
                        new byte[]{}));
            } else {
                AppLogger.logInfo(StringDecoder.decodeKeyFirst((byte) 60,
                        new byte[]{},
                        new byte[]{}),
                        StringDecoder.decodeKeyLast(new byte[]{},
                        new byte[]{}, (byte) 60));
                // With the directory present, the flag mirrors isFeatureEnabled: true in this
                // branch and false in the else branch.
                if (compileEvSubscript.isFeatureEnabled()) {
                    levelScQua.setFlag(context, true);
                    AppLogger.logInfo(StringDecoder.decodeKeyFirst((byte) 60,
                            new byte[]{},
                            new byte[]{}),
                            StringDecoder.decodeKeyFirst((byte) 60,
                            new byte[]{},
                            new byte[]{}));
                } else {
                    levelScQua.setFlag(context, false);
                    AppLogger.logInfo(StringDecoder.decodeKeyFirst((byte) 60,
                            new byte[]{},
                            new byte[]{}),
                            StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 60));
                }
            }
        } catch (Throwable t) {
            // Catching Throwable rather than Exception also covers errors from the calls above. If
            // one occurs after setFlag, the flag keeps the value already written.
            AppLogger.logWarning(StringDecoder.decodeKeyFirst((byte) 60,
                    new byte[]{},
                    new byte[]{}),
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 60) + t.getMessage());
            levelScQua.deContextCo(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 60),
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 60,
                    new byte[]{}) + t.getMessage());
        }
    }
}
