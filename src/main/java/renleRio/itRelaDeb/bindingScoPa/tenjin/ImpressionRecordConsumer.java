package renleRio.itRelaDeb.bindingScoPa.tenjin;

import java.util.function.Consumer;

/**
 * Forwards an impression record to the tracker as a transaction.
 */
class ImpressionRecordConsumer implements Consumer<ImpressionRecord> {
    @Override
    public void accept(ImpressionRecord record) {
        TenjinTracker.trackTransaction(record);
    }
}
