package renleRio.asDesSta.http;

public interface TransferListener {

	/**
	 * The transfer is finished.
	 */
	public void onSuccess(Object result);

	/**
	 * The transfer is progressing. With the already transferred size and the
	 * final size.
	 */
	public void onProgress(long current, long max);

	/**
	 * The transfer does not work.
	 */
	public void onError(Throwable throwable, int httpCode, String errorMessage);
	
	/**
	 * Is the transfer set to pause.
	 */
	public boolean isPaused();
	
	/**
	 * Set the transfer to pause or play.
	 */
	public void setPaused(boolean v);
	
}
