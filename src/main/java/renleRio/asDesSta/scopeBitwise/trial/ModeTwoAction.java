package renleRio.asDesSta.scopeBitwise.trial;

import android.app.Activity;

/** Shows the chosen module's ad as placement type 2. */
class ModeTwoAction extends ModeOneAction {
    ModeTwoAction(int adId, boolean report, String tag, Activity activity) {
        super(adId, report, tag, activity, 2);
    }
}
