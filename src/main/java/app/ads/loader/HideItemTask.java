/*
 * Hides one ad entry handed over by QueueDrainTask: it drops the entry from the shown list of its
 * type's queue, makes the entry's view invisible and calls the entry listener's onHidden. It then
 * reports position, type, hint, label and description to the loader. Last, it schedules
 * RemoveItemTask on the UI thread, which gives the entry back to the loader after a delay taken
 * from the settings.
 */
package app.ads.loader;

import app.resources.StringDecoder;

import android.view.View;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.adStartup.scopeBitwise.magiPr;
import renleRio.itRelaDeb.bindingScoPa.constants.AppSettings;

/**
 * Removes the entry from its queue, hides its view, reports its result to the loader
 * and schedules RemoveItemTask.
 */
class HideItemTask implements Runnable {

    /**
     * RemoveItemTask also reaches the loader through this field.
     */
    final QueueDrainTask queueDrain;
    final AdEntry entry;

    HideItemTask(QueueDrainTask queueDrain, AdEntry entry) {
        this.queueDrain = queueDrain;
        this.entry = entry;
    }

    @Override
    public void run() {
        AppLogger.logInfo(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 8),
                StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 8));
        AdQueue queue = this.queueDrain.loader.queueFor(this.entry.getAdType());
        // queueFor may return null for a type with no queue; the removal is then skipped, but the
        // view is still hidden and the loader is still told.
        if (queue != null) {
            AppLogger.logInfo(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 8),
                    StringDecoder.decodeKeyFirst((byte) 8, new byte[0], new byte[0]) + this.entry);
            queue.shownEntries.remove(this.entry);
        }
        // INVISIBLE keeps the view's layout space, unlike GONE.
        this.entry.getView().setVisibility(View.INVISIBLE);
        this.entry.getListener().onHidden();
        AppLogger.logInfo(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 8),
                StringDecoder.decodeKeyMiddle(new byte[0], (byte) 8, new byte[0]));
        this.queueDrain.loader.onEntryHidden(this.entry.getPosition(), this.entry.getAdType(), this.entry.getHint(), this.entry.getLabel(), this.entry.getDescription());
        AppLogger.logInfo(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 8),
                StringDecoder.decodeKeyMiddle(new byte[0], (byte) 8, new byte[0]));
        AppLogger.logInfo(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 8),
                StringDecoder.decodeKeyFirst((byte) 8, new byte[0], new byte[0]) + this.entry.toString());
        AppLogger.logInfo(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 8),
                StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 8));
        // The float setting is multiplied by 1000 before the cast to long, which truncates; for
        // example, 1.5 becomes 1500 and 0.0004 becomes 0.
        magiPr.runOnUiDelayed(new RemoveItemTask(this),
                (long) (AppSettings.getFloatSetting3() * 1000.0f));
    }
}
