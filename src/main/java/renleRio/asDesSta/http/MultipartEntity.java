/*
 * Builds a multipart body in memory for the Apache client. The constructor picks a random
 * 30-character boundary, the add methods append boundary lines, part headers and content to one
 * byte buffer, and the HttpEntity methods expose those bytes, with the same boundary in the
 * Content-Type header. getContentLength appends the closing marker first; writeTo and getContent
 * send only what is already buffered, so writeEnd or getContentLength has to run before them for
 * the marker to be included. IOExceptions while writing are caught and dropped, leaving whatever
 * was written so far.
 */
package renleRio.asDesSta.http;

import app.resources.StringDecoder;

import android.annotation.SuppressLint;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.message.BasicHeader;

import renleRio.asDesSta.common.util.FileUtils;

@SuppressLint("NamingConventionWarning")
final class MultipartEntity implements HttpEntity {

    /**
     * Each boundary character is picked from this array by a random index.
     */
    private static final char[] BOUNDARY_CHARS = StringDecoder.decode(new byte[] {}, new byte[] {}, (byte)0xe3).toCharArray();
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private String boundary = null;

    /**
     * These flags make writeEnd and writeBoundary write at most once per entity.
     */
    boolean endWritten = false;
    boolean boundaryWritten = false;

    public MultipartEntity() {
        StringBuffer buf = new StringBuffer();
        Random rand = new Random();
        // rand.nextInt(length) gives an index from 0 to length-1, so every character comes from
        // BOUNDARY_CHARS.
        for (int i = 0; i < 30; i++) {
            buf.append(BOUNDARY_CHARS[rand.nextInt(BOUNDARY_CHARS.length)]);
        }
        this.boundary = buf.toString();
    }

    /**
     * Only the first call writes; later parts rely on the boundary line that the previous part
     * appended after its content.
     */
    public void writeBoundary() {
        try {
            if (!boundaryWritten) {
                buffer.write((StringDecoder.decodeKeyMiddle(new byte[] {}, (byte)0xe3, new byte[] {}) + boundary + "\r\n").getBytes());
            }
        } catch (IOException e) {
        }
        // The flag is set even if the write threw, so the opening line is not retried.
        boundaryWritten = true;
    }

    @Override
    public void consumeContent() throws IOException,
            UnsupportedOperationException {
        // isStreaming always returns false, so this never throws and there is nothing to release.
        if (isStreaming()) {
            throw new UnsupportedOperationException(
                    StringDecoder.decodeKeyMiddle(new byte[] {}, (byte)0xe3, new byte[] {}));
        }
    }

    @Override
    public InputStream getContent() throws IOException,
            UnsupportedOperationException {
        // toByteArray returns a copy, so reading the stream leaves the buffer intact.
        return new ByteArrayInputStream(buffer.toByteArray());
    }

    @Override
    public Header getContentEncoding() {
        return null;
    }

    @Override
    public long getContentLength() {
        // Calling this has a side effect, so the first length query also closes the body.
        writeEnd(); // дописывает конечный маркер, если он ещё не записан
        return buffer.toByteArray().length;
    }

    @Override
    public Header getContentType() {
        return new BasicHeader(StringDecoder.decodeKeyMiddle(new byte[] {}, (byte)0xe3, new byte[] {}),
        		      		             StringDecoder.decodeKeyMiddle(new byte[] {}, (byte)0xe3, new byte[] {})
                                + boundary);
    }

    @Override
    public boolean isChunked() {
        return false;
    }

    @Override
    public boolean isRepeatable() {
        return false;
    }

    @Override
    public boolean isStreaming() {
        return false;
    }

    @Override
    public void writeTo(OutputStream outstream) throws IOException {
        outstream.write(buffer.toByteArray());
    }

    public void writeEnd() {
        // The early return lets getContentLength be called repeatedly without the body growing.
        if (true == endWritten) {
            return;
        }
        try {
            buffer.write((StringDecoder.decodeKeyFirst((byte)0xe3, new byte[] {}, new byte[] {}) + boundary + StringDecoder.decodeKeyMiddle(new byte[] {}, (byte)0xe3, new byte[] {})).getBytes());
        } catch (IOException e) {
        }
        endWritten = true;
    }

    /**
     * Writes the opening boundary once, then the field header with the key, the value in platform
     * charset bytes, and a boundary line that the next part follows.
     */
    public void addFormField(final String key, final String val) {
        writeBoundary();
        try {
            buffer.write((StringDecoder.decode(new byte[] {}, new byte[] {}, (byte)0xe3) + key + StringDecoder.decode(new byte[] {}, new byte[] {}, (byte)0xe3)).getBytes());
            buffer.write(val.getBytes());
            buffer.write((StringDecoder.decodeKeyFirst((byte)0xe3, new byte[] {}, new byte[] {}) + boundary + "\r\n").getBytes());
        } catch (IOException e) {
        }
    }

    /**
     * If the file cannot be opened nothing is appended; an opened stream is closed by
     * addStreamPartWithType.
     */
    public void addFilePart(final String key, final File file, boolean isLastPart) {
        try {
            addStreamPart(key, file.getName(), new FileInputStream(file), isLastPart);
        } catch (FileNotFoundException e) {
        }
    }

    public void addStreamPart(final String key, final String name, final InputStream fstream, boolean isLastPart) {
        addStreamPartWithType(key, name, fstream, StringDecoder.decodeKeyMiddle(new byte[] {}, (byte)0xe3, new byte[] {}), isLastPart);
    }

    /**
     * Copies the whole stream after the part headers; with isLastPart true no boundary line
     * follows, leaving the closing marker to writeEnd.
     */
    public void addStreamPartWithType(final String key, final String name, final InputStream fstream, final String type, final boolean isLastPart) {
        writeBoundary();
        try {
            String contentTypeLine = StringDecoder.decode(new byte[] {}, new byte[] {}, (byte)0xe3) + type + "\r\n";
            buffer.write((StringDecoder.decode(new byte[] {}, new byte[] {}, (byte)0xe3) + key + StringDecoder.decodeKeyMiddle(new byte[] {}, (byte)0xe3, new byte[] {}) + name +
                          StringDecoder.decodeKeyFirst((byte)0xe3, new byte[] {}, new byte[] {})).getBytes());
            buffer.write(contentTypeLine.getBytes());
            buffer.write(StringDecoder.decode(new byte[] {}, new byte[] {}, (byte)0xe3).getBytes());

            int l = 0;
            byte[] tmp = new byte[4096];
            // read returns -1 at end of stream; a 10000-byte file arrives as 4096, 4096 and 1808
            // bytes.
            while ((l = fstream.read(tmp)) != -1) {
                buffer.write(tmp, 0, l);
            }
            if (!isLastPart) {
                buffer.write((StringDecoder.decodeKeyFirst((byte)0xe3, new byte[] {}, new byte[] {}) + boundary + "\r\n").getBytes());
            }
            buffer.flush();
        } catch (IOException e) {
        } finally {
            // The stream is closed on every path, so callers hand over ownership of it.
            FileUtils.closeQuietly(fstream);
        }
    }

}
