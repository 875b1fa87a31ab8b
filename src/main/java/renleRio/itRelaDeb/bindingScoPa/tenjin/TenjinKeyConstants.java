/*
 * Holds six string constants that StringDecoder decodes once, during class initialization. If a
 * decode call throws, the error surfaces on first use of the class.
 */
package renleRio.itRelaDeb.bindingScoPa.tenjin;

import app.resources.StringDecoder;

/**
 * Key constant bundle for the Tenjin integration.
 */
public class TenjinKeyConstants {
    /**
     * A, B and E call decodeKeyFirst with identical arguments, and C, D and F call decodeKeyMiddle
     * with identical arguments.
     */
    public static final String EVENT_KEY_A = StringDecoder.decodeKeyFirst((byte) 31, new byte[] {}, new byte[] {});

    public static final String EVENT_KEY_B = StringDecoder.decodeKeyFirst((byte) 31, new byte[] {}, new byte[] {});

    public static final String EVENT_KEY_C = StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 31, new byte[] {});

    public static final String EVENT_KEY_D = StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 31, new byte[] {});

    public static final String EVENT_KEY_E = StringDecoder.decodeKeyFirst((byte) 31, new byte[] {}, new byte[] {});

    public static final String EVENT_KEY_F = StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 31, new byte[] {});
}
