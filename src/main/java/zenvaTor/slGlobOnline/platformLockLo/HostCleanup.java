package zenvaTor.slGlobOnline.platformLockLo;

/** Clean-up when the game activity is destroyed. */
class HostCleanup {

    static void clearHostReferences() {
        bordDeCl.activity = null;
        bordDeCl.currentActivity = null;
        bordDeCl.poster = null;
        bordDeCl.activityResultListeners.clear();
    }
}
