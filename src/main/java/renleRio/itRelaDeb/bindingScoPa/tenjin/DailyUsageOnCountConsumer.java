/*
 * Records a day's use through TenjinTracker.trackDailyUsage whenever it gets an integer; the value
 * itself is ignored.
 */
package renleRio.itRelaDeb.bindingScoPa.tenjin;

import java.util.function.Consumer;

class DailyUsageOnCountConsumer implements Consumer<Integer> {
    @Override
    public void accept(Integer integer) {
        TenjinTracker.trackDailyUsage();
    }
}
