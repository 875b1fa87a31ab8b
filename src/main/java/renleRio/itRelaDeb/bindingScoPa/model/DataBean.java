/*
 * Holds five independent String values behind plain getters and setters, with no validation or
 * defaults, so each value starts as null. It is Serializable, and every field is a String, which
 * JsonSerializer.toJson depends on because it casts each value it reads to String.
 */
package renleRio.itRelaDeb.bindingScoPa.model;

import java.io.Serializable;

public class DataBean implements Serializable {

    /**
     * Fixed stream version id; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -1573014580666550863L;

    private String        primaryValue;
    private String        secondaryValue;
    private String        tertiaryValue;

    private String        quaternaryValue;
    private String        quinaryValue;

    public String getTertiaryValue() {
        return this.tertiaryValue;
    }

    public void setTertiaryValue(String value) {
        this.tertiaryValue = value;
    }

    public String getSecondaryValue() {
        return this.secondaryValue;
    }

    public void setPrimaryValue(String value) {
        this.primaryValue = value;
    }

    public void setSecondaryValue(String value) {
        this.secondaryValue = value;
    }

    public String getPrimaryValue() {
        return this.primaryValue;
    }

    public void setQuinaryValue(String quinaryValue) {
        this.quinaryValue = quinaryValue;
    }

    public String getQuaternaryValue() {
        return quaternaryValue;
    }

    public void setQuaternaryValue(String quaternaryValue) {
        this.quaternaryValue = quaternaryValue;
    }

    public String getQuinaryValue() {
        return quinaryValue;
    }
}
