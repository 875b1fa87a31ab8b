package renleRio.itRelaDeb.bindingScoPa;

/** Hands a message posted for the engine to it, on the engine thread. */
class EngineMessageTask implements Runnable {
    final String message;

    EngineMessageTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        hardSoCallback.sendMessage(message);
    }
}
