/*
 * Callback with one no-argument method, invoked once some operation completes.
 */
package app.ads.loader;

public interface CompletionListener {
  void onComplete();
}
