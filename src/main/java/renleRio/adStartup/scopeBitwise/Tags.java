/*
 * Holds the default log tag as one decoded constant string.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

public class Tags {
    public static final String DEFAULT_TAG = StringDecoder.unmask(new byte[]{  }, new byte[]{  }, (byte)-15);
}
