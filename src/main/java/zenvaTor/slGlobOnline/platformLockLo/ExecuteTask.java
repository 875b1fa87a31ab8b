/*
 * Runnable that defers calling execute on the holder's worker until run.
 */
package zenvaTor.slGlobOnline.platformLockLo;

class ExecuteTask implements Runnable {
    final EntityHolder holder;
    ExecuteTask(EntityHolder holder) { this.holder = holder; }
    @Override public void run() { holder.worker.execute(); }
}
