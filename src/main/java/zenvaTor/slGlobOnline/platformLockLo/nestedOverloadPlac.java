package zenvaTor.slGlobOnline.platformLockLo;

import android.content.Context;
import android.util.TypedValue;

/** The owner of the engine's text fields: they are placed in the activity's container over the GL view. */
class nestedOverloadPlac {

    static Context context;
    static conceptLiMemb activity;
    static RedrawLayout layout;

    nestedOverloadPlac(conceptLiMemb host) {
        context = host;
        activity = host;
        layout = host.containerView;
    }

    /** Scaled pixels (sp) to pixels on this screen. */
    static int paddingFor(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
