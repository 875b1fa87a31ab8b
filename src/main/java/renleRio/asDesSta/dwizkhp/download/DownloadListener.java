package renleRio.asDesSta.dwizkhp.download;

public interface DownloadListener {

    /**
     * downloading file
     *
     * @param progress download progress
     */
    void onProgress(int progress);

    /**
     * download success
     *
     * @param bytes bytes of file
     */
    void onSuccess(byte[] bytes);

    /**
     * download error
     *
     * @param error error
     */
    void onError(Throwable error);

}
