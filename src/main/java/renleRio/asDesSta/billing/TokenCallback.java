/*
 * Receives the outcome of AccessTokenFetcher: a bare token string or an error message.
 */
package renleRio.asDesSta.billing;

public interface TokenCallback {
    void onSuccess(String accessToken);
    void onError(String error);
}
