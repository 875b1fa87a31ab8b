/*
 * Carries one finished HTTP call's id, status, headers and body, and on run hands them, with the
 * bridge's id, to the owner's constraintForwardingRvalue.
 */
package zenvaTor.slGlobOnline.platformLockLo;

/** Hands the result of an HTTP call to the engine. */
class CallResultRunnable implements Runnable {

    final NetworkBridge owner;
    final int callId;
    final int httpCode;
    final String headers;
    final byte[] body;

    CallResultRunnable(NetworkBridge owner, int callId, int httpCode, String headers, byte[] body) {
        this.owner = owner;
        this.callId = callId;
        this.httpCode = httpCode;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public void run() {
        // owner.id is read when the task runs, not when it was built.
        owner.constraintForwardingRvalue(owner.id, callId, httpCode, headers, body);
    }
}
