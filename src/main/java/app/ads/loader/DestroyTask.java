/*
 * Runnable that stamps the release time under the loader's current key, then runs the loader's
 * release handling.
 */
package app.ads.loader;

class DestroyTask implements Runnable {
    final AdLoader owner;

    DestroyTask(AdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.markReleaseTime(owner.buildKey());
        owner.onRelease();
    }
}
