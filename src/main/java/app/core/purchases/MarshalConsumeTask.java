package app.core.purchases;

import renleRio.adStartup.scopeBitwise.marshalCons;

class MarshalConsumeTask implements Runnable {
    final MarshalCaller caller;

    MarshalConsumeTask(MarshalCaller caller) {
        this.caller = caller;
    }

    @Override
    public void run() {
        marshalCons.consume();
    }

}
