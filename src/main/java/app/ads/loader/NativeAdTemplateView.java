package app.ads.loader;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The frame a native ad shows in: the ad's view, its icon at the top left and the options badge at the top right.
 * Once laid out, OverlapCheckTask drops the badge where it would cover the icon.
 */
public class NativeAdTemplateView extends RelativeLayout {
    final ImageView icon;
    final FrameLayout badge;
    private boolean checked;

    public NativeAdTemplateView(Context context, View adView) {
        super(context);
        int side = (int) (40 * context.getResources().getDisplayMetrics().density);
        addView(adView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        icon = new ImageView(context);
        icon.setBackgroundColor(Color.rgb(230, 180, 40));
        LayoutParams iconParams = new LayoutParams(side, side);
        iconParams.addRule(ALIGN_PARENT_TOP);
        iconParams.addRule(ALIGN_PARENT_LEFT);
        addView(icon, iconParams);
        badge = new FrameLayout(context);
        badge.setBackgroundColor(Color.rgb(200, 60, 60));
        LayoutParams badgeParams = new LayoutParams(side, side);
        badgeParams.addRule(ALIGN_PARENT_TOP);
        badgeParams.addRule(ALIGN_PARENT_RIGHT);
        addView(badge, badgeParams);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!checked) {
            checked = true;
            post(new OverlapCheckTask(this, icon, badge, this));
        }
    }
}
