package zenvaTor.slGlobOnline.platformLockLo;

class FrameTask implements Runnable {

    final NetworkBridge owner;

    final int index;
    final long timeStamp;
    final long timeOffset;
    final long timeDelta;

    FrameTask(
        NetworkBridge owner,
        int index,
        long timeStamp,
        long timeOffset,
        long timeDelta) {
            this.owner = owner;
            this.index = index;
            this.timeStamp = timeStamp;
            this.timeOffset = timeOffset;
            this.timeDelta = timeDelta;
        }

    @Override
    public void run() {
        owner.prFraChil(owner.id, index, timeStamp, timeOffset, timeDelta);
    }

}
