package renleRio.itRelaDeb.bindingScoPa.tenjin;

import java.util.function.Consumer;

/**
 * Integer event consumer; the value itself is not used.
 */
class DailyUsageOnValueConsumer implements Consumer<Integer> {
    @Override
    public void accept(Integer ignored) {
        TenjinTracker.trackDailyUsage();
    }
}
