package app.core.purchases;

import android.os.Bundle;

import renleRio.adStartup.scopeBitwise.AdModuleController;
import renleRio.itRelaDeb.bindingScoPa.compileEvSubscript;
import renleRio.itRelaDeb.bindingScoPa.taskqueue.TaskScheduler;
import renleRio.itRelaDeb.bindingScoPa.tenjin.TenjinTracker;

import zenvaTor.slGlobOnline.platformLockLo.conceptLiMemb;

/**
 * The game activity as a session: its creation and first session start run the start-up tasks; start, resume,
 * pause, stop and destroy run the session's tasks; stopped and the restart guard are its state.
 */
public abstract class AppSession extends conceptLiMemb implements SessionTarget {
    boolean stopped;
    boolean restartGuard;
    private boolean started;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (!isTaskRoot()) {
            return;
        }
        TaskScheduler.enqueueSilently(new FileCheckTask(this), 40, true);
    }

    /** The first session start (the activity is the current one) runs the start-up. */
    @Override
    protected void startSession() {
        super.startSession();
        if (!started) {
            started = true;
            compileEvSubscript.schedule(new StartupTask(this));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        stopped = false;
        compileEvSubscript.schedule(new InitTask(this));
        compileEvSubscript.schedule(new MarshalConsumeTask(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        compileEvSubscript.schedule(new TargetCallTask(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdModuleController.pauseAll();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopped = true;
        compileEvSubscript.schedule(new ConnectCheckTask(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isTaskRoot()) {
            compileEvSubscript.schedule(new ResetSessionTask(this));
        }
    }

    void initialize() {
        TenjinTracker.startTracking(this);
    }

    @Override
    public void restoreSession() {
        AdModuleController.resumeAll();
    }

    void releaseResources() {
        AdModuleController.destroyModules();
    }
}
