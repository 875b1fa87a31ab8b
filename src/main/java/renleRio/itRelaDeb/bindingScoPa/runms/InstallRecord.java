/*
 * Plain holder for the install history that InstallRecordStore parses and saves. It has five
 * string fields: first version name, install count, update count, current version name and last
 * version code. Each has a getter and a setter, and none is checked.
 */
package renleRio.itRelaDeb.bindingScoPa.runms;

import app.resources.StringDecoder;

/**
 * 安装记录：首次安装的版本、安装次数、更新次数、当前版本与上次的版本号
 */
public class InstallRecord {
    private String firstVersionName;
    /**
     * The counts are strings, not ints. An unset field stays null, which the store's
     * TextUtils.isEmpty checks treat as missing.
     */
    private String installCount;
    private String updateCount;
    private String currentVersionName;
    /**
     * The version code is kept as text. InstallRecordStore parses it with Integer.valueOf to
     * compare it against the app's current code.
     */
    private String lastVersionCode;

    public void setFirstVersionName(String firstVersionName) {
        this.firstVersionName = firstVersionName;
    }

    public String getLastVersionCode() {
        return lastVersionCode;
    }

    public void setInstallCount(String installCount) {
        this.installCount = installCount;
    }

    public void setUpdateCount(String updateCount) {
        this.updateCount = updateCount;
    }

    public void setCurrentVersionName(String currentVersionName) {
        this.currentVersionName = currentVersionName;
    }

    public String getCurrentVersionName() {
        return currentVersionName;
    }

    /**
     * Builds a readable dump: a prefix before each of four fields, each value closed by a quote,
     * then a final brace. lastVersionCode is left out of the dump.
     */
    @Override
    public String toString() {
        return StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -27) + firstVersionName + "'" +
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -27, new byte[]{}) + installCount + "'" +
                StringDecoder.decodeKeyFirst((byte) -27, new byte[]{}, new byte[]{}) + updateCount + "'" +
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -27) + currentVersionName + "'" +
                '}';
    }

    public String getUpdateCount() {
        return updateCount;
    }

    public String getInstallCount() {
        return installCount;
    }

    public String getFirstVersionName() {
        return firstVersionName;
    }

    public void setLastVersionCode(String lastVersionCode) {
        this.lastVersionCode = lastVersionCode;
    }
}
