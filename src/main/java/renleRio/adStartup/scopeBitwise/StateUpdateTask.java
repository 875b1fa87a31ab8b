package renleRio.adStartup.scopeBitwise;

import renleRio.itRelaDeb.bindingScoPa.VersionResolver;

class StateUpdateTask implements Runnable {
    final boolean enabled;
    final int level;

    StateUpdateTask(boolean z, int i) {
        this.enabled = z;
        this.level = i;
    }

    @Override // java.lang.Runnable
    public void run() {
        AdManager.initialized = this.enabled;
        LifecycleRegistrar.onBackgroundEvent();
        if (this.enabled) {
            LifecycleRegistrar.activateHighestPriority(AdManager.moduleVersions);
            WordFrequencyStore holder = AdManager.adHolder;
            if (holder != null) {
                holder.setTotalCount(this.level);
            }
            return;
        }
        LifecycleRegistrar.activateHighestPriority(VersionResolver.resolve(AdManager.currentActivity));
    }
}
