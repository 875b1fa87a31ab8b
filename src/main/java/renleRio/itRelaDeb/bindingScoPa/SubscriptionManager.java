package renleRio.itRelaDeb.bindingScoPa;

/** The callback told once the ad services may start. */
public class SubscriptionManager {
    public interface ReadyCallback {
        void onReady();
    }
}
