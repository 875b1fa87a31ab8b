/*
 * Runnable that asks every module in magiPr.modules to schedule its default load. It does so only
 * when magiPr.rewardShown is set or guarStrFramework.hasStrictEntry() is true. Otherwise it logs a
 * warning and calls lvaOption.buiStreamPriority instead.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import app.ads.loader.AdLoader;

import renleRio.asDesSta.common.util.AppLogger;

class AdLoadTask implements Runnable {
    @Override
    public void run() {
        if (!magiPr.rewardShown && !guarStrFramework.hasStrictEntry()) {
            AppLogger.logWarning(StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte)-59), StringDecoder.decodeMiddleKey(new byte[]{},(byte)-59,new byte[]{}));
            lvaOption.buiStreamPriority();
            return;
        }
        // This is set before the loop, so it stays true even if a module throws.
        lvaOption.loadRequested = true;
        // One try wraps the whole loop, so an exception from any module skips every module after
        // it.
        try {
            for (AdLoader module : magiPr.modules.values()) {
                AppLogger.logInfo(lvaOption.getTag(), module.buildKey() + StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte)-59));
                module.scheduleDefault();
            }
        } catch (Exception e) {
            AppLogger.logWarning(StringDecoder.decodeLeadingKey((byte)-59,new byte[]{},new byte[]{}), e.getMessage());
        }
    }
}
