package renleRio.asDesSta.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import renleRio.asDesSta.common.util.AppLogger;

/** The callback of a request whose answer nobody waits for: the outcome is only logged. */
class DefaultCallback implements Callback {

    private static final String TAG = "HttpUtil";

    @Override
    public void onFailure(Call call, IOException e) {
        AppLogger.logWarning(TAG, call.request().url() + ": " + e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) {
        AppLogger.logInfo(TAG, call.request().url() + ": " + response.code());
        response.close();
    }
}
