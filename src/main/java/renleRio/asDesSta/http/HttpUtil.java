/*
 * Sends HTTP requests through one shared OkHttp client and through plain HttpURLConnection. The
 * synchronous OkHttp methods block, throw IOException on a non-2xx status and return the body as
 * text. The asynchronous methods return at once and hand results to a ResponseListener wrapped in
 * ListenerCallback, to DefaultCallback, or to a callback the caller supplies. uploadFile and
 * postRaw build multipart or raw bodies by hand, catch every exception, and return whatever text
 * was read, which is an empty string if the call fails before any reply.
 */
package renleRio.asDesSta.http;

import app.resources.StringDecoder;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import renleRio.asDesSta.common.util.AppLogger;

/**
 * Holds only static members, so every caller shares the same client and constants.
 */
public class HttpUtil {
    /**
     * Tag passed to every AppLogger.logWarning call in this class.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -77);
    /**
     * Charset name used to re-decode bodies in getString and postJson, and sent as a request
     * property value by uploadFile.
     */
    private static final String CHARSET = StringDecoder.decode(new byte[]{}, (byte) -77, new byte[]{});
    /**
     * Every OkHttp-based method here builds its calls from this one instance, so they share its
     * connection pool and dispatcher threads.
     */
    private static final OkHttpClient client = new OkHttpClient();

    //Executes the request synchronously and returns the basic Response object
    public static Response executeSync(Request request) throws IOException {
        // Unlike getString, there is no status check, so a 4xx or 5xx response is returned as is;
        // the caller owns the Response and must close it.
        return client.newCall(request).execute();
    }

    //Asynchronous form-encoded post, the result is passed to the listener
    public static void postFormAsync(String url, Map<String, String> paramMap, ResponseListener listener) throws IOException {
        // Each map entry becomes one form field, in the map's key iteration order; an empty map
        // posts an empty form.
        FormBody.Builder formbody = new FormBody.Builder();
        Set<String> set = paramMap.keySet();
        for (String key : set) {
            String value = paramMap.get(key);
            formbody.add(key, value);
        }
        FormBody body = formbody.build();
        Request request = new Request.Builder().url(url)
                .header(StringDecoder.decode(new byte[]{}, (byte) -77, new byte[]{}), StringDecoder.decode((byte) -77, new byte[]{}, new byte[]{}))
                .post(body).build();
        // Returns before the request is sent; ListenerCallback forwards the outcome to the
        // listener on an OkHttp dispatcher thread.
        client.newCall(request).enqueue(new ListenerCallback(listener));
    }

    //Executes the request asynchronously with the given callback
    public static void enqueueWithCallback(Request request, Callback callback) {
        client.newCall(request).enqueue(callback);
    }

