package renleRio.itRelaDeb.bindingScoPa.tenjin;

/**
 * Envelope for one ad impression event; the platform string selects the Tenjin call.
 */
public class AdImpressionData {
    public String tag;
    public String platform;
    public Object adObject;
    public String name;
    public String label;
    public double amount;
}
