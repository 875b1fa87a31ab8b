/*
 * Contract for one no-argument action that implementers carry out in execute.
 */
package renleRio.adStartup.scopeBitwise;

public interface WorkItem {
    void execute();
}
