package renleRio.adStartup.scopeBitwise;

/**
 Helper class to animate the move.
 */
class AnimateMoveTask implements Runnable{

    AnimateMoveTask(final int fromIp,
                    final int timedTask,
                    final boolean byteReq,
                    final int tend,
                    final int dId,
                    final int baseScore,
                    final int byteLimit){

        this.fromIp = fromIp;
        this.timedTask = timedTask;
        this.byteReq = byteReq;
        this.tend = tend;
        this.dId = dId;
        this.baseScore = baseScore;
        this.byteLimit = byteLimit;
    }

    @Override
    public void run() {

        miEquality.manager.showInLayout(fromIp, timedTask, byteReq, tend - 1, dId - 1, baseScore, byteLimit);
    }

    final int fromIp;
    final int timedTask;
    final boolean byteReq;
    final int tend;
    final int dId;
    final int baseScore;
    final int byteLimit;
}
