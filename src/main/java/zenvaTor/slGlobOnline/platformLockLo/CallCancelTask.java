package zenvaTor.slGlobOnline.platformLockLo;

import okhttp3.Call;

/** Cancels the engine's HTTP call with the given id; its result then reports the failure. */
class CallCancelTask implements Runnable {

    final NetworkBridge owner;
    final int callId;

    CallCancelTask(NetworkBridge owner, int callId) {
        this.owner = owner;
        this.callId = callId;
    }

    @Override
    public void run() {
        Call call = owner.currCalls.get(callId);
        if (call != null) {
            call.cancel();
        }
    }
}
