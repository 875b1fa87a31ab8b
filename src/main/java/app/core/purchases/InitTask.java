package app.core.purchases;

import renleRio.adStartup.scopeBitwise.marshalCons;

class InitTask implements Runnable {
    final StartupCoordinator owner;

    InitTask(StartupCoordinator owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        marshalCons.onStartModules();
        meDir.onStartModules();
    }
}
