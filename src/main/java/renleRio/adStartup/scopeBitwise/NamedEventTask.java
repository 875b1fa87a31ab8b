package renleRio.adStartup.scopeBitwise;

/** Stores the priority the engine gives a module; {@link StateUpdateTask} applies them. */
class NamedEventTask implements Runnable {
    final String moduleId;
    final int priority;

    NamedEventTask(String moduleId, int priority) {
        this.moduleId = moduleId;
        this.priority = priority;
    }

    @Override
    public void run() {
        magiPr.moduleVersions.put(moduleId, priority);
    }
}
