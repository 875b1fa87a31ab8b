package renleRio.asDesSta.http;

import org.apache.http.HttpEntity;

/**
 * This is an abstraction to get a HttpEntity object.
 */
public interface EntityProvider {
	
	/**
	 * Get an HttpEntity.
	 */
	public HttpEntity getEntity();
	
}
