/*
 * Runnable for one progress report of an HTTP call: the bytes sent, the expected total and the
 * bytes received so far. When run, it passes these, with the bridge's id and the call id, to the
 * bridge's prFraChil.
 */
package zenvaTor.slGlobOnline.platformLockLo;

class ProgressReportTask implements Runnable {

    final NetworkBridge owner;

    final int callId;
    final long bytesSent;
    final long bytesTotal;
    final long bytesReceived;

    ProgressReportTask(
        NetworkBridge owner,
        int callId,
        long bytesSent,
        long bytesTotal,
        long bytesReceived) {
            this.owner = owner;
            this.callId = callId;
            this.bytesSent = bytesSent;
            this.bytesTotal = bytesTotal;
            this.bytesReceived = bytesReceived;
        }

    @Override
    public void run() {
        owner.prFraChil(owner.id, callId, bytesSent, bytesTotal, bytesReceived);
    }

}
