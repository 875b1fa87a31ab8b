/*
 * Callback contract with separate hooks for start, stop, pause and resume.
 */
package renleRio.asDesSta.lifecycle;

public interface LifecycleListener {
  void onStart();
  void onStop();

  void onPause();
  void onResume();
}
