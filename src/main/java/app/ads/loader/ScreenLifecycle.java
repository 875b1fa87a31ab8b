/*
 * Start, stop and release hooks that an implementing screen component receives.
 */
package app.ads.loader;

public interface ScreenLifecycle {
  void onStart();

  void onStop();

  void onRelease();
}
