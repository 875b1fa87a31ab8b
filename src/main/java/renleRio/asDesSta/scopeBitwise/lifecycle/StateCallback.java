/*
 * Listener that turns dispatcher messages into the watcher's foreground flag; any type other than
 * 10 or 11 leaves it unchanged.
 */
package renleRio.asDesSta.scopeBitwise.lifecycle;

import renleRio.itRelaDeb.bindingScoPa.deContextCo.Listener;

/**
 * 切换前后台回调
 */
class StateCallback implements Listener {
    final ActivityWatcher watcher;

    StateCallback(final ActivityWatcher provider) {
        watcher = provider;
    }

    @Override
    public void onMessage(final int type, final Object data) {
        // 10: 进入前台, 11: 进入后台
        if (10 == type) {
            watcher.inForeground = true;
        } else if (11 == type) {
            watcher.inForeground = false;
        }
    }
}
