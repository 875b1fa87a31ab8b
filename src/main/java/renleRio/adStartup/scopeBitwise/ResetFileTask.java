package renleRio.adStartup.scopeBitwise;

class ResetFileTask implements Runnable {
    ResetFileTask() {
    }

    @Override // java.lang.Runnable
    public void run() {
        LayoutState.pending = false;
        LayoutState.refreshLayout();
    }
}
