/*
 * TextListener whose onText ignores the text it receives, logs a fixed info message, then asks
 * magiPr to log module visibility.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.callbacks.TextListener;

class ErrorLogListener implements TextListener {
    @Override
    public void onText(String text) {
        AppLogger.logInfo(StringDecoder.decode(new byte[]{  }, (byte)-26, new byte[]{  }), StringDecoder.unmask(new byte[]{  }, new byte[]{  }, (byte)-26));
        magiPr.logModuleVisibility();
    }
}
