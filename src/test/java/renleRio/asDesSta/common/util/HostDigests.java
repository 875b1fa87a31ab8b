package renleRio.asDesSta.common.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;

import app.resources.StringDecoder;

/**
 * Test helper: CryptoUtils.hashHex names its digest by a hidden (tokenised) name; this makes that name known to the
 * test host as one more name of SHA-256, as the real host knows the digest.
 */
public final class HostDigests extends Provider {

    private HostDigests() {
        super("HostDigests", "1", "the hidden digest name");
        putService(new Service(this, "MessageDigest", StringDecoder.decode((byte) -101, new byte[]{}, new byte[]{}),
                MessageDigest.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) throws NoSuchAlgorithmException {
                return MessageDigest.getInstance("SHA-256");
            }
        });
    }

    public static void register() {
        Security.addProvider(new HostDigests());
    }
}
