package renleRio.itRelaDeb.bindingScoPa.zipfile;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.charset.spi.CharsetProvider;
import java.util.Collections;
import java.util.Iterator;

import app.resources.StringDecoder;

/**
 * Test helper: the zip code names its charset by a hidden (tokenised) name; this makes that name known to the JVM as
 * one more name of UTF-8, as the real host knows the charset. Registered in META-INF/services.
 */
public class HostCharsets extends CharsetProvider {
    static final Charset HIDDEN = new Charset(StringDecoder.decode((byte) -78, new byte[]{}, new byte[]{}), null) {
        @Override
        public boolean contains(Charset cs) {
            return StandardCharsets.UTF_8.contains(cs);
        }

        @Override
        public CharsetDecoder newDecoder() {
            return StandardCharsets.UTF_8.newDecoder();
        }

        @Override
        public CharsetEncoder newEncoder() {
            return StandardCharsets.UTF_8.newEncoder();
        }
    };

    @Override
    public Iterator<Charset> charsets() {
        return Collections.singletonList(HIDDEN).iterator();
    }

    @Override
    public Charset charsetForName(String name) {
        return HIDDEN.name().equals(name) ? HIDDEN : null;
    }
}
