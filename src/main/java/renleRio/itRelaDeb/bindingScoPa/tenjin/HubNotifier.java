package renleRio.itRelaDeb.bindingScoPa.tenjin;

import java.util.function.Consumer;

class HubNotifier implements Consumer<Integer> {
    @Override
    public void accept(Integer integer) {
        TenjinTracker.trackDailyUsage();
    }
}
