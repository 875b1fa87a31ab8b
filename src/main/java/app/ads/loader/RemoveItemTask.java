package app.ads.loader;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;

/**
 * Runs after the delay set by HideItemTask and hands the entry back to the loader.
 */
class RemoveItemTask implements Runnable {

    final HideItemTask hideItem;

    RemoveItemTask(HideItemTask hideItem) {
        this.hideItem = hideItem;
    }

    @Override
    public void run() {
        hideItem.queueDrain.loader.reattach(hideItem.entry);
        AppLogger.logInfo(StringDecoder.decodeKeyMiddle(new byte[0], (byte) 65, new byte[0]),
                StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 65));
    }
}
