package renleRio.immediateAsseSoft.attrRo;

/**
 * Runs the native hardHardwareHash routine.
 */
class HardwareHashTask implements Runnable {
  @Override
  public void run() {
    diForCandidate.hardHardwareHash();
  }
}
