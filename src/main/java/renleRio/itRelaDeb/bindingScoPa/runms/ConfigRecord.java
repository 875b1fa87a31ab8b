package renleRio.itRelaDeb.bindingScoPa.runms;

import app.resources.StringDecoder;

/**
 * 配置记录实体类
 */
public class ConfigRecord {
    private String uid;
    private String count;
    private String retries;
    private String token;
    private String limit;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getLimit() {
        return limit;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setRetries(String retries) {
        this.retries = retries;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -27) + uid + "'" +
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -27, new byte[]{}) + count + "'" +
                StringDecoder.decodeKeyFirst((byte) -27, new byte[]{}, new byte[]{}) + retries + "'" +
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -27) + token + "'" +
                '}';
    }

    public String getRetries() {
        return retries;
    }

    public String getCount() {
        return count;
    }

    public String getUid() {
        return uid;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }
}
