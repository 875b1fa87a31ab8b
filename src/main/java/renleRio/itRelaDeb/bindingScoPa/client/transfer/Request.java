package renleRio.itRelaDeb.bindingScoPa.client.transfer;

import java.util.Map;

/** An upload: the local file (effectiveUrl), the server URL (body), the media type (path) and the form fields (headers). */
public class Request {
    private final String tag;
    private final String effectiveUrl;
    private final Map<String, String> headers;
    private final String path;
    private final String body;

    public Request(String tag, String effectiveUrl, Map<String, String> headers, String path, String body) {
        this.tag = tag;
        this.effectiveUrl = effectiveUrl;
        this.headers = headers;
        this.path = path;
        this.body = body;
    }

    public String getTag() {
        return tag;
    }

    public String getEffectiveUrl() {
        return effectiveUrl;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getPath() {
        return path;
    }

    public String getBody() {
        return body;
    }
}
