package zenvaTor.slGlobOnline.platformLockLo;

import okhttp3.Call;

/** Cancels every running HTTP call of the bridge. */
class MainUpdateRunnable implements Runnable {

    final NetworkBridge owner;

    MainUpdateRunnable(NetworkBridge owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        for (Call call : owner.currCalls.values()) {
            call.cancel();
        }
    }
}
