/*
 * Runnable that, when run, calls PurchaseController.blockStl with no arguments.
 */
package app.core.purchases;

class BlockStlTask implements Runnable {
    @Override
    public void run() {
        PurchaseController.blockStl();
    }
}