    //Upload a file
    public static String uploadFile(String requestURL, File file) {
        // Stays empty if anything fails before the reply is read, because the catch below swallows
        // the exception.
        String responseData = "";
        // end opens each delimiter line (end + boundary) and, doubled, closes the body (end +
        // boundary + end).
        String end = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -77);
        String boundary = StringDecoder.decode(new byte[]{}, (byte) -77, new byte[]{});
        BufferedReader br = null;
        OutputStream os = null;
        FileInputStream fis = null;
        DataInputStream dis = null;
        try {
            URL url = new URL(requestURL);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod(StringDecoder.decode((byte) -77, new byte[]{}, new byte[]{}));
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            // Only the connect phase is bounded, at 5000 ms.
            conn.setConnectTimeout(5000);
            conn.setRequestProperty(StringDecoder.decode((byte) -77, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) -77, new byte[]{}));
            conn.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -77), CHARSET);
            // The header value ends with the same boundary string written into the body below, so
            // the two must stay identical.
            conn.setRequestProperty(StringDecoder.decode(new byte[]{}, (byte) -77, new byte[]{}),
                    StringDecoder.decode((byte) -77, new byte[]{}, new byte[]{}) + boundary);
            // Opening the output stream connects, so all request properties must already be set
            // above.
            os = new DataOutputStream(conn.getOutputStream());
            // Part preamble: delimiter line, a line carrying the file name, a further header line,
            // then a blank line that separates the part headers from the file bytes.
            StringBuilder sb = new StringBuilder();
            sb.append(end);
            sb.append(boundary);
            sb.append("\r\n");
            sb.append(StringDecoder.decode((byte) -77, new byte[]{}, new byte[]{}) + file.getName() + StringDecoder.decode((byte) -77, new byte[]{}, new byte[]{}));
            sb.append("\r\n");
            sb.append(StringDecoder.decode((byte) -77, new byte[]{}, new byte[]{}) + "\r\n");
            sb.append("\r\n");
            os.write(sb.toString().getBytes(StringDecoder.decode(new byte[]{}, (byte) -77, new byte[]{})));
            fis = new FileInputStream(file);
            dis = new DataInputStream(fis);
            // The file is copied unchanged in chunks of up to 8192 bytes until read returns -1.
            byte[] buffer = new byte[8192];
            int count = 0;
            while ((count = dis.read(buffer)) != -1) {
                os.write(buffer, 0, count);
            }
            // CRLF ends the file content, then the closing delimiter end + boundary + end
            // terminates the multipart body.
            String sendStr = "\r\n" + end + boundary + end + "\r\n";
            os.write(sendStr.getBytes(StringDecoder.decode(new byte[]{}, (byte) -77, new byte[]{})));
            os.flush();
            // getInputStream sends the request and waits for the reply; for an error status
            // HttpURLConnection throws here, so the method returns an empty string.
            br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line = null;
            // readLine strips line terminators, so a reply "a\nb" becomes "ab".
            while ((line = br.readLine()) != null) {
                responseData += line;
            }
            // Re-encodes the text with the platform default charset and decodes those bytes with
            // the decoded charset name.
            responseData = (new String(responseData.getBytes(), StringDecoder.decode(new byte[]{}, (byte) -77, new byte[]{})));
        } catch (Exception e) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -77) + e);
            AppLogger.logWarning(TAG, e.getMessage());
        } finally {
            // Closes each stream that was opened; any left null by an earlier failure is skipped.
            try {
                if (os != null)
                    os.close();
                if (dis != null)
                    dis.close();
                if (fis != null)
                    fis.close();
                if (br != null)
                    br.close();
            } catch (IOException e) {
                AppLogger.logWarning(TAG, e.getMessage());
            }
        }
        return responseData;
    }

    //Synchronous get with the parameters appended to the url, returns the response text
    public static String getString(String url, String param) throws IOException {
        // param is appended verbatim after a decoded separator, so the caller must already have
        // encoded it.
        String newUrl = url + StringDecoder.decode(new byte[]{}, (byte) -77, new byte[]{}) + param;
        Request request = new Request.Builder().url(newUrl).build();
        Response response = client.newCall(request).execute();
        // The exception message carries the Response's toString, which includes status and URL.
        if (!response.isSuccessful()) {
            throw new IOException(StringDecoder.decode((byte) -77, new byte[]{}, new byte[]{}) + response);
        }
        // The body can be read only once; string() consumes and closes it.
        return new String(response.body().string().getBytes(), CHARSET);
    }

    //Synchronized get a file with specified url and parameters
    public static boolean downloadFile(String url, String param, String localName) throws IOException {
        String newUrl = url + StringDecoder.decode(new byte[]{}, (byte) -77, new byte[]{}) + param;
        Request request = new Request.Builder().url(newUrl).build();
        Response response = client.newCall(request).execute();
        if (!response.isSuccessful()) {
            throw new IOException(StringDecoder.decode((byte) -77, new byte[]{}, new byte[]{}) + response);
        }
        // If the body's content type contains either decoded substring, the method throws before
        // creating the local file, so no file is written.
        if (response.body().contentType().toString().toLowerCase().contains(StringDecoder.decode((byte) -77, new byte[]{}, new byte[]{})) ||
                response.body().contentType().toString().toLowerCase().contains(StringDecoder.decode((byte) -77, new byte[]{}, new byte[]{}))
        ) {
            throw new IOException(StringDecoder.decode((byte) -77, new byte[]{}, new byte[]{}) + newUrl);
        }
        InputStream is = response.body().byteStream();
        // Creates localName or overwrites it if it exists.
        FileOutputStream fos = new FileOutputStream(localName);
        byte[] buf = new byte[2048];
        int ch = -1;
        // Copies up to 2048 bytes per read and stops once read returns -1.
        while ((ch = is.read(buf, 0, buf.length)) > 0) {
            fos.write(buf, 0, ch);
        }
        fos.close();
        is.close();
        // Always true on return; every failure surfaces as an IOException instead.
        return true;
    }


    //Synchronous post of a string body, returns the response text
    public static String postJson(String url, String param) throws IOException {
        MediaType jsonType = MediaType.parse(StringDecoder.decode((byte) -77, new byte[]{}, new byte[]{}));
        // With OkHttp 3, if the parsed media type has no charset parameter, the string is encoded
        // as UTF-8.
        RequestBody requestBody = RequestBody.create(jsonType, param);
        Request request = new Request.Builder().url(url)
                .header(StringDecoder.decode(new byte[]{}, (byte) -77, new byte[]{}), StringDecoder.decode((byte) -77, new byte[]{}, new byte[]{}))
                .post(requestBody).build();
        Response response = client.newCall(request).execute();
        if (!response.isSuccessful()) {
            throw new IOException(StringDecoder.decode((byte) -77, new byte[]{}, new byte[]{}) + response);
        }
        return new String(response.body().string().getBytes(), CHARSET);
    }

    //Asynchronous get, the result is passed to the listener
    public static void getAsync(String url, ResponseListener listener) throws IOException {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new ListenerCallback(listener));
    }

    //Executes the request asynchronously with the default callback
    public static void enqueueWithDefaultCallback(Request request) {
        // No result reaches the caller; DefaultCallback alone handles success and failure.
        client.newCall(request).enqueue(new DefaultCallback());
    }

    //Asynchronous get with the parameters appended to the url, the result is passed to the listener
    public static void getAsync(String url, String param, ResponseListener listener) throws IOException {
        // Same URL construction as getString, so param must already be encoded.
        String newUrl = url + StringDecoder.decode(new byte[]{}, (byte) -77, new byte[]{}) + param;
        Request request = new Request.Builder().url(newUrl).build();
        client.newCall(request).enqueue(new ListenerCallback(listener));
    }

    //Asynchronous post of a string body, the result is passed to the listener
    public static void postJsonAsync(String url, String param, ResponseListener listener) throws IOException {
        MediaType jsonType = MediaType.parse(StringDecoder.decode((byte) -77, new byte[]{}, new byte[]{}));
        RequestBody requestBody = RequestBody.create(jsonType, param);
        Request request = new Request.Builder().url(url)
                .header(StringDecoder.decode(new byte[]{}, (byte) -77, new byte[]{}), StringDecoder.decode((byte) -77, new byte[]{}, new byte[]{}))
                .post(requestBody).build();
        client.newCall(request).enqueue(new ListenerCallback(listener));
    }

    //Synchronous get with the parameters appended to the url, the response body is decoded with the given charset if one is set
    public static String getStringWithCharset(String url, String param, String charset) throws IOException {
        String newUrl = url + StringDecoder.decode(new byte[]{}, (byte) -77, new byte[]{}) + param;
        Request request = new Request.Builder().url(newUrl).build();
        Response response = client.newCall(request).execute();
        if (!response.isSuccessful()) throw new IOException(StringDecoder.decode((byte) -77, new byte[]{}, new byte[]{}) + response);

        // With no charset given, string() decodes using the charset from the response's
        // Content-Type, falling back to UTF-8.
        if (charset == null || charset.equals("")) {
            return response.body().string();
        }

        // An unknown charset name raises UnsupportedEncodingException, which is an IOException, so
        // it reaches the caller.
        return new String(response.body().bytes(), charset);//字符编码
    }

    /**
     * post提交json数据到服务器
     *
     * @param url     接口
     * @param jsonStr json对象
     */
    public static String postRaw(String url, String jsonStr, String charset, String contentType, String apiKey) {

        //发送和接收posting数据
        String recvData = "";
        // Declared outside the try so the finally block can close the streams.
        HttpURLConnection conn = null;
        PrintWriter out = null;
        BufferedReader in = null;
        try {
            URL httpURL = new URL(url);
            conn = (HttpURLConnection) httpURL.openConnection();
            conn.setRequestMethod(StringDecoder.decode((byte) -77, new byte[]{}, new byte[]{}));
            conn.setConnectTimeout(5000);
            // setRequestProperty replaces any earlier value for the same name, so if two of these
            // decoded names coincide only the later value is sent.
            conn.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -77), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -77));
            conn.setRequestProperty(StringDecoder.decode((byte) -77, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) -77, new byte[]{}));
            conn.setRequestProperty(StringDecoder.decode((byte) -77, new byte[]{}, new byte[]{}), StringDecoder.decode((byte) -77, new byte[]{}, new byte[]{}));
            conn.setRequestProperty(StringDecoder.decode(new byte[]{}, (byte) -77, new byte[]{}),
                    StringDecoder.decode((byte) -77, new byte[]{}, new byte[]{}));
            conn.setRequestProperty(StringDecoder.decode(new byte[]{}, (byte) -77, new byte[]{}), contentType);
            // apiKey is sent as a request header value.
            conn.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -77), apiKey);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            // The caller's charset encodes the body here and decodes the reply below; a null
            // charset throws NullPointerException, which is caught, returning an empty string.
            out = new PrintWriter(new OutputStreamWriter(conn.getOutputStream(), charset));
            out.write(jsonStr);
            out.flush();  //注意一定要调用flush(),否则无法向server端写数据
            in = new BufferedReader(new InputStreamReader(conn.getInputStream(), charset));
            String line = null;
            // Lines are joined without separators, as in uploadFile.
            while ((line = in.readLine()) != null) {
                recvData += line;
            }
        } catch (Exception e) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -77) + e);
            AppLogger.logWarning(TAG, e.getMessage());
        } finally {
            try {
                // Only the writer and reader are closed here; each is closed only if it was
                // created.
                if (out != null) {
                    out.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                AppLogger.logWarning(TAG, e.getMessage());
            }
        }
        return recvData;
    }

    //Synchronous post of a string body, the response body is decoded with the given charset if one is set
    public static String postJsonWithCharset(String url, String param, String charset) throws IOException {
        MediaType jsonType = MediaType.parse(StringDecoder.decode((byte) -77, new byte[]{}, new byte[]{}));
        RequestBody requestBody = RequestBody.create(jsonType, param);
        Request request = new Request.Builder().url(url)
                .header(StringDecoder.decode(new byte[]{}, (byte) -77, new byte[]{}), StringDecoder.decode((byte) -77, new byte[]{}, new byte[]{}))
                .post(requestBody).build();
        Response response = client.newCall(request).execute();
        if (!response.isSuccessful()) {
            throw new IOException(StringDecoder.decode((byte) -77, new byte[]{}, new byte[]{}) + response);
        }

        // Same charset handling as getStringWithCharset: string() when none is given, explicit
        // decoding of the raw bytes otherwise.
        if (charset == null || charset.equals("")) {
            return response.body().string();
        }

        return new String(response.body().bytes(), charset);//字符编码
    }


}
