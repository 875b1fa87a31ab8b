/*
 * Runnable that, when run, calls the loader's onHidden.
 */
package app.ads.loader;

class ViewHiddenTask implements Runnable {
    final AdLoader owner;

    ViewHiddenTask(AdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.onHidden();
    }
}
