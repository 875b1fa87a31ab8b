/*
 * Integer codes for a download's state: idle 0, running 1, paused 2, complete 3.
 */
package renleRio.itRelaDeb.bindingScoPa.download.core;

public class DownloadStatus {
    public static final int STATUS_IDLE=0;
    public static final int STATUS_RUNNING=STATUS_IDLE+1;
    public static final int STATUS_COMPLETE=STATUS_IDLE+3;
    public static final int STATUS_PAUSED=STATUS_IDLE+2;
}
