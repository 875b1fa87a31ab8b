package renleRio.asDesSta.http;

/**
 * A Listener for the result of a request.<br>
 */
public interface ResponseListener {

	/**
	 * Success.
	 */
	public void onSuccess(String response);
	
	/**
	 * Error.
	 */
	public void onError(int httpCode, String errorMessage);
	
	
}
