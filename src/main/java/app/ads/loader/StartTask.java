package app.ads.loader;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.TimeUtils;
import renleRio.immediateAsseSoft.eqModifier.levelScQua;

class StartTask implements Runnable {
    final AdLoader loader;

    StartTask(AdLoader AdLoader, String s1, String s2) {
        this.loader = AdLoader;
        this.eventName = s1;
        this.eventValue = s2;
    }

    @Override
    public void run() {
        if (loader.fadeAnimator.show(new StartRetryTask(this))) {return;}
        loader.configFetched = false;
        loader.flagToastShown = false;
        long currentTimeMillis = System.currentTimeMillis();
        loader.elapsedText5 = TimeUtils.formatElapsed(loader.frameCount, currentTimeMillis);
        levelScQua.deContextCo(StringDecoder.decodeFragment((byte) -3, new byte[]{}, new byte[]{}), StringDecoder.decodeFragment((byte) -3, new byte[]{}, new byte[]{}) + eventName + StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -3) + eventValue);
        loader.scheduleRepeating(AdLoader.defaultTimeoutMs);
    }

    final String eventName;
    final String eventValue;
}
