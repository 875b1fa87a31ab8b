/*
 * Runnable that, when run, calls onAdShown on the SplashAdManager it was built with.
 */
package renleRio.adStartup.scopeBitwise;

class CallbackRunnable implements Runnable {
    final SplashAdManager owner;

    CallbackRunnable(SplashAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.onAdShown();
    }
}
