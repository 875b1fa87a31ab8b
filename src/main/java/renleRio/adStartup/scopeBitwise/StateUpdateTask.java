/*
 * Applies the outcome of SDK startup. It records readiness on AdManager and notifies
 * LifecycleRegistrar. It then activates the highest-priority module, taken from AdManager's
 * priorities when ready or from VersionResolver otherwise.
 */
package renleRio.adStartup.scopeBitwise;

import renleRio.itRelaDeb.bindingScoPa.VersionResolver;

class StateUpdateTask implements Runnable {
    final boolean sdkReady;
    final int totalCount;

    StateUpdateTask(boolean sdkReady, int totalCount) {
        this.sdkReady = sdkReady;
        this.totalCount = totalCount;
    }

    @Override // java.lang.Runnable
    public void run() {
        AdManager.initialized = this.sdkReady;
        LifecycleRegistrar.onBackgroundEvent();
        if (this.sdkReady) {
            LifecycleRegistrar.activateHighestPriority(AdManager.modulePriorities);
            ModuleRankingStore store = AdManager.rankingStore;
            // The ranking store may be null, in which case the total count is not stored.
            if (store != null) {
                store.setTotalCount(this.totalCount);
            }
            return;
        }
        LifecycleRegistrar.activateHighestPriority(VersionResolver.resolve(AdManager.currentActivity));
    }
}
