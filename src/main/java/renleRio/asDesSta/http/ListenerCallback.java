/*
 * Adapts an OkHttp asynchronous Callback to ResponseListener, turning transport failures into
 * onError with code -1, and HTTP responses into either a decoded body string or the status code
 * and message.
 */
package renleRio.asDesSta.http;

import app.resources.StringDecoder;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ListenerCallback implements Callback {
    final ResponseListener listener;

    ListenerCallback(ResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // -1 marks a failure where no HTTP status exists.
        listener.onError(-1, e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            // string() reads the whole body and closes it; its bytes use the platform charset
            // before being rebuilt with the named one.
            byte[] bytes = response.body().string().getBytes();
            String responseText = new String(bytes, StringDecoder.decode(new byte[] {}, new byte[] {}, (byte)0xf9));
            listener.onSuccess(responseText);
        } else {
            // code() and message() stay readable after close.
            response.close();
            listener.onError(response.code(), response.message());
        }
    }
}
