/*
 * Holds the single DownloadManager returned by getInstance, built when this class is first loaded.
 */
package renleRio.asDesSta.dwizkhp.download;

class DownloadManagerHolder {

    final static DownloadManager INSTANCE = new DownloadManager();

    private DownloadManagerHolder(){

    }

}
