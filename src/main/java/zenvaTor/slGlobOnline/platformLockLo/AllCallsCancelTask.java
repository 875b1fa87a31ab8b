package zenvaTor.slGlobOnline.platformLockLo;

import okhttp3.Call;

/** Cancels every running HTTP call of the bridge. */
class AllCallsCancelTask implements Runnable {

    final NetworkBridge owner;

    AllCallsCancelTask(NetworkBridge owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        for (Call call : owner.currCalls.values()) {
            call.cancel();
        }
    }
}
