package renleRio.itRelaDeb.bindingScoPa.atoCleanup;

// Refreshes the connection state and reschedules itself every second.
class ConnectionPoller implements Runnable {
    @Override
    public void run() {
        manipulatorImage.refreshConnected();
        manipulatorImage.handler.postDelayed(this, 1000L);
    }
}
