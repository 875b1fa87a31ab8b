package renleRio.adStartup.scopeBitwise;

/** Stores the priority the engine gives a module; {@link StateUpdateTask} applies them. */
class PriorityStoreTask implements Runnable {
    final String moduleId;
    final int priority;

    PriorityStoreTask(String moduleId, int priority) {
        this.moduleId = moduleId;
        this.priority = priority;
    }

    @Override
    public void run() {
        magiPr.modulePriorities.put(moduleId, priority);
    }
}
