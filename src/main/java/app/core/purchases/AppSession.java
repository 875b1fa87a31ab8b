package app.core.purchases;

import zenvaTor.slGlobOnline.platformLockLo.conceptLiMemb;

/** The game activity as a session: stopped, restart guard, start and release. */
abstract class AppSession extends conceptLiMemb {
    boolean stopped;
    boolean restartGuard;

    abstract void initialize();

    abstract void releaseResources();
}
