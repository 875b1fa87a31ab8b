/*
 * Host contract: run a Runnable on the main thread, and receive ovChec with two strings.
 */
package zenvaTor.slGlobOnline.platformLockLo;

public interface PlatformCallback {

    void runOnMainThread(Runnable runnable);

    void ovChec(String first, String second);
    
}
