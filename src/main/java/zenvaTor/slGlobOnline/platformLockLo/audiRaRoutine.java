package zenvaTor.slGlobOnline.platformLockLo;

/** Clean-up when the game activity is destroyed. */
class audiRaRoutine {

    static void mutableHeaderCleanup() {
        bordDeCl.activity = null;
        bordDeCl.currentActivity = null;
        bordDeCl.poster = null;
        bordDeCl.activityResultListeners.clear();
    }
}
