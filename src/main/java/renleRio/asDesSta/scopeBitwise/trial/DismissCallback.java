package renleRio.asDesSta.scopeBitwise.trial;

import android.app.Activity;

import app.ads.loader.AdEventListener2;

/** Told when a placement ad closes: the next ones load in its place. */
class DismissCallback implements AdEventListener2 {
    final AdDisplayManager manager;
    final Activity activity;

    DismissCallback(AdDisplayManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onEvent() {
        manager.pauseAds(activity);
    }
}
