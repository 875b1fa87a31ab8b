/*
 * Accepts a file name only when it starts with one decoded string and ends with another; the
 * directory argument is not used.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import app.resources.StringDecoder;

import java.io.File;
import java.io.FilenameFilter;

class FileNameFilter implements FilenameFilter {

    @Override
    public boolean accept(File dir, String name) {

        return name.startsWith(StringDecoder.decode((byte) -54, new byte[]{}, new byte[]{}))
                && name.endsWith(StringDecoder.decode(new byte[]{}, (byte) -54, new byte[]{}));

    }

}
