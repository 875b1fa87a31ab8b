/*
 * Supplies raw image bytes for a path or URL. It looks first in a disk cache keyed by the hex hash
 * of the string, then either downloads over HTTP or reads a local file, depending on the string's
 * prefix. Freshly read bytes are decoded to a sampled bitmap at the configured size and stored in
 * the disk cache, so a later fetchBytes or getBitmap for the same string finds them there.
 * Failures are reported to the configured listener and leave the result null.
 */
package renleRio.asDesSta.lib.imageloader;

import app.resources.StringDecoder;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import renleRio.asDesSta.lib.support.DiskCache;
import renleRio.asDesSta.common.util.AppLogger;
import renleRio.asDesSta.common.util.FileUtils;
import renleRio.asDesSta.common.util.CryptoUtils;
import renleRio.asDesSta.common.util.StringUtils;
import renleRio.asDesSta.lib.imageloader.util.BitmapDecoder;

public class ImageFetcher implements ImageSource {
    private ImageConfig config;

    private DiskCache diskCache;

    /**
     * The disk cache is built once from the config's directory and size, so changing those fields
     * later needs a new fetcher.
     */
    public ImageFetcher(ImageConfig config, Context context) {
        this.config = config;

        diskCache = new DiskCache(config.cacheDir, config.diskCacheSize, context);
    }

    /**
     * Does nothing when no listener is set. Only the exception's message is passed on.
     */
    private void notifyError(String imageUrl, Exception e) {
        if (config.listener == null)
            return;
        this.config.listener.onError(imageUrl, e.getMessage());
    }

    private byte[] downloadBytes(final String imageUrl) {
        byte[] data = null;
        HttpURLConnection conn = null;

        try {

            URL url = new URL(imageUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(config.connectTimeout);
            // The read timeout is twice the connect timeout, so 5000 ms gives 10000 ms.
            conn.setReadTimeout(config.connectTimeout * 2);
            conn.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 42));
            conn.setDoInput(true);
            conn.connect();

            data = FileUtils.readBytes(conn.getInputStream());

            // data is already assigned here, so if caching throws, the error is reported below and
            // the downloaded bytes are still returned.
            cacheDecoded(imageUrl, data);

            log(imageUrl + StringDecoder.decode(new byte[]{}, (byte) 42, new byte[]{}));
        } catch (Exception e) {
            notifyError(imageUrl, e);
        } finally {// always disconnect
            if (conn != null) {
                conn.disconnect();
            }
        }
        return data;
    }

    private byte[] readFileBytes(final String imagePath) {
        FileInputStream is = null;

        byte[] data = null;

        try {
            is = new FileInputStream(imagePath);
            data = FileUtils.readBytes(is);

            // Only a missing file is caught here; other exceptions from reading or caching are not
            // caught in this method.
            cacheDecoded(imagePath, data);

            log(imagePath + StringDecoder.decode(new byte[]{}, (byte) 42, new byte[]{}));

        } catch (FileNotFoundException e) {
            notifyError(imagePath, e);
        } finally {
            FileUtils.closeQuietly(is);
        }

        return data;
    }

    /**
     * Stores a decoded, downsampled bitmap rather than the raw bytes, under the hex hash of the
     * path or URL. data must be non-null.
     */
    private void cacheDecoded(final String key, final byte[] data) {
        if (true == this.config.diskCacheEnabled) {


            Bitmap decoded = BitmapDecoder.decodeSampled(data, 0, data.length, this.config.width, this.config.height);
            this.diskCache.put(CryptoUtils.hashHex(key), decoded);
        }
    }


    private void log(String msg) {
        AppLogger.logInfo(msg);
    }

    @Override
    public Bitmap getBitmap(String imagePath) {
        // Uses the same hashing that cacheDecoded and fetchBytes use, so the lookup hits the key
        // written there.
        imagePath = CryptoUtils.hashHex(imagePath);
        return this.diskCache.get(imagePath);
    }


    @Override
    public byte[] fetchBytes(String imageUrl) {

        byte[] data = null;

        // An empty URL returns null without touching the cache, disk or network.
        if (true == StringUtils.isEmpty(imageUrl)) {
            return data;
        }

        // try to load from the disk cache
        if (true == this.config.diskCacheEnabled) {
            String key = CryptoUtils.hashHex(imageUrl);
            data = this.diskCache.getBytes(key);

            if (data != null) {
                log(imageUrl + StringDecoder.decode(new byte[]{}, (byte) 42, new byte[]{}));
            }
        }

        // if no cached value, fetch bytes from disk or network
        if (data == null) {

            boolean onlineImage;

            // The prefix test ignores surrounding whitespace and case. Anything that does not
            // match is treated as a local file path.
            if (imageUrl.trim().toLowerCase(Locale.getDefault()).startsWith(StringDecoder.decode(new byte[]{}, (byte) 42, new byte[]{}))) {
                onlineImage = true;
            } else {
                onlineImage = false;
            }

            if (true == onlineImage) {

                data = downloadBytes(imageUrl);
            } else {
                data = readFileBytes(imageUrl);
            }
        }

        return data;
    }

}
