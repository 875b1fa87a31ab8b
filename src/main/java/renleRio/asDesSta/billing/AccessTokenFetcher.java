/*
 * Turns a service-account credentials JSON string into an OAuth2 access token on whichever thread
 * runs it, then reports through the given TokenCallback. The JSON is parsed into Google
 * credentials, scoped with a string from StringDecoder, and refreshed. The token value goes to
 * onSuccess, and an IOException's message goes to onError.
 */
package renleRio.asDesSta.billing;

import app.resources.StringDecoder;

import com.google.auth.oauth2.AccessToken;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.auth.oauth2.OAuth2Credentials;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import renleRio.asDesSta.common.util.AppLogger;

class AccessTokenFetcher implements  Runnable  {
    final BillingManager manager;
    final String credentialsJson;
    final TokenCallback callback;
    AccessTokenFetcher(BillingManager manager, String credentialsJson, TokenCallback callback) {
        this.manager = manager;
        this.credentialsJson = credentialsJson;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // getBytes() with no charset uses the platform default encoding to turn the JSON into
            // the stream that GoogleCredentials parses.
            final OAuth2Credentials credentials = GoogleCredentials
                    .fromStream(new ByteArrayInputStream(credentialsJson.getBytes()))
                    .createScoped(StringDecoder.decodeKeyFirst((byte) 63, new byte[]{}, new byte[]{}));
            credentials.refreshIfExpired();
            final AccessToken token = credentials.refreshAccessToken();
            // Only the bare token string is passed on; the expiry time held by the AccessToken is
            // dropped here.
            callback.onSuccess(token.getTokenValue());
        } catch (IOException ex) {
            // Only IOException is caught, so any other exception leaves run without reaching the
            // callback.
            AppLogger.logWarning(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 63, new byte[]{}), ex.getMessage());
            callback.onError(ex.getMessage());
        }
    }

}
