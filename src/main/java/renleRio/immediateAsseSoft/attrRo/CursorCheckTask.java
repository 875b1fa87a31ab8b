package renleRio.immediateAsseSoft.attrRo;

/**
 * Runs the native hardHardwareHash routine.
 */
class CursorCheckTask implements Runnable {
  @Override
  public void run() {
    diForCandidate.hardHardwareHash();
  }
}
